/*
 * Shows one fund holding record in read-only text fields. initView sets the title and reads the
 * record passed as the serializable intent extra "bean". When that record is present, bindData
 * copies ten of its values into the matching views; without it the views keep what the layout
 * gives them. There is no presenter, and the list callback onLoadSuccess does nothing here.
 */
package com.alneto.search.activity.finacial;

import android.widget.TextView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.bean.finacial.FundStoreHouseBean;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.mvp.presenter.finacial.FundStoreHouseDetailPresenter;
import com.alneto.search.mvp.view.finacial.FundStoreHouseView;
import com.alneto.search.view.TopBigTitleView;

public class FundStoreHouseOtherActivity extends BaseActivity implements FundStoreHouseView {

    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitle;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.code)
    TextView mCode;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.people_num)
    TextView mHoldPeopleNum;
    @BindView(R.id.hold_total)
    TextView mHoldTotal;
    @BindView(R.id.hold_money)
    TextView mHoldMoney;
    @BindView(R.id.people_inc_num)
    TextView mPeopleIncNum;
    @BindView(R.id.people_inc_hold)
    TextView mPeopleIncHold;
    @BindView(R.id.hold_money_inc)
    TextView mHoldMoneyInc;
    @BindView(R.id.last_num)
    TextView mLastNum;

    /**
     * Record shown on this screen. It stays null when the intent carries no "bean" extra.
     */
    FundStoreHouseBean bean;

    @Override
    protected BasePresenter createPresenter() {
        return createDetailPresenter();
    }

    @Override
    public void onLoadSuccess(String result) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_fund_store_other_detail_layout;
    }

    protected FundStoreHouseDetailPresenter createDetailPresenter() {
        // No presenter is created, so createPresenter also gives none.
        return null;
    }

    @Override
    protected void initView() {
        mTitle.setTitle(R.string.text_fund_store_house_other_detail_title);
        if (getIntent() != null) {
            bean = (FundStoreHouseBean) getIntent().getSerializableExtra("bean");
        }
        // Guards bindData, which reads every value from the record without null checks of its own.
        if (bean != null) {
            bindData();
        }

    }

    /**
     * Fills each text view from the record once; nothing refreshes the views later.
     */
    private void bindData() {
        mTime.setText(bean.getCreate_time());
        mCode.setText(bean.getCode());
        mName.setText(bean.getName());
        mHoldPeopleNum.setText(bean.getHold_people());
        mHoldTotal.setText(bean.getTotal_hold());
        mHoldMoney.setText(bean.getTotal_money());
        mPeopleIncNum.setText(bean.getInc_people());
        mPeopleIncHold.setText(bean.getInc_hold());
        mHoldMoneyInc.setText(bean.getInc_money());
        mLastNum.setText(bean.getLast_people());
    }
}
