/*
 * Shows three web pages for one item, identified by the "article_id" and "name" intent extras.
 * Pages 0 and 1 are built from the article id, and page 2 from the name. Each page's
 * WebViewFragment is created on first selection, cached by tab index and swapped into the
 * container. currentIndex tracks the last tab clicked, so a back press is offered to that page's
 * fragment before the activity handles it.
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

public class CiQuPaiDetailActivity extends BaseActivity implements View.OnClickListener, TopBlueSelectBarLayout.OnTitleClickListener {
    FragmentManager fragmentManager;
    HashMap<Integer,BaseFragment> fragments;
    FragmentTransaction transaction;
    /**
     * Both are read from the intent in initData. A missing extra gives null, which string
     * concatenation turns into the text "null" in the page's query.
     */
    String articleId,name;
    /**
     * Starts at 0, the tab that initData shows.
     */
    private int currentIndex;
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;
    @BindView(R.id.back)
    ImageView mBack;
    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_ciqu_pai_detail_layout;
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
        // The extras must be read before showFragment(0), because page 0's address is built from
        // articleId.
        articleId=getIntent().getStringExtra("article_id");
        name=getIntent().getStringExtra("name");
        showFragment(0);
        mBack.setOnClickListener(this);
        mBlueTitle.setChildTitle(getResources().getText(R.string.toolbox_ci_qu_pai_detail_title_introduce_text).toString(),
                getResources().getText(R.string.toolbox_ci_qu_pai_detail_title_gelv_text).toString(),
                getResources().getText(R.string.toolbox_ci_qu_pai_detail_title_zuopin_text).toString());
        mBlueTitle.setBlueTitleClickListener(this);
    }
    private void showFragment(int index){
        BaseFragment fragment=null;
        if(fragments!=null&& fragments.containsKey(index)){
            fragment= fragments.get(index);
        }
        if(fragment==null){
            switch (index){
                case 0:
                    fragment=new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://content.example/51cc/m42013/describ.php?article_id="+articleId);
                    break;
                case 1:
                    fragment=new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://content.example/51cc/m42013/law.php?article_id="+articleId);
                    break;
                case 2:
                    fragment=new WebViewFragment();
                    ((WebViewFragment) fragment).setUrl("http://content.example/51cc/m42014/literature.php?name="+name);
                    break;
                // Any other index leaves fragment null, so nothing is shown or cached.
                default:
                    break;
            }

        }
        if(fragment!=null){
            if(fragments==null){
                fragments=new HashMap<Integer,BaseFragment>();
            }
            // replace removes whichever fragment the container held. The new fragment is cached
            // after the commit call, so a later click on the same tab reuses it.
            fragmentManager = getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.replace_layout, fragment);
            transaction.commit();
            fragments.put(index,fragment);
        }
    }
    @Override
    public void onTitleClick(int position) {
        // -1 is ignored; otherwise the tab is shown and remembered for onBackPressed.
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
            // The cast holds because every cached fragment is a WebViewFragment. If tryGoBack
            // returns true, the page took the press and the activity stays open.
            if(fragment!=null&& !((WebViewFragment) fragment).tryGoBack()){
                super.onBackPressed();
            }
        }
    }
}
