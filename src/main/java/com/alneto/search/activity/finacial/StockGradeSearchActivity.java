/*
 * Searches stock grades by keyword and shows the matches page by page in a PullToRefreshView. A
 * search click stores the keyword, resets the page to 1 and asks the SearchWordPresenter for that
 * page. Each non-empty reply arrives in onStockGrades, which updates the result header, feeds the
 * adapter and advances pageIndex. When the list's refresh listener fires, onRefresh requests the
 * next page with the saved keyword while pages remain. keyword, searchResult and pageIndex are the
 * paging state these three methods share.
 */
package com.alneto.search.activity.finacial;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputFilter;
import android.text.Spannable;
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
import com.alneto.search.adapter2.StockGradeAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.callback.data.SizeCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.fund.SearchWordPresenter;
import com.alneto.search.view.PullToRefreshView;
import com.alneto.search.view.TopBigTitleView;

public class StockGradeSearchActivity extends BaseActivity implements View.OnClickListener, SizeCallback, PullToRefreshView.OnRefreshListener {

    @Override
    protected BasePresenter createPresenter() {
        return initExtra();
    }

    @Override
    protected void initView() {

    }

    @BindView(R.id.recycler)
    PullToRefreshView mRecyclerView;
    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;
    @BindView(R.id.search_btn)
    Button mSearchBtn;
    @BindView(R.id.search_text)
    EditText mSearchText;
    @BindView(R.id.indicator_layout)
    LinearLayout mIndicatorLayout;
    @BindView(R.id.result_view)
    TextView mResultView;
    /**
     * Built in initData and emptied on each new search, so the pages of a new keyword do not mix
     * with the old ones.
     */
    StockGradeAdapter adapter;
    @BindView(R.id.divider)
    View mDivider;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_grade_search_layout;
    }

    protected SearchWordPresenter initExtra() {
        return new SearchWordPresenter(this);
    }

    /**
     * Keyword of the last accepted search rather than the live text of the field, so paging keeps
     * using it even after the box is edited.
     */
    String keyword;
    @Override
    protected void initData() {
        mTitleView.setTitle(R.string.text_finacial_stock_grade_search);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (adapter == null) {
            adapter = new StockGradeAdapter(this);
        }
        // Reject newline input so the search field stays single-line
        InputFilter normalfilter = new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only a source that is exactly one newline is replaced by an empty string;
                // returning null accepts any other input as typed.
                if (source.toString().contentEquals("\n")) {
                    return "";
                }
                return null;
            }
        };
        mSearchText.setFilters(new InputFilter[]{normalfilter});
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setRefreshListener(this);
        mSearchBtn.setOnClickListener(this);
    }

    CommonJsonItemBeanList searchResult;
    /**
     * Next page number to request: set to 1 on every search and increased by one after each
     * non-empty reply.
     */
    int pageIndex = 1;
    @Override
    public void onStockGrades(String json) {
        // Clears the loading flag first, so an empty reply still ends the loading state set in
        // onClick or onRefresh.
        mRecyclerView.setLoading(false);
        if (!TextUtils.isEmpty(json)) {
            searchResult = JSON.parseObject(json, CommonJsonItemBeanList.class);
            int count = searchResult.getCount();
            if (count == 0) {
                mResultView.setText(getResources().getString(R.string.poetry_search_result_record_text1));
                mIndicatorLayout.setVisibility(View.INVISIBLE);
                mDivider.setVisibility(View.INVISIBLE);
            } else {
                mIndicatorLayout.setVisibility(View.VISIBLE);
                mDivider.setVisibility(View.VISIBLE);
                String countString = String.valueOf(count);
                String str = String.format(getResources().getString(R.string.poetry_search_result_record_text2), countString);
                SpannableStringBuilder builder = new SpannableStringBuilder(str);
                ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.RED);
                // Red span over the count: with count 7, the span covers the first "7" in the
                // formatted text and is one character long.
                builder.setSpan(blackSpan, str.indexOf(countString), str.indexOf(countString) + countString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                mResultView.setText(builder);
            }
            adapter.setData(json, false);
            pageIndex++;
        }
    }

    @Override
    public void onRefresh() {
        // More is requested only after a search has returned something, and only while pageIndex
        // is at most the total from the latest reply. With a total of 3, replies for pages 1, 2
        // and 3 lift pageIndex to 4, and further refreshes do nothing.
        if(!TextUtils.isEmpty(keyword)&&searchResult!=null&&(pageIndex<=searchResult .getTotal())) {
            ((SearchWordPresenter) presenter).loadStockGrades( pageIndex,keyword,"","");
            mRecyclerView.setLoading(true);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_btn:
                if (!TextUtils.isEmpty(mSearchText.getText().toString())) {
                    // A new search restarts paging: pageIndex goes back to 1, the keyword is
                    // captured, and the adapter is emptied so only the new keyword's pages are
                    // listed.
                    pageIndex = 1;
                    keyword = mSearchText.getText().toString();
                    ((SearchWordPresenter) presenter).loadStockGrades( pageIndex, keyword,"","");
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mSearchText.getWindowToken(), 0);
                    mRecyclerView.setLoading(true);
                    adapter.clear();
                } else {
                    Toast.makeText(this, "请输入关键字", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
}
