/*
 * Shows two web pages as tabs under a blue title bar, hosted in the throttle_layout container.
 * initData shows tab 0 and gives the bar two titles. Each title click calls showTab, which reuses
 * a cached WebViewFragment for that index or builds one with its URL and pull-to-refresh off, then
 * swaps it in. The back image finishes the activity.
 */
package com.alneto.search.activity.toolboxcommon;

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

public class ThrottleActivity extends BaseActivity implements View.OnClickListener,TopBlueSelectBarLayout.OnTitleClickListener{

    @BindView(R.id.back)
     ImageView mBack;
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;
    /**
     * Caches fragments by tab index; the map is created on the first showTab call.
     */
    HashMap<Integer, BaseFragment> tabFragments;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_24_throttle_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        showTab(0);
        // Two titles are passed, one per tab that showTab fills in, so title positions 0 and 1
        // line up with cases 0 and 1.
        mBlueTitle.setChildTitle(getResources().getText(R.string.toolbox_24_throttle_time_text).toString(),
                getResources().getText(R.string.toolbox_24_throttle_introduce_text).toString());
        mBack.setOnClickListener(this);
        mBlueTitle.setBlueTitleClickListener(this);
        mBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
        }
    }

    private  void showTab(int id){
        BaseFragment fragment = null;
        if (tabFragments != null && tabFragments.containsKey(id)) {
            fragment  = tabFragments.get(id);
        }
        if(fragment==null){
            // A fragment is made before the switch, so any id gets one; the cases set a URL and
            // the refresh setting only for 0 and 1.
            fragment=new WebViewFragment();
            switch (id){
                case 0:
                    ((WebViewFragment)fragment).setUrl("http://ww1.bizbook.cn/51cc/m41007/24jieqitable.html");
                    ((WebViewFragment)fragment).setCanPullRefresh(false);
                    break;
                case 1:
                    ((WebViewFragment)fragment).setUrl("http://ww1.bizbook.cn/51cc/m41007/24jieqi.html");
                    ((WebViewFragment)fragment).setCanPullRefresh(false);
                    break;
            }
        }
        if(fragment!=null){
            if (tabFragments == null)
                tabFragments = new HashMap<Integer, BaseFragment>();
            fragmentManager=getSupportFragmentManager();
            fragmentTransaction=fragmentManager.beginTransaction();
            // Pages go into throttle_layout, which must be a container in this activity's layout.
            fragmentTransaction.replace(R.id.throttle_layout,fragment);
            fragmentTransaction.commit();
            tabFragments.put(id, fragment);
        }
    }

    @Override
    public void onTitleClick(int position) {
        if(position!=-1){
            showTab(position);
        }
    }
}
