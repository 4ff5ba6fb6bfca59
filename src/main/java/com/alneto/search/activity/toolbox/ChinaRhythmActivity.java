/*
 * Shows four web pages in one container, one for each tab of the blue title bar. showFragment
 * builds a WebViewFragment on first use of a tab, caches it by tab index and swaps it into the
 * container. Later clicks on the same tab reuse the cached instance. The back icon closes the
 * screen, and onBackPressed is not overridden in this class.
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
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.view.TopBlueSelectBarLayout;

import java.util.HashMap;

/**
 * 中华韵律
 */

public class ChinaRhythmActivity extends BaseActivity implements View.OnClickListener,TopBlueSelectBarLayout.OnTitleClickListener{
    FragmentManager fragmentManager;
    /**
     * Cache keyed by tab index, filled lazily by showFragment.
     */
    HashMap<Integer,WebViewFragment>fragments;
    FragmentTransaction transaction;
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;
    @BindView(R.id.back)
    ImageView mBack;
    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_china_rhythm_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Tab 0 is put on screen before the tab titles and the click listener are set.
        showFragment(0);
        mBack.setOnClickListener(this);
        // Four titles are passed, matching the four cases in showFragment. onTitleClick uses the
        // position it receives directly as the page index.
        mBlueTitle.setChildTitle(getResources().getText(R.string.china_rhythm_introduce_text).toString(),
                getResources().getText(R.string.china_rhythm_explain_text).toString(),
                getResources().getText(R.string.china_rhythm_table_text).toString(),
                getResources().getText(R.string.china_rhythm_new_table_text).toString());
        mBlueTitle.setBlueTitleClickListener(this);
    }
    private void showFragment(int index){
        WebViewFragment fragment=null;
        if(fragments!=null&& fragments.containsKey(index)){
            fragment= fragments.get(index);
        }
        if(fragment==null){
            // A fragment is built before the switch, so fragment is non-null afterwards for any
            // index. Only cases 0 to 3 set its page and turn pull-to-refresh off.
            fragment=new WebViewFragment();
            switch (index){
                case 0:
                    fragment.setUrl("http://content.example/51cc/m42015/introduction.html");
                    fragment.setCanPullRefresh(false);
                    break;
                case 1:
                    fragment.setUrl("http://content.example/51cc/m42015/explain.html");
                    fragment.setCanPullRefresh(false);
                    break;
                case 2:
                    fragment.setUrl("http://content.example/51cc/m42015/table.html");
                    fragment.setCanPullRefresh(false);
                    break;
                case 3:
                    fragment.setUrl("http://content.example/51cc/m42015/new.html");
                    fragment.setCanPullRefresh(false);
                    break;
                default:
                    break;
            }

        }
        if(fragment!=null){
            if(fragments==null){
                fragments=new HashMap<Integer,WebViewFragment>();
            }
            // Each call begins and commits its own transaction, replacing whatever fragment the
            // container holds. The map entry is written afterwards, and on reuse it overwrites the
            // same instance.
            fragmentManager = getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.replace_layout, fragment);
            transaction.commit();
            fragments.put(index,fragment);
        }
    }
    @Override
    public void onTitleClick(int position) {
        // -1 is ignored; any other position goes straight to showFragment.
        if(position!=-1){
            showFragment(position);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Only the back icon is handled here; finish closes the activity.
            case R.id.back:
                finish();
                break;
        }
    }
}
