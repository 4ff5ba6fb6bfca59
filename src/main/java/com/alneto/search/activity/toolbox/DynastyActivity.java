/*
 * Shows two fixed web pages in one container, switched by the two-tab blue title bar. Each page is
 * a WebViewFragment with pull-to-refresh turned off. showPage builds a page's fragment the first
 * time its index is asked for and keeps it in fragmentCache, so going back to a tab reuses the
 * same instance. initData opens page 0; back closes the screen and the feedback icon opens
 * FeedBackActivity.
 */
package com.alneto.search.activity.toolbox;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.activity.main.FeedBackActivity;
import com.alneto.search.activity.universal.WebViewFragment;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.fragment.toolboxstudy.AncientPoetryTabSiCiFragment;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.view.TopBlueSelectBarLayout;

import java.util.HashMap;

public class DynastyActivity extends BaseActivity implements View.OnClickListener, TopBlueSelectBarLayout.OnTitleClickListener {


    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.feedback)
    ImageView mFeedbackIcon;
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    /**
     * Maps page index to its fragment; created lazily on the first showPage that finds a fragment.
     */
    HashMap<Integer, BaseFragment> fragmentCache;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_dynasty_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        //显示第0页
        showPage(0);
        mBack.setOnClickListener(this);
        mFeedbackIcon.setOnClickListener(this);
        mBlueTitle.setChildTitle(getResources().getText(R.string.text_dynasty_table).toString(), getResources().getText(R.string.text_dynasty_sing).toString());
        mBlueTitle.setBlueTitleClickListener(this);
    }

    /**
     * Takes the cached fragment for index or creates one for 0 or 1, then puts it in the container
     * and records it in the cache. Any other index has no cache entry and no case, so toFragment
     * stays null and nothing changes.
     */
    private void showPage(int index) {
        BaseFragment toFragment = null;
        if (fragmentCache != null && fragmentCache.containsKey(index)) {
            toFragment = fragmentCache.get(index);
        }
        if (toFragment == null) {
            switch (index) {
                case 0:
                    // The URL and refresh setting are applied only when the fragment is created,
                    // not on later visits to the tab.
                    toFragment = new WebViewFragment();
                    ((WebViewFragment) toFragment).setUrl("http://content.example/51cc/m41012/yearTable.php");
                    ((WebViewFragment) toFragment).setCanPullRefresh(false);
                    break;
                case 1:
                    toFragment = new WebViewFragment();
                    ((WebViewFragment) toFragment).setUrl("http://content.example/51cc/m41012/yearSong.php");
                    ((WebViewFragment) toFragment).setCanPullRefresh(false);
                    break;
            }
        }
        if (toFragment != null) {
            if (toFragment instanceof AncientPoetryTabSiCiFragment) {
                ((AncientPoetryTabSiCiFragment) toFragment).setCategoryId(index);
            }
            if (fragmentCache == null) {
                fragmentCache = new HashMap<>();
            }
            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            // The fragment shown before is replaced, but its instance stays in the cache, so
            // tapping tab 0, then 1, then 0 brings back the first fragment object.
            fragmentTransaction.replace(R.id.replace_layout, toFragment);
            fragmentTransaction.commit();
            // On a cache hit this rewrites the same entry with the same fragment.
            fragmentCache.put(index, toFragment);
        }
    }

    @Override
    public void onTitleClick(int index) {
        // An index of -1 is ignored; any other index goes to showPage, which acts only on 0 and 1.
        if (index != -1) {
            showPage(index);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.feedback:
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
        }
    }
}
