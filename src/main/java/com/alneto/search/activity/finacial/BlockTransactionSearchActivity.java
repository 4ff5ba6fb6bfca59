/*
 * Searches block trades by a typed keyword and pages through the results with a FundListPresenter.
 * The search button resets pageNo to 1, saves the keyword and asks for page 1. Each non-empty JSON
 * answer in onBlockTrades is parsed for a record count, which is shown in a result line with the
 * count in red; the JSON then goes to the adapter and pageNo moves on. Pull-to-refresh asks for
 * the next page only after a search has produced a parsed result and while pageNo is within that
 * result's total. Newlines typed into the search box are filtered out.
 */
package com.alneto.search.activity.finacial;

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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alneto.search.R;
import com.alneto.search.adapter2.BlockTransactionAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.callback.data.NameCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.fund.FundListPresenter;
import com.alneto.search.view.PullToRefreshView;
import com.alneto.search.view.TopBigTitleView;

/**
 * 大宗交易搜索Activity
 */

public class BlockTransactionSearchActivity extends BaseActivity implements View.OnClickListener,
        NameCallback, PullToRefreshView.OnRefreshListener {
    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;

    @BindView(R.id.search_text)
    EditText mSearchText;

    @BindView(R.id.search_btn)
    Button mSearchBtn;

    @BindView(R.id.recycler)
    PullToRefreshView mRecyclerView;

    @BindView(R.id.result_view)
    TextView mResultView;
    @BindView(R.id.divider)
    View mDivider;
    @BindView(R.id.indicator_layout)
    LinearLayout mIndicatorLayout;
    /**
     * The keyword of the last search started from the button; later pages reuse it even if the box
     * has been edited since.
     */
    String keyword;
    BlockTransactionAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        return initExtra();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_block_transaction_search_layout;
    }

    protected FundListPresenter initExtra() {
        return new FundListPresenter(this);
    }

    @Override
    protected void initData() {
        mTitleView.setTitle(R.string.text_block_transaction_search);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (null == adapter) {
            adapter = new BlockTransactionAdapter(this);
        }
        // drop newlines typed into the search box
        InputFilter filter = new InputFilter() {
            public CharSequence filter(CharSequence src, int start, int end, Spanned dst, int dstart, int dend) {
                // By the InputFilter contract, returning an empty string discards the inserted
                // text and returning null keeps it as typed. Only an insertion that is exactly one
                // newline is dropped, so pasted text with a newline among other characters still
                // passes.
                if (src.toString().contentEquals("\n")) {
                    return "";
                }
                return null;
            }
        };
        mSearchText.setFilters(new InputFilter[]{filter});
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setRefreshListener(this);
        mSearchBtn.setOnClickListener(this);
    }


    /**
     * The next page to ask for; reset to 1 by each new search and advanced by each non-empty
     * answer.
     */
    int pageNo = 1;
    /**
     * The parsed form of the latest non-empty answer; onRefresh reads its total to stop paging.
     */
    CommonJsonItemBeanList searchResult;

    @Override
    public void onBlockTrades(String json) {
        // Loading is turned off first, so an empty answer still ends the indicator.
        mRecyclerView.setLoading(false);
        if (!TextUtils.isEmpty(json)) {
            searchResult = JSON.parseObject(json, CommonJsonItemBeanList.class);
            int count = searchResult.getCount();
            if (count == 0) {
                mResultView.setText(getResources().getString(R.string.poetry_search_result_record_text1));
                // INVISIBLE hides the indicator and divider but keeps their space in the layout.
                mIndicatorLayout.setVisibility(View.INVISIBLE);
                mDivider.setVisibility(View.INVISIBLE);
            } else {
                mIndicatorLayout.setVisibility(View.VISIBLE);
                mDivider.setVisibility(View.VISIBLE);
                String record = String.valueOf(count);
                String result = String.format(getResources().getString(R.string.poetry_search_result_record_text2),
                        record);
                SpannableStringBuilder builder = new SpannableStringBuilder(result);
                ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
                // The first place the count's digits occur in the formatted text marks the span.
                // For example, if the text read found 12 records, start would be 6 and the span
                // would end at 8.
                int start = result.indexOf(record);
                // With EXCLUSIVE_INCLUSIVE, text inserted right after the span takes its red
                // colour and text inserted right before it does not.
                builder.setSpan(redSpan, start, start + record.length(), Spanned
                        .SPAN_EXCLUSIVE_INCLUSIVE);
                mResultView.setText(builder);
            }
            adapter.loadData(json);
            pageNo++;
        }

    }


    @Override
    public void onRefresh() {
        // Example: with getTotal() at 3, pages 1 to 3 can be requested; once the third answer
        // arrives pageNo is 4 and pulling does nothing. Pulling also does nothing before any
        // keyword has been searched or any answer parsed.
        if (!TextUtils.isEmpty(keyword) && searchResult != null && (pageNo <= searchResult.getTotal())) {
            ((FundListPresenter) presenter).loadBlockTrades(pageNo, keyword);
            mRecyclerView.setLoading(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_btn:
                if (!TextUtils.isEmpty(mSearchText.getText().toString())) {
                    // pageNo goes back to 1, but searchResult still holds the previous search
                    // until this request is answered.
                    pageNo = 1;
                    keyword = mSearchText.getText().toString();
                    ((FundListPresenter) presenter).loadBlockTrades(pageNo, keyword);
                    // Closes the soft keyboard that was open for the search box.
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mSearchText.getWindowToken(), 0);
                    mRecyclerView.setLoading(true);
                } else {
                    Toast.makeText(this, "请输入关键字", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
}
