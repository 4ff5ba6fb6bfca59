/*
 * Shows an education news section: four clickable tabs above a container that holds one web page
 * at a time. initView gathers each tab's label and underline view into parallel arrays, registers
 * click handlers and shows tab 0. A click maps the tapped view's id to a position. showFragment
 * then swaps in that position's WebViewFragment, built once and kept in fragmentCache, and
 * updateTabSelection restyles the tabs. The arrays must be filled in initView before any click,
 * because updateTabSelection reads them.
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

public class EducationFragment extends BaseFragment implements View.OnClickListener{

    @BindView(R.id.education_child_layout)
    RelativeLayout mEducationLayout;
    @BindView(R.id.technology_layout)
    RelativeLayout mTechnologyLayout;
    @BindView(R.id.culture_layout)
    RelativeLayout mCultureLayout;
    @BindView(R.id.history_layout)
    RelativeLayout mHistoryLayout;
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
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    HashMap<Integer, BaseFragment> fragmentCache;
    /**
     * titleViews[i] and bgViews[i] belong to the same tab i. The index matches the position used
     * by showFragment and onClick.
     */
    View[] titleViews;
    View[] bgViews;

    @Override
    protected void initView() {
        // Both arrays have four slots, one per tab. Index 0 holds the first label and underline,
        // and index 3 holds the last.
        titleViews = new View[4];
        bgViews = new View[4];
        titleViews[0] = mTextView1;
        titleViews[1] = mTextView2;
        titleViews[2] = mTextView3;
        titleViews[3] = mTextView4;
        bgViews[0] = mBgView1;
        bgViews[1] = mBgView2;
        bgViews[2] = mBgView3;
        bgViews[3] = mBgView4;
        mEducationLayout.setOnClickListener(this);
        mTechnologyLayout.setOnClickListener(this);
        mCultureLayout.setOnClickListener(this);
        mHistoryLayout.setOnClickListener(this);
        // Only the first page is shown here. The tab styling stays as the layout defines it until
        // the first click.
        showFragment(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_education_layout;
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }

    // Shows the fragment for the tab, reusing a cached one when available
    private void showFragment(int position) {
        BaseFragment fragment = null;
        // Reusing the cached fragment keeps one instance per tab, so returning to a tab puts back
        // the same fragment object.
        if(fragmentCache != null && fragmentCache.containsKey(position)){
            fragment = fragmentCache.get(position);
        }
        if(fragment == null) {
            switch (position) {
                case 0:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://news.example/51cc/news_temporary/view/mobileList.php?type=教育_教育");
                    break;
                case 1:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://news.example/51cc/news_temporary/view/mobileList.php?type=教育_科技");
                    break;
                case 2:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://news.example/51cc/news_temporary/view/mobileList.php?type=教育_文化");
                    break;
                case 3:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://news.example/51cc/news_temporary/view/mobileList.php?type=教育_历史");
                    break;
                // Positions outside 0 to 3 leave fragment null, so the container stays unchanged.
                default:
                    break;
            }
        }
        if(fragment != null) {
            if(fragmentCache == null){
                fragmentCache = new HashMap<Integer,BaseFragment>();
            }
            // The transaction goes through the activity's fragment manager and targets this
            // fragment's replace container. commit queues the swap to run later.
            fragmentManager = getActivity().getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.education_replace_layout, fragment);
            fragmentTransaction.commit();
            fragmentCache.put(position, fragment);
        }
    }

    @Override
    public void onClick(View v) {
        // position starts at 0 and the first tab's case leaves it there. A click from an unlisted
        // id also ends by styling tab 0, without changing the page.
        int position = 0;
        switch (v.getId()) {
            case R.id.education_child_layout:
                showFragment(0);
                break;
            case R.id.technology_layout:
                showFragment(1);
                position = 1;
                break;
            case R.id.culture_layout:
                showFragment(2);
                position = 2;
                break;
            case R.id.history_layout:
                showFragment(3);
                position = 3;
                break;
            default:
                break;
        }
        updateTabSelection(position);
    }
    /**
     * Resets every tab to the normal text color with its underline gone, then marks one tab. For
     * position 2, all four underlines are hidden first, and then only bgViews[2] is shown and
     * titleViews[2] gets the selected color. position must be 0 to 3.
     */
    private void updateTabSelection(int position) {

        for(int i = 0; i < bgViews.length; i++){
            bgViews[i].setVisibility(View.GONE);
            ((TextView)titleViews[i]).setTextColor(getContext().getResources().getColor(R.color.text_stock_index_color));
        }

        // Runs after the loop, so exactly one underline is visible when this method returns.
        bgViews[position].setVisibility(View.VISIBLE);
        ((TextView)titleViews[position]).setTextColor(getContext().getResources().getColor(R.color.text_scroll_bar_color));
    }
}
