/*
 * Hosts two web pages in one container, switched by a two-title blue tab bar: tab 0 loads a
 * per-city page whose city comes from a spinner, and tab 1 loads a ranking page. showFragment
 * builds a WebViewFragment for a tab on first use, caches it in the fragments map by tab index,
 * and swaps it into R.id.replace_layout. initData calls showFragment(0) before wiring the spinner,
 * because the spinner listener casts the cached fragment at index 0 and loads into it. The spinner
 * is visible only while tab 0 is active.
 */
package com.alneto.search.activity.common;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.activity.universal.WebViewFragment;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.view.TopBlueSelectBarLayout;

import java.util.HashMap;

public class PMActivity extends BaseActivity implements View.OnClickListener,TopBlueSelectBarLayout.OnTitleClickListener {
    FragmentManager fragmentManager;    //fragment管理器
    FragmentTransaction fragmentTransaction;    //fragment事务

    /**
     * Maps tab index to fragment. It stays null until the first showFragment call creates it.
     */
    HashMap<Integer, BaseFragment> fragments; //存放fragments
    private String[] cities;

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;
    @BindView(R.id.spinner)
    Spinner mSpinner;

    /**
     * Last tab index passed through onTitleClick; it starts at 0, which matches the tab initData
     * shows.
     */
    private int selectedTab;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_pm_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        showFragment(0);

        // Must line up with the spinner's entries, because onItemSelected indexes this array by
        // the spinner position.
        cities = getResources().getStringArray(R.array.pm_cities);

        mBack.setOnClickListener(this);
        mBlueTitle.setChildTitle(getResources().getText(R.string.common_pm_week_weather).toString(),
                getResources().getText(R.string.common_pm_week_weather_ranking).toString());
        mBlueTitle.setBlueTitleClickListener(this);

        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Loads only while tab 0 is showing. For example, picking spinner entry 2 appends
                // cities[2] to the query URL and reloads the cached tab-0 fragment.
                if (mSpinner.getVisibility() == View.VISIBLE)
                    ((WebViewFragment) fragments.get(0)).setUrlAndLoad("http://ww1.pmdata.example/51cc/m11002/index.php?city=" + cities[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void showFragment(int position) {
        BaseFragment fragment = null;
        // A cached fragment is reused, so returning to a tab does not build a new WebViewFragment.
        if (fragments != null && fragments.containsKey(position)) {
            fragment = fragments.get(position);
        }
        if (fragment == null) {
            // Positions other than 0 and 1 leave fragment null, and the method then does nothing.
            switch (position) {
                case 0:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://ww1.pmdata.example/51cc/m11002/index.php?city=");
                    break;
                case 1:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://ww1.pmdata.example/51cc/m11002/rank.php");
                    break;
            }
        }

        if (fragment != null) {
            if (fragments == null) {
                fragments = new HashMap<>();
            }
            ((WebViewFragment) fragment).setCanPullRefresh(false);
            fragmentManager = getSupportFragmentManager();    //fragment管理器
            fragmentTransaction = fragmentManager.beginTransaction();
            // replace removes whatever fragment is in the container, so only one tab's page is
            // attached at a time; the cached instance is added again on its next selection.
            fragmentTransaction.replace(R.id.replace_layout, fragment);
            fragmentTransaction.commit();
            fragments.put(position, fragment);
        }
    }

    @Override
    public void onTitleClick(int position) {
        // A position of -1 skips the switch, but the visibility check below still runs and hides
        // the spinner.
        if (position != -1) {
            showFragment(position);
            selectedTab = position;
        }
        if (position==0){
            mSpinner.setVisibility(View.VISIBLE);
        }else{
            mSpinner.setVisibility(View.GONE);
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
}
