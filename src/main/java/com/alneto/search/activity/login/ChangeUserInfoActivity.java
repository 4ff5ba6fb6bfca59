/*
 * Edits one text value and returns it to the caller. The "title" and "content" extras fill the
 * header and initial text, and the "type" extra picks single-line input capped at 20 characters
 * (type 1, the default) or a 60-character cap otherwise. Confirm hides the keyboard and finishes
 * with RESULT_OK, returning the edited text under "content".
 */
package com.alneto.search.activity.login;

import android.content.Intent;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.presenter.BasePresenter;

public class ChangeUserInfoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title)
    TextView mTitleView;
    @BindView(R.id.content)
    EditText mContentView;
    @BindView(R.id.confirm)
    TextView mConfirmView;

    String content;
    String title;
    int type;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_change_user_info_layout;
    }

    @Override
    protected void initData() {
        content = getIntent().getStringExtra("content");
        if (!TextUtils.isEmpty(content)) {
            mContentView.setText(content);
        }
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            mTitleView.setText(title);
        }
        // Defaults to 1, so a caller passing no type gets the single-line, 20-character mode.
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            // Single-line input: typed line breaks are dropped
            InputFilter inputFilter = new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    // Returning "" discards an insertion only when it is exactly one newline; null
                    // keeps all other input, so pasted text with a newline among other characters
                    // still goes in.
                    return source.toString().contentEquals("\n") ? "" : null;
                }
            };
            // The newline filter and the 20-character LengthFilter both apply, replacing any
            // filters set in the layout.
            mContentView.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(20)});
        } else {
            mContentView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
        }
        mConfirmView.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // The keyboard is hidden before finishing so it does not stay open over the
                // previous screen.
                inputMethodManager.hideSoftInputFromWindow(mContentView.getWindowToken(), 0);
                Intent intent = new Intent();
                intent.putExtra("content", mContentView.getText().toString());
                // The result is always RESULT_OK with the current text, even when it is unchanged
                // or empty.
                this.setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
