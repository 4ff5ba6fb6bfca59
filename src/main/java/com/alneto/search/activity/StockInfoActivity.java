/*
 * Shows stock listings under a blue title bar with six tabs and a back icon that finishes the
 * activity. Tabs 0–4 share one StockMainFragment, which is switched to the chosen region, while
 * tab 5 shows a StockMSCIFragment. Each title tap goes to showFragment, which commits a replace
 * into the container. Both fragments are kept in fields, so switching between them reuses the same
 * instances.
 */
package com.alneto.search.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.fragment.finacial.StockMSCIFragment;
import com.alneto.search.fragment.finacial.StockMainFragment;
import com.alneto.search.view.TopBlueSelectBarLayout;

public class StockInfoActivity extends BaseActivity implements View.OnClickListener, TopBlueSelectBarLayout.OnTitleClickListener {


    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;

    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    StockMainFragment mainFragment;
    StockMSCIFragment msciFragment;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_info_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // The order of these six titles sets the positions passed to onTitleClick: the first five
        // map to indexes 0–4, and the last maps to 5, which showFragment handles on its own.
        mBlueTitle.setChildTitle(getResources().getText(R.string.text_asia).toString(), getResources()
                        .getText(R.string.text_europe).toString(),
                getResources().getText(R.string.text_america).toString(),
                getResources().getText(R.string.text_classify).toString(),
                getResources().getText(R.string.text_forward).toString(),
                getResources().getText(R.string.text_msci).toString());
        mBlueTitle.setBlueTitleClickListener(this);
        mBack.setOnClickListener(this);
        showFragment(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onTitleClick(int position) {
        showFragment(position);
    }

    /**
     * A newly created StockMainFragment gets no selectRegion call; only later taps on 0–4 call
     * selectRegion(position) on the kept instance. Every call, including a repeat tap on the
     * current tab, commits a fresh replace transaction.
     */
    private void showFragment(int position){
        switch (position){
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                if(mainFragment == null){
                    mainFragment = new StockMainFragment();
                }else{
                    mainFragment.selectRegion(position);
                }
                break;
            case 5:
                if(msciFragment == null){
                    msciFragment = new StockMSCIFragment();
                }
                break;
        }
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // Position 5 selects the MSCI fragment, and every other position selects the shared main
        // fragment built in the switch above.
        if(position != 5) {
            fragmentTransaction.replace(R.id.replace_layout,mainFragment);
        }else{
            fragmentTransaction.replace(R.id.replace_layout,msciFragment);
        }
        fragmentTransaction.commit();
    }
}
