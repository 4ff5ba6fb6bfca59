/*
 * Shows a single web page in a WebViewFragment with a back icon. initData sets the page URL,
 * leaves pull-to-refresh at the fragment's own setting, and swaps the fragment into
 * replace_layout. A system back press goes to the fragment's history before leaving.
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

public class PeriodicTableActivity extends BaseActivity implements View.OnClickListener{
    FragmentManager fragmentManager;
    FragmentTransaction transaction;
    WebViewFragment webFragment;
    @BindView(R.id.back)
    ImageView mBackView;
    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_periodic_table_web_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        mBackView.setOnClickListener(this);
        webFragment = new WebViewFragment();
        webFragment.setUrl("http://ww1.bizbook.cn/51cc/m42029/index.php");
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.replace_layout, webFragment);
        transaction.commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The back icon finishes directly, skipping tryGoBack.
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // A true result from tryGoBack consumes the press; false lets the activity close as usual.
        // webFragment is set in initData, which must have run first.
        if (webFragment.tryGoBack())
            return;
        super.onBackPressed();
    }
}
