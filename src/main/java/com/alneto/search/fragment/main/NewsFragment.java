/*
 * Hosts the main news screen: a six-item title bar above a container whose content changes with
 * the selected title. initView sets the titles, registers this fragment for title clicks and shows
 * position 0. Each title click goes through onTitleClick to showFragment. showFragment creates or
 * reuses a child fragment for that position and swaps it into the container. Created fragments are
 * kept in fragmentCache, keyed by position, for the life of this fragment.
 */
package com.alneto.search.fragment.main;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.activity.universal.WebViewFragment;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.Presenter;
import com.alneto.search.fragment.news.EducationFragment;
import com.alneto.search.fragment.news.EntertainmentFragment;
import com.alneto.search.fragment.news.FashionFragment;
import com.alneto.search.fragment.news.FinanceFragment;
import com.alneto.search.view.HorizontalScrollBarTitle;
import com.alneto.search.view.TopBlueSelectBarLayout;

import java.util.HashMap;

public class NewsFragment  extends BaseFragment implements View.OnClickListener, TopBlueSelectBarLayout.OnTitleClickListener{


    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    /**
     * Created lazily on the first successful showFragment call; maps a title position to the
     * fragment built for it, so each position is built at most once.
     */
    HashMap<Integer, BaseFragment> fragmentCache;
    @Override
    protected Presenter createPresenter() {
        return createContentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_news_layout;
    }

    /**
     * createPresenter delegates here, so a subclass can supply a presenter by overriding this; as
     * shown, no presenter is created.
     */
    protected BasePresenter createContentPresenter(){
        return null;
    }

    @Override
    protected void initView() {
        // The order of these six titles must match the cases in showFragment: index 0 is the first
        // string and index 5 the last.
        mBlueTitle.setChildTitle(getResources().getText(R.string.news_hotpot).toString(),getResources().getText(R.string.news_environment).toString(),
                getResources().getText(R.string.news_finance).toString(),
                getResources().getText(R.string.news_education).toString(),
                getResources().getText(R.string.news_fashion).toString(),
                getResources().getText(R.string.news_search).toString());
        mBlueTitle.setBlueTitleClickListener(this);
        // Shows the first tab's page when the screen opens.
        showFragment(0);
    }

    @Override
    public void onClick(View v) {

    }


    public void onTitleItemClick(View view, int position) {


    }

    // Shows the fragment for the tab, reusing a cached one when available
    private void showFragment(int position) {
        BaseFragment fragment = null;
        // A cached fragment is reused as is, so the URL and flags set when it was first created
        // still apply.
        if(fragmentCache != null && fragmentCache.containsKey(position)){
            fragment = fragmentCache.get(position);
        }
        if(fragment == null) {
            switch (position) {
                case 0:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://news.example/51cc/news_temporary/view/mobileList.php?type=热点_热点");
                    break;
                case 1:
                    fragment = new EntertainmentFragment();
                    break;
                case 2:
                    fragment = new FinanceFragment();
                    break;
                case 3:
                    fragment = new EducationFragment();
                    break;
                case 4:
                    fragment = new FashionFragment();
                    break;

                // The last position loads a search page with pull-to-refresh turned off; the
                // others keep the WebViewFragment default.
                case 5:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://news.example/51cc/news_temporary/view/search.php");
                    ((WebViewFragment) fragment).setCanPullRefresh(false);
                    break;
                // Any position outside 0 to 5 leaves fragment null, so nothing is replaced or
                // cached.
                default:
                    break;
            }
        }
        if(fragment != null) {
            if(fragmentCache == null){
                fragmentCache = new HashMap<Integer,BaseFragment>();
            }
            // Uses the activity's fragment manager. replace removes whatever sits in that
            // container and adds the chosen fragment; commit schedules the change rather than
            // running it at once.
            fragmentManager = getActivity().getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.entertainment_layout, fragment);
            fragmentTransaction.commit();
            fragmentCache.put(position, fragment);
        }
    }
    @Override
    public void onTitleClick(int position) {
        // A position of -1 from the title bar is ignored, so the current content stays.
        if(position!=-1){
            showFragment(position);
        }
    }

}
