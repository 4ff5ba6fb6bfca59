/*
 * Lists futures goods data loaded through ItemListPresenter and lets the user reverse its order.
 * initData sets up the list and calls loadFinanceInfo with a fixed query string. The result comes
 * back through onFinanceInfo to the adapter. Tapping the fluctuation header reverses the adapter's
 * order and swaps the arrow icon to match the new sort order.
 */
package com.alneto.search.activity.finacial;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.adapter2.FuturesGoodsAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.callback.text.PercentCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.impl.ItemListPresenter;
import com.alneto.search.view.TopBigTitleView;

public class FuturesGoodActivity extends BaseActivity implements View.OnClickListener, PercentCallback{
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    /**
     * Created once in initData and reused if already present.
     */
    FuturesGoodsAdapter adapter;
    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;
    @BindView(R.id.indicator_up_down_layout)
    LinearLayout mFluctuationLayout;
    @BindView(R.id.up_down_img)
    ImageView mFluctuationImageView;

    @Override
    protected BasePresenter createPresenter() {
        return initExtra();
    }
    /**
     * Supplies the presenter for createPresenter. The request in initData casts it to
     * ItemListPresenter, so an override must return that type.
     */
    protected ItemListPresenter initExtra(){
        return new ItemListPresenter(this);
    }
    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_futrues_goods_layout;
    }

    @Override
    protected void initData() {
        mTitleView.setTitle(R.string.text_futures_goods_title);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        if(adapter == null){
            adapter = new FuturesGoodsAdapter(this);
        }
        mRecyclerView.setAdapter(adapter);
        mFluctuationLayout.setOnClickListener(this);
        ((ItemListPresenter) presenter).loadFinanceInfo("\u5546\u54c1\u4ef7\u683c");
    }

    @Override
    public void onFinanceInfo(String json, int index) {
        // Only a non-null result with index -1 reaches the adapter. Any other index, or a null
        // json, is ignored.
        if(json != null){
            if(index == -1){
                adapter.loadFutures(json);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.indicator_up_down_layout){
            // The order is reversed first, so the icon below reflects the new order.
            adapter.reverseOrder();
            // Sort order -1 shows stock_up and any other value shows stock_down.
            if(adapter.getSortOrder() == -1){
                mFluctuationImageView.setImageResource(R.drawable.stock_up);
            }else{
                mFluctuationImageView.setImageResource(R.drawable.stock_down);
            }
        }
    }
}
