/*
 * Shows three web pages as tabs under a blue title bar, with the back image closing the activity.
 * initData opens tab 0 and sets the three tab titles. Each title click calls showTab, which reuses
 * a WebViewFragment cached for that index or builds a new one with its URL and pull-to-refresh
 * off. showTab then swaps that fragment into the replace_layout container.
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

public class WrongWordSummaryActivity extends BaseActivity implements View.OnClickListener,TopBlueSelectBarLayout.OnTitleClickListener {
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;
    @BindView(R.id.back)
    ImageView mBack;
    /**
     * Maps each tab index to its fragment. It is created lazily by the first showTab call, so it
     * stays null until a tab has been shown.
     */
    HashMap<Integer,WebViewFragment> tabFragments;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wrong_word_summarg_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        showTab(0);
        mBack.setOnClickListener(this);
        mBlueTitle.setChildTitle(getResources().getText(R.string.wrong_word_summary_type_text).toString(),
                getResources().getText(R.string.wrong_word_summary_category_text).toString(), getResources().getText(R.string.wrong_word_summary_summary_text).toString());
        mBlueTitle.setBlueTitleClickListener(this);
    }
    /**
     * Tab 0 to 1 to 0 shows how this works: fragments for 0 and 1 are each built once, and the
     * return to 0 reuses the cached one, though every call still commits a fresh replace
     * transaction.
     */
    private void showTab(int id){
        WebViewFragment fragment =null;
        if(tabFragments!=null&&tabFragments.containsKey(id)){
            fragment  = tabFragments.get(id);
        }
        if(fragment==null) {
            fragment  = new WebViewFragment();
            switch (id) {
                case 0:
                    fragment.setUrl("http://ww1.bizbook.cn/51cc/m42023/index.php");
                    fragment.setCanPullRefresh(false);
                    break;
                case 1:
                    fragment.setUrl("http://ww1.bizbook.cn/51cc/m42023/assortment.php");
                    fragment.setCanPullRefresh(false);
                    break;
                case 2:
                    fragment.setUrl("http://ww1.bizbook.cn/51cc/m42023/example.php");
                    fragment.setCanPullRefresh(false);
                    break;
            }
        }
        if(fragment!=null) {
            if (tabFragments == null)
                tabFragments = new HashMap<Integer, WebViewFragment>();
            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            // replace removes whatever fragment sits in replace_layout and adds this one, so only
            // one tab page is in the container at a time.
            fragmentTransaction.replace(R.id.replace_layout, fragment);
            fragmentTransaction.commit();
            tabFragments.put(id, fragment);
        }
    }
    @Override
    public void onTitleClick(int position) {
        // Position -1 is skipped; any other value goes to showTab as the tab index.
        if(position!=-1){
            showTab(position);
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
}
