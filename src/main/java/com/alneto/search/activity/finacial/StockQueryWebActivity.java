/*
 * Hosts three web pages behind a blue tab title bar, each shown in its own WebViewFragment inside
 * one container. Fragments are created on the first click of a tab and cached by position, so
 * later clicks reuse the same page and its URL. Tab 2 adds the stored user's code id to its
 * address.
 */
package com.alneto.search.activity.finacial;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.activity.universal.WebViewFragment;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.bean.login.UserInfoBean;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.util.PreferenceStore;
import com.alneto.search.view.TopBlueSelectBarLayout;

import java.util.HashMap;

public class StockQueryWebActivity extends BaseActivity implements View.OnClickListener, TopBlueSelectBarLayout.OnTitleClickListener {
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_query_web_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // Shows tab 0 first, which also creates the fragment cache.
        showFragment(0);
        mBlueTitle.setChildTitle(getResources().getText(R.string.text_stock_query_web_title).toString(),getResources().getText(R.string.text_stock_query_index_title).toString(),getResources().getText(R.string.text_stock_query_self_title).toString());
        mBack.setOnClickListener(this);
        mBlueTitle.setBlueTitleClickListener(this);
        mBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
        }
    }
    HashMap<Integer,BaseFragment> fragmentCache;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    private void showFragment(int pos) {
        BaseFragment fragment = null;
        if((fragmentCache!=null)&&(fragmentCache.containsKey(pos))){
            fragment = fragmentCache.get(pos);
        }
        if(fragment==null) {
            // A fragment is made for every uncached position. A position outside 0 to 2 therefore
            // gets a WebViewFragment with no URL set, and it is cached like the others.
            fragment = new WebViewFragment();
            switch (pos) {
                case 0:
                    ((WebViewFragment) fragment).setUrl("http://www.ttpm365.com/shares.asp");
                    break;
                case 1:
                    ((WebViewFragment) fragment).setUrl("http://www.ttpm365.com/shareindex.html");
                    break;
                case 2:
                    // Reads the user saved under the key userInfo; a null result or any exception
                    // while loading it gives the same address with an empty user_id. The id is
                    // read only when tab 2 is first built, so a later change to the stored user
                    // does not alter the cached page's URL.
                    try {
                        UserInfoBean userInfoBean = ((UserInfoBean)PreferenceStore.getObject("userInfo"));
                        if(userInfoBean!=null) {
                            ((WebViewFragment) fragment).setUrl("http://stocks.example/51cc/m31004/myshares.php?user_id="+userInfoBean.getCodeId());
                        }else {
                            ((WebViewFragment) fragment).setUrl("http://stocks.example/51cc/m31004/myshares.php?user_id=");
                        }
                    }catch(Exception e){
                        ((WebViewFragment) fragment).setUrl("http://stocks.example/51cc/m31004/myshares.php?user_id=");
                    }
                default:
                    break;
            }

        }
        if(fragment!=null) {
            if(fragmentCache==null){
                fragmentCache = new HashMap<>();
            }
            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            // replace puts the chosen fragment in the container in place of the current one;
            // commit queues the transaction on the main thread rather than running it at once.
            fragmentTransaction.replace(R.id.replace_layout,fragment);
            fragmentTransaction.commit();
            fragmentCache.put(pos,fragment);
        }
    }

    @Override
    public void onTitleClick(int pos) {
        // -1 means no tab and is ignored.
        if(pos!=-1) {
            showFragment(pos);
        }
    }
}
