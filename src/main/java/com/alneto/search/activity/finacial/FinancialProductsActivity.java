/*
 * Shows four financial product lists, one per tab, swapping a fragment into replace_layout. It
 * relabels three shared column headers to match the chosen product type. initData shows the first
 * fragment, labels the four tabs and hooks up tab clicks. The headers are not set in initData, so
 * until a tab is clicked they keep whatever the layout gives them. Back finishes the activity, and
 * no presenter is used.
 */
package com.alneto.search.activity.finacial;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.fragment.finacialproducts.FinacialBabyProductFragment;
import com.alneto.search.fragment.finacialproducts.FinacialBankProductFragment;
import com.alneto.search.fragment.finacialproducts.FinacialP2PProductFragment;
import com.alneto.search.fragment.finacialproducts.FinacialTrustProductFragment;
import com.alneto.search.view.TopBlueSelectBarLayout;

import java.util.HashMap;

/**
 * 金融产品页面
 */

public class FinancialProductsActivity extends BaseActivity implements View.OnClickListener,TopBlueSelectBarLayout.OnTitleClickListener{
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title_product_name)
    TextView mAdapterTitleName;
    @BindView(R.id.title_product_day_ratio)
    TextView mAdapterTitle2;
    @BindView(R.id.title_product_ten_thousands_ratio)
    TextView mAdapterTitle3;
    @BindView(R.id.title_product_year_ratio)
    TextView mAdapterTitle4;
    /**
     * Caches each created fragment by tab position so switching back reuses it. The map is created
     * on the first successful showFragment.
     */
    HashMap<Integer,BaseFragment> fragments;
    FragmentManager fragmentManager;
    FragmentTransaction transaction;
    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finacial_products_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        showFragment(0);
        mBack.setOnClickListener(this);
        mBlueTitle.setChildTitle(getResources().getText(R.string.text_finacial_products_baby).toString(),
                getResources().getText(R.string.text_finacial_products_bank).toString(),
                getResources().getText(R.string.text_finacial_products_trust).toString(),
                getResources().getText(R.string.text_finacial_products_p2p).toString());
        mBlueTitle.setBlueTitleClickListener(this);
    }
    /**
     * Sets the second, third and fourth header columns for the tab: 0 uses the baby-product ratio
     * labels, 1 bank, 2 trust and 3 p2p. Any other position leaves the headers as they were. The
     * first column, mAdapterTitleName, is not changed here.
     */
    private void updateTitles(int position){
        switch (position){
            case 0:
                mAdapterTitle2.setText(R.string.text_public_baby_product_day_ratio);
                mAdapterTitle3.setText(R.string.text_public_baby_product_ten_thousand_ratio);
                mAdapterTitle4.setText(R.string.text_public_baby_product_year_ratio);
                break;
            case 1:
                mAdapterTitle2.setText(R.string.text_public_bank_product_money_start);
                mAdapterTitle3.setText(R.string.text_public_bank_product_period);
                mAdapterTitle4.setText(R.string.text_public_bank_product_year_ratio);
                break;
            case 2:
                mAdapterTitle2.setText(R.string.text_public_trust_product_money_start);
                mAdapterTitle3.setText(R.string.text_public_trust_product_period);
                mAdapterTitle4.setText(R.string.text_public_trust_product_year_ratio);
                break;
            case 3:
                mAdapterTitle2.setText(R.string.text_public_p2p_product_lend_limit);
                mAdapterTitle3.setText(R.string.text_public_p2p_product_lend_period);
                mAdapterTitle4.setText(R.string.text_public_p2p_product_lend_ratio);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.back){
            finish();
        }
    }
    /**
     * Takes the cached fragment if one exists, otherwise creates the one for positions 0 to 3.
     * Outside that range fragment stays null and the screen is left unchanged. The fragment
     * replaces the container content and is stored under its position.
     */
    private void showFragment(int position){
        BaseFragment fragment = null;
        if(fragments != null){
            if(fragments.containsKey(position)){
                fragment = fragments.get(position);
            }
        }
        if(fragment == null){
            switch (position){
                case 0:
                    fragment = new FinacialBabyProductFragment();
                    break;
                case 1:
                    fragment = new FinacialBankProductFragment();
                    break;
                case 2:
                    fragment = new FinacialTrustProductFragment();
                    break;
                case 3:
                    fragment = new FinacialP2PProductFragment();
                    break;
            }
        }
        if(fragment != null) {
            if (fragments == null) {
                fragments = new HashMap<>();
            }
            fragmentManager = getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.replace_layout, fragment);
            transaction.commit();
            fragments.put(position, fragment);
        }
    }

    @Override
    public void onTitleClick(int position) {
        // Position -1 is skipped, so neither the fragment nor the headers change. Example:
        // position 2 shows the trust fragment and the trust start-money, period and year-ratio
        // headers.
        if(position != -1){
            showFragment(position);
            updateTitles(position);
        }
    }
}
