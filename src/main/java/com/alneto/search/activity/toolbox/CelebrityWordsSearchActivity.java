/*
 * Runs a keyword search and lists the matches. initData wires up the list, the adapter, a
 * newline-blocking input filter and the button. A click with text builds a fresh adapter and asks
 * the ContentPresenter for page 1 of results for that keyword. The UserCallback methods take the
 * replies: onStudyData parses the count, shows it in red in a result line and passes the raw JSON
 * to the adapter. onDone only stops the loading indicator.
 */
package com.alneto.search.activity.toolbox;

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
import com.alneto.search.toolbox.adapter.CelebrityWordsAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.content.ContentPresenter;
import com.alneto.search.callback.user.UserCallback;
import com.alneto.search.view.PullToRefreshView;
import com.alneto.search.view.TopBigTitleView;

/**
 * Keyword search screen. The button sends the typed keyword to the ContentPresenter, and the reply
 * comes back through onStudyData as a JSON string.
 */
public class CelebrityWordsSearchActivity extends BaseActivity implements View.OnClickListener,UserCallback{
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
     * Replaced on each search, so rows from an earlier keyword are dropped rather than mixed with
     * the new ones.
     */
    CelebrityWordsAdapter adapter;

    String keyword;
    /**
     * Reset to 1 on each search and raised by one after each non-empty reply.
     */
    int page=1;
    /**
     * The last parsed reply; only its count is read here.
     */
    CommonJsonItemBeanList result;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_celebrity_words__search_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        // The presenter comes from initExtra, which is protected, so a subclass can supply a
        // differently built ContentPresenter.
        return initExtra();
    }

    @Override
    protected void initView() {

    }
    protected ContentPresenter initExtra(){
       return new ContentPresenter(this);
    }
    @Override
    protected void initData() {
        mTitleView.setTitle(R.string.toolbox_expressions_text_search);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The null check keeps an adapter that already exists when initData runs again.
        if(adapter==null) {
            adapter = new CelebrityWordsAdapter(this);
        }
        // A typed chunk that is exactly one newline is replaced with nothing, so pressing Enter
        // adds no line break. Returning null keeps every other chunk as typed, so a pasted chunk
        // that has a newline among other text does not match.
        InputFilter filter=    new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {
                if (source.toString().contentEquals("\n"))
                    return "";
                return null;
            }
        };
        // setFilters replaces any filters the EditText already had, such as a length limit from
        // the layout.
        mSearchText.setFilters(new InputFilter[]{filter});
        mRecyclerView.setAdapter(adapter);
        mSearchBtn.setOnClickListener(this);
    }

    @Override
    public void onStudyData(String json) {
        // Loading is stopped before the empty check, so an empty reply still clears the indicator.
        mRecyclerView.setLoading(false);
        // An empty or null reply changes nothing else; the result line, the list and page keep
        // their values.
        if(!TextUtils.isEmpty(json)){
            // parseObject maps the JSON onto CommonJsonItemBeanList, and getCount gives the number
            // of matches shown in the result line.
            result= JSON.parseObject(json, CommonJsonItemBeanList.class);
            int count=result.getCount();
            if(count==0){
                mResultView.setText(getResources().getString(R.string.poetry_search_result_record_text1));
            }else{
                String value=String.valueOf(count);
                String text=String.format(getResources().getString(R.string.poetry_search_result_record_text2),value);
                SpannableStringBuilder spannableStringBuilder=new SpannableStringBuilder(text);
                ForegroundColorSpan foregroundColorSpan=new ForegroundColorSpan(Color.RED);
                // The count is found by its first occurrence in the formatted text and coloured
                // red. For example, count 25 whose digits first appear at index 3 gets a span from
                // 3 to 5.
                int index=text.indexOf(value);
                spannableStringBuilder.setSpan(foregroundColorSpan,index,index+value.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                mResultView.setText(spannableStringBuilder);
            }
            // The adapter receives the raw JSON string, not the parsed result object.
            adapter.loadItems(json);
            page++;
        }
    }

    @Override
    public void onDone() {
        // Called when a request ends; it clears the loading state and leaves the list and the
        // result text untouched.
        mRecyclerView.setLoading(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.search_btn:
                // Only a non-empty field starts a search; TextUtils.isEmpty checks length, so
                // whitespace-only text still counts as a keyword.
                if(!TextUtils.isEmpty(mSearchText.getText().toString())){
                    // A new search resets page to 1, starts an empty list and stores the keyword
                    // before the request is sent.
                    page=1;
                    adapter=new CelebrityWordsAdapter(this);
                    mRecyclerView.setAdapter(adapter);
                    keyword=mSearchText.getText().toString();
                    ((ContentPresenter)presenter).searchSayings(1,keyword);
                    // Hides the keyboard attached to the search field's window once the request is
                    // sent; the flag 0 adds no extra hide conditions.
                    InputMethodManager imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mSearchText.getWindowToken(), 0);
                    // The indicator is switched on after the request call and is cleared again by
                    // onStudyData or onDone.
                    mRecyclerView.setLoading(true);
                }else{
                    // Empty input shows a long toast and sends no request.
                    Toast.makeText(this,"请输入关键字",Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }
}
