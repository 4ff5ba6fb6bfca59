/*
 * Shows baby products as a paged list in a pull-to-refresh view. initView asks the presenter for
 * page 1, and the reply arrives in onFinancialProducts. That method parses the reply, appends the
 * items to products and passes the list to the adapter. onRefresh requests the next page only
 * after a reply has been stored.
 */
package com.alneto.search.fragment.finacialproducts;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alneto.search.R;
import com.alneto.search.adapter2.FinancialProductsAdapter;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.bean.finacial.FinancialProductsBabyBean;
import com.alneto.search.callback.data.IdCallback;
import com.alneto.search.presenter.Presenter;
import com.alneto.search.presenter.fund.FundCategoryPresenter;
import com.alneto.search.view.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

public class FinacialBabyProductFragment extends BaseFragment implements IdCallback, PullToRefreshView.OnRefreshListener{
    @BindView(R.id.recycler)
    PullToRefreshView mRecyclerView;

    FinancialProductsAdapter adapter;

    List<FinancialProductsBabyBean> products;

    CommonJsonItemBeanList response;

    public int page = 1;


    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Created once per fragment instance, so a repeated initView keeps the same adapter.
        if (adapter == null) {
            adapter = new FinancialProductsAdapter(getActivity());
        }
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setRefreshListener(this);
        ((FundCategoryPresenter)presenter).loadBabyProducts(page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_finacial_products_baby_layout;
    }
    protected FundCategoryPresenter newPresenter() {
        return new FundCategoryPresenter(this);
    }

    @Override
    public void onFinancialProducts(String json) {
        // Clears the loading state that onRefresh set before its request.
        mRecyclerView.setLoading(false);
        parseResponse(json);
        adapter.setProducts(products);
    }
    private void parseResponse(String json){
        if(!TextUtils.isEmpty(json)){
            if(products == null){
                products = new ArrayList<>();
            }
            response = JSON.parseObject(json,CommonJsonItemBeanList.class);
            products.addAll(JSON.parseArray(response.getlistData(), FinancialProductsBabyBean.class));
        }else if(page > 1){
            page--;
        }

    }

    @Override
    public void onRefresh() {
        // Nothing is requested before the first reply. page is compared with total: with total 3,
        // refreshes load pages 2 and 3, then stop.
        if(response!=null){
            if(page < response.getTotal()){
                ((FundCategoryPresenter)presenter).loadBabyProducts(++page);
                mRecyclerView.setLoading(true);
            }
        }
    }
}
