/*
 * Runs a keyword search for institutional concerns and loads further pages when the list is
 * pulled. The search button stores the keyword, resets pageIndex to 1, asks a
 * FundSearchByPresenter for page 1, hides the keyboard, shows loading and clears the adapter.
 * Replies arrive in onInstitutionalConcerns, which parses them into result, updates the
 * record-count line, hands the JSON to the adapter and moves pageIndex on. onRefresh requests the
 * next page with the stored keyword while pageIndex does not exceed result's total.
 */
package com.alneto.search.activity.finacial;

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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alneto.search.R;
import com.alneto.search.adapter2.InstitutionalConcernAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.fund.FundSearchByPresenter;
import com.alneto.search.callback.data.StatusCallback;
import com.alneto.search.view.PullToRefreshView;
import com.alneto.search.view.TopBigTitleView;

public class InstitutionalSearchActivity extends BaseActivity implements View.OnClickListener, StatusCallback, PullToRefreshView.OnRefreshListener {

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
    TextView mReultView;
    @BindView(R.id.divider)
    View mDivider;

    InstitutionalConcernAdapter adapter;

    /**
     * Page the next request asks for; a search resets it to 1, and each non-empty reply bumps it.
     */
    int pageIndex = 1;
    /**
     * Captured only on search, so later edits to the box do not change the pages that refresh
     * fetches.
     */
    String keyword;

    /**
     * Most recent parsed reply. Its total limits paging, and a new search keeps the old one until
     * its first reply.
     */
    CommonJsonItemBeanList result;

    @Override
    protected BasePresenter createPresenter() {
        return initExtra();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_institution_concern_search_layout;
    }

    protected FundSearchByPresenter initExtra() {
        return new FundSearchByPresenter(this);
    }

    @Override
    protected void initData() {
        mTitleView.setTitle(R.string.text_finacial_institutional_concern_search);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (adapter == null) {
            adapter = new InstitutionalConcernAdapter(this);
        }

        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence s, int start, int end, Spanned dest, int dstart, int dend) {
                // Input that is exactly one newline is turned into an empty string and dropped;
                // returning null leaves other input as typed.
                return s.toString().contentEquals("\n") ? "" : null;
            }
        };
        mSearchText.setFilters(new InputFilter[]{filter});

        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setRefreshListener(this);
        mSearchBtn.setOnClickListener(this);
    }

    @Override
    public void onInstitutionalConcerns(String json) {
        // Loading stops first, whether or not the reply has content.
        mRecyclerView.setLoading(false);
        if (!TextUtils.isEmpty(json)) {
            result = JSON.parseObject(json, CommonJsonItemBeanList.class);

            // A zero count shows the no-record text and makes the header and divider INVISIBLE, so
            // they still take up space.
            if (result.getCount() == 0) {
                String text = getResources().getString(R.string.poetry_search_result_record_text1);
                mReultView.setText(text);
                mIndicatorLayout.setVisibility(View.INVISIBLE);
                mDivider.setVisibility(View.INVISIBLE);
            } else {
                mIndicatorLayout.setVisibility(View.VISIBLE);
                mDivider.setVisibility(View.VISIBLE);
                String count = String.valueOf(result.getCount());
                String format = getResources().getString(R.string.poetry_search_result_record_text2);
                String resultText = String.format(format, count);
                SpannableStringBuilder builder = new SpannableStringBuilder(resultText);
                ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
                // indexOf finds the first place the count's digits appear in the formatted text,
                // and a count of 7 colours one character red there. SPAN_EXCLUSIVE_INCLUSIVE
                // extends the colour to text inserted at its end.
                builder.setSpan(span, resultText.indexOf(count), resultText.indexOf(count) + count.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                mReultView.setText(builder);
            }
            adapter.loadData(json, false);
            // Because pageIndex moves only on a non-empty reply, the next refresh requests a
            // failed page again.
            pageIndex++;
        }
    }

    @Override
    public void onRefresh() {
        if (!TextUtils.isEmpty(keyword)) {
            // Nothing is sent before the first reply. With a total of 2, pages 1 and 2 load, and
            // then pageIndex 3 stops further requests.
            if (result != null && pageIndex <= result.getTotal()) {
                ((FundSearchByPresenter) presenter).loadInstitutionalConcerns(pageIndex, keyword);
                mRecyclerView.setLoading(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_btn:
                // An empty box shows a toast; text made only of spaces still goes out as a
                // keyword.
                if (!TextUtils.isEmpty(mSearchText.getText().toString())) {
                    pageIndex = 1;

                    keyword = mSearchText.getText().toString();
                    ((FundSearchByPresenter) presenter).loadInstitutionalConcerns(pageIndex, keyword);
                    InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(mSearchText.getWindowToken(), 0);
                    mRecyclerView.setLoading(true);
                    adapter.clearData();
                } else {
                    Toast.makeText(this, "请输入关键字", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }
}
