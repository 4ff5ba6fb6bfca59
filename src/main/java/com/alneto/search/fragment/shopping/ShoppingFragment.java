/*
 * Hosts five tabbed web pages inside a fragment: initView gathers the five label and underline
 * views into parallel arrays, makes this fragment the click listener of five tab layouts and shows
 * page 0. A click maps the tab's id to an index 0–4; showPage uses that index to build or reuse a
 * WebViewFragment and swap it into the content container, and highlightTab uses it to mark the
 * matching label and underline. Pages are kept in fragmentCache by index, so returning to a tab
 * reuses the same fragment instance. highlightTab reads the arrays that initView fills, so
 * initView must run before any click is handled.
 */
package com.alneto.search.fragment.shopping;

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

public class ShoppingFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.education_child_layout)
    RelativeLayout mEducationLayout;
    @BindView(R.id.technology_layout)
    RelativeLayout mTechnologyLayout;
    @BindView(R.id.culture_layout)
    RelativeLayout mCultureLayout;
    @BindView(R.id.history_layout)
    RelativeLayout mHistoryLayout;
    @BindView(R.id.search_layout)
    RelativeLayout mSearchLayout;


    @BindView(R.id.total)
    TextView mTextView1 ;
    @BindView(R.id.total_bg)
    View  mBgView1 ;

    @BindView(R.id.shares_type)
    TextView mTextView2 ;
    @BindView(R.id.shares_type_bg)
    View  mBgView2 ;

    @BindView(R.id.bond_type)
    TextView mTextView3 ;
    @BindView(R.id.bond_type_bg)
    View  mBgView3 ;

    @BindView(R.id.admix_type)
    TextView mTextView4 ;
    @BindView(R.id.admix_type_bg)
    View  mBgView4 ;

    @BindView(R.id.etf_type)
    TextView mTextView5 ;
    @BindView(R.id.etf_type_bg)
    View  mBgView5 ;

    /**
     * Both are reassigned on every showPage call and used only within that call.
     */
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction ;

    /**
     * Maps tab index to its page fragment; stays null until the first page is shown, which is why
     * showPage checks it before any lookup.
     */
    HashMap<Integer , BaseFragment> fragmentCache  ;
    /**
     * Parallel arrays of length 5 in which slot i holds tab i's label and underline, the same
     * index onClick passes to showPage; labels are stored as View and cast back to TextView when
     * recolored.
     */
    View[] textViews;
    View[] bgViews;

    @Override
    protected void initView() {
        textViews =new View[5];
        bgViews = new View[5];
        // The order of these assignments fixes the tab index: mTextView1 and mBgView1 are tab 0,
        // through mTextView5 and mBgView5 as tab 4.
        textViews[0] =mTextView1;
        textViews[1] =mTextView2;
        textViews[2] =mTextView3;
        textViews[3] =mTextView4;
        textViews[4] =mTextView5;

        bgViews[0] =mBgView1;
        bgViews[1] =mBgView2;
        bgViews[2] =mBgView3;
        bgViews[3] =mBgView4;
        bgViews[4] =mBgView5;
        mEducationLayout.setOnClickListener(this);
        mTechnologyLayout.setOnClickListener(this);
        mCultureLayout.setOnClickListener(this);
        mHistoryLayout.setOnClickListener(this);
        mSearchLayout.setOnClickListener(this);

        // Shows the first page at startup; this path does not call highlightTab.
        showPage(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping_layout;
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }

    // Pages are created once and cached by index, then swapped into the content container.
    private void showPage(int page){
        // The cache is checked first; on a miss the switch builds a new page, and an index outside
        // 0–4 leaves baseFragment null, so nothing is shown or cached.
        BaseFragment baseFragment = null;
        if(null != fragmentCache && fragmentCache.containsKey(page)){
            baseFragment = fragmentCache.get(page);
        }
        if(null == baseFragment) {
            switch (page) {
                case 0:
                    baseFragment = new WebViewFragment();
                    ((WebViewFragment) baseFragment).setUrl("http://ww1.catalog.example/51cc/m51001/view/mobileList.php?sort=smart");
                    break;
                case 1:
                    baseFragment = new WebViewFragment();
                    ((WebViewFragment) baseFragment).setUrl("http://ww1.catalog.example/51cc/m51001/view/mobileList.php?sort=volume");
                    break;
                case 2:
                    baseFragment = new WebViewFragment();
                    ((WebViewFragment) baseFragment).setUrl("http://ww1.catalog.example/51cc/m51001/view/mobileList.php?sort=sale");
                    break;
                case 3:
                    baseFragment = new WebViewFragment();
                    ((WebViewFragment) baseFragment).setUrl("http://ww1.catalog.example/51cc/m51001/view/mobileList.php?sort=time");
                    break;
                case 4:
                    // Index 4 is the only page that turns off pull-to-refresh.
                    baseFragment = new WebViewFragment();
                    ((WebViewFragment) baseFragment).setUrl("http://ww1.catalog.example/51cc/m51001/view/search.php");
                    ((WebViewFragment) baseFragment).setCanPullRefresh(false);
                    break;
                default:
                    break;
            }
        }
        if(null != baseFragment){
            if(null == fragmentCache){
                fragmentCache = new HashMap<>();

            }
            // Uses the activity's fragment manager to replace whatever sits in the container with
            // this page; for a cached page the put below stores the same instance under the same
            // key again.
            fragmentManager = getActivity().getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.education_replace_layout, baseFragment);
            fragmentTransaction.commit();
            fragmentCache.put(page, baseFragment);
        }
    }

    @Override
    public void onClick(View v) {
        // index starts at 0, so the first tab needs no assignment; an id matching no case also
        // leaves 0, and tab 0 is then highlighted.
        int index= 0;
        switch (v.getId()) {
            case R.id.education_child_layout:
                showPage(index);
                break;
            case R.id.technology_layout:
                index = 1;
                showPage(index);
                break;
            case R.id.culture_layout:
                index = 2;
                showPage(index);
                break;
            case R.id.history_layout:
                index = 3;
                showPage(index);
                break;
            case R.id.search_layout:
                index = 4;
                showPage(index);
                break;
        }
        // Runs after the switch so it uses the index just resolved.
        highlightTab(index);
    }

    private void highlightTab(int page){
        // Every tab is reset to unselected (underline GONE, default text color) before one is
        // marked, so exactly one appears selected; page must be 0–4 or the array access throws
        // ArrayIndexOutOfBoundsException.
        for(int i =0  ; i < bgViews.length ;i++) {
            bgViews[i].setVisibility(View.GONE);
            ((TextView)textViews[i]).setTextColor(getContext().getResources().getColor(R.color.text_stock_index_color));
        }
        bgViews[page].setVisibility(View.VISIBLE);
        ((TextView)textViews[page]).setTextColor(getContext().getResources().getColor(R.color.text_scroll_bar_color));
    }


}
