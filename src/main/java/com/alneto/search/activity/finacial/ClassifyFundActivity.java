/*
 * Shows a list of graded funds under a two-tab blue title bar and loads them through a
 * FundRankPresenter. createPresenter supplies that presenter, and every later call casts it to
 * FundRankPresenter. initData builds the list, labels the tabs and asks for tab 0's data. Each tab
 * tap sends a new request and relabels the rate header. Results come back as raw JSON in
 * onGradedFunds, which passes them straight to the adapter.
 */
package com.alneto.search.activity.finacial;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.adapter2.ClassifyFundAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.callback.data.PathCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.fund.FundRankPresenter;
import com.alneto.search.view.TopBlueSelectBarLayout;

/**
 * Graded fund screen with two tabs. Tab 0 requests loadGradedFunds(1, 1) and tab 1 requests
 * loadGradedFunds(1, 2), and results arrive through onGradedFunds.
 */
public class ClassifyFundActivity extends BaseActivity implements View.OnClickListener, PathCallback, TopBlueSelectBarLayout.OnTitleClickListener {

    /**
     * These fields are filled in by ClassifyFundActivity_ViewBinding from the matching ids, so
     * they stay null until binding has run.
     */
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;
    @BindView(R.id.item_indicator_market_price)
    TextView mMarketPriceTitle;
    @BindView(R.id.item_indicator_discount_rate)
    TextView mDiscoutRateTitle;

    /**
     * Created once in initData and then reused. onGradedFunds depends on it, so a result arriving
     * before initData would hit a null adapter.
     */
    ClassifyFundAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        return initExtra();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classify_funds_layout;
    }

    /**
     * Any override has to return a FundRankPresenter, because the load calls in this class cast
     * the presenter to that type.
     */
    protected FundRankPresenter initExtra() {
        return new FundRankPresenter(this);
    }

    @Override
    protected void initData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The null check keeps an existing adapter, and its loaded data, if initData runs again.
        if (null == adapter) {
            adapter = new ClassifyFundAdapter(this);
        }
        mRecyclerView.setAdapter(adapter);
        // The first string labels position 0 (fixed) and the second labels position 1 (lever),
        // matching the branches in onTitleClick.
        mBlueTitle.setChildTitle(getResources().getText(R.string.text_classify_fund_fixed).toString(),
                getResources().getText(R.string.text_classify_fund_lever).toString());
        mBack.setOnClickListener(this);
        mBlueTitle.setBlueTitleClickListener(this);

        ((FundRankPresenter) presenter).loadGradedFunds(1, 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Tab 0 hides the market price header and labels the rate column as the promised rate. Tab 1
     * shows the market price header and labels it as the discount rate. Any other position does
     * nothing at all.
     */
    @Override
    public void onTitleClick(int position) {
        if (position == 0) {
            ((FundRankPresenter) presenter).loadGradedFunds(1, 1);
            mMarketPriceTitle.setVisibility(View.GONE);
            mDiscoutRateTitle.setText(R.string.text_classify_fund_indicator_promise_rate);
        } else if (position == 1) {
            ((FundRankPresenter) presenter).loadGradedFunds(1, 2);
            mMarketPriceTitle.setVisibility(View.VISIBLE);
            mDiscoutRateTitle.setText(R.string.text_classify_fund_indicator_discount_rate);
        }
    }

    /**
     * Replaces the list contents with whatever the adapter parses from the JSON for the tab last
     * requested.
     */
    @Override
    public void onGradedFunds(String json) {
        adapter.loadData(json);
    }

}
