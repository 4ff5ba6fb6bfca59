/*
 * Offers four web pages of formulas and theorems under a blue title bar, each in a WebViewFragment
 * with pull-to-refresh turned off. initData shows position 0 and registers the back icon and title
 * listeners. A title click calls showPage, which builds a page once and reuses it after that. The
 * back key tries the current page's web history before closing.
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

public class MathematicsActivity  extends BaseActivity implements View.OnClickListener, TopBlueSelectBarLayout.OnTitleClickListener {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;
    /**
     * Position to page. The map is null until showPage first yields a fragment.
     */
    HashMap<Integer, BaseFragment> fragmentCache;
    /**
     * Starts at 0, the page opened by initData, and is set only in onTitleClick.
     */
    private int currentPosition;
    FragmentManager fragmentManager;
    /**
     * Rebuilt for every switch, because a committed transaction cannot be reused.
     */
    FragmentTransaction fragmentTransaction;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_mathematics_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // The first page is shown and cached before any listener is registered.
        showPage(0);
        mBack.setOnClickListener(this);
        // The four title strings are given in the order of cases 0 to 3.
        mBlueTitle.setChildTitle(getResources().getText(R.string.common_middle_formula).toString(),
                getResources().getText(R.string.common_middle_theorem).toString(),
                getResources().getText(R.string.common_high_formula).toString(),
                getResources().getText(R.string.common_high_theorem).toString());
        mBlueTitle.setBlueTitleClickListener(this);
    }

    // Creates the page on first use; a cached page is shown as it is.
    private void showPage(int position) {
        BaseFragment fragment = null;
        if (fragmentCache != null && fragmentCache.containsKey(position)) {
            fragment = fragmentCache.get(position);
        }
        // Only a position not yet cached reaches the switch. Each new page gets its URL and has
        // refresh disabled before it is added.
        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://data.example/51cc/m42025/middleFormula.php");
                    ((WebViewFragment) fragment).setCanPullRefresh(false);
                    break;
                case 1:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://data.example/51cc/m42025/middleTheorem.php");
                    ((WebViewFragment) fragment).setCanPullRefresh(false);
                    break;
                case 2:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://data.example/51cc/m42025/highFormula.php");
                    ((WebViewFragment) fragment).setCanPullRefresh(false);
                    break;
                case 3:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://data.example/51cc/m42025/highTheorem.php");
                    ((WebViewFragment) fragment).setCanPullRefresh(false);
                    break;
            }
        }
        // Positions outside 0 to 3 produce no fragment and leave the screen and cache unchanged.
        if (fragment != null) {
            if (fragmentCache == null) {
                fragmentCache = new HashMap<>();
            }

            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            // Only one page sits in the container at a time. Earlier pages are kept in the map and
            // reattached on reuse.
            fragmentTransaction.replace(R.id.replace_layout, fragment);
            fragmentTransaction.commit();
            // A reused page goes back under its own key, so the map never grows past one page per
            // position.
            fragmentCache.put(position, fragment);
        }
    }

    @Override
    public void onTitleClick(int position) {
        // A position of -1 is ignored.
        if (position != -1) {
            showPage(position);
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
            // Cached values are all WebViewFragment, so the cast holds. The default back handling
            // runs only when the page has no history to step back through.
            BaseFragment fragment = fragmentCache.get(currentPosition);
            if (fragment != null) {
                if (!((WebViewFragment) fragment).tryGoBack()) {
                    super.onBackPressed();
                }
            }
        }
    }
}
