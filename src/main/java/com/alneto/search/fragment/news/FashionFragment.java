/*
 * Shows one of six web-page news lists in a container and switches between them when the user taps
 * one of six row layouts. initView gathers the six label and underline views into parallel arrays,
 * points every row's clicks at onClick, and opens tab 0. onClick turns the tapped row's id into an
 * index. showTab then puts the WebViewFragment for that index into the container; it builds each
 * fragment once and reuses it from a per-index cache. highlightTab restyles the labels and
 * underlines so the chosen tab stands out.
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

/**
 * The fragment is the single click listener for all six rows, so onClick tells them apart only by
 * view id.
 */
public class FashionFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The clickable rows, listed in tab order 0 to 5; their ids are the cases onClick switches on.
     */
    @BindView(R.id.fashion_child_layout)
    RelativeLayout mFashionLayout;
    @BindView(R.id.shopping_layout)
    RelativeLayout mShoppingLayout;
    @BindView(R.id.tour_layout)
    RelativeLayout mTourLayout;
    @BindView(R.id.food_layout)
    RelativeLayout mFoodLayout;
    @BindView(R.id.children_layout)
    RelativeLayout mChildrenLayout;
    @BindView(R.id.healthy_layout)
    RelativeLayout mHealthyLayout;

    /**
     * Label and underline pairs for tabs 0 to 5. Each TextView pairs with the View bound right
     * after it, and initView copies them into the arrays in this same order.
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
    @BindView(R.id.lof_type)
    TextView mTextView6;
    @BindView(R.id.lof_type_bg)
    View mBgView6;

    /**
     * Parallel arrays indexed by tab number; highlightTab relies on both having the same length
     * and order. The elements are typed View, so label entries are cast back to TextView before
     * they are recolored.
     */
    View[] tabTextViews;
    View[] tabBgViews;
    /**
     * Reassigned on every showTab call, so these hold only the most recent manager and
     * transaction.
     */
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    /**
     * Maps a tab index to the fragment already built for it, so each tab's URL is set only once.
     * It stays null until the first showTab call creates it.
     */
    HashMap<Integer, BaseFragment> fragmentCache;
    /**
     * Reads every bound field, so it must run after the views are bound. It ends by showing tab 0
     * without calling highlightTab, so the labels keep whatever styling the layout gives them.
     */
    @Override
    protected void initView() {
        tabTextViews = new View[6];
        tabBgViews = new View[6];
        tabTextViews[0] = mTextView1;
        tabTextViews[1] = mTextView2;
        tabTextViews[2] = mTextView3;
        tabTextViews[3] = mTextView4;
        tabTextViews[4] = mTextView5;
        tabTextViews[5] = mTextView6;
        tabBgViews[0] = mBgView1;
        tabBgViews[1] = mBgView2;
        tabBgViews[2] = mBgView3;
        tabBgViews[3] = mBgView4;
        tabBgViews[4] = mBgView5;
        tabBgViews[5] = mBgView6;
        mFashionLayout.setOnClickListener(this);
        mShoppingLayout.setOnClickListener(this);
        mTourLayout.setOnClickListener(this);
        mFoodLayout.setOnClickListener(this);
        mChildrenLayout.setOnClickListener(this);
        mHealthyLayout.setOnClickListener(this);
        showTab(0);
    }

    /**
     * The layout must contain every id bound above plus fashion_replace_layout, the container that
     * showTab fills.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fashion_layout;
    }

    /**
     * Returns null, so no presenter is created for this fragment.
     */
    @Override
    protected Presenter createPresenter() {
        return null;
    }
    /**
     * Checks the cache first and, on a miss, builds a WebViewFragment with the fixed list URL for
     * the index. An index outside 0 to 5 matches no case, leaves fragment null and does nothing.
     * For example, the first tap on index 3 builds and caches a fragment, and a later tap on index
     * 3 reuses that same instance.
     */
    private void showTab(int index) {
        BaseFragment fragment = null;
        if (fragmentCache != null && fragmentCache.containsKey(index)) {
            fragment = fragmentCache.get(index);
        }
        if (fragment == null) {
            switch (index) {
                case 0:
                    // The cases differ only in the type value of the URL; setUrl is called before
                    // the fragment is attached.
                    fragment = new WebViewFragment();
                    ((WebViewFragment)fragment).setUrl("http://news.example/51cc/news_temporary/view/mobileList.php?type=时尚_时尚");
                    break;
                case 1:
                    fragment = new WebViewFragment();
                    ((WebViewFragment)fragment).setUrl("http://news.example/51cc/news_temporary/view/mobileList.php?type=时尚_购物");
                    break;
                case 2:
                    fragment = new WebViewFragment();
                    ((WebViewFragment)fragment).setUrl("http://news.example/51cc/news_temporary/view/mobileList.php?type=时尚_旅游");
                    break;
                case 3:
                    fragment = new WebViewFragment();
                    ((WebViewFragment)fragment).setUrl("http://news.example/51cc/news_temporary/view/mobileList.php?type=时尚_美食");
                    break;
                case 4:
                    fragment = new WebViewFragment();
                    ((WebViewFragment)fragment).setUrl("http://news.example/51cc/news_temporary/view/mobileList.php?type=时尚_母婴");
                    break;
                case 5:
                    fragment = new WebViewFragment();
                    ((WebViewFragment)fragment).setUrl("http://news.example/51cc/news_temporary/view/mobileList.php?type=时尚_健康");
                    break;
            }
        }
        if (fragment != null) {
            if (fragmentCache == null) {
                fragmentCache = new HashMap<>();
            }
            // Needs the fragment to be attached, because getActivity() supplies the hosting
            // activity's manager.
            fragmentManager = getActivity().getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            // replace removes whatever fragment sits in the container and adds this one, so a
            // cached instance is re-added rather than stacked on top of the others.
            fragmentTransaction.replace(R.id.fashion_replace_layout,fragment);
            fragmentTransaction.commit();
            // For a fragment taken from the cache, this rewrites the same entry with the same
            // instance.
            fragmentCache.put(index,fragment);
        }
    }
    /**
     * index starts at 0, and the first row leaves it there, so that row highlights tab 0. An
     * unmatched id also ends with index 0 and highlights tab 0 without calling showTab.
     */
    @Override
    public void onClick(View v) {
        int index = 0;
        switch (v.getId()) {
            case R.id.fashion_child_layout:
                showTab(0);
                break;
            case R.id.shopping_layout:
                index = 1;
                showTab(1);
                break;
            case R.id.tour_layout:
                index = 2;
                showTab(2);
                break;
            case R.id.food_layout:
                index = 3;
                showTab(3);
                break;
            case R.id.children_layout:
                index = 4;
                showTab(4);
                break;
            case R.id.healthy_layout:
                index = 5;
                showTab(5);
                break;
        }
        highlightTab(index);
    }

    /**
     * Resets all six tabs to the plain color with the underline gone, then shows the chosen tab's
     * underline and gives it the accent color. index must be 0 to 5 or the array access throws.
     * For example, index 2 hides all six underlines and then reveals tabBgViews[2].
     */
    private void highlightTab(int index) {
        for (int i = 0; i < tabBgViews.length; i++) {
            tabBgViews[i].setVisibility(View.GONE);
            ((TextView) (tabTextViews[i])).setTextColor(getContext().getResources().getColor(R.color.text_stock_index_color));
        }
        // Runs after the loop so the reset does not overwrite the chosen tab's styling.
        tabBgViews[index].setVisibility(View.VISIBLE);
        ((TextView) (tabTextViews[index])).setTextColor(getContext().getResources().getColor(R.color.text_scroll_bar_color));

    }
}
