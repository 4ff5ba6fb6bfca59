/*
 * Displays a sortable list that a GlobalBondAdapter builds from JSON. createPresenter supplies an
 * ItemListPresenter tied to this activity. initData titles the screen, attaches the adapter, wires
 * the sort toggle and then asks the presenter for a fixed finance category. Results arrive through
 * onFinanceInfo and go into the adapter. Taps on the toggle reverse the adapter's order and swap
 * the arrow icon to match.
 */
package com.alneto.search.activity.finacial;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.adapter2.GlobalBondAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.impl.ItemListPresenter;
import com.alneto.search.callback.text.PercentCallback;
import com.alneto.search.view.TopBigTitleView;

public class GlobalBondActivity extends BaseActivity implements View.OnClickListener, PercentCallback {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;
    @BindView(R.id.indicator_up_down_layout)
    LinearLayout mFluctuationLayout;
    @BindView(R.id.up_down_img)
    ImageView mFluctuationImageView;

    GlobalBondAdapter adapter;

    /**
     * initData casts the presenter field to ItemListPresenter, so whatever initExtra returns must
     * stay that type.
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
        return R.layout.activity_global_bond_layout;
    }

    protected ItemListPresenter initExtra() {
        return new ItemListPresenter(this);
    }

    @Override
    protected void initData() {
        mTitleView.setTitle(R.string.text_global_bond_title);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // An existing adapter is kept, so calling initData again does not replace it.
        if (adapter == null) {
            adapter = new GlobalBondAdapter(this);
        }
        mRecyclerView.setAdapter(adapter);
        mFluctuationLayout.setOnClickListener(this);
        ((ItemListPresenter) presenter).loadFinanceInfo("债券指数");
    }

    @Override
    public void onFinanceInfo(String json, int index) {
        if (json != null) {
            // Only index -1 is loaded; null JSON and any other index are dropped without touching
            // the list.
            if (index == -1) {
                adapter.loadGlobalBonds(json);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.indicator_up_down_layout) {
            adapter.reverseOrder();
            // reverseOrder runs before getSortOrder is read, so the icon shows the new order: -1
            // gives stock_up and any other value gives stock_down.
            if (adapter.getSortOrder() == -1) {
                mFluctuationImageView.setImageResource(R.drawable.stock_up);
            } else {
                mFluctuationImageView.setImageResource(R.drawable.stock_down);
            }
        }
    }
}
