/*
 * Shows one WebViewFragment under a two-title blue bar. initData creates the fragment with the
 * first page's URL and pull-to-refresh off, then swaps it into replace_layout. Tapping a title
 * loads another URL into that same fragment instead of swapping fragments. A system back press
 * goes to the fragment first.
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

public class MultiplicationActivity extends BaseActivity implements View.OnClickListener, TopBlueSelectBarLayout.OnTitleClickListener{
    FragmentManager fragmentManager;
    FragmentTransaction transaction;
    /**
     * Created in initData and not replaced afterwards; onBackPressed and onTitleClick both use it,
     * so they depend on initData having run.
     */
    WebViewFragment webFragment;
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mTitleBar;
    @BindView(R.id.back)
    ImageView mBackView;
    @Override
    protected void initView() {
        
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_multiplication_web_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        mTitleBar.setChildTitle(getResources().getString(R.string.multiplication_table),
                getResources().getString(R.string.multiplication_pithy_formula));
        mTitleBar.setBlueTitleClickListener(this);
        mBackView.setOnClickListener(this);
        webFragment = new WebViewFragment();
        webFragment.setUrl("http://ww1.bizbook.cn/51cc/m42030/index.php");
        webFragment.setCanPullRefresh(false);
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.replace_layout, webFragment);
        transaction.commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The back icon finishes at once, without going through tryGoBack as the system back
            // press does.
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When tryGoBack returns true the activity stays open; only when it returns false does the
        // default back handling run.
        if (webFragment.tryGoBack())
            return;
        super.onBackPressed();
    }

    @Override
    public void onTitleClick(int index) {
        // Only 0 and 1 load a page; any other index leaves the current page as it is.
        switch (index){
            case 0:
                webFragment.setUrlAndLoad("http://ww1.bizbook.cn/51cc/m42030/index.php");
                break;
            case 1:
                webFragment.setUrlAndLoad("http://ww1.bizbook.cn/51cc/m42030/arithmetic.php");
                break;
        }
    }
}
