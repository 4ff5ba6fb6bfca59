/*
 * Shows one of three tabs in a single container, switched from a blue title bar: tab 0 is a
 * StockFlucationSurveyFragment, and tabs 1 and 2 are each a WebViewFragment with its own page.
 * Fragments are built on first use and cached by position. currentPosition records the active tab,
 * so the back key can first step back inside a web page.
 */
package com.alneto.search.activity.finacial;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.activity.universal.WebViewFragment;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.fragment.finacial.StockFlucationSurveyFragment;
import com.alneto.search.view.TopBlueSelectBarLayout;

import java.util.HashMap;

public class StockFlucationActivity extends BaseActivity implements View.OnClickListener, TopBlueSelectBarLayout.OnTitleClickListener {
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_stock_flucation_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // Shows tab 0 before the title bar is labelled, which also creates the fragment cache that
        // onBackPressed relies on.
        showFragment(0);
        mBack.setOnClickListener(this);
        mBlueTitle.setChildTitle(getResources().getText(R.string.stock_flucation_total).toString(),getResources().getText(R.string.stock_flucation_rise).toString(),getResources().getText(R.string.stock_flucation_down).toString());
        mBlueTitle.setBlueTitleClickListener(this);
    }

    /**
     * Tab last chosen through onTitleClick; it stays 0 until then, matching the fragment shown by
     * initData.
     */
    private int currentPosition;
    HashMap<Integer,BaseFragment> fragmentCache;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    private void showFragment(int position) {
        BaseFragment fragment = null;
        // A cached fragment is reused. Otherwise one is built for the position, and a position
        // outside 0 to 2 leaves it null, so nothing is shown or cached.
        if((fragmentCache!=null)&&(fragmentCache.containsKey(position))){
            fragment = fragmentCache.get(position);
        }
        if(fragment==null) {
            switch (position) {
                case 0:
                    fragment = new StockFlucationSurveyFragment();
                    break;
                case 1:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://stocks.example/51cc/m31003/rise.php");
                    break;
                case 2:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://stocks.example/51cc/m31003/fall.php");
                default:
                    break;
            }
        }
        if(fragment!=null) {
            if(fragmentCache==null){
                fragmentCache = new HashMap<>();
            }
            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.replace_layout,fragment);
            fragmentTransaction.commit();
            // Caching after the commit means the next click on this tab reuses the same instance.
            fragmentCache.put(position, fragment);
        }
    }

    @Override
    public void onTitleClick(int pos) {
        // -1 is ignored, so neither the shown fragment nor currentPosition changes.
        if(pos!=-1){
            showFragment(pos);
            currentPosition = pos;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if(fragmentCache!=null) {
            BaseFragment basefragment = fragmentCache.get(currentPosition);
            // Only a WebViewFragment can hold the back key: if tryGoBack returns true, the
            // activity stays open; otherwise normal back handling runs. With nothing cached for
            // currentPosition, the key does nothing.
            if(basefragment!=null) {
                boolean backState = false;
                if (basefragment instanceof WebViewFragment) {
                    backState = ((WebViewFragment) basefragment).tryGoBack();
                }
                if (backState == false) {
                    super.onBackPressed();
                }
            }
        }

    }
}
