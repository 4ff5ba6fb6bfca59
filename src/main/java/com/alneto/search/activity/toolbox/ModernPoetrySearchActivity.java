/*
 * Runs a keyword search for modern poetry and lists the results. A tap on the search button with
 * non-empty text does several things: it resets the page counter, attaches a new empty
 * ModernPoetryAdapter, passes the keyword to ContentPresenter.searchModernPoems, hides the
 * keyboard and turns the list's loading state on. The presenter reports back through onStudyData
 * or onDone. onStudyData ends loading, writes a result-count line with the number in red, hands
 * the raw JSON to the adapter and advances the page. onDone only ends loading. The view fields are
 * filled by ModernPoetrySearchActivity_ViewBinding.
 */
package com.alneto.search.activity.toolbox;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alneto.search.R;
import com.alneto.search.adapter3.ModernPoetryAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.callback.user.UserCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.content.ContentPresenter;
import com.alneto.search.view.PullToRefreshView;
import com.alneto.search.view.TopBigTitleView;

/**
 * Search screen for modern poetry. The search button sends the typed keyword to the
 * ContentPresenter, and results come back through onStudyData or onDone.
 */
public class ModernPoetrySearchActivity extends BaseActivity implements View.OnClickListener, UserCallback {
    /**
     * Last parsed response; onStudyData replaces it on every non-empty JSON and reads its count
     * from it.
     */
    CommonJsonItemBeanList result;
    ModernPoetryAdapter adapter;
    @BindView(R.id.recycler)
    PullToRefreshView mRecyclerView;
    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;
    @BindView(R.id.search_btn)
    Button mSearchBtn;
    @BindView(R.id.search_text)
    EditText mSearchText;
    @BindView(R.id.result_view)
    TextView mResultView;
    /**
     * Starts at 1, is set back to 1 by each new search and goes up by one after each non-empty
     * response.
     */
    int page = 1;
    String keyword;

    @Override
    protected void initView() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modern_poetry_search_layout;
    }

    /**
     * The presenter built here is what createPresenter hands back, and onClick casts presenter to
     * ContentPresenter, so both must keep producing that type.
     */
    protected ContentPresenter initExtra() {
        return new ContentPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return initExtra();
    }

    @Override
    protected void initData() {
        mTitleView.setTitle(R.string.toolbox_modern_poetry_text_search);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (adapter == null)
            adapter = new ModernPoetryAdapter(this);
        // Drops an insertion that is exactly one newline by returning an empty replacement, and
        // returns null to keep any other input unchanged; pasted text holding a newline among
        // other characters is not exactly a newline, so it passes.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.toString().contentEquals("\n")) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces any filters the EditText already had, such as a length limit set in
        // the layout.
        mSearchText.setFilters(new InputFilter[]{filter});

        mRecyclerView.setAdapter(adapter);
        mSearchBtn.setOnClickListener(this);
    }

    @Override
    public void onStudyData(String json) {
        // Loading is turned off before the empty check, so an empty response still ends it.
        mRecyclerView.setLoading(false);
        if (!TextUtils.isEmpty(json)) {
            this.result= JSON.parseObject(json, CommonJsonItemBeanList.class);
            int count = this.result.getCount();
            if(count == 0)
                mResultView.setText(getResources().getString(R.string.poetry_search_result_record_text1));
            else {
                String resultCount = String.valueOf(count);
                String text = String.format(getResources().getString(R.string.poetry_search_result_record_text2), resultCount);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
                // With count 12, resultCount is "12" and the span runs from the first "12" in the
                // formatted text to two characters later; indexOf finds the first occurrence, so
                // the red span lands on those digits wherever they first appear.
                int start = text.indexOf(resultCount);
                int end = text.indexOf(resultCount) + resultCount.length();
                // SPAN_EXCLUSIVE_INCLUSIVE means text typed right after the number would also turn
                // red, but text typed before it would not.
                spannableStringBuilder.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                mResultView.setText(spannableStringBuilder);
            }
            // The adapter is given the raw JSON string rather than the parsed result.
            this.adapter.loadData(json);
            page++;
        }
    }

    @Override
    public void onDone() {
        mRecyclerView.setLoading(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_btn:
                // TextUtils.isEmpty checks only for null or zero length, so text made of spaces
                // still starts a search.
                if(!TextUtils.isEmpty(mSearchText.getText().toString())){
                    page = 1;
                    // A new search starts an empty list, so old results are not kept.
                    adapter = new ModernPoetryAdapter(this);
                    mRecyclerView.setAdapter(adapter);
                    keyword = mSearchText.getText().toString();
                    ((ContentPresenter) presenter).searchModernPoems(keyword);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mSearchText.getWindowToken(), 0);
                    // The loading state stays on until onStudyData or onDone reports back.
                    mRecyclerView.setLoading(true);
                }else{
                    Toast.makeText(ModernPoetrySearchActivity.this, "请输入关键字", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }

}
