/*
 * Searches dictionary entries by keyword and lists the matches. The search box accepts at most 10
 * characters, and a filter admits only text that StringTypes classes as Chinese, letters, or
 * space/plus, without mixing character types. The search button hands the text to
 * CategoryPresenter.searchCharacters. Results arrive through the ProgressTextCallback method
 * onDictionaryEntries as a JSON string, which fills a count line above the list and is passed
 * whole to TextDictionaryAdapter.
 */
package com.alneto.search.activity.common;

import android.content.Context;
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
import com.alneto.search.activity.main.FeedBackActivity;
import com.alneto.search.adapter.TextDictionaryAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.callback.text.ProgressTextCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.impl.CategoryPresenter;
import com.alneto.search.util.StringTypes;

public class TextDictionaryListActivity extends BaseActivity implements View.OnClickListener,ProgressTextCallback{
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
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

    TextDictionaryAdapter searchAdapter;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_text_dictionary_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Goes through initExtra, so a subclass can supply its own CategoryPresenter by overriding
        // that method.
        return initExtra();
    }

    protected CategoryPresenter initExtra(){
        return new CategoryPresenter(this);
    }

    @Override
    protected void initData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Keeps an existing adapter if initData runs again.
        if (searchAdapter==null)
            searchAdapter = new TextDictionaryAdapter(this, 1);
        mRecyclerView.setAdapter(searchAdapter);

        mBack.setOnClickListener(this);
        mEmail.setOnClickListener(this);
        mSearchBtn.setOnClickListener(this);

        InputFilter filter=new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Checks the box's whole current text, not dest, to decide which rule applies.
                String str = mSearchText.getText().toString();
                // When the box is empty, the input is kept only if StringTypes accepts it as
                // Chinese, letters, or space/plus. Returning "" discards the input; returning null
                // keeps it.
                if (TextUtils.isEmpty(str)){
                    if (!(StringTypes.isChineseText(source.toString()) || StringTypes.isLetters(source.toString()) || StringTypes.isSpaceOrPlus(source.toString())))
                        return "";
                    return null;
                }else {
                    // When the box is not empty, the input is also discarded if neither the
                    // existing text nor the input has getCharType 4 and their types differ. For
                    // example, existing type 1 with input type 2 is dropped, while either side
                    // being 4 lets the input through.
                    if (!(StringTypes.isChineseText(source.toString()) || StringTypes.isLetters(source.toString()) || StringTypes.isSpaceOrPlus(source.toString())) ||
                            (StringTypes.getCharType(str) != 4 && StringTypes.getCharType(source.toString()) != 4 && StringTypes.getCharType(str) != StringTypes.getCharType(source.toString()))){
                        return "";
                    }
                    return null;
                }
            }
        };
        // The type filter runs before the LengthFilter, which caps the box at 10 characters.
        mSearchText.setFilters(new InputFilter[]{filter,new InputFilter.LengthFilter(10)});
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.email:
                Intent intent = new Intent(this, FeedBackActivity.class);
                intent.putExtra("suggestion", getResources().getString(R.string.text_feedback_suggestion));
                startActivity(intent);
                break;
            case R.id.search_btn:
                // Blank input shows a toast instead of searching. A real search also hides the
                // soft keyboard from the box's window.
                if (!TextUtils.isEmpty(mSearchText.getText().toString())) {
                    ((CategoryPresenter) presenter).searchCharacters(mSearchText.getText().toString());
                    InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(mSearchText.getWindowToken(), 0);
                } else {
                    Toast.makeText(this,"请输入关键字",Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public void onDictionaryEntries(String json) {
        // The count line uses the parsed count field, while the adapter receives the raw JSON at
        // the end of this method.
        CommonJsonItemBeanList itemBeanList = JSON.parseObject(json, CommonJsonItemBeanList.class);
        int size = itemBeanList.getCount();
        // Three ranges choose the message: 0 uses text1, 1 to 100 uses text2 with the count, and
        // above 100 uses text3 with the count.
        if (size == 0) {
            mSearchResultTitle.setText(getResources().getString(R.string.poetry_search_result_record_text1));
        } else if (size <= 100) {
            String key = String.valueOf(size);
            String content = String.format(getResources().getString(R.string.poetry_search_result_record_text2), key);
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
            // Colours the first occurrence of the count in the formatted text. For example, size
            // 42 gives key "42", and the red span covers the two characters where "42" first
            // appears.
            int index = content.indexOf(key);
            builder.setSpan(foregroundColorSpan, index, index + key.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            mSearchResultTitle.setText(builder);
        } else if (size > 100) {
            String key = String.valueOf(size);

            String content = String.format(getResources().getString(R.string.poetry_search_result_record_text3), key);

            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
            int index = content.indexOf(key);
            builder.setSpan(foregroundColorSpan, index, index + key.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            foregroundColorSpan = new ForegroundColorSpan(Color.RED);
            // Also colours the first "100" in the text3 message, a span three characters long. For
            // example, size 250 marks both "250" and "100".
            index = content.indexOf("100");
            builder.setSpan(foregroundColorSpan, index, index + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            mSearchResultTitle.setText(builder);
        }
        // Runs for every count, including 0, so the list always reflects the latest response.
        searchAdapter.setData(json);
    }

    @Override
    public void onDone() {
        searchAdapter.setData(null);
    }
}
