/*
 * Shows the industry-data page of the toolbox as a grid of 15 cells. Three parallel arrays give
 * each cell's icon, its title and the activity class it opens. initView passes all three to an
 * IndustryGridAdapter set on the bound GridView. There is no presenter.
 */
package com.alneto.search.fragment.toolbox;

import android.widget.GridView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.adapter3.IndustryGridAdapter;
import com.alneto.search.activity.common.IndustryGeneralActivity;
import com.alneto.search.activity.finacial.WebActivity;
import com.alneto.search.activity.toolbox.IndustryCarActivity;
import com.alneto.search.activity.toolbox.InsuranceActivity;
import com.alneto.search.activity.toolbox.RealEstataActivity;
import com.alneto.search.activity.toolbox.TelephoneActivity;
import com.alneto.search.activity.toolbox.WebsiteActivity;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.presenter.Presenter;

public class ToolboxIndustryDataFragment extends BaseFragment {
    IndustryGridAdapter adapter;

    /**
     * Aligned by index with titleIds and targetActivities, with 15 entries each. For example,
     * index 7 is the insurance icon, the insurance title and InsuranceActivity, so all three
     * arrays must change together.
     */
    private int[] iconIds = {R.drawable.industry_toolbox_real_estate_icon,R.drawable.industry_toolbox_car_icon,
            R.drawable.industry_toolbox_phone_icon,R.drawable.industry_toolbox_electrical_icon,
            R.drawable.industry_toolbox_chip_icon,R.drawable.industry_toolbox_digital_data_icon,
            R.drawable.industry_toolbox_bank_icon,R.drawable.industry_toolbox_insurance_icon,R.drawable.industry_toolbox_broker_icon,
            R.drawable.industry_toolbox_cloud_computing_icon, R.drawable.industry_toolbox_ai_icon,
            R.drawable.industry_toolbox_block_chain_icon,R.drawable.industry_toolbox_web_ranking_icon,
            R.drawable.industry_toolbox_app_ranking_icon, R.drawable.industry_toolbox_game_ranking};

    private int[] titleIds = {R.string.industry_toolbox_real_estate_text, R.string.industry_toolbox_car_text,
            R.string.industry_toolbox_phone_text,R.string.industry_toolbox_electrical_text,
            R.string.industry_toolbox_chip_text,R.string.industry_toolbox_digital_data_text,
            R.string.industry_toolbox_bank_text,R.string.industry_toolbox_insurance_text,
            R.string.industry_toolbox_broker_text,R.string.industry_toolbox_cloud_computing_text,
            R.string.industry_toolbox_ai_text, R.string.industry_toolbox_block_chain_text,
            R.string.industry_toolbox_web_ranking_text,R.string.industry_toolbox_app_ranking_text,
            R.string.industry_toolbox_game_ranking};

    /**
     * IndustryGeneralActivity serves eight cells (indexes 3 to 6 and 8 to 11), so the class alone
     * does not identify a cell. Index 12 opens WebsiteActivity, and the last two cells open
     * WebActivity.
     */
    private Class<?>[] targetActivities = {RealEstataActivity.class, IndustryCarActivity.class,
            TelephoneActivity.class,IndustryGeneralActivity.class,
            IndustryGeneralActivity.class,IndustryGeneralActivity.class,
            IndustryGeneralActivity.class,InsuranceActivity.class,IndustryGeneralActivity.class,
            IndustryGeneralActivity.class, IndustryGeneralActivity.class,IndustryGeneralActivity.class,
            WebsiteActivity.class, WebActivity.class, WebActivity.class};

    @BindView(R.id.grid)
    GridView mMainGrid;
    @Override
    protected void initView() {
        // getActivity() is the adapter's context, so the fragment must be attached when this runs.
        adapter = new IndustryGridAdapter(getActivity(),iconIds,titleIds, targetActivities);
        mMainGrid.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_toolbox_industry_layout;
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }
}
