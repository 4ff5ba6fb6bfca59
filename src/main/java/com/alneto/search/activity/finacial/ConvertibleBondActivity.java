/*
 * Lists convertible bonds and re-queries the presenter whenever one of three column headers is
 * tapped, instead of sorting the list locally. sortState records which column and direction were
 * last requested, and each header's switch uses it to decide the next request. sortChanged is
 * raised on every tap and consumed by the next onConvertibleBonds, so the adapter can tell a
 * re-sorted result from the initial load. Only the fluctuation header swaps its arrow image.
 */
package com.alneto.search.activity.finacial;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.adapter2.ConvertibleBondAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.callback.data.TokenCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.fund.FundSearchPresenter;
import com.alneto.search.view.TopBigTitleView;

/**
 * Convertible bond list that can be sorted by three headers. Each tap sends a new search, and
 * onConvertibleBonds hands the result to the adapter.
 */
public class ConvertibleBondActivity extends BaseActivity implements View.OnClickListener, TokenCallback {
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;
    /**
     * Arrow for the f_change column. stock_down is shown for ascending (state 1) and stock_up for
     * descending.
     */
    @BindView(R.id.fluctuation)
    ImageView mFluctuation;
    @BindView(R.id.fluctuation_layout)
    LinearLayout mFluctuationLayout;

    @BindView(R.id.title_fund_year_profit)
    TextView mDiscountTitleView;
    @BindView(R.id.title_fund_quarter_profit)
    TextView mNowpriceTitleView;


    ConvertibleBondAdapter adapter;


    /**
     * 0 means f_change desc and 1 means f_change asc. 2 means f_price desc and 3 means f_price
     * asc. 4 means f_premium_rate desc and 5 means f_premium_rate asc. It starts at 0 to match the
     * first request sent from initData.
     */
    int sortState;

    /**
     * The initial load leaves this false, so only results that follow a header tap reach the
     * adapter flagged as re-sorted.
     */
    boolean sortChanged;

    @Override
    protected BasePresenter createPresenter() {
        return initExtra();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_convertible_bond_layout;
    }

    protected FundSearchPresenter initExtra() {
        return new FundSearchPresenter(this);
    }

    /**
     * The first request is f_change desc, which is state 0. That is why the first fluctuation tap
     * switches to ascending.
     */
    @Override
    protected void initData() {
        mTitleView.setTitle(R.string.text_finacial_convertible_bond);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (null == adapter) {
            adapter = new ConvertibleBondAdapter(this);
        }
        mRecyclerView.setAdapter(adapter);
        mFluctuationLayout.setOnClickListener(this);
        mDiscountTitleView.setOnClickListener(this);
        mNowpriceTitleView.setOnClickListener(this);

        ((FundSearchPresenter) presenter).loadConvertibleBonds("f_change", "desc");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fluctuation_layout:
                // Toggles within f_change: 0 goes to 1 (asc) and 1 goes back to 0 (desc). Coming
                // from any other column's state starts at desc, state 0.
                switch (sortState) {
                    case 0:
                        ((FundSearchPresenter) presenter).loadConvertibleBonds("f_change", "asc");
                        sortState = 1;
                        mFluctuation.setImageResource(R.drawable.stock_down);
                        break;
                    case 1:
                        ((FundSearchPresenter) presenter).loadConvertibleBonds("f_change", "desc");
                        sortState = 0;
                        mFluctuation.setImageResource(R.drawable.stock_up);
                        break;
                    default:
                        ((FundSearchPresenter) presenter).loadConvertibleBonds("f_change", "desc");
                        sortState = 0;
                        mFluctuation.setImageResource(R.drawable.stock_up);
                        break;
                }
                sortChanged = true;
                break;
            case R.id.title_fund_year_profit:
                // This header (the view bound to title_fund_year_profit) sorts by f_premium_rate.
                // Taps alternate desc (4) and asc (5): from 5 the default branch gives desc again.
                // State 3 also leads to desc, state 4.
                switch (sortState) {
                    case 3:
                        ((FundSearchPresenter) presenter).loadConvertibleBonds("f_premium_rate", "desc");
                        sortState = 4;
                        break;
                    case 4:
                        ((FundSearchPresenter) presenter).loadConvertibleBonds("f_premium_rate", "asc");
                        sortState = 5;
                        break;
                    default:
                        ((FundSearchPresenter) presenter).loadConvertibleBonds("f_premium_rate", "desc");
                        sortState = 4;
                        break;
                }
                sortChanged = true;
                break;
            case R.id.title_fund_quarter_profit:
                // This header (the view bound to title_fund_quarter_profit) sorts by f_price. From
                // any other state the first tap gives desc (state 2), then asc (3), then desc (2)
                // again.
                switch (sortState) {
                    case 2:
                        ((FundSearchPresenter) presenter).loadConvertibleBonds("f_price", "asc");
                        sortState = 3;
                        break;
                    case 3:
                        ((FundSearchPresenter) presenter).loadConvertibleBonds("f_price", "desc");
                        sortState = 2;
                        break;
                    default:
                        ((FundSearchPresenter) presenter).loadConvertibleBonds("f_price", "desc");
                        sortState = 2;
                        break;
                }
                sortChanged = true;
                break;
        }
    }

    /**
     * Passes the flag set by the last tap, then clears it, so only the first result after a tap
     * counts as a sort change.
     */
    @Override
    public void onConvertibleBonds(String json) {
        adapter.loadData(json, sortChanged);
        sortChanged = false;
    }
}
