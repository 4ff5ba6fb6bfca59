/*
 * Shows six tabs under a blue title bar and puts the matching child fragment into
 * finacial_replace_layout when a title is tapped. initView sets the six titles, registers this
 * fragment as the click listener and opens tab 0 at once. showFragment keeps each fragment it
 * builds in a map keyed by tab index, so going back to a tab reuses the same instance. Tab 0 is
 * FinacialMainFragment. Tabs 1 to 5 are web pages, each with its own fixed address.
 */
package com.alneto.search.fragment.main;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.activity.universal.WebViewFragment;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.fragment.finacial.FinacialMainFragment;
import com.alneto.search.presenter.Presenter;
import com.alneto.search.view.TopBlueSelectBarLayout;

import java.util.HashMap;

public class FinacialFragment extends BaseFragment implements TopBlueSelectBarLayout.OnTitleClickListener {

    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;

    /**
     * Created on the first successful showFragment. Keys are tab indexes 0 to 5, and each value is
     * the fragment first built for that tab.
     */
    HashMap<Integer, BaseFragment> fragments;

    FragmentManager fragmentManager;
    FragmentTransaction transaction;

    @Override
    protected void initView() {
        mBlueTitle.setChildTitle(
                getResources().getText(R.string.text_finacial_main_page).toString(),
                getResources().getText(R.string.text_finacial_main_stock_index).toString(),
                getResources().getText(R.string.text_finacial_main_goods).toString(),
                getResources().getText(R.string.text_finacial_main_futures_good).toString(),
                getResources().getText(R.string.text_finacial_foreign_exchange).toString(),
                getResources().getText(R.string.text_finacial_news).toString()
        );
        mBlueTitle.setBlueTitleClickListener(this);
        // Opens the first tab right away so the container is filled before any title is tapped.
        showFragment(0);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_finacial_layout;
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }

    private void showFragment(int position) {
        BaseFragment fragment = null;
        // Reuses a fragment cached by an earlier call. On the very first call the map is still
        // null, so this step is skipped.
        if (fragments != null && fragments.containsKey(position)) {
            fragment = fragments.get(position);
        }
        if (fragment == null) {
            // A position outside 0 to 5 matches no case and leaves fragment null, so the whole
            // call does nothing.
            switch (position) {
                case 0:
                    fragment = new FinacialMainFragment();
                    break;
                case 1:
                    // Each web tab gets its address right after creation, before it is placed in
                    // the container.
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://ww1.portal.example/51cc/m32000/view/mobileList.php");
                    break;
                case 2:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://ww1.portal.example/51cc/m33000/view/mobileList.php");
                    break;
                case 3:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://ww1.portal.example/51cc/m34000/view/mobileList.php");
                    break;
                case 4:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://ww1.portal.example/51cc/m35000/view/mobileList.php");
                    break;
                case 5:
                    fragment = new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://ww1.portal.example/51cc/m36000/view/mobileList.php");
                    break;
            }
        }
        if (fragment != null) {
            if (fragments == null) {
                fragments = new HashMap<>();
            }
            // Uses the host activity's support fragment manager, so the fragment must be attached
            // when this runs.
            fragmentManager = getActivity().getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
            // replace removes whatever fragment is in the container and adds this one. The
            // transaction is not put on the back stack.
            transaction.replace(R.id.finacial_replace_layout, fragment);
            transaction.commit();
            // Because the fragment is stored here, a tab shown once (for example position 2) is
            // taken from the map the next time instead of being built again.
            fragments.put(position, fragment);
        }

    }

    @Override
    public void onTitleClick(int position) {
        // A position of -1 is ignored. Any other value goes to showFragment, which does nothing
        // for values that have no case.
        if (position != -1) {
            showFragment(position);
        }
    }
}
