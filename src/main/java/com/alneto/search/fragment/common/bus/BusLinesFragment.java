/*
 * Fragment where the user types a bus line query and sees the matching lines in a list. initView
 * sets up the list, the click listener and a newline filter on the search box. A search button
 * click sends the current city and the typed text to a HomePresenter, greys the button and hides
 * the keyboard. The presenter answers through onBusData or onDone, which switch between the list
 * and the no-result view and give the button its normal look back. setCity must be called before
 * any search can go out, because an empty city stops the click.
 */
package com.alneto.search.fragment.common.bus;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.bus.adapter.BusLinesAdapter;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.callback.text.FileCallback;
import com.alneto.search.presenter.Presenter;
import com.alneto.search.presenter.impl.HomePresenter;
import com.alneto.search.view.AutoHintEditText;

/**
 * Bus line search screen. Results come back through the FileCallback methods onBusData and onDone
 * below.
 */
public class BusLinesFragment extends BaseFragment implements View.OnClickListener,FileCallback {

    /**
     * City sent with each search. It is null until setCity is called, and while it is null or
     * empty the search button does nothing.
     */
    String city;

    @BindView(R.id.search_btn)
    Button mSearchBtn;

    @BindView(R.id.search_text)
    AutoHintEditText mSearchText;

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    @BindView(R.id.no_result)
    TextView mNoResultView;

    /**
     * Created in initView only when null, so a rebuilt view gets the same adapter and keeps its
     * data.
     */
    BusLinesAdapter adapter;

    @Override
    protected Presenter createPresenter() {
        // BaseFragment stores this as presenter, and onClick casts it back to HomePresenter, so an
        // override of newPresenter must still return one.
        return newPresenter();
    }

    @Override
    protected void initView() {
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        if (null == adapter) adapter = new BusLinesAdapter(getContext());
        mRecycler.setAdapter(adapter);
        mSearchBtn.setOnClickListener(this);

        // Swallow newline input so the search box stays single-line
        InputFilter inputFilter =
                new InputFilter() {
                    @Override
                    public CharSequence filter(
                            CharSequence source,
                            int start,
                            int end,
                            Spanned dest,
                            int dstart,
                            int dend) {
                        // Returning "" drops the inserted text and null keeps it as typed. Only an
                        // insertion that is exactly one newline is dropped, so a paste such as
                        // "a\nb" is kept whole.
                        return source.toString().contentEquals("\n") ? "" : null;
                    }
                };
        mSearchText.setFilters(new InputFilter[] {inputFilter});
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bus_lines_layout;
    }

    protected HomePresenter newPresenter() {
        return new HomePresenter(this);
    }

    /**
     * A null or empty json counts as no result. Any other string goes unparsed to the adapter,
     * which reads the lines from it. Both branches undo the grey button look set in onClick.
     */
    @Override
    public void onBusData(String json) {
        if (TextUtils.isEmpty(json)){
            mNoResultView.setVisibility(View.VISIBLE);
            mRecycler.setVisibility(View.GONE);
            mSearchBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.search_btn_shape_selecte));
            mSearchBtn.setTextColor(getResources().getColor(R.color.search_btn_select_color));
        } else {
            mNoResultView.setVisibility(View.GONE);
            mRecycler.setVisibility(View.VISIBLE);
            adapter.setBusLines(json);
            mSearchBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.search_btn_shape_selecte));
            mSearchBtn.setTextColor(getResources().getColor(R.color.search_btn_select_color));
        }
    }

    /**
     * Ends the search the same way an empty onBusData does: the no-result view is shown, the list
     * is hidden and the button is restored.
     */
    @Override
    public void onDone() {
        mNoResultView.setVisibility(View.VISIBLE);
        mRecycler.setVisibility(View.GONE);
        mSearchBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.search_btn_shape_selecte));
        mSearchBtn.setTextColor(getResources().getColor(R.color.search_btn_select_color));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_btn:
                // A search goes out only when both the city and the typed text are non-empty. Text
                // made only of spaces still counts as non-empty and is sent unchanged.
                if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(mSearchText.getText().toString())) {
                    ((HomePresenter)presenter).searchBusLines(city, mSearchText.getText().toString());
                    // The button stays grey until onBusData or onDone restores it.
                    mSearchBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.search_btn_shape_unselecte));
                    mSearchBtn.setTextColor(Color.GRAY);
                    InputMethodManager inputMethodManager =
                            (InputMethodManager)
                                    getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Flag 0 asks for the keyboard to close so that the result list can be seen.
                    inputMethodManager.hideSoftInputFromWindow(mSearchText.getWindowToken(), 0);
                }
                break;
        }
    }
}
