/*
 * Builds a five-page pager under a blue title bar. Page 0 is FunctionalFragment, and pages 1 to 4
 * are web pages with fixed addresses. Tapping a title moves the pager to that index without
 * animation and records the index in currentPosition. canHandleBack later uses currentPosition to
 * find the visible page. The title order passed to setChildTitle must match the order in which
 * fragments are added to the list, since one index drives both.
 */
package com.alneto.search.fragment.main;

import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.activity.universal.WebViewFragment;
import com.alneto.search.adapter.functional.ContentPagerAdapter;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.fragment.common.FunctionalFragment;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.Presenter;
import com.alneto.search.view.ForbidScrollViewpager;
import com.alneto.search.view.TopBlueSelectBarLayout;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment implements TopBlueSelectBarLayout.OnTitleClickListener {

    @BindView(R.id.main_pager)
    ForbidScrollViewpager mViewPager;

    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;

    ContentPagerAdapter pagerAdapter;

    /**
     * Starts at 0, which matches the pager's first page, and changes only in onTitleClick.
     */
    int currentPosition;
    @Override
    protected Presenter createPresenter() {
        // Delegates to providePresenter, which returns null here. Because it is protected and not
        // final, a subclass can override it.
        return providePresenter();
    }

    @Override
    protected void initView() {
        FunctionalFragment functionalFragment = new FunctionalFragment();
        WebViewFragment hotSpotPage = new WebViewFragment();
        hotSpotPage.setUrl("http://ww1.portal.example/51cc/m12000/view/mobileList.php");
        WebViewFragment jokePage = new WebViewFragment();
        jokePage.setUrl("http://www.ttpm365.com/xh.asp");
        WebViewFragment amusingPicturePage = new WebViewFragment();
        amusingPicturePage.setUrl("http://www.ttpm365.com/qt.asp");
        WebViewFragment beautifulPicturePage = new WebViewFragment();
        beautifulPicturePage.setUrl("http://www.ttpm365.com/mt.asp");
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(functionalFragment);
        fragments.add(hotSpotPage);
        fragments.add(jokePage);
        fragments.add(amusingPicturePage);
        fragments.add(beautifulPicturePage);
        // The pages are managed by the activity's fragment manager, not by a child manager of this
        // fragment.
        pagerAdapter = new ContentPagerAdapter(getActivity().getSupportFragmentManager(),fragments);
        mViewPager.setAdapter(pagerAdapter);
        mBlueTitle.setChildTitle(
                getResources().getText(R.string.text_main_fragment_common).toString(),
                getResources().getText(R.string.text_main_fragment_hot_spot).toString(),
                getResources().getText(R.string.text_main_fragment_joke).toString(),
                getResources().getText(R.string.text_main_fragment_amusing_picture).toString(),
                getResources().getText(R.string.text_main_fragment_beautiful_picture).toString()
        );
        mBlueTitle.setBlueTitleClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_layout;
    }

    protected BasePresenter providePresenter() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onTitleClick(int position) {
        currentPosition = position;
        // Passing false turns off the smooth scroll, so the page switches at once.
        mViewPager.setCurrentItem(position,false);
    }

    public boolean canHandleBack(){
        // Gets the fragment at currentPosition through the adapter. With the starting position 0
        // this is the FunctionalFragment, which is not a WebViewFragment, so the method returns
        // false.
        Fragment current = pagerAdapter.getItem(currentPosition);
        if (current==null||!(current instanceof WebViewFragment))
            return false;
        // True only when handleBackPressed on the visible web page returns false.
        return !((WebViewFragment)current).handleBackPressed();
    }
}
