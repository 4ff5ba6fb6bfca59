/*
 * Shows the entertainment section: six clickable tabs above a container that holds one web page at
 * a time. initView collects each tab's label and underline into parallel arrays, attaches this
 * fragment as the click handler and shows tab 0. onClick maps the tapped view's id to a position
 * from 0 to 5. It passes that position to showFragment, which builds or reuses the WebViewFragment
 * and swaps it into the container, and to updateTabSelection, which restyles the six tabs. The
 * arrays must be set before the first click.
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

public class EntertainmentFragment extends BaseFragment implements View.OnClickListener{

    @BindView(R.id.entertainment_total_layout)
    RelativeLayout mEntertainmentLayout;
    @BindView(R.id.sport_layout)
    RelativeLayout mSportLayout;
    @BindView(R.id.star_layout)
    RelativeLayout mStarLayout;
    @BindView(R.id.joke_layout)
    RelativeLayout mJokeLayout;
    @BindView(R.id.funny_picture_layout)
    RelativeLayout mFunnyPictureLayout;
    @BindView(R.id.beautiful_picture_layout)
    RelativeLayout mBeautifulPictureLayout;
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
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    HashMap<Integer, BaseFragment> fragmentCache;
    /**
     * Parallel arrays of six: entry i of each belongs to tab i and lines up with the case numbers
     * in showFragment and onClick.
     */
    View[] titleViews;
    View[] bgViews;

    @Override
    protected void initView() {
        // The array length of 6 bounds the styling loop, so it must match the number of tabs wired
        // below.
        titleViews = new View[6];
        bgViews = new View[6];
        titleViews[0] = mTextView1;
        titleViews[1] = mTextView2;
        titleViews[2] = mTextView3;
        titleViews[3] = mTextView4;
        titleViews[4] = mTextView5;
        titleViews[5] = mTextView6;
        bgViews[0] = mBgView1;
        bgViews[1] = mBgView2;
        bgViews[2] = mBgView3;
        bgViews[3] = mBgView4;
        bgViews[4] = mBgView5;
        bgViews[5] = mBgView6;
        mEntertainmentLayout.setOnClickListener(this);
        mSportLayout.setOnClickListener(this);
        mStarLayout.setOnClickListener(this);
        mJokeLayout.setOnClickListener(this);
        mFunnyPictureLayout.setOnClickListener(this);
        mBeautifulPictureLayout.setOnClickListener(this);
        // Only the first page is loaded here; no tab styling is applied until a click.
        showFragment(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_entertainment_layout;
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }

    // Shows the fragment for the tab, reusing a cached one when available
    private void showFragment(int position) {
        BaseFragment fragment = null;
        // A cached fragment is reused as it was first built, so its URL is never set again.
        if(fragmentCache != null && fragmentCache.containsKey(position)){
            fragment = fragmentCache.get(position);
        }
        if(fragment == null) {
            switch (position) {
                case 0:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://news.example/51cc/news_temporary/view/mobileList.php?type=娱乐_娱乐");
                    break;
                case 1:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://news.example/51cc/news_temporary/view/mobileList.php?type=娱乐_体育");
                    break;
                case 2:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://news.example/51cc/news_temporary/view/mobileList.php?type=娱乐_明星");
                    break;
                case 3:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://news.example/51cc/news_temporary/view/mobileList.php?type=娱乐_搞笑");
                    break;
                // Positions 4 and 5 load pages from another site than the list pages used by
                // positions 0 to 3.
                case 4:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://pictures.example/qt.asp");
                    break;
                case 5:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://pictures.example/mt.asp");
                    break;
                // Positions outside 0 to 5 leave fragment null, so no transaction runs and nothing
                // is cached.
                default:
                    break;
            }
        }
        if(fragment != null) {
            if(fragmentCache == null){
                fragmentCache = new HashMap<Integer,BaseFragment>();
            }
            // The swap uses the activity's fragment manager and this fragment's replace container.
            // replace drops whatever page was showing there, and commit queues the change.
            fragmentManager = getActivity().getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.entertainment_replace_layout, fragment);
            fragmentTransaction.commit();
            // Caching after the commit means the next click on the same tab takes the reuse branch
            // above.
            fragmentCache.put(position, fragment);
        }
    }

    @Override
    public void onClick(View v) {
        // position defaults to 0, which the first tab's case relies on. An unlisted view id shows
        // no new page but still styles tab 0.
        int position = 0;
        switch (v.getId()) {
            case R.id.entertainment_total_layout:
                showFragment(0);
                break;
            case R.id.sport_layout:
                showFragment(1);
                position = 1;
                break;
            case R.id.star_layout:
                showFragment(2);
                position = 2;
                break;
            case R.id.joke_layout:
                showFragment(3);
                position = 3;
                break;
            case R.id.funny_picture_layout:
                showFragment(4);
                position = 4;
                break;
            case R.id.beautiful_picture_layout:
                showFragment(5);
                position = 5;
                break;
            default:
                break;
        }
        updateTabSelection(position);
    }
    /**
     * Hides all six underlines and gives every label the normal color, then shows one underline
     * and gives its label the selected color. For position 4, bgViews[4] becomes visible and
     * titleViews[4] gets the selected color, while the other five stay plain. position must be
     * from 0 to 5.
     */
    private void updateTabSelection(int position) {

        for(int i = 0; i < bgViews.length; i++){
            bgViews[i].setVisibility(View.GONE);
            ((TextView)titleViews[i]).setTextColor(getContext().getResources().getColor(R.color.text_stock_index_color));
        }

        // Setting the chosen tab after the loop ensures no other tab keeps a visible underline.
        bgViews[position].setVisibility(View.VISIBLE);
        ((TextView)titleViews[position]).setTextColor(getContext().getResources().getColor(R.color.text_scroll_bar_color));
    }
}
