/*
 * Shows four web pages, one per title of a blue select bar, each in its own cached
 * WebViewFragment. showPage looks the index up in fragmentCache. When none is cached, it creates a
 * fragment with that page's URL and pull-to-refresh off. It then swaps the fragment into
 * replace_layout and caches it. onTitleClick shows the page and records its index in currentPage,
 * which onBackPressed uses to find the fragment whose history to walk back. initData shows page 0
 * first, so the cache exists before any back press.
 */
package com.alneto.search.activity.toolbox;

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
import com.alneto.search.view.TopBlueSelectBarLayout;

import java.util.HashMap;

public class PhysicalActivity extends BaseActivity implements View.OnClickListener,TopBlueSelectBarLayout.OnTitleClickListener{
    @BindView(R.id.back)
    ImageView mBack;

    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;

    FragmentManager fragmentManager;
    FragmentTransaction transaction;
    HashMap<Integer,BaseFragment> fragmentCache;
    /**
     * Index of the page on screen as far as back handling knows; starts at 0 to match the
     * showPage(0) call in initData.
     */
    private int currentPage;
    
    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_physical_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        showPage(0);
        mBack.setOnClickListener(this);
        mBlueTitle.setChildTitle(getResources().getText(R.string.toolbox_physical_middle_formula_text).toString(),
                getResources().getText(R.string.toolbox_physical_middle_theorem_text).toString(),
                getResources().getText(R.string.toolbox_physical_high_formula_text).toString(),
                getResources().getText(R.string.toolbox_physical_high_theorem_text).toString());
        mBlueTitle.setBlueTitleClickListener(this);
    }
    /**
     * The parameter shadows the currentPage field, and this method never writes the field.
     */
    private void showPage(int currentPage) {
        BaseFragment fragment = null;
        if (fragmentCache != null) {
            if (fragmentCache.containsKey(currentPage)) {
                fragment = fragmentCache.get(currentPage);
            }
        }
        if (fragment == null) {
            // Only 0 to 3 create a fragment; for another index fragment stays null, and the block
            // below shows and caches nothing.
            switch (currentPage) {
                case 0:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://ww1.bizbook.cn/51cc/m42026/middleFormula.php");
                    ((WebViewFragment) fragment).setCanPullRefresh(false);
                    break;
                case 1:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://ww1.bizbook.cn/51cc/m42026/middleTheorem.php");
                    ((WebViewFragment) fragment).setCanPullRefresh(false);
                    break;
                case 2:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://ww1.bizbook.cn/51cc/m42026/highFormula.php");
                    ((WebViewFragment) fragment).setCanPullRefresh(false);
                    break;
                case 3:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://ww1.bizbook.cn/51cc/m42026/highTheorem.php");
                    ((WebViewFragment) fragment).setCanPullRefresh(false);
                    break;
            }

        }
        if (fragment != null) {
            if (fragmentCache == null)
                fragmentCache = new HashMap<Integer, BaseFragment>();
            fragmentManager = getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.replace_layout, fragment);
            transaction.commit();
            fragmentCache.put(currentPage, fragment);
        }
    }

    @Override
    public void onTitleClick(int index) {
        if(index != -1){
            showPage(index);
            // Set after showPage for any index other than -1, including one that produced no
            // fragment.
            currentPage = index;
        }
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
    public void onBackPressed() {
        if (fragmentCache != null) {
            BaseFragment fragment = fragmentCache.get(currentPage);
            // With page 2 shown and its web view able to go back, tryGoBack returns true and the
            // activity stays; with no history it returns false and super closes the activity. If
            // the cache is null or holds nothing for currentPage, the press does nothing.
            if (fragment != null && !((WebViewFragment) fragment).tryGoBack()) {
                super.onBackPressed();
            }
        }
    }
}
