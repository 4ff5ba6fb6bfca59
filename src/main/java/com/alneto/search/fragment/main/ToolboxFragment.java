/*
 * Hosts the toolbox tab. A TopBlueSelectBarLayout shows four subtitles, and tapping one swaps the
 * matching child fragment into R.id.toolbox_replace_layout. initView sets the titles, shows child
 * 0 and then registers this fragment as the click listener. onTitleClick passes indexes other than
 * -1 to showFragment. Child fragments are created on first use and kept in a map keyed by index,
 * so returning to a tab reuses the same instance, and a reused web navigation child is reloaded.
 */
package com.alneto.search.fragment.main;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.presenter.Presenter;
import com.alneto.search.fragment.toolbox.ToolboxCommonUseFragment;
import com.alneto.search.fragment.toolbox.ToolboxIndustryDataFragment;
import com.alneto.search.fragment.toolbox.ToolboxStudyFragment;
import com.alneto.search.fragment.toolbox.ToolboxWebNavigationFragment;
import com.alneto.search.view.TopBlueSelectBarLayout;

import java.util.HashMap;

public class ToolboxFragment extends BaseFragment implements TopBlueSelectBarLayout.OnTitleClickListener{
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;
    /**
     * Only used inside showFragment. Each call fetches the manager from the activity again and
     * starts a new transaction.
     */
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    /**
     * Caches child fragments by tab index. It stays null until the first showFragment call creates
     * a child.
     */
    HashMap<Integer,BaseFragment> fragments;
    @Override
    protected void initView() {
        //为子标题赋值
        mBlueTitle.setChildTitle(getResources().getText(R.string.text_toolbox_fragment_common_use).toString(), getResources().getText(R.string.text_toolbox_fragment_study).toString(), getResources().getText(R.string.text_toolbox_fragment_industry_data).toString(),getResources().getText(R.string.text_toolbox_fragment_web_navigation).toString());

        //展示默认的第一个fragment
        showFragment(0);
        mBlueTitle.setBlueTitleClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_toolbox_layout;
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }

    @Override
    public void onTitleClick(int index) {
       // An index of -1 is ignored. Any other index goes to showFragment, which does nothing for
       // an index that is outside 0 to 3 and not cached.
       if(index != -1)
           showFragment(index);
    }

    /**
     * 展示Fragment
     */
    private void showFragment(int index) {
        BaseFragment baseFragment = null;
        if (fragments != null && fragments.containsKey(index)) {
            baseFragment = fragments.get(index);
        }
        // On a cache miss, build the child for this index. The case order matches the subtitle
        // order set in initView: 0 common use, 1 study, 2 industry data, 3 web navigation. An
        // index with no case leaves baseFragment null, so the block below is skipped.
        if (baseFragment == null){
            switch (index) {
                case 0:
                    baseFragment = new ToolboxCommonUseFragment();
                    break;
                case 1:
                    baseFragment = new ToolboxStudyFragment();
                    break;
                case 2:
                    baseFragment = new ToolboxIndustryDataFragment();
                    break;
                case 3:
                    baseFragment = new ToolboxWebNavigationFragment();
                    break;
            }
        }else {
            // On a cache hit, only the web navigation child is told to reload. The other children
            // come back with whatever state they kept.
            if(baseFragment != null && baseFragment instanceof ToolboxWebNavigationFragment ){
                ((ToolboxWebNavigationFragment)baseFragment).reload();
            }
        }

        if (baseFragment != null) {
            if (fragments == null) {
                fragments = new HashMap<>();
            }
            // Uses the activity's support fragment manager, so getActivity() must be non-null
            // here, which means the fragment must be attached.
            fragmentManager = getActivity().getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.toolbox_replace_layout, baseFragment);
            fragmentTransaction.commit();
            // Storing the instance fills the cache on a miss and does no harm on a hit. For
            // example, tapping 3, then 0, then 3 again reuses and reloads the same
            // ToolboxWebNavigationFragment.
            fragments.put(index, baseFragment);
        }
    }
}
