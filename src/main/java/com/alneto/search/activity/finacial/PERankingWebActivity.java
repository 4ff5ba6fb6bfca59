/*
 * Shows three price-earnings ranking pages as tabs, each a WebViewFragment with a fixed URL, and
 * opens a search page in WebActivity. Tab taps go through onTitleClick, which shows the fragment
 * and then records the index in tabIndex. The search icon reads tabIndex to choose which of three
 * search URLs to open. Fragments are kept per index, so a revisited tab gets the same fragment
 * instance back.
 */
package com.alneto.search.activity.finacial;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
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

public class PERankingWebActivity extends BaseActivity implements View.OnClickListener, TopBlueSelectBarLayout.OnTitleClickListener {

    @BindView(R.id.back)
    ImageView mBack;

    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;

    @BindView(R.id.search_icon)
    ImageView mSearchView;

    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    /**
     * Index of the tab last chosen. It defaults to 0, which matches the tab initData shows first.
     */
    int tabIndex;

    /**
     * One fragment per tab index, created on first use of that index.
     */
    HashMap<Integer, BaseFragment> fragmentMap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pe_ranking_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        showFragment(0);
        mBlueTitle.setChildTitle(getResources().getText(R.string.text_pe_ranking_title_pe_static).toString(),
                getResources().getText(R.string.text_pe_ranking_title_pe_dynamic).toString(),
                getResources().getText(R.string.text_pe_ranking_title_pettm).toString());
        mBack.setOnClickListener(this);
        mBlueTitle.setBlueTitleClickListener(this);

        mBack.setOnClickListener(this);
        mSearchView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.search_icon) {
            // For any tabIndex outside 0–2, url stays empty and no activity is started.
            String url = "";
            switch (tabIndex) {
                case 0:
                    url = "http://ww1.fin-data.example/51cc/m31013/view/pelyrSearch.php";
                    break;
                case 1:
                    url = "http://ww1.fin-data.example/51cc/m31013/view/peforecastSearch.php";
                    break;
                case 2:
                    url = "http://ww1.fin-data.example/51cc/m31013/view/pettmSearch.php";
                    break;
                default:
                    break;
            }
            if (!TextUtils.isEmpty(url)) {
                // The extras carry the search URL, the title as a string resource id rather than
                // text, and canRefresh set to false.
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("webUrl", url);
                intent.putExtra("title", R.string.title_pe_search);
                intent.putExtra("canRefresh", false);
                startActivity(intent);
            }

        }
    }

    /**
     * 0 静态市盈率, 1 动态市盈率, 2 滚动市盈率
     * @param index
     */
    private void showFragment(int index) {
        BaseFragment item = null;
        if (fragmentMap!=null && fragmentMap.containsKey(index)){
            item = fragmentMap.get(index);
        }
        // Only a newly created fragment gets a URL; a cached one keeps the page it already has.
        if (item == null) {
            item = new WebViewFragment();
            // An index outside 0–2 produces a fragment with no URL, which is still shown and
            // cached.
            switch (index) {
                case 0:
                    ((WebViewFragment)item).setUrl("http://ww1.fin-data.example/51cc/m31013/view/pelyr.php");
                    break;
                case 1:
                    ((WebViewFragment)item).setUrl("http://ww1.fin-data.example/51cc/m31013/view/peforecast.php");
                    break;
                case 2:
                    ((WebViewFragment)item).setUrl("http://ww1.fin-data.example/51cc/m31013/view/pettm.php");
                    break;
                default:
                    break;
            }
        }
        if(item!=null){
            if (fragmentMap==null){
                fragmentMap = new HashMap<>();
            }
            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.replace_layout, item);
            fragmentTransaction.commit();

            fragmentMap.put(index,item);
        }
    }

    @Override
    public void onTitleClick(int index) {
        if (index != -1) {
            showFragment(index);
            // tabIndex is updated after showFragment, so the search icon targets the tab now on
            // screen.
            tabIndex = index;
        }
    }
}
