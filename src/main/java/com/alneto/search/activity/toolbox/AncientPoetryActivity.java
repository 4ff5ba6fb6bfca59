/*
 * Hosts a six-tab poetry screen in which a blue select bar supplies the tab titles and reports
 * taps, and each tap swaps the matching fragment into R.id.replace_layout. initData shows tab 0,
 * hooks the back and search icons, sets the six titles and registers this activity as the bar's
 * listener. showFragment creates fragments lazily and keeps them in fragmentCache keyed by tab
 * position, so returning to a tab reuses the same instance. The title order passed to
 * setChildTitle must match the switch in showFragment, because the bar reports positions in that
 * order.
 */
package com.alneto.search.activity.toolbox;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.fragment.toolboxstudy.AncientPoetryAuthorFragment;
import com.alneto.search.fragment.toolboxstudy.AncientPoetryIntroduceFragment;
import com.alneto.search.fragment.toolboxstudy.AncientPoetryTabSiCiFragment;
import com.alneto.search.view.TopBlueSelectBarLayout;

import java.util.HashMap;

/**
 * 诗词
 */
public class AncientPoetryActivity extends BaseActivity implements View.OnClickListener,TopBlueSelectBarLayout.OnTitleClickListener{

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;
    @BindView(R.id.search)
    ImageView mSearchIcon;

    /**
     * Maps each tab position to the fragment shown there. showFragment creates the map on first
     * use, so it is null until tab 0 is shown from initData.
     */
    HashMap<Integer, BaseFragment> fragmentCache;
    FragmentManager fragmentManager;
    FragmentTransaction transaction;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_ancient_poetry_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // Runs before the listeners are set, so the first tab appears without a tap. This call
        // also creates fragmentCache.
        showFragment(0);
        mBack.setOnClickListener(this);
        mSearchIcon.setOnClickListener(this);
        mBlueTitle.setChildTitle(getResources().getText(R.string.toolbox_ancient_poetry_introduction_text).toString(),
                getResources().getText(R.string.toolbox_ancient_poetry_poetry_text).toString(),
                getResources().getText(R.string.toolbox_ancient_poetry_ci_text).toString(),
                getResources().getText(R.string.toolbox_ancient_poetry_qu_text).toString(),
                getResources().getText(R.string.toolbox_ancient_poetry_wen_text).toString(),
                getResources().getText(R.string.toolbox_ancient_poetry_author_text).toString());
        mBlueTitle.setBlueTitleClickListener(this);
    }

    /**
     * 显示对应位置的 Fragment，已创建的 Fragment 会被缓存复用
     */
    private void showFragment(final int position) {
        BaseFragment fragment = null;

        if (fragmentCache != null) {
            if (fragmentCache.containsKey(position)) {
                fragment = fragmentCache.get(position);
            }
        }

        // A new fragment is built only on a cache miss. Positions 1 to 4 each get their own
        // AncientPoetryTabSiCiFragment instance, because each is cached under its own key. Any
        // position outside 0 to 5 leaves fragment null, and nothing is shown or cached.
        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new AncientPoetryIntroduceFragment();
                    break;
                case 1:
                    fragment = new AncientPoetryTabSiCiFragment();
                    break;
                case 2:
                    fragment = new AncientPoetryTabSiCiFragment();
                    break;
                case 3:
                    fragment = new AncientPoetryTabSiCiFragment();
                    break;
                case 4:
                    fragment = new AncientPoetryTabSiCiFragment();
                    break;
                case 5:
                    fragment = new AncientPoetryAuthorFragment();
                    break;
                default:
                    break;
            }
        }

        if (fragment != null) {
            // Tabs 1 to 4 share one fragment class. setCategoryId passes the position so each instance
            // knows its tab, and it is applied again on every show, cached ones included.
            if(fragment instanceof AncientPoetryTabSiCiFragment){
                ((AncientPoetryTabSiCiFragment) fragment).setCategoryId(position);
            }
            if (fragmentCache == null) {
                fragmentCache = new HashMap<Integer, BaseFragment>();
            }

            fragmentManager = getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
            // replace takes out the fragments currently in the container and adds this one. A
            // cached fragment is added back the same way.
            transaction.replace(R.id.replace_layout, fragment);
            transaction.commit();

            // Putting a cached fragment back under the same key leaves the map unchanged, with one
            // entry per position.
            fragmentCache.put(position, fragment);
        }
    }

    @Override
    public void onTitleClick(int position) {
        // A position of -1 is ignored. Every other value is passed on, and values that have no
        // case in showFragment do nothing there.
        if (position != -1){
            showFragment(position);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.search:
                // The search icon opens ToolboxSearchActivity on top of this one, while back
                // finishes this activity.
                startActivity(new Intent(this,ToolboxSearchActivity.class));
                break;
        }
    }

}
