/*
 * Runs a word search: the user types a short query and presses search, and the results come back
 * as JSON in onDictionaryEntries. That method writes a count summary into the title and passes the
 * raw JSON to the list adapter. An input filter limits what can be typed before any search runs.
 * Back closes the screen, the mail button opens FeedBackActivity with a preset "suggestion" extra,
 * and onDone hands the adapter null.
 */
package com.alneto.search.activity.common;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alneto.search.R;
import com.alneto.search.adapter.TextDictionaryAdapter;
import com.alneto.search.activity.main.FeedBackActivity;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.impl.CategoryPresenter;
import com.alneto.search.callback.text.ProgressTextCallback;
import com.alneto.search.util.StringTypes;

public class WordDictionaryListActivity extends BaseActivity implements View.OnClickListener, ProgressTextCallback {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.email)
    ImageView mEmail;
    @BindView(R.id.search_text)
    EditText mSearchText;
    @BindView(R.id.search_btn)
    Button mSearchBtn;
    @BindView(R.id.search_result_title)
    TextView mSearchResultTitle;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    TextDictionaryAdapter resultAdapter;

    /**
     * initData and onClick cast the presenter to CategoryPresenter, so an override of initExtra
     * needs to keep returning one.
     */
    @Override
    protected BasePresenter createPresenter() {
        return initExtra();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_word_dictionary_layout;
    }

    protected CategoryPresenter initExtra() {
        return new CategoryPresenter(this);
    }

    @Override
    protected void initData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created only if absent, so a repeated initData keeps the existing
        // adapter; it receives raw JSON strings through setData.
        if (resultAdapter == null) resultAdapter = new TextDictionaryAdapter(this, 2);
        mRecyclerView.setAdapter(resultAdapter);

        mBack.setOnClickListener(this);
        mEmail.setOnClickListener(this);
        mSearchBtn.setOnClickListener(this);

        // An insertion is kept only when StringTypes.isChineseText or StringTypes.isSpaceOrPlus
        // accepts the inserted text; otherwise "" discards it.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (!(StringTypes.isChineseText(source.toString()) || StringTypes.isSpaceOrPlus(source.toString()))) {
                    return "";
                }
                return null;
            }
        };
        // After the character filter runs, the length filter caps the query at 10 characters.
        mSearchText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(10)});

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.email:
                Intent feedBackIntent = new Intent(this,FeedBackActivity.class);
                feedBackIntent.putExtra("suggestion",getResources().getString(R.string.text_feedback_suggestion));
                startActivity(feedBackIntent);
                break;
            case R.id.search_btn:
                // An empty field shows a long toast instead of searching; whitespace-only text is
                // not empty and is searched. After a search starts, the soft keyboard is hidden
                // using the window token of the field.
                if(!TextUtils.isEmpty(mSearchText.getText().toString())) {
                    ((CategoryPresenter)presenter).searchWords(mSearchText.getText().toString());
                    InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mSearchText.getWindowToken(), 0);
                }else {
                    Toast.makeText(this,"请输入关键字",Toast.LENGTH_LONG).show();
                }

                break;
        }
    }

    /**
     * Parses a JSON object whose count picks the title. A count of 0 uses the first template.
     * Counts from 1 to 100 format the count into the second template and colour it red. Counts
     * above 100 use the third template and also colour the first "100". Example: a count of 42
     * becomes "42" in the second template, and the red span covers its first occurrence.
     */
    @Override
    public void onDictionaryEntries(String json) {
        CommonJsonItemBeanList listBean = JSON.parseObject(json, CommonJsonItemBeanList.class);
        int totalSize = listBean.getCount();

        if (totalSize == 0) {
            mSearchResultTitle.setText(getResources().getString(R.string.poetry_search_result_record_text1));
        } else if(totalSize <= 100) {
            String resultString = String.valueOf(totalSize);
            String text = String.format(getResources().getString(R.string.poetry_search_result_record_text2), resultString);
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
            // indexOf finds the first occurrence of the digits in the formatted text, and the span
            // goes there. EXCLUSIVE_INCLUSIVE lets text typed right after the span take on the
            // colour.
            ssb.setSpan(foregroundColorSpan, text.indexOf(resultString), text.indexOf(resultString) + resultString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            mSearchResultTitle.setText(ssb);
        } else if (totalSize > 100) {
            String resultString = String.valueOf(totalSize);
            String text = String.format(getResources().getString(R.string.poetry_search_result_record_text3), resultString);
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
            ssb.setSpan(foregroundColorSpan, text.indexOf(resultString), text.indexOf(resultString) + resultString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            foregroundColorSpan = new ForegroundColorSpan(Color.RED);
            // A second span marks the literal "100" at its first place in the text; with a count
            // of 250, both "250" and "100" are red.
            ssb.setSpan(foregroundColorSpan, text.indexOf("100"),text.indexOf("100") + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            mSearchResultTitle.setText(ssb);
        }

        // The adapter gets the unparsed JSON string after the title has been updated.
        resultAdapter.setData(json);
    }

    @Override
    public void onDone() {
        // Hands null to the adapter and leaves the result title as it was last set.
        resultAdapter.setData(null);
    }
}
