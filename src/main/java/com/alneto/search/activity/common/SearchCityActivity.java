/*
 * Lets the user pick a bus station from a list and returns it to the caller as an activity result.
 * initData sets the title, reads the current bus city from preferences, attaches CityListAdapter,
 * and wires the cancel and search buttons. Tapping a row sends back the stations entry at that row
 * under the extra stationName with RESULT_OK, then closes the activity. The adapter reads the
 * outer stations field directly, so its row count follows that field.
 */
package com.alneto.search.activity.common;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.util.PreferenceStore;
import com.alneto.search.view.AutoHintEditText;
import com.alneto.search.view.TopBigTitleView;

import java.util.List;

/**
 * 城市活动
 */

public class SearchCityActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;
    @BindView(R.id.listview)
    ListView mListView;
    @BindView(R.id.search_btn)
    Button mSearchBtn;
    @BindView(R.id.search_text)
    AutoHintEditText mSearchText;
    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.no_result)
    TextView mNoResultView;

    /**
     * Bus city read from the preference key currBusCity, falling back to 北京 when none is stored.
     */
    String city;
    CityListAdapter adapter;

    List<String> stations;

    @Override
    protected void initView() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_search_city_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        mTitleView.setTitle(R.string.bus_choose_station);

        city = (String) PreferenceStore.getValue("currBusCity", "北京");
        // Keeps an existing adapter if initData runs again on this instance.
        if (adapter == null) {
            adapter = new CityListAdapter(this);
        }
        mListView.setAdapter(adapter);
        mCancel.setOnClickListener(this);
        mSearchBtn.setOnClickListener(this);

        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // Drops an input only when it is exactly a newline, so pressing Enter cannot add a
                // line break. Any other text passes unchanged, because returning null tells the
                // framework to accept it.
                if (source.toString().contentEquals("\n"))
                    return "";
                return null;
            }
        };
        mSearchText.setFilters(new InputFilter[]{filter});

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // While no stations are loaded, a click returns no result. The row position
                // indexes stations directly.
                if (stations != null) {
                    Intent intent = new Intent();
                    intent.putExtra("stationName", stations.get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only cancel is handled; a search_btn click falls through the switch with no effect.
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
        }
    }

    public class CityListAdapter extends BaseAdapter {
        private Context context;

        public CityListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // Reports zero rows while stations is null, so the list stays empty until that field
            // is set.
            return stations == null ? 0 : stations.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Reuses a recycled row view when one is passed in, and inflates item_pop_list_layout
            // only otherwise.
            if (view == null)
                view = View.inflate(context, R.layout.item_pop_list_layout, null);
            return view;
        }
    }
}
