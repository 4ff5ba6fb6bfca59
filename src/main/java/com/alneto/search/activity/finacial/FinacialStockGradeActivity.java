/*
 * Shows a paged, sortable list of stock grade entries fetched through SearchWordPresenter.
 * initData sets up the list and requests page 1 sorted by f_buy_num descending. Each result
 * arrives in onStockGrades, which hands the JSON to the adapter, turns loading off and advances
 * page. Pull-to-refresh re-requests the current page in the current sort. Tapping the buy or sale
 * indicator toggles or switches the sort column, restarts at page 1 and marks the next result to
 * replace the list. The search icon opens StockGradeSearchActivity.
 */
package com.alneto.search.activity.finacial;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.adapter2.StockGradeAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.callback.data.SizeCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.fund.SearchWordPresenter;
import com.alneto.search.view.PullToRefreshView;
import com.alneto.search.view.TopBigTitleView;

public class FinacialStockGradeActivity extends BaseActivity implements View.OnClickListener,SizeCallback,PullToRefreshView.OnRefreshListener{
    @BindView(R.id.recycler)
    PullToRefreshView mRecyclerView;
    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;
    @BindView(R.id.indicator_buy)
    TextView mIndicatorBuy;
    @BindView(R.id.search_icon)
    ImageView mSearchView;
    @BindView(R.id.indicator_sale)
    TextView mIndicatorSale;
    /**
     * Created once in initData and reused if it already exists, so a repeated initData keeps the
     * same adapter.
     */
    StockGradeAdapter adapter;
    // true when the next result replaces the list instead of appending to it
    boolean resetPending;
    // 0: buy desc, 1: buy asc, 2: sale desc, 3: sale asc
    int sortMode;
    /**
     * Next page to request. It starts at 1 and grows by one per delivered result. Example: after
     * the first result it holds 2, so a pull-to-refresh asks for page 2.
     */
    int page = 1;
    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finacial_stock_grade_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to initExtra so a subclass can supply its own presenter. Every request in this
        // class casts presenter to SearchWordPresenter, so initExtra must return that type.
        return initExtra();
    }
    protected SearchWordPresenter initExtra(){
        return new SearchWordPresenter(this);
    }

    @Override
    protected void initData() {
        mTitleView.setTitle(R.string.text_finacial_stock_grade);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        if(adapter == null){
            adapter  = new StockGradeAdapter(this);
        }
        mRecyclerView.setAdapter(adapter);
        ((SearchWordPresenter) presenter).loadStockGrades(1,"","f_buy_num","desc");
        mRecyclerView.setRefreshListener(this);
        mIndicatorBuy.setOnClickListener(this);
        mIndicatorSale.setOnClickListener(this);
        mSearchView.setOnClickListener(this);
    }

    @Override
    public void onStockGrades(String json) {
        // resetPending tells the adapter whether to replace or append. It is cleared after use, so
        // later refresh pages append until a sort change sets it again.
        adapter.setData(json,resetPending);
        mRecyclerView.setLoading(false);
        page ++;
        resetPending = false;
    }

    @Override
    public void onRefresh() {
        // Repeats the current sort for the current page. Any sortMode outside 0 to 3 falls back to
        // buy descending and sets sortMode to 0.
        switch (sortMode){
            case 0:
                ((SearchWordPresenter) presenter).loadStockGrades(page,"","f_buy_num","desc");
                sortMode = 0;
                break;
            case 1:
                ((SearchWordPresenter) presenter).loadStockGrades(page,"","f_buy_num","asc");
                sortMode = 1;
                break;
            case 2:
                ((SearchWordPresenter) presenter).loadStockGrades(page,"","f_sale_num","desc");
                sortMode = 2;
                break;
            case 3:
                ((SearchWordPresenter) presenter).loadStockGrades(page,"","f_sale_num","asc");
                sortMode = 3;
                break;
            default:
                ((SearchWordPresenter) presenter).loadStockGrades(page,"","f_buy_num","desc");
                sortMode = 0;
                break;
        }
        // Loading stays on until onStockGrades turns it off.
        mRecyclerView.setLoading(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            case R.id.indicator_buy:
                // Tapping buy flips between buy desc (0) and buy asc (1). From a sale mode (2 or
                // 3) it starts at buy desc. Example: sortMode 0 sends an asc request and becomes
                // 1.
                switch (sortMode){
                    case 0:
                        page = 1;
                        ((SearchWordPresenter) presenter).loadStockGrades(page,"","f_buy_num","asc");
                        sortMode = 1;
                        break;
                    case 1:
                        page = 1;
                        ((SearchWordPresenter) presenter).loadStockGrades(page,"","f_buy_num","desc");
                        sortMode = 0;
                        break;
                    default:
                        page = 1;
                        ((SearchWordPresenter) presenter).loadStockGrades(page,"","f_buy_num","desc");
                        sortMode = 0;
                        break;
                }
                // Set after the request is sent, so the next onStockGrades replaces the list
                // instead of appending to it.
                resetPending = true;
                break;
            case R.id.indicator_sale:
                // Same toggle for the sale column: 2 and 3 swap with each other, and any buy mode
                // starts at sale desc (2).
                switch (sortMode){
                    case 2:
                        page = 1;
                        ((SearchWordPresenter) presenter).loadStockGrades(page,"","f_sale_num","asc");
                        sortMode = 3;
                        break;
                    case 3:
                        page = 1;
                        ((SearchWordPresenter) presenter).loadStockGrades(page,"","f_sale_num","desc");
                        sortMode = 2;
                        break;
                    default:
                        page = 1;
                        ((SearchWordPresenter) presenter).loadStockGrades(page,"","f_sale_num","desc");
                        sortMode = 2;
                        break;
                }
                resetPending = true;
                break;
            case R.id.search_icon:
                startActivity(new Intent(this,StockGradeSearchActivity.class));
                break;
        }
    }
}
