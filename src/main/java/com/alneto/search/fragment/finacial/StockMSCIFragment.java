/*
 * Lists MSCI index data in a RecyclerView and lets the user re-sort it by year, by month or by
 * fluctuation. initView wires the list and click listeners and asks an ItemListPresenter to load
 * the MSCI entry at index 5. The presenter answers through onFinanceInfo, which hands the JSON to
 * MsciAdapter and scrolls back to the top. Clicks call the adapter's sortBy with key 1, 2 or 3 and
 * record that key in selectedType.
 */
package com.alneto.search.fragment.finacial;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.adapter2.MsciAdapter;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.callback.text.PercentCallback;
import com.alneto.search.presenter.Presenter;
import com.alneto.search.presenter.impl.ItemListPresenter;

public class StockMSCIFragment extends BaseFragment implements View.OnClickListener, PercentCallback {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.msci_year)
    TextView mMsciYear;
    @BindView(R.id.msci_month)
    TextView mMsciMonth;
    @BindView(R.id.fluctuation_layout)
    LinearLayout mReverseLayout;
    @BindView(R.id.fluctuation)
    ImageView mReverseImage;
    /**
     * Created only when null, so a later initView on a new view reuses the same adapter and the
     * data it already holds.
     */
    MsciAdapter adapter;
    /**
     * Last sort key chosen: 1 for year, 2 for month, 3 for fluctuation.
     */
    int selectedType;

    @Override protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if(adapter==null){
            adapter = new MsciAdapter(getContext());
        }
        mRecyclerView.setAdapter(adapter);
        mMsciMonth.setOnClickListener(this);
        mMsciYear.setOnClickListener(this);
        mReverseLayout.setOnClickListener(this);
        ((ItemListPresenter) presenter).loadFinanceInfoAt("MSCI指数",5);
    }


    @Override protected int getLayoutId() {
        return R.layout.fragment_stock_info_msci_layout;
    }

    /**
     * Typed as ItemListPresenter so the cast in initView holds for any override.
     */
    protected ItemListPresenter newPresenter() {
        return new ItemListPresenter(this);
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFinanceInfo(String json, int index) {
        // A null json or an index of -1 is ignored, so the list is left unchanged.
        if(json!=null && index!=-1){
            adapter.setData(json,index);
            mRecyclerView.scrollToPosition(0);
        }
    }

    @Override public void onClick(View view) {
        switch (view.getId()){
            // The arrow icon is picked from the adapter's sort state and key read before sortBy(3)
            // runs: state 1 shows stock_down and any other state shows stock_up.
            case R.id.fluctuation_layout:
                if(adapter.getSortState() == 1){
                    mReverseImage.setImageResource(R.drawable.stock_down);
                }else{
                    mReverseImage.setImageResource(R.drawable.stock_up);
                }
                selectedType = 3;
                // When the current sort key is not 3, the icon is forced to stock_up whatever the
                // state check chose.
                if(adapter.getSortKey()!=selectedType){
                    mReverseImage.setImageResource(R.drawable.stock_up);
                }
                adapter.sortBy(3);

                break;
            // The month and year sorts leave mReverseImage unchanged.
            case R.id.msci_month:
                adapter.sortBy(2);
                selectedType = 2;
                break;
            case R.id.msci_year:
                adapter.sortBy(1);
                selectedType = 1;
                break;
            default:break;
        }
    }
}
