/*
 * Shows stock market index data by region in a RecyclerView backed by StockMarketAdapter. initView
 * wires the list and loads region index 0 through an ItemListPresenter. selectRegion requests one
 * of five named regions, each with its own index. The presenter answers through onFinanceInfo,
 * which passes the JSON and index to the adapter and scrolls back to the top. Clicking the
 * fluctuation layout flips the adapter's sort order and updates the arrow icon.
 */
package com.alneto.search.fragment.finacial;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.adapter2.StockMarketAdapter;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.callback.text.PercentCallback;
import com.alneto.search.presenter.Presenter;
import com.alneto.search.presenter.impl.ItemListPresenter;

public class StockMainFragment extends BaseFragment implements View.OnClickListener, PercentCallback {


    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.fluctuation_layout)
    LinearLayout mReverseLayout;
    @BindView(R.id.fluctuation)
    ImageView mReverseImage;

    /**
     * Created only when null, so a rebuilt view keeps the adapter and its loaded data.
     */
    StockMarketAdapter adapter;

    @Override protected Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * The first load matches selectRegion(0), so position 0 is already loaded once the view is set
     * up.
     */
    @Override protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if(adapter==null){
            adapter = new StockMarketAdapter(getContext());
        }
        mRecyclerView.setAdapter(adapter);
        mReverseLayout.setOnClickListener(this);
        ((ItemListPresenter) presenter).loadFinanceInfoAt("亚洲",0);
    }


    @Override protected int getLayoutId() {
        return R.layout.fragment_stock_info_main_layout;
    }

    protected ItemListPresenter newPresenter() {
        return new ItemListPresenter(this);
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFinanceInfo(String json, int index) {
        // A null json or an index of -1 is ignored.
        if(json!=null && index!=-1){
            adapter.setData(json,index);
            mRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * Positions 0 to 4 each map to a region name, and the same number is passed as the index that
     * comes back in onFinanceInfo; any other position is ignored.
     */
    public void selectRegion(int position){
        switch (position){
            case 0:
                ((ItemListPresenter) presenter).loadFinanceInfoAt("亚洲",0);
                break;
            case 1:
                ((ItemListPresenter) presenter).loadFinanceInfoAt("欧非",1);
                break;
            case 2:
                ((ItemListPresenter) presenter).loadFinanceInfoAt("美洲",2);
                break;
            case 3:
                ((ItemListPresenter) presenter).loadFinanceInfoAt("分类指数",3);
                break;
            case 4:
                ((ItemListPresenter) presenter).loadFinanceInfoAt("全球期货指数",4);
                break;
            default:break;
        }
    }

    @Override public void onClick(View view) {
        switch (view.getId()){
            case R.id.fluctuation_layout:
                // The sort is toggled before its state is read, so the icon shows the new order:
                // -1 shows stock_up and any other value shows stock_down.
                adapter.toggleSort();
                if(adapter.getSortState()==-1){
                    mReverseImage.setImageResource(R.drawable.stock_up);
                }else{
                    mReverseImage.setImageResource(R.drawable.stock_down);
                }
                break;
            default:break;
        }
    }
}
