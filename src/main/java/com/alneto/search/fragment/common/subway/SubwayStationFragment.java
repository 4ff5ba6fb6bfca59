/*
 * A fragment that sends a name query for the city given through setCity and shows the reply in a
 * BusLinesAdapter. initView attaches that adapter to a vertical list, routes button clicks to
 * onClick and blocks a lone newline in the search text. A click sends city and query to the
 * ProfilePresenter's station search, and the raw reply comes back through onSubwayData. With a
 * null or empty city, clicks send nothing.
 */
package com.alneto.search.fragment.common.subway;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.subway.adapter.BusLinesAdapter;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.callback.text.WarningCallback;
import com.alneto.search.presenter.Presenter;
import com.alneto.search.presenter.impl.ProfilePresenter;
import com.alneto.search.view.AutoHintEditText;

/**
 * Searches by name within the city set through setCity. The raw result string goes to a
 * BusLinesAdapter through onSubwayData.
 */
public class SubwayStationFragment extends BaseFragment implements View.OnClickListener, WarningCallback {

    @BindView(R.id.search_btn)
    Button mSearchBtn;

    @BindView(R.id.search_text)
    AutoHintEditText mSearchText;

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    /**
     * Stays null until setCity is called, and while it is null or empty onClick sends no request.
     */
    String city;
    BusLinesAdapter adapter;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initView() {
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Built only on the first initView call; later calls attach the same adapter to the new
        // RecyclerView.
        if (adapter == null) {
            adapter = new BusLinesAdapter(getContext());
        }
        mRecycler.setAdapter(adapter);

        mSearchBtn.setOnClickListener(this);
        // Returning "" discards an insertion that is exactly one newline character; returning null
        // accepts every other edit unchanged.
        InputFilter newlineFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                return source.toString().contentEquals("\n") ? "" : null;
            }
        };
        mSearchText.setFilters(new InputFilter[]{newlineFilter});
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subway_station_layout;
    }

    /**
     * createPresenter delegates here, and onClick casts the presenter to ProfilePresenter, so an
     * override must return that type.
     */
    protected ProfilePresenter newPresenter() {
        return new ProfilePresenter(this);
    }

    @Override
    public void onSubwayData(String json) {
        // Needs the adapter that initView created; the reply string is handed over exactly as
        // received.
        adapter.loadBusLines(json);
    }

    @Override
    public void onDone() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_btn:
                // City and query must both be non-empty; whitespace alone counts as text and is
                // sent.
                if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(mSearchText.getText().toString())) {
                    ((ProfilePresenter) presenter).searchSubwayStations(city, mSearchText.getText().toString());
                    // The keyboard is dismissed only after a request has gone out.
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mSearchText.getWindowToken(), 0);
                }
                break;
        }
    }
}
