/*
 * Shows P2P products as a paged list in a pull-to-refresh view. initView sends the request for
 * page 1, and the presenter answers through onFinancialProducts. That method parses the JSON into
 * products and refreshes the adapter. Later pages are fetched from onRefresh, which advances page
 * before asking and relies on parseResponse to roll it back when a reply is empty.
 */
package com.alneto.search.fragment.finacialproducts;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alneto.search.R;
import com.alneto.search.adapter2.FinancialProductsAdapter;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.bean.finacial.FinancialProductsP2PBean;
import com.alneto.search.callback.data.IdCallback;
import com.alneto.search.presenter.Presenter;
import com.alneto.search.presenter.fund.FundCategoryPresenter;
import com.alneto.search.view.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists products loaded through loadP2pProducts. Each response is appended to the
 * shown list.
 */
public class FinacialP2PProductFragment extends BaseFragment implements IdCallback, PullToRefreshView.OnRefreshListener {
    @BindView(R.id.recycler)
    PullToRefreshView mRecyclerView;

    FinancialProductsAdapter adapter;

    List<FinancialProductsP2PBean> products;

    CommonJsonItemBeanList response;

    public int page = 1;


    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (adapter == null) {
            adapter = new FinancialProductsAdapter(getActivity());
        }
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setRefreshListener(this);
        ((FundCategoryPresenter) presenter).loadP2pProducts(page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_finacial_products_p2p_layout;
    }

    /**
     * Protected, so a subclass may build a different FundCategoryPresenter; createPresenter
     * returns it unchanged.
     */
    protected FundCategoryPresenter newPresenter() {
        return new FundCategoryPresenter(this);
    }

    @Override
    public void onFinancialProducts(String json) {
        // Ends the loading state that onRefresh started, before the reply is parsed.
        mRecyclerView.setLoading(false);
        parseResponse(json);
        adapter.setProducts(products);
    }

    private void parseResponse(String json) {
        if (!TextUtils.isEmpty(json)) {
            if (products == null) {
                products = new ArrayList<>();
            }
            // Each non-empty reply overwrites response, so the total checked in onRefresh comes
            // from the most recent page.
            response = JSON.parseObject(json, CommonJsonItemBeanList.class);
            products.addAll(JSON.parseArray(response.getlistData(), FinancialProductsP2PBean.class));

        } else if (page > 1) {
            // Undoes the ++page made for a reply that came back empty. With page 4 empty, page
            // falls to 3 and the next refresh requests 4 again.
            page--;
        }

    }

    @Override
    public void onRefresh() {
        // No page has been loaded yet, so the total is unknown
        if (response == null) {
            return;
        }
        // Logs the latest total at error level before deciding whether to page further.
        Log.e("ZH","信托类total="+response.getTotal());
        // page is bounded by total: with total 2, one refresh loads page 2 and later refreshes
        // send nothing.
        if (page < response.getTotal()) {
            ((FundCategoryPresenter) presenter).loadP2pProducts(++page);
            mRecyclerView.setLoading(true);
        }
    }
}
