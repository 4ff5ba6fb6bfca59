/*
 * Shows one of several web pages under a blue title bar with selectable child titles, swapping a
 * WebViewFragment into R.id.replace_layout for each choice. initData opens position 0, then makes
 * this activity the listener for the back icon and the title bar. A title click passes its
 * position to showPage, which builds or reuses that page and records it in fragmentCache.
 * currentPosition names the page whose web history the back key walks first.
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

public class IndustryCarActivity extends BaseActivity implements View.OnClickListener, TopBlueSelectBarLayout.OnTitleClickListener {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;
    /**
     * Pages keyed by title position. The map is built on the first showPage that yields a
     * fragment, so it is null until then.
     */
    HashMap<Integer, BaseFragment> fragmentCache;
    /**
     * Defaults to 0, the page initData opens, so the back key reaches a page before any title is
     * clicked.
     */
    private int currentPosition;
    FragmentManager fragmentManager;
    /**
     * Both fields are refilled on every showPage, because a committed FragmentTransaction cannot
     * be committed again and each switch needs a new one.
     */
    FragmentTransaction fragmentTransaction;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_industry_car_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // Runs before the listeners are set, so page 0 is in place and cached before any title
        // click can arrive.
        showPage(0);
        mBack.setOnClickListener(this);
        // Three titles are passed here, and their order is the position order that showPage
        // switches on.
        mBlueTitle.setChildTitle(getResources().getText(R.string.toolbox_real_estata_2018_text).toString(),
                getResources().getText(R.string.toolbox_real_estata_2017_text).toString(),
                getResources().getText(R.string.toolbox_real_estata_2016_text).toString());
        mBlueTitle.setBlueTitleClickListener(this);
    }

    // Creates the page on first use; a cached page is loaded again with its URL.
    private void showPage(int position) {
        BaseFragment fragment = null;
        // containsKey is only reached once the map exists, and an unknown position simply yields
        // no cached page.
        if (fragmentCache != null && fragmentCache.containsKey(position)) {
            fragment = fragmentCache.get(position);
        }
        // Example: the first click on position 1 builds a fragment with setUrl and the 2017 URL. A
        // later click on 1 finds it cached, so the else branch calls setUrlAndLoad with the same
        // URL and the page loads again.
        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://data.example/51cc/m43002/home.php?year=2018");
                    break;
                case 1:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://data.example/51cc/m43002/home.php?year=2017");
                    break;
                case 2:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://data.example/51cc/m43002/home.php?year=2016");
                    break;
                case 3:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://data.example/51cc/m43000/app/carranking3.php");
                    break;
            }
        } else {
            switch (position) {
                case 0:
                    ((WebViewFragment) fragment).setUrlAndLoad("http://data.example/51cc/m43002/home.php?year=2018");
                    break;
                case 1:
                    ((WebViewFragment) fragment).setUrlAndLoad("http://data.example/51cc/m43002/home.php?year=2017");
                    break;
                case 2:
                    ((WebViewFragment) fragment).setUrlAndLoad("http://data.example/51cc/m43002/home.php?year=2016");
                    break;
                case 3:
                    ((WebViewFragment) fragment).setUrlAndLoad("http://data.example/51cc/m43000/app/carranking3.php");
                    break;
            }
        }
        // A position outside 0 to 3 leaves fragment null, so nothing is replaced or cached.
        if (fragment != null) {
            if (fragmentCache == null) {
                fragmentCache = new HashMap<>();
            }

            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            // replace detaches whatever page is in the container, so only one web page is shown at
            // a time. Earlier pages stay alive in the map.
            fragmentTransaction.replace(R.id.replace_layout, fragment);
            fragmentTransaction.commit();
            // Putting a cached fragment again overwrites the same key, so each position holds one
            // page.
            fragmentCache.put(position, fragment);
        }
    }

    @Override
    public void onTitleClick(int position) {
        // A position of -1 is ignored, and both the page and currentPosition stay as they were.
        if (position != -1) {
            showPage(position);
            // Set after showPage, so the back key targets the page just shown.
            currentPosition = position;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    // The web page navigates back first; the activity closes only when it cannot.
    @Override
    public void onBackPressed() {
        if (fragmentCache != null) {
            // The cast holds because showPage only ever caches WebViewFragment instances. When
            // tryGoBack returns false, control passes to the default back handling.
            BaseFragment fragment = fragmentCache.get(currentPosition);
            if (fragment != null) {
                if (!((WebViewFragment) fragment).tryGoBack()) {
                    super.onBackPressed();
                }
            }
        }
    }
}
