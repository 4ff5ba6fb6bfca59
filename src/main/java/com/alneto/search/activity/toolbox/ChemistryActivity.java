/*
 * Shows one of two web pages in a single container and switches between them from a two-tab blue
 * title bar. showFragment creates the WebViewFragment for tab 0 or 1 on first use, caches it by
 * index and puts it into the container on every call. currentIndex follows the last tab clicked,
 * so a back press is first offered to that tab's fragment through tryGoBack before the activity
 * handles it.
 */
package com.alneto.search.activity.toolbox;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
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

public class ChemistryActivity extends BaseActivity implements View.OnClickListener, TopBlueSelectBarLayout.OnTitleClickListener {
    FragmentManager fragmentManager;
    HashMap<Integer,BaseFragment> fragments;
    FragmentTransaction transaction;
    /**
     * Starts at 0, which matches the tab that initData shows.
     */
    private int currentIndex;
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;
    @BindView(R.id.back)
    ImageView mBack;
    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_chemistry_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; all content comes from the web pages.
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Tab 0 is shown before any listener is attached, so the first page appears without a
        // click.
        showFragment(0);
        mBack.setOnClickListener(this);
        mBlueTitle.setChildTitle(getResources().getText(R.string.toolbox_physical_middle_school_text).toString(),
                getResources().getText(R.string.toolbox_physical_high_school_text).toString());
        mBlueTitle.setBlueTitleClickListener(this);
    }
    private void showFragment(int index){
        BaseFragment fragment=null;
        // A fragment cached for this index is reused instead of being rebuilt, which keeps its
        // loaded page.
        if(fragments!=null&& fragments.containsKey(index)){
            fragment= fragments.get(index);
        }
        if(fragment==null){
            switch (index){
                case 0:
                    fragment=new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://content.example/51cc/m42028/middle.php");
                    ((WebViewFragment) fragment).setCanPullRefresh(false);
                    break;
                case 1:
                    fragment=new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://content.example/51cc/m42028/high.php");
                    ((WebViewFragment) fragment).setCanPullRefresh(false);
                    break;
                // An index other than 0 or 1 leaves fragment null, and the method then does
                // nothing.
                default:
                    break;
            }

        }
        if(fragment!=null){
            if(fragments==null){
                fragments=new HashMap<Integer,BaseFragment>();
            }
            // Each call begins and commits its own transaction. replace swaps out whichever
            // fragment the container held, and the fragment is stored in the map after the commit
            // call.
            fragmentManager = getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.replace_layout, fragment);
            transaction.commit();
            fragments.put(index,fragment);
        }
    }
    @Override
    public void onTitleClick(int position) {
        // -1 is ignored, so both the page and currentIndex stay as they were.
        if(position!=-1){
            showFragment(position);
            currentIndex = position;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
        }
    }
    @Override
    public void onBackPressed() {
        if(fragments!=null){
            BaseFragment fragment=fragments.get(currentIndex);
            // The cast holds because each cached fragment is a WebViewFragment. If tryGoBack
            // returns true, the page took the press and the activity stays open; if it returns
            // false, the default back handling runs.
            if(fragment!=null&& !((WebViewFragment) fragment).tryGoBack()){
                super.onBackPressed();
            }
        }
    }
}
