/*
 * Searches idioms by keyword and lists the results. createPresenter supplies a CategoryPresenter
 * built with this activity, and the search button sends the typed text to its searchIdioms. Result
 * JSON comes back through onDictionaryEntries, which writes a result-count heading and hands the
 * JSON to the list adapter. Filters set in initData restrict what can be typed into the search
 * box, and the mail icon opens the feedback screen.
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
import com.alneto.search.adapter.TextDictionaryAdapter;
import com.alneto.search.activity.main.FeedBackActivity;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.callback.text.ProgressTextCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.impl.CategoryPresenter;
import com.alneto.search.util.StringTypes;

public class IdomDictionaryListActivity extends BaseActivity implements View.OnClickListener,ProgressTextCallback{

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

    /**
     * Created once in initData and fed raw JSON strings by the result callbacks.
     */
    TextDictionaryAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        // onClick casts presenter to CategoryPresenter, so the presenter built here must stay of
        // that type.
        return initExtra();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_idom_dictionary_layout;
    }

    protected CategoryPresenter initExtra() {
        return new CategoryPresenter(this);
    }

    @Override
    protected void initData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        if(adapter == null){
            adapter = new TextDictionaryAdapter(this, 3);
        }
        mRecyclerView.setAdapter(adapter);
        mBack.setOnClickListener(this);
        mEmail.setOnClickListener(this);
        mSearchBtn.setOnClickListener(this);

        // Returning null keeps the inserted text as typed, and returning an empty string drops it.
        // Only text that StringTypes classifies as Chinese, or as spaces or plus signs, gets in.
        // The check runs on each inserted chunk, such as a single keystroke or a whole paste.
        InputFilter searchFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                return StringTypes.isChineseText(source.toString()) || StringTypes.isSpaceOrPlus(source.toString()) ? null : "";
            }
        };

        // Filters run in array order, so text that passes the character check is then capped at 10
        // characters in total.
        mSearchText.setFilters(new InputFilter[]{searchFilter, new InputFilter.LengthFilter(10)});
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.email:
                // The feedback screen receives a preset suggestion text under the "suggestion"
                // extra.
                Intent intent = new Intent(this,FeedBackActivity.class);
                intent.putExtra("suggestion",getResources().getString(R.string.text_feedback_suggestion));
                startActivity(intent);
                break;
            case R.id.search_btn:
                // Empty input shows a toast instead of searching; otherwise the soft keyboard is
                // hidden after the request is sent.
                if(!TextUtils.isEmpty(mSearchText.getText().toString())){
                    ((CategoryPresenter)presenter).searchIdioms(mSearchText.getText().toString());
                    ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mSearchText.getWindowToken(),0);
                }else{
                    Toast.makeText(this,"请输入关键字",Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public void onDictionaryEntries(String json) {
        int totalCount = JSON.parseObject(json, CommonJsonItemBeanList.class).getCount();
        if(totalCount == 0){
            mSearchResultTitle.setText(getResources().getString(R.string.poetry_search_result_record_text1));
        }else if(totalCount <= 100){
            String countStr = String.valueOf(totalCount);
            String str = String.format(getResources().getString(R.string.poetry_search_result_record_text2), countStr);
            SpannableStringBuilder style = new SpannableStringBuilder(str);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
            // The span starts where the count digits first appear in the formatted text, so the
            // template must contain the count for indexOf to give a valid start.
            int start = str.indexOf(countStr);
            style.setSpan(span,start,start + countStr.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            mSearchResultTitle.setText(style);
        }else if(totalCount > 100){
            String countStr = String.valueOf(totalCount);
            String str = String.format(getResources().getString(R.string.poetry_search_result_record_text3), countStr);
            SpannableStringBuilder style = new SpannableStringBuilder(str);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);

            int start = str.indexOf(countStr);

            String maxCountStr = "100";

            // The over-100 template is expected to contain the literal 100, which is highlighted
            // as well.
            int mStart = str.indexOf(maxCountStr);

            style.setSpan(span,start,start + countStr.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            style.setSpan(new ForegroundColorSpan(Color.RED),mStart,mStart + maxCountStr.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            mSearchResultTitle.setText(style);
        }
        adapter.setData(json);
    }

    @Override
    public void onDone() {
        adapter.setData(null);
    }
}
