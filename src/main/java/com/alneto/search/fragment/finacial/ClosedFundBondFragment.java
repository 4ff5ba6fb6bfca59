/*
 * Builds a vertical list of closed-end bond funds: initView wires a RecyclerView to a
 * ClosedFundBondAdapter and asks the FundTypePresenter for data, and the presenter's onClosedFunds
 * callback passes the JSON string straight to the adapter.
 */
package com.alneto.search.fragment.finacial;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.adapter2.ClosedFundBondAdapter;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.callback.data.UrlCallback;
import com.alneto.search.presenter.Presenter;
import com.alneto.search.presenter.fund.FundTypePresenter;

/**
 * Shows the closed-end bond fund list. The adapter is filled from the JSON that the presenter hands
 * back through onClosedFunds.
 */
public class ClosedFundBondFragment extends BaseFragment implements UrlCallback {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    /**
     * Created once in initView and kept for the life of the fragment instance; onClosedFunds
     * dereferences it, so it relies on initView having run first.
     */
    ClosedFundBondAdapter adapter;


    @Override
    protected Presenter createPresenter() {
        // The cast in initView relies on presenter holding the FundTypePresenter built here.
        return createFundPresenter();
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (adapter == null) {
            adapter = new ClosedFundBondAdapter(getActivity());
        }
        // The adapter is set before the request below is issued, because the reply arrives in
        // onClosedFunds, which uses it.
        mRecyclerView.setAdapter(adapter);
        ((FundTypePresenter) presenter).loadClosedBondFunds();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_finacial_closed_funds_bond_layout;
    }

    protected FundTypePresenter createFundPresenter() {
        return new FundTypePresenter(this);
    }

    @Override
    public void onClosedFunds(String json) {
        adapter.loadData(json);
    }
}
