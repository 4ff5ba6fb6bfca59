/*
 * Sends a keyword and two spinner positions to ContentPresenter.searchPoems and shows what comes
 * back through the UserCallback methods. A search click greys out the button and hides the
 * keyboard. onStudyData parses the JSON only for its count, writes a summary line with the count
 * in red, then hands the raw JSON to the adapter. onDone empties the adapter instead. Both
 * callbacks restore the button's selected look. initData must run before any click or callback,
 * because it creates the adapter and registers every listener.
 */
package com.alneto.search.activity.toolbox;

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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alneto.search.R;
import com.alneto.search.adapter3.SearchResultAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.callback.user.UserCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.content.ContentPresenter;

//工具箱 古籍检索
public class ToolboxSearchActivity extends BaseActivity implements View.OnClickListener, UserCallback {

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
    @BindView(R.id.spinner_type)
    Spinner mSpinnerType;
    @BindView(R.id.spinner_range)
    Spinner mSpinnerRange;
    @BindView(R.id.search_result_title)
    TextView mSearchResultTitle;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    /**
     * Created once in initData and never replaced; both callbacks call it without a null check.
     */
    SearchResultAdapter adapter;
    private int typeIndex;
    private int rangeIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_toolbox_search_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return initExtra();
    }

    /**
     * Overrides must keep returning a ContentPresenter, because onClick casts the presenter to
     * that type before calling searchPoems.
     */
    protected ContentPresenter initExtra() {
        return new ContentPresenter(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        mTitle.setText(R.string.toolbox_ancient_search_text);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The null check keeps an existing adapter, and the rows it holds, if initData runs again.
        if (adapter == null) {
            adapter = new SearchResultAdapter(this);
        }
        mRecyclerView.setAdapter(adapter);

        mBack.setOnClickListener(this);
        mEmail.setOnClickListener(this);
        mSearchBtn.setOnClickListener(this);
        mSpinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position is stored as-is and sent to searchPoems. Both indexes stay
                // 0 until a spinner reports a selection.
                typeIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mSpinnerRange.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                rangeIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Returning "" discards an insertion that is exactly one newline, such as the Enter key.
        // Returning null keeps any other input as typed, so pasted text with a newline among other
        // characters still goes in.
        InputFilter filter = new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                return source.toString().contentEquals("\n") ? "" : null;
            }
        };
        // setFilters replaces the field's whole filter array, so this is the only filter left on
        // the search box.
        mSearchText.setFilters(new InputFilter[]{filter});
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.search_btn:
                // Only an empty string is rejected; a keyword made of spaces is still sent.
                if (!TextUtils.isEmpty(mSearchText.getText().toString())){
                    ((ContentPresenter)presenter).searchPoems(typeIndex,rangeIndex,mSearchText.getText().toString());
                    // The button gets the unselected look while a search is pending. onStudyData
                    // and onDone put the selected look back.
                    mSearchBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.search_btn_shape_unselecte));
                    mSearchBtn.setTextColor(Color.GRAY);
                    // The keyboard is hidden through the search field's window token, whichever
                    // view has focus.
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mSearchText.getWindowToken(), 0); //强制隐藏键盘
                }else {
                    Toast.makeText(ToolboxSearchActivity.this,"请输入关键字",Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStudyData(String json) {
        // The count comes from the bean's count value, not from the number of items in the JSON.
        CommonJsonItemBeanList jsonItemBeanList = JSON.parseObject(json,CommonJsonItemBeanList.class);
        int counts = jsonItemBeanList.getCount();
        // The count chooses the template: 0 gives text1 with no number, 1 to 100 gives text2, and
        // above 100 gives text3.
        if (counts == 0){
            mSearchResultTitle.setText(getResources().getString(R.string.poetry_search_result_text1));
        }else if (counts <= 100){
            String str = String.valueOf(counts);
            String text = String.format(getResources().getString(R.string.poetry_search_result_text2),str);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            ForegroundColorSpan styleSpan = new ForegroundColorSpan(Color.RED);
            // The red span covers the first place the count's digits appear in the formatted text.
            // For 42, str is "42", so the span runs from indexOf("42") to that index plus 2.
            int startIndex = text.indexOf(str);
            style.setSpan(styleSpan,startIndex,startIndex + str.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            mSearchResultTitle.setText(style);
        }else if (counts > 100 ){
            String str = String.valueOf(counts);
            String text = String.format(getResources().getString(R.string.poetry_search_result_text3),str);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            ForegroundColorSpan styleSpan = new ForegroundColorSpan(Color.RED);
            int startIndex = text.indexOf(str);
            style.setSpan(styleSpan,startIndex,startIndex + str.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ForegroundColorSpan styleSpan2 = new ForegroundColorSpan(Color.RED);
            // Text3 also gets the first literal "100" in red. For a count of 250, both "250" and
            // "100" are coloured.
            style.setSpan(styleSpan2,text.indexOf("100"),text.indexOf("100") + 3,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            mSearchResultTitle.setText(style);
        }
        // The adapter receives the full JSON in every branch, including a count of 0.
        adapter.loadData(json);
        mSearchBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.search_btn_shape_selecte));
        mSearchBtn.setTextColor(getResources().getColor(R.color.search_btn_select_color));
    }

    @Override
    public void onDone() {
        // Passing null to loadData is how an unfinished or failed search clears the list.
        adapter.loadData(null);
        mSearchBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.search_btn_shape_selecte));
        mSearchBtn.setTextColor(getResources().getColor(R.color.search_btn_select_color));
    }
}
