/*
 * Searches subway stations in the city stored under "currSubwayCity" and hands a tapped name back
 * to the caller. The search button passes that city and the typed text to ProfilePresenter, which
 * reports back through the WarningCallback methods: onSubwayData parses the reply into
 * stationNames and refreshes the list, while onDone and an empty reply show the no-result view
 * instead. StationAdapter reads the activity's stationNames field directly, so the list must be
 * filled before notifyDataSetChanged is called. The search box drops a typed newline so the field
 * stays on one line.
 */
package com.alneto.search.activity.common.subway;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alneto.search.R;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.callback.text.WarningCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.impl.ProfilePresenter;
import com.alneto.search.util.PreferenceStore;
import com.alneto.search.view.AutoHintEditText;
import com.alneto.search.view.TopBigTitleView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Screen for searching subway stations in the current subway city. Results arrive from the
 * presenter through onSubwayData, and a tapped station name goes back to the caller as
 * "stationName".
 */
public class SubwayChooseStationActivity extends BaseActivity implements View.OnClickListener,WarningCallback {
    /**
     * Assigned by SubwayChooseStationActivity_ViewBinding from the inflated layout and set back to
     * null by its unbind.
     */
    @BindView(R.id.tool_bar_layout) TopBigTitleView mTitleView;
    @BindView(R.id.listview) ListView mListView;
    @BindView(R.id.search_btn) Button mSearchBtn;
    @BindView(R.id.search_text) AutoHintEditText mSearchText;
    @BindView(R.id.cancel) TextView mCancel;
    @BindView(R.id.no_result) TextView mNoResultView;

    /**
     * Read once in initData, so a city picked elsewhere only takes effect when this screen is
     * opened again.
     */
    String city;
    /**
     * Null until the first non-empty reply. It is shared with StationAdapter and cleared and
     * refilled by each parse, so every list position maps to the same index here.
     */
    List<String> stationNames;
    StationAdapter adapter;
    @Override
    protected BasePresenter createPresenter() {
        // The presenter comes from initExtra. onClick casts the presenter field to
        // ProfilePresenter, so initExtra must keep returning that type.
        return initExtra();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_choose_subway_station_layout;
    }

    @Override
    protected void initData() {
        mTitleView.setTitle(R.string.bus_choose_station);
        city = (String) PreferenceStore.getValue("currSubwayCity","北京");
        // Created only once, so a repeated initData reuses the same adapter and its data.
        if(adapter == null)
            adapter = new StationAdapter(this);
        mListView.setAdapter(adapter);
        mCancel.setOnClickListener(this);
        mSearchBtn.setOnClickListener(this);
        // Returning "" drops input that is exactly one newline, such as the Enter key. Returning
        // null keeps any other input unchanged, including pasted text that holds a newline among
        // other characters.
        InputFilter filter = new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String speChat="\n";
                if (source.toString().contentEquals(speChat)){
                    return "";
                }
                return null;
            }
        };
        mSearchText.setFilters(new InputFilter[]{filter});

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps are ignored until a result has arrived. The row position indexes
                // stationNames directly because the adapter shows that list in order.
                if(stationNames != null){
                    Intent intent = new Intent();
                    intent.putExtra("stationName",stationNames.get(position));
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
    }

    protected ProfilePresenter initExtra(){
        return new ProfilePresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.search_btn:
                ((ProfilePresenter)presenter).searchSubwayStations(city,mSearchText.getText().toString());
                break;

            case R.id.cancel:
                finish();
                break;
        }
    }

    /**
     * Parses in two stages. fastjson reads the outer object into CommonJsonItemBeanList, then its
     * listData string is read as an org.json array and each element is added through optString.
     * For example, a listData of ["A","B"] yields the list A, B. An empty json leaves the previous
     * list untouched. A malformed listData prints the stack trace and keeps whatever entries were
     * added before the failure.
     */
    public void parseStationList(String json){
        if(!TextUtils.isEmpty(json)){
            if(stationNames == null)
                stationNames = new ArrayList<>();
            // Clearing first makes a new search replace the old results instead of adding to them.
            stationNames.clear();
            CommonJsonItemBeanList beanList = JSON.parseObject(json,CommonJsonItemBeanList.class);
            try {
                JSONArray jsonArray = new JSONArray(beanList.getlistData());

                for (int i = 0; i < jsonArray.length(); i++) {
                    String name = jsonArray.optString(i);
                    stationNames.add(name);
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onSubwayData(String json) {
        // The old stationNames entries are kept but hidden behind the no-result view.
        if(TextUtils.isEmpty(json)) {
            mNoResultView.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        }else {
            mNoResultView.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            parseStationList(json);
            // Called after parsing so that getCount reads the new size.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDone() {
        // Always switches to the no-result view, whatever the list currently holds.
        mNoResultView.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
    }

    /**
     * Works on the outer stationNames rather than holding its own copy. getItem returns null, so
     * callers must read names from stationNames, as the item click handler does.
     */
    public class StationAdapter extends BaseAdapter{
        private  Context context;

        public StationAdapter(Context context){
            this.context = context;
        }

        @Override
        public int getCount() {
            // Reports an empty list while no reply has been parsed yet.
            return stationNames == null ? 0 : stationNames.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycled rows keep their ViewHolder in the view tag, which avoids a findViewById
            // call for every bind.
            if(convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(context, R.layout.item_pop_list_layout, null);
                holder.title = (TextView) convertView.findViewById(R.id.hint_item);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder)convertView.getTag();
            }
            holder.title.setText(stationNames.get(position));
            return convertView;
        }

        private class ViewHolder {
            TextView title;
        }
    }
}
