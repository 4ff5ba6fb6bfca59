/*
 * Shows the app's main tool menu as a grid. Three parallel arrays, holding icons, titles and
 * target activity classes, each have 24 entries in the same order and line up by position. For
 * example, position 8 is the bus icon, the bus title and BusStationActivity. initView hands all
 * three arrays to a GridAdapter and attaches it to the bound GridView. The fragment loads no data
 * and creates no presenter.
 */
package com.alneto.search.fragment.common;

import android.widget.GridView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.activity.common.AirplaneActivity;
import com.alneto.search.activity.common.BasketballActivity;
import com.alneto.search.activity.common.BusStationActivity;
import com.alneto.search.activity.common.CommonTeleActivity;
import com.alneto.search.activity.common.EngToChinaDictionaryListActivity;
import com.alneto.search.activity.common.EngToChinaTranslationActivity;
import com.alneto.search.activity.common.FootballActivity;
import com.alneto.search.activity.common.HolidayActivity;
import com.alneto.search.activity.common.IdomDictionaryListActivity;
import com.alneto.search.activity.common.PMActivity;
import com.alneto.search.activity.common.SubWayActivity;
import com.alneto.search.activity.common.TextDictionaryListActivity;
import com.alneto.search.activity.common.WeatherActivity;
import com.alneto.search.activity.common.WordDictionaryListActivity;
import com.alneto.search.activity.finacial.WebActivity;
import com.alneto.search.activity.main.CalenderAlmanacActivity;
import com.alneto.search.activity.toolbox.AncientPoetryActivity;
import com.alneto.search.adapter.functional.GridAdapter;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.presenter.Presenter;

/**
 * Eight of the 24 entries target WebActivity: positions 2–7, 10 and 14, which carry the deliver,
 * violation inquiry, telephone, postal code, ID card, IP address, train and lottery titles. Each
 * of the other 16 entries has a distinct activity class.
 */
public class FunctionalFragment extends BaseFragment{

    /**
     * 存放菜单图标资源ID
     */
    private int[] iconIds = { R.drawable.weather_icon, R.drawable.pm_icon, R.drawable.deliver_icon, R.drawable.violation_inquiry_icon, R.drawable.tele_icon, R.drawable.postal_code_icon,
            R.drawable.id_card_query_icon, R.drawable.ip_address_query_icon, R.drawable.bus_icon, R.drawable.subway_icon, R.drawable.train_icon, R.drawable.air_plane_icon, R.drawable.football_icon,
            R.drawable.nba_icon, R.drawable.lottery_icon, R.drawable.poetry_icon, R.drawable.eng_chin_dictionary_icon, R.drawable.dictionary_icon, R.drawable.icon_hanyucidian, R.drawable.idiom_dictionary_icon,
            R.drawable.eng_chin_translation_icon, R.drawable.almanac_icon, R.drawable.holiday_icon, R.drawable.commonly_used_icon };
    /**
     * 存放菜单标题的资源ID
     */
    private int[] titleIds = { R.string.text_weather, R.string.text_pm, R.string.text_deliver, R.string.text_violation_inquiry, R.string.text_telephone, R.string.text_postal_code_text,
            R.string.text_id_card_query_text, R.string.text_ip_address_query_text, R.string.text_bus, R.string.text_subway, R.string.text_train, R.string.text_air_plane, R.string.text_football,
            R.string.text_nba, R.string.text_lottery, R.string.text_poetry, R.string.text_eng_china_dictionary, R.string.text_dictionary, R.string.text_word_dictionary, R.string.text_idiom_dictionary_text,
            R.string.text_eng_china_translation, R.string.text_almanac, R.string.text_holiday, R.string.text_commonly_used_text };

    /**
     * 存放菜单所要跳转到的activity
     */
    private Class<?>[] activityClasses = { WeatherActivity.class, PMActivity.class, WebActivity.class, WebActivity.class, WebActivity.class,
            WebActivity.class, WebActivity.class, WebActivity.class, BusStationActivity.class, SubWayActivity.class, WebActivity.class, AirplaneActivity.class, FootballActivity.class,
            BasketballActivity.class, WebActivity.class, AncientPoetryActivity.class, EngToChinaDictionaryListActivity.class, TextDictionaryListActivity.class, WordDictionaryListActivity.class,
            IdomDictionaryListActivity.class, EngToChinaTranslationActivity.class, CalenderAlmanacActivity.class, HolidayActivity.class, CommonTeleActivity.class };

    /**
     * Replaced with a new instance on every initView call.
     */
    GridAdapter adapter;

    @BindView(R.id.grid)
    GridView mMainGrid;

    @Override
    protected void initView() {
        // A menu item spans all three arrays at one position. An insertion into just one array
        // shifts the pairing of every later item unless the other two arrays get an entry at the
        // same position.
        adapter = new GridAdapter(getActivity(), iconIds, titleIds, activityClasses);
        mMainGrid.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_functional_layout;
    }

    @Override
    protected Presenter createPresenter() {
        // Returns null because this screen issues no requests, and nothing in this class reads a
        // presenter.
        return null;
    }
}
