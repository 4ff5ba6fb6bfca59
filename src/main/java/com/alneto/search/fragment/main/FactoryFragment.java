/*
 * Builds a grid of sixteen search entries, each formed from the icon, title and target class at
 * the same index of three parallel arrays. initView passes the three arrays to ClickGridAdapter
 * and sets that adapter on the grid. The grid comes from the layout named by getLayoutId. No
 * presenter backs the screen. Its whole content is the static arrays below.
 */
package com.alneto.search.fragment.main;

import android.widget.GridView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.activity.finacial.WebActivity;
import com.alneto.search.adapter.ClickGridAdapter;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.presenter.Presenter;

public class FactoryFragment extends BaseFragment {

    @BindView(R.id.grid)
    GridView mMainGrid;
    ClickGridAdapter adapter;
    /**
     * icons, titles and targets are read together by index, so they must keep the same length and
     * order. A new entry has to be added at the same position in all three.
     */
    private int[] icons = {
            R.drawable.search_company_icon,//搜索公司图标
            R.drawable.search_legal_person,//法人信息图标
            R.drawable.search_stock_holder,//股东信息图标
            R.drawable.search_senior_executive,//主要成员信息图标
            R.drawable.search_announcement,//公司公告图标
            R.drawable.search_lawsuit,//法律诉讼图标
            R.drawable.search_adjudicative_documents,//裁判文书图标
            R.drawable.search_discredit_record,//失信记录图标
            R.drawable.serach_investment_relations,//投资关系图标
            R.drawable.search_scope_of_business,//经营范围图标
            R.drawable.search_telephone,//搜索电话图标
            R.drawable.search_address,//相关地址图标
            R.drawable.search_patent,//专利信息图标
            R.drawable.search_brand_name,//商标信息图标
            R.drawable.search_tender_bid,//招标信息图标
            R.drawable.search_employ,//公开招聘图标
    };
    private int[] titles = {
            R.string.text_search_factory,//搜索公司标题
            R.string.text_search_legal_person,//法人信息标题
            R.string.text_search_stock_holder,//股东信息标题
            R.string.text_search_senior_executive,//主要成员信息标题
            R.string.text_search_announcement,//公司公告标题
            R.string.text_search_lawsuit,//法律诉讼标题
            R.string.text_search_adjudicative_documents,//裁判文书标题
            R.string.text_search_discredit_record,//失信记录标题
            R.string.text_serach_investment_relations,//投资关系标题
            R.string.text_search_scope_of_business,//经营范围标题
            R.string.text_search_telephone,//搜索电话标题
            R.string.text_search_address,//相关地址标题
            R.string.text_search_patent,//专利信息标题
            R.string.text_search_brand_name,//商标信息标题
            R.string.text_search_tender_bid,//招标信息标题
            R.string.text_search_employ,//公开招聘标题
    };
    /**
     * All sixteen targets are WebActivity, so the class alone does not tell one entry from
     * another.
     */
    private Class<?>[] targets = {
            WebActivity.class,
            WebActivity.class,
            WebActivity.class,
            WebActivity.class,
            WebActivity.class,
            WebActivity.class,
            WebActivity.class,
            WebActivity.class,
            WebActivity.class,
            WebActivity.class,
            WebActivity.class,
            WebActivity.class,
            WebActivity.class,
            WebActivity.class,
            WebActivity.class,
            WebActivity.class,
    };

    @Override
    protected void initView() {
        // mMainGrid must already be bound from the layout when this runs, otherwise setAdapter is
        // called on a null reference.
        adapter = new ClickGridAdapter(getActivity(), icons, titles, targets);
        mMainGrid.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_finacial_main_layout;
    }

    @Override
    protected Presenter createPresenter() {
        // Returns null because the grid needs no data beyond the arrays above.
        return null;
    }
}
