/*
 * Shows a fixed text screen. The layout supplies the body text, initView sets the title and makes
 * that text scrollable, and there is no presenter and no data to load.
 */
package com.alneto.search.activity.common.update;

import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.view.TopBigTitleView;

public class SecretStrategyActivity extends BaseActivity {

    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;
    @BindView(R.id.desc)
    TextView mContent;

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_secret_strategy_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        mTitleView.setTitle(R.string.secret_strategy_title);
        // Lets the text view scroll its own content by touch when the text is taller than the
        // view, without wrapping it in a ScrollView.
        mContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }
}
