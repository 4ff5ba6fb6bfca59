/*
 * A fragment that searches subway lines by name in the city given through setCity and lists the
 * reply. initView gives the RecyclerView a linear layout and an adapter, routes search button
 * clicks to onClick, and puts a newline filter on the search text. A click sends the city and the
 * query to the ProfilePresenter made by createPresenter. The reply comes back through
 * onSubwayData, which passes the raw string to the adapter. Until setCity gets a non-empty value,
 * clicks send nothing.
 */
package com.alneto.search.fragment.common.subway;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.subway.adapter.SubwayLinesAdapter;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.callback.text.WarningCallback;
import com.alneto.search.presenter.Presenter;
import com.alneto.search.presenter.impl.ProfilePresenter;
import com.alneto.search.view.AutoHintEditText;

/**
 * Searches subway lines by name within the city set through setCity. Results arrive as a raw
 * string through onSubwayData.
 */
public class SubwayLinesFragment extends BaseFragment implements View.OnClickListener, WarningCallback {

    @BindView(R.id.search_btn)
    Button mSearchBtn;

    @BindView(R.id.search_text)
    AutoHintEditText mSearchText;

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    /**
     * Set only through setCity; while it is null or empty, onClick sends no search.
     */
    String city;
    SubwayLinesAdapter adapter;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initView() {
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // A second initView call reuses the existing adapter instead of building a new one, so the
        // same instance stays attached to the RecyclerView.
        if (adapter == null) {
            adapter = new SubwayLinesAdapter(getContext());
        }
        mRecycler.setAdapter(adapter);

        mSearchBtn.setOnClickListener(this);

        // Replaces an edit whose inserted text is exactly one newline with an empty string, so
        // Enter adds nothing; returning null keeps every other edit as typed, including pasted
        // text that has newlines among other characters.
        InputFilter newlineFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                return source.toString().contentEquals("\n") ? "" : null;
            }
        };
        // setFilters replaces the whole filter array, so this newline filter is the only one on
        // the view afterwards.
        mSearchText.setFilters(new InputFilter[]{newlineFilter});
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subway_lines_layout;
    }

    /**
     * createPresenter delegates here. onClick casts the stored presenter to ProfilePresenter, so
     * any override must still return one.
     */
    protected ProfilePresenter newPresenter() {
        return new ProfilePresenter(this);
    }

    @Override
    public void onSubwayData(String json) {
        Log.e("ZH", "data = " + json);
        adapter.loadLines(json);
    }

    @Override
    public void onDone() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_btn:
                // Both the city and the query must be non-empty; a query of only spaces is not
                // empty and is still sent.
                if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(mSearchText.getText().toString())) {
                    ((ProfilePresenter) presenter).searchSubwayLines(city, mSearchText.getText().toString());
                    // The keyboard is hidden only when a search was actually sent; a blocked click
                    // leaves it open.
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mSearchText.getWindowToken(), 0);
                }
                break;
        }
    }
}
