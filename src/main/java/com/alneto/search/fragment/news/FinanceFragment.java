/*
 * Shows one of five web-page news lists in a container and switches between them when one of five
 * row layouts is tapped. initView puts the five label and underline views into parallel arrays,
 * routes all row clicks to onClick, and opens tab 0. onClick maps a row id to an index. showTab
 * swaps in the WebViewFragment for that index, building it once and reusing it from a cache, and
 * highlightTab marks the matching label and underline.
 */
package com.alneto.search.fragment.news;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.activity.universal.WebViewFragment;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.presenter.Presenter;

import java.util.HashMap;

public class FinanceFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The clickable rows in tab order 0 to 4; onClick tells them apart by these ids.
     */
    @BindView(R.id.finance_layout)
    RelativeLayout mFinanceLayout;
    @BindView(R.id.stock_layout)
    RelativeLayout mStockLayout;
    @BindView(R.id.news_layout)
    RelativeLayout mNewsLayout;
    @BindView(R.id.house_layout)
    RelativeLayout mHouseLayout;
    @BindView(R.id.car_layout)
    RelativeLayout mCarLayout;

    /**
     * Label and underline pairs for tabs 0 to 4, copied by initView into the arrays in this order.
     */
    @BindView(R.id.total)
    TextView mTextView1;
    @BindView(R.id.total_bg)
    View mBgView1;
    @BindView(R.id.shares_type)
    TextView mTextView2;
    @BindView(R.id.shares_type_bg)
    View mBgView2;
    @BindView(R.id.bond_type)
    TextView mTextView3;
    @BindView(R.id.bond_type_bg)
    View mBgView3;
    @BindView(R.id.admix_type)
    TextView mTextView4;
    @BindView(R.id.admix_type_bg)
    View mBgView4;
    @BindView(R.id.etf_type)
    TextView mTextView5;
    @BindView(R.id.etf_type_bg)
    View mBgView5;

    /**
     * Parallel arrays of length 5 indexed by tab number. Labels are stored as View and cast to
     * TextView when recolored.
     */
    View[] tabTextViews;
    View[] tabBgViews;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    /**
     * Tab index to its built fragment, created lazily on the first showTab call.
     */
    HashMap<Integer, BaseFragment> fragmentCache;

    /**
     * Depends on the bound fields being set. It shows tab 0 without calling highlightTab, so the
     * initial styling comes from the layout.
     */
    @Override
    protected void initView() {
        tabTextViews = new View[5];
        tabBgViews = new View[5];
        tabTextViews[0] = mTextView1;
        tabTextViews[1] = mTextView2;
        tabTextViews[2] = mTextView3;
        tabTextViews[3] = mTextView4;
        tabTextViews[4] = mTextView5;
        tabBgViews[0] = mBgView1;
        tabBgViews[1] = mBgView2;
        tabBgViews[2] = mBgView3;
        tabBgViews[3] = mBgView4;
        tabBgViews[4] = mBgView5;
        mFinanceLayout.setOnClickListener(this);
        mStockLayout.setOnClickListener(this);
        mNewsLayout.setOnClickListener(this);
        mHouseLayout.setOnClickListener(this);
        mCarLayout.setOnClickListener(this);
        showTab(0);
    }

    /**
     * The layout must hold every id bound above plus finance_replace_layout, the container that
     * showTab fills.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_finance_layout;
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }

    /**
     * Reuses the cached fragment for the index or builds one with that tab's fixed URL. Indexes
     * outside 0 to 4 leave fragment null and change nothing. For example, tapping index 1 twice
     * builds one fragment and then replaces the container with that same instance.
     */
    private void showTab(int index) {
        BaseFragment fragment = null;
        if (fragmentCache != null && fragmentCache.containsKey(index)) {
            fragment = fragmentCache.get(index);
        }
        if (fragment == null) {
            switch (index) {
                case 0:
                    fragment = new WebViewFragment();
                    ((WebViewFragment)fragment).setUrl("http://news.example/51cc/news_temporary/view/mobileList.php?type=财经_财经");
                    break;
                case 1:
                    fragment = new WebViewFragment();
                    ((WebViewFragment)fragment).setUrl("http://news.example/51cc/news_temporary/view/mobileList.php?type=财经_股票");
                    break;
                case 2:
                    // Unlike the other tabs, this URL uses a different path and carries no type
                    // parameter.
                    fragment = new WebViewFragment();
                    ((WebViewFragment)fragment).setUrl("http://news.example/51cc/m36000/view/mobileList.php");
                    break;
                case 3:
                    fragment = new WebViewFragment();
                    ((WebViewFragment)fragment).setUrl("http://news.example/51cc/news_temporary/view/mobileList.php?type=财经_房产");
                    break;
                case 4:
                    fragment = new WebViewFragment();
                    ((WebViewFragment)fragment).setUrl("http://news.example/51cc/news_temporary/view/mobileList.php?type=财经_汽车");
                    break;
            }
        }
        if (fragment != null) {
            if (fragmentCache == null) {
                fragmentCache = new HashMap<>();
            }
            // getActivity() must be non-null here, so the fragment has to be attached when a tab
            // is shown.
            fragmentManager = getActivity().getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            // Swaps out whatever fragment occupies the container for this one.
            fragmentTransaction.replace(R.id.finance_replace_layout,fragment);
            fragmentTransaction.commit();
            fragmentCache.put(index,fragment);
        }
    }

    /**
     * index stays 0 for the first row and for any unmatched id, and both cases highlight tab 0;
     * only the matched rows call showTab.
     */
    @Override
    public void onClick(View v) {
        int index = 0;
        switch (v.getId()) {
            case R.id.finance_layout:
                showTab(0);
                break;
            case R.id.stock_layout:
                index = 1;
                showTab(1);
                break;
            case R.id.news_layout:
                index = 2;
                showTab(2);
                break;
            case R.id.house_layout:
                index = 3;
                showTab(3);
                break;
            case R.id.car_layout:
                index = 4;
                showTab(4);
                break;
        }
        highlightTab(index);
    }

    /**
     * Sets every tab to the plain color and hides every underline, then restyles only the chosen
     * index. index must be 0 to 4 or the array access throws; for example, index 4 leaves only
     * tabBgViews[4] visible.
     */
    private void highlightTab(int index) {
        for (int i = 0; i < tabBgViews.length; i++) {
            tabBgViews[i].setVisibility(View.GONE);
            ((TextView) (tabTextViews[i])).setTextColor(getContext().getResources().getColor(R.color.text_stock_index_color));
        }
        tabBgViews[index].setVisibility(View.VISIBLE);
        ((TextView) (tabTextViews[index])).setTextColor(getContext().getResources().getColor(R.color.text_scroll_bar_color));

    }
}
