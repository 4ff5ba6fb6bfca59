/*
 * Shows the common-use page of the toolbox as a grid. Three parallel arrays hold each cell's icon
 * drawable, its title string and the activity class it opens. initView hands all three to a
 * ToolboxGridAdapter and sets that adapter on the bound GridView. createPresenter returns null, so
 * this page has no presenter.
 */
package com.alneto.search.fragment.toolbox;

import android.widget.GridView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.adapter3.ToolboxGridAdapter;
import com.alneto.search.activity.common.CommonTeleActivity;
import com.alneto.search.activity.finacial.WebActivity;
import com.alneto.search.activity.toolbox.CalculatorActivity;
import com.alneto.search.activity.toolbox.DynastyActivity;
import com.alneto.search.activity.toolbox.HistoryTodayActivity;
import com.alneto.search.activity.toolbox.NationalActivity;
import com.alneto.search.activity.toolbox.WebsiteActivity;
import com.alneto.search.activity.toolbox.WorldClockActivity;
import com.alneto.search.activity.toolboxcommon.ConstellationActivity;
import com.alneto.search.activity.toolboxcommon.PopulationActivity;
import com.alneto.search.activity.toolboxcommon.ThrottleActivity;
import com.alneto.search.activity.toolboxcommon.TwelveZodiacsActivity;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.presenter.Presenter;

public class ToolboxCommonUseFragment extends BaseFragment {
    ToolboxGridAdapter adapter;


    /**
     * Entry i of iconIds, titleIds and targetActivities describes the same cell. All three hold 21
     * entries and must be edited together. For example, index 5 is the calculator icon, the
     * calculator title and CalculatorActivity.
     */
    private int[] iconIds = {R.drawable.toolbox_history_today_icon,R.drawable.toolbox_joke_oneday_icon,
            R.drawable.toobox_hot_net_words_icon,R.drawable.toolbox_frequently_used_telephone_icon,
            R.drawable.toolbox_world_time_icon,R.drawable.toolbox_calculator_icon,
            R.drawable.toolbox_24_throttle_icon,R.drawable.toolbox_zodiacs_icon,
            R.drawable.toolbox_constellation_icon, R.drawable.toolbox_nation_icon,
            R.drawable.toolbox_population_icon,R.drawable.toolbox_historical_dynasties_icon,
            R.drawable.toolbox_default_app_icon, R.drawable.toobox_default_app_icon,
            R.drawable.toolbox_website_rankings_icon, R.drawable.toolbox_app_rankings_icon,
            R.drawable.toolbox_games_rankings_icon, R.drawable.toobox_software_rankings_icon,
            R.drawable.toobox_airplane_forbidden_icon, R.drawable.toobox_train_forbidden_icon,
            R.drawable.toobox_subway_forbidden_icon};

    private int[] titleIds = {R.string.toolbox_history_today_text, R.string.toolbox_joke_oneday_text,
            R.string.toobox_hot_net_words_text,R.string.toolbox_frequently_used_telephone_text,
            R.string.toolbox_world_time_text,R.string.toolbox_calculator_text,
            R.string.toolbox_24_throttle_text,R.string.toolbox_zodiacs_text,R.string.toolbox_constellation_text,
            R.string.toolbox_nation_text, R.string.toolbox_population_text,
            R.string.toolbox_historical_dynasties_text,R.string.toolbox_default_pc_app_text,
            R.string.toobox_default_app_text, R.string.toolbox_website_rankings_text,
            R.string.toolbox_app_rankings_text, R.string.toolbox_games_rankings_text,
            R.string.toobox_software_rankings_text,R.string.toobox_airplane_forbidden_text,
            R.string.toobox_train_forbidden_text,R.string.toobox_subway_forbidden_text};

    /**
     * Several cells share WebActivity (indexes 1, 2, 12, 13 and 15 to 20), so the class alone does
     * not tell those cells apart. The adapter receives only these three arrays and the activity.
     */
    private Class<?>[] targetActivities = {HistoryTodayActivity.class, WebActivity.class, WebActivity.class,
            CommonTeleActivity.class,WorldClockActivity.class,
            CalculatorActivity.class,ThrottleActivity.class,TwelveZodiacsActivity.class,
            ConstellationActivity.class, NationalActivity.class,PopulationActivity.class,DynastyActivity.class,
            WebActivity.class, WebActivity.class,
            WebsiteActivity.class, WebActivity.class,
            WebActivity.class, WebActivity.class,
            WebActivity.class,WebActivity.class, WebActivity.class};

    @BindView(R.id.grid)
    GridView mMainGrid;
    @Override
    protected void initView() {
        // getActivity() is passed to the adapter, so this must run while the fragment is attached.
        // mMainGrid must already be bound at this point.
        adapter = new ToolboxGridAdapter(getActivity(),iconIds,titleIds, targetActivities);
        mMainGrid.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_toolbox_common_use_layout;
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }
}
