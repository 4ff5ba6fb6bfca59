/*
 * Searches public funds by name and lists the matches. createPresenter hands this activity to a
 * PublicFundPresenter as its ByteProgressCallback. The search button sends the typed text to that
 * presenter, and the JSON it reports through onPublicFunds updates both the result header and the
 * adapter. initData wires the list, the click listeners and the input filter onto the bound views.
 */
package com.alneto.search.activity.finacial;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alneto.search.R;
import com.alneto.search.adapter2.SearchPublicFundAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.callback.data.ByteProgressCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.fund.PublicFundPresenter;

public class PublicFundsSearchActivity extends BaseActivity implements View.OnClickListener,ByteProgressCallback {

    /**
     * Created in initData only if not yet present; receives each search result as raw JSON.
     */
    SearchPublicFundAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        return initExtra();
    }

    @Override
    protected void initView() {

    }


    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.search_text)
    EditText mSearchText;
    @BindView(R.id.search_btn)
    Button mSearchBtn;
    @BindView(R.id.search_result_title)
    TextView mSearchResultTitle;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.fund_type_title_layout)
    LinearLayout mSearchResultLayout;
    @BindView(R.id.divider1)
    View mDivider;
    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_search_public_funds_layout;
    }
    /**
     * Returns the concrete type because onClick casts the presenter back to PublicFundPresenter.
     */
    protected PublicFundPresenter initExtra() {
        return  new PublicFundPresenter(this);
    }
    @Override
    protected void initData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        if(adapter==null){
            adapter = new SearchPublicFundAdapter(this);
        }
        mRecyclerView.setAdapter(adapter);
        mBack.setOnClickListener(this);
        mSearchBtn.setOnClickListener(this);
        // Reject newline input so the search field stays single-line
        InputFilter normalfilter = new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only a source that is exactly one newline is dropped, by returning an empty
                // string. Any other input, including pasted text that contains a newline among
                // other characters, is accepted unchanged by returning null.
                if (source.toString().contentEquals("\n")) {
                    return "";
                }
                return null;
            }
        };
        mSearchText.setFilters(new InputFilter[]{normalfilter});
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.search_btn:
                // Blank input shows a toast and sends nothing; otherwise the text goes to the
                // presenter with -1 as the second argument.
                if(!TextUtils.isEmpty(mSearchText.getText().toString())){
                    ((PublicFundPresenter)presenter).loadPublicFundsByName(mSearchText.getText().toString(),-1);
                    // Closes the soft keyboard using the search field's window token once the
                    // request is made.
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mSearchText.getWindowToken(),0);
                }else {
                    Toast.makeText(this,"请输入关键字",Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public void onPublicFunds(String json, int type) {
        // An empty or null response changes nothing, so the header and list from the previous
        // search stay on screen.
        if(!TextUtils.isEmpty(json)) {
            int count = JSON.parseObject(json, CommonJsonItemBeanList.class).getCount();
            // Zero hits swap in the no-result text and hide the column header row and the divider;
            // INVISIBLE keeps their space in the layout.
            if(count==0) {
                mSearchResultTitle.setText(getResources().getString(R.string.poetry_search_result_record_text1));
                mSearchResultLayout.setVisibility(View.INVISIBLE);
                mDivider.setVisibility(View.INVISIBLE);
            }else  {
                mSearchResultLayout.setVisibility(View.VISIBLE);
                mDivider.setVisibility(View.VISIBLE);
                String countString =  String.valueOf(count);
                String str = String.format(getResources().getString(R.string.poetry_search_result_record_text2),countString);
                SpannableStringBuilder builder = new SpannableStringBuilder(str);
                ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.RED);
                // Colors the count red. For count 12, countString is "12", and the span starts at
                // the first "12" in the formatted text and runs for two characters.
                // EXCLUSIVE_INCLUSIVE lets text inserted right after the count take the color too.
                builder.setSpan(blackSpan, str.indexOf(countString), str.indexOf(countString) + countString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                mSearchResultTitle.setText(builder);

            }
            adapter.loadData(json);
        }
    }
}
