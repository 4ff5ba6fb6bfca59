/*
 * Keeps a growing, sortable list of digital coins: initView connects a PullToRefreshView to a
 * DigitalCoinAdapter and requests page 1 from a FundSortPresenter with 1 as the first argument,
 * and each pull requests the current page with that same argument. onDigitalCoins receives each
 * reply, appends its rows, ends the loading state and moves page on. Tapping either header
 * re-sorts everything loaded so far.
 */
package com.alneto.search.fragment.finacial;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alneto.search.R;
import com.alneto.search.adapter2.DigitalCoinAdapter;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.bean.finacial.FinancialDigitalCoinBean;
import com.alneto.search.callback.data.KeyCallback;
import com.alneto.search.presenter.Presenter;
import com.alneto.search.presenter.fund.FundSortPresenter;
import com.alneto.search.view.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the paged digital coin list for the RMB layout. It matches MarketDollarsFragment except
 * that it passes 1, not 0, as the first argument to loadDigitalCoins.
 */
public class MarketRmbFragment extends BaseFragment implements View.OnClickListener, KeyCallback, PullToRefreshView.OnRefreshListener {
    DigitalCoinAdapter adapter;
    /**
     * All rows loaded so far; each page is appended and none are dropped, and the full list is
     * handed to the adapter after every page.
     */
    List<FinancialDigitalCoinBean> coins;
    @BindView(R.id.recycler)
    PullToRefreshView mRecyclerView;

    @BindView(R.id.fluctuation_layout)
    LinearLayout mReverseView;
    @BindView(R.id.fluctuation)
    ImageView mReverseImage;
    @BindView(R.id.reverse_id)
    TextView mIdNameText;
    /**
     * page starts at 1 and advances only in onDigitalCoins. sortOrder starts at 0 and is reapplied
     * to every appended page.
     */
    int sortOrder, page = 1;

    @Override
    protected Presenter createPresenter() {
        return createDigitalCoinPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_digital_coin_rmb_layout;
    }

    protected FundSortPresenter createDigitalCoinPresenter() {
        return new FundSortPresenter(this);
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (adapter == null) {
            adapter = new DigitalCoinAdapter(getContext());
        }
        mRecyclerView.setAdapter(adapter);
        mReverseView.setOnClickListener(this);
        mIdNameText.setOnClickListener(this);
        // The adapter is in place before the first request below, because the reply is passed to
        // it.
        mRecyclerView.setRefreshListener(this);
        ((FundSortPresenter) presenter).loadDigitalCoins(1,page);
    }

    @Override
    public void onDigitalCoins(String json) {
        // Trace: page 1 is requested in initView; once its reply is appended page becomes 2, and
        // the next pull requests page 2. page advances even when the reply is empty.
        appendData(json);
        mRecyclerView.setLoading(false);
        page ++;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fluctuation_layout:
                // Sorts by key 1 and shows the up arrow when the adapter reports direction -1, the
                // down arrow otherwise.
                adapter.sortBy(1);
                if (adapter.getSortDirection() == -1) {
                    mReverseImage.setImageResource(R.drawable.stock_up);
                } else {
                    mReverseImage.setImageResource(R.drawable.stock_down);
                }
                sortOrder = 1;
                // When the adapter's key differs from 1 after sortBy(1), the arrow is forced to up
                // regardless of direction.
                if (adapter.getSortKey() != sortOrder) {
                    mReverseImage.setImageResource(R.drawable.stock_up);
                }
                break;
            case R.id.reverse_id:
                // Choosing key 0 does not touch the arrow image.
                adapter.sortBy(0);
                sortOrder = 0;
                break;
        }
    }

    @Override
    public void onRefresh() {
        ((FundSortPresenter) presenter).loadDigitalCoins(1,page);
        // Loading is shown after the request is issued and cleared in onDigitalCoins.
        mRecyclerView.setLoading(true);
    }

    private void appendData(String data) {
        // TextUtils.isEmpty treats null and empty alike, so neither kind of reply has any effect.
        if (!TextUtils.isEmpty(data)) {
            CommonJsonItemBeanList json = JSON.parseObject(data, CommonJsonItemBeanList.class);
            if(coins == null){
                coins = new ArrayList<>();
            }
            coins.addAll(JSON.parseArray(json.getlistData(),FinancialDigitalCoinBean.class));
            // Only a list with at least one row goes to the adapter, together with sortOrder so
            // appended rows keep the chosen sort.
            if(coins.size() > 0) {
                adapter.setProducts(coins, sortOrder);
            }
        }
    }
}
