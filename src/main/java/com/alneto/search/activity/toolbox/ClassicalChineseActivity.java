/*
 * Shows a screen with a title from a string resource and one AncientPoetryTabSiCiFragment set to
 * category 4. The fragment is placed into the classic_replace_layout container once, in initData,
 * and the screen has no presenter.
 */
package com.alneto.search.activity.toolbox;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.fragment.toolboxstudy.AncientPoetryTabSiCiFragment;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.view.TopBigTitleView;

public class ClassicalChineseActivity extends BaseActivity {


    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;

    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    AncientPoetryTabSiCiFragment poetryFragment;
    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classical_chinese_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        //设置标题
        mTitleView.setTitle(R.string.toolbox_classical_chinese_text);

        poetryFragment = new AncientPoetryTabSiCiFragment();
        // Set before the transaction, so the fragment already carries its category when it is
        // attached.
        poetryFragment.setCategoryId(4);
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // replace clears whatever the container holds first, so a second run swaps in the new
        // instance instead of stacking another on top.
        fragmentTransaction.replace(R.id.classic_replace_layout,poetryFragment);
        fragmentTransaction.commit();

    }
}
