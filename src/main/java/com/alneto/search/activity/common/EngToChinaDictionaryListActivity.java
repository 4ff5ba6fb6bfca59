/*
 * Runs a dictionary search screen. An input filter keeps the search field to one character
 * category at a time and caps it at 30 characters, and the search button sends the text to the
 * CategoryPresenter. The presenter answers through the ProgressTextCallback methods.
 * onDictionaryEntries reads the total count from the JSON and then does one of three things: shows
 * a no-result title, opens a WebActivity detail page for a single hit, or fills dictionaryList
 * through parseList and hands it to the adapter under a count title. onDone passes null to the
 * adapter.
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
import com.alneto.search.activity.finacial.WebActivity;
import com.alneto.search.activity.main.FeedBackActivity;
import com.alneto.search.adapter.EngToChinaDictionaryAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.bean.common.EngToChinaDictionaryDictionaryBean;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.impl.CategoryPresenter;
import com.alneto.search.callback.text.ProgressTextCallback;
import com.alneto.search.util.StringTypes;

import java.util.ArrayList;
import java.util.List;

public class EngToChinaDictionaryListActivity extends BaseActivity implements View.OnClickListener, ProgressTextCallback {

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

    EngToChinaDictionaryAdapter adapter;

    /**
     * Reused holder for the parsed entries. It is created on first use and cleared before each
     * result, so the adapter receives this same list object every time.
     */
    List<EngToChinaDictionaryDictionaryBean> dictionaryList;

    @Override
    protected BasePresenter createPresenter() {
        // onClick later casts the presenter built here to CategoryPresenter, so this method must
        // keep returning that type.
        return newPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_eng_to_china_dictionary_layout;
    }

    protected CategoryPresenter newPresenter() {
        return new CategoryPresenter(this);
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The null check keeps an existing adapter if initView runs again, while the layout
        // manager is still replaced.
        if (adapter == null) {
            adapter = new EngToChinaDictionaryAdapter(this);
        }
        mRecyclerView.setAdapter(adapter);

        mBack.setOnClickListener(this);
        mEmail.setOnClickListener(this);
        mSearchBtn.setOnClickListener(this);
        // Accepts only Chinese, letters or space/plus, and does not allow mixing character types
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Reads the field's whole current text instead of dest and the dstart..dend range,
                // so the check compares against everything already typed, not just the replaced
                // part.
                String strDst = mSearchText.getText().toString();
                if (TextUtils.isEmpty(strDst)) {
                    // With an empty field only the category of the new text is checked. Returning
                    // "" drops the typed text and returning null keeps it.
                    if (!StringTypes.isChineseText(source.toString()) && !StringTypes.isLetters(source.toString()) &&
                            !StringTypes.isSpaceOrPlus(source.toString())) {
                        return "";
                    }
                } else {
                    // With existing text, input outside the allowed categories is dropped.
                    // Otherwise it is kept only when getCharType gives 4 for either side or the
                    // same value for both.
                    if (!StringTypes.isChineseText(source.toString()) && !StringTypes.isLetters(source.toString()) &&
                            !StringTypes.isSpaceOrPlus(source.toString())) {
                        return "";
                    } else if (StringTypes.getCharType(strDst) == 4 ||
                            StringTypes.getCharType(source.toString()) == 4 || StringTypes.getCharType(strDst) == StringTypes.getCharType(source.toString())) {
                        // Returning null accepts source unchanged.
                        return null;
                    } else {
                        return "";
                    }
                }
                return null;
            }
        };
        // Filters run in array order, so the category filter sees the input before the
        // 30-character cap trims it.
        mSearchText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(30)});
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.email:
                Intent intent = new Intent(EngToChinaDictionaryListActivity.this, FeedBackActivity.class);
                // The feedback screen receives a preset suggestion text under the "suggestion"
                // extra.
                intent.putExtra("suggestion", getResources().getString(R.string.text_feedback_suggestion));
                startActivity(intent);
                break;
            case R.id.search_btn:
                // Empty text shows a toast and sends no request. Otherwise the request goes out
                // and the soft keyboard is hidden from this field's window.
                if (!TextUtils.isEmpty(mSearchText.getText().toString())) {
                    ((CategoryPresenter) presenter).searchEnglishWords(mSearchText.getText().toString());
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mSearchText.getWindowToken(), 0);
                } else {
                    Toast.makeText(this, "请输入关键字", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }


    @Override
    public void onDictionaryEntries(String json) {
        // Lazy creation followed by clear means every result starts from an empty list, even in
        // the zero-count branch that never parses.
        if (dictionaryList == null) {
            dictionaryList = new ArrayList<>();
        }
        dictionaryList.clear();
        // Only the count is read here; parseList parses the same JSON again to get the entries.
        CommonJsonItemBeanList item = JSON.parseObject(json, CommonJsonItemBeanList.class);
        int searchCount = item.getCount();
        if (searchCount == 0) {
            // A count of zero passes the emptied list to the adapter, so earlier results
            // disappear.
            mSearchResultTitle.setText(getResources().getString(R.string.poetry_search_result_record_text1));
            adapter.setItems(dictionaryList);
        } else if (searchCount == 1) {
            // A single hit skips the list. Its id is appended to the detail page address, and
            // WebActivity opens that page with refresh turned off. The adapter is not updated in
            // this branch.
            parseList(json);
            mSearchResultTitle.setText("");
            Intent intent = new Intent(EngToChinaDictionaryListActivity.this, WebActivity.class);
            String url = "http://ww1.dict-service.example/51cc/m11019/detail.php?id=" + dictionaryList.get(0).getId();
            intent.putExtra("webUrl", url);
            // The title extra is the string resource id as an int, not the resolved text.
            intent.putExtra("title", R.string.text_eng_china_dictionary);
            intent.putExtra("canRefresh", false);
            startActivity(intent);
        } else if (searchCount <= 100) {
            int num = searchCount;
            String strNum = String.valueOf(num);
            // Counts up to 100 other than 0 and 1 land here. For example, 37 gives strNum "37",
            // and the span covers the first "37" found in the formatted text.
            String text = String.format(getResources().getString(R.string.poetry_search_result_record_text2), String.valueOf(num));
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
            // EXCLUSIVE_INCLUSIVE lets text inserted right after the span take on its color.
            builder.setSpan(redSpan, text.indexOf(strNum), text.indexOf(strNum) + strNum.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            mSearchResultTitle.setText(builder);

            parseList(json);
            adapter.setItems(dictionaryList);
        } else if (searchCount > 100) {
            int num = searchCount;
            String strNum = String.valueOf(num);
            // Above 100 a second template is used. For example, 250 colors "250", and the next
            // span colors the first "100" found in the text.
            String text = String.format(getResources().getString(R.string.poetry_search_result_record_text3), String.valueOf(num));
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
            builder.setSpan(redSpan, text.indexOf(strNum), text.indexOf(strNum) + strNum.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            //标红100

            ForegroundColorSpan redSpan1 = new ForegroundColorSpan(Color.RED);
            builder.setSpan(redSpan1, text.indexOf("100"), text.indexOf("100") + "100".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            mSearchResultTitle.setText(builder);

            parseList(json);
            adapter.setItems(dictionaryList);
        }
    }

    private void parseList(String data) {
        // Empty or null data clears the list and returns. Otherwise the list's contents are
        // replaced by the listData array, parsed as entry beans.
        if (TextUtils.isEmpty(data)) {
            if (dictionaryList != null) {
                dictionaryList.clear();
            }
            return;
        }
        if (dictionaryList == null) {
            dictionaryList = new ArrayList<>();
        }
        dictionaryList.clear();
        CommonJsonItemBeanList listItem = JSON.parseObject(data, CommonJsonItemBeanList.class);
        dictionaryList.addAll(JSON.parseArray(listItem.getlistData(), EngToChinaDictionaryDictionaryBean.class));
    }

    @Override
    public void onDone() {
        // Passes null, not dictionaryList, to the adapter when the presenter reports it is done.
        adapter.setItems(null);
    }

}
