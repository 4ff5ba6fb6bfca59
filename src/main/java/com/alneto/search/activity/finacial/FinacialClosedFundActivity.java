/*
 * Shows closed-end funds under a stock/bond tab bar and loads each tab through a
 * FundTypePresenter. Results for either tab arrive in onClosedFunds. Ordering is handled by the
 * adapter: tapping the reverse header calls toggleOrder and then reads getSortState to choose the
 * arrow image. Switching tabs sends a new load and resets the arrow to stock_up.
 */
package com.alneto.search.activity.finacial;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.adapter2.ClosedFundAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.callback.data.UrlCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.fund.FundTypePresenter;
import com.alneto.search.view.TopBlueSelectBarLayout;

public class FinacialClosedFundActivity extends BaseActivity implements View.OnClickListener, UrlCallback, TopBlueSelectBarLayout.OnTitleClickListener {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;
    @BindView(R.id.fluctuation_layout)
    LinearLayout mReverseLayout;
    @BindView(R.id.fluctuation)
    ImageView mReverseImage;

    /**
     * Created once in initData and reused. Both onClosedFunds and the reverse header tap call into
     * it.
     */
    ClosedFundAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        return initExtra();
    }

    /**
     * The first request is for stock funds, matching tab 0 of the title bar set up just above it.
     */
    @Override
    protected void initData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (null == adapter) {
            adapter = new ClosedFundAdapter(this);
        }
        mRecyclerView.setAdapter(adapter);
        mBack.setOnClickListener(this);
        // The stock label sits at position 0 and the bond label at position 1, matching the cases
        // in onTitleClick.
        mBlueTitle.setChildTitle(getResources().getText(R.string.text_finacial_closed_fund_stock).toString(),
                getResources().getText(R.string.text_finacial_closed_fund_bond).toString());
        mBlueTitle.setBlueTitleClickListener(this);
        mReverseLayout.setOnClickListener(this);

        ((FundTypePresenter) presenter).loadClosedStockFunds();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.fluctuation_layout:
                // toggleOrder must run before getSortState so the arrow shows the new order. A value
                // of -1 gives stock_up, and any other value gives stock_down.
                adapter.toggleOrder();
                if (adapter.getSortState() == -1) {
                    mReverseImage.setImageResource(R.drawable.stock_up);
                } else {
                    mReverseImage.setImageResource(R.drawable.stock_down);
                }
                break;
        }

    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finacial_closed_fund_layout;
    }

    protected FundTypePresenter initExtra() {
        return new FundTypePresenter(this);
    }

    /**
     * Stock and bond results share this one callback. The adapter shows whichever result arrives,
     * whichever tab asked for it.
     */
    @Override
    public void onClosedFunds(String json) {
        adapter.loadData(json);
    }

    /**
     * Sets the arrow to stock_up on every tab switch but does not call the adapter's toggleOrder.
     * Positions other than 0 and 1 do nothing.
     */
    @Override
    public void onTitleClick(int position) {
        switch (position) {
            case 0:
                ((FundTypePresenter) presenter).loadClosedStockFunds();
                mReverseImage.setImageResource(R.drawable.stock_up);
                break;
            case 1:
                ((FundTypePresenter) presenter).loadClosedBondFunds();
                mReverseImage.setImageResource(R.drawable.stock_up);
                break;
        }
    }
}
