/*
 * Displays a sortable list of rows that a GlobalExchangeAdapter builds from JSON. createPresenter
 * hands back an ItemListPresenter tied to this activity. initData titles the screen, attaches the
 * adapter, wires the sort toggle and then asks the presenter for a fixed finance category. Results
 * come back through onFinanceInfo, and taps on the toggle reverse the adapter and swap the arrow
 * icon.
 */
package com.alneto.search.activity.finacial;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.adapter2.GlobalExchangeAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.impl.ItemListPresenter;
import com.alneto.search.callback.text.PercentCallback;
import com.alneto.search.view.TopBigTitleView;

public class GlobalExchangeActivity extends BaseActivity implements View.OnClickListener, PercentCallback {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;
    @BindView(R.id.fluctuation_layout)
    LinearLayout mReverseLayout;
    @BindView(R.id.fluctuation_image)
    ImageView mReverseImage;

    GlobalExchangeAdapter adapter;

    /**
     * initData casts presenter to ItemListPresenter, so an override of initExtra must keep
     * returning that type.
     */
    @Override
    protected BasePresenter createPresenter() {
        return initExtra();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_global_exchange_layout;
    }

    protected ItemListPresenter initExtra() {
        return new ItemListPresenter(this);
    }

    @Override
    protected void initData() {
        mTitleView.setTitle(R.string.text_finacial_global_exchange_rate);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // An adapter that is already present is kept, so a repeated initData does not swap it out.
        if (adapter == null) {
            adapter = new GlobalExchangeAdapter(this);
        }
        mRecyclerView.setAdapter(adapter);
        mReverseLayout.setOnClickListener(this);
        ((ItemListPresenter) presenter).loadFinanceInfo("全球汇率");
    }

    @Override
    public void onFinanceInfo(String json, int index) {
        // Every result is forwarded as it is, whatever its index and even when json is null.
        adapter.loadExchanges(json);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fluctuation_layout:
                adapter.reverseOrder();
                // The order is reversed before it is read, so -1 after the flip shows stock_up and
                // anything else shows stock_down.
                if (adapter.getSortOrder() == -1) {
                    mReverseImage.setImageResource(R.drawable.stock_up);
                } else {
                    mReverseImage.setImageResource(R.drawable.stock_down);
                }
                break;
            default:
                break;
        }
    }
}
