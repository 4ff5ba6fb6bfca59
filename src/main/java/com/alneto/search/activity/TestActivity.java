/*
 * Binds an input field and a start button. Only the button is given this click listener, so every
 * onClick call launches WebActivity.
 */
package com.alneto.search.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.activity.finacial.WebActivity;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.presenter.BasePresenter;

/**
 * Opens WebActivity on a URL built from the base address in R.string.test_base_url plus the text
 * typed into mInput.
 */
public class TestActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.input_text)
    EditText mInput;
    @BindView(R.id.start)
    Button mStart;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        mStart.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this,WebActivity.class);
        // The URL travels under the extra key "webUrl". The typed text is appended as is, with no
        // separator or encoding, so empty input sends just the base address.
        intent.putExtra("webUrl",getString(R.string.test_base_url)+mInput.getText().toString());
        startActivity(intent);
    }
}
