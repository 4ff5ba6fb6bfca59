/*
 * Shows a titled grid of two basketball leagues. It passes three parallel arrays to
 * BasketballGridAdapter: icons, title strings and address strings. The arrays line up by index, so
 * entry 0 of each describes the same grid cell.
 */
package com.alneto.search.activity.common;

import android.widget.GridView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.adapter.BasketballGridAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.view.TopBigTitleView;

public class BasketballActivity extends BaseActivity {
    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;
    @BindView(R.id.football_grid)
    GridView mGridView;

    /**
     * Must keep the same length and order as titles and urls, because the adapter pairs them by
     * position.
     */
    private int[] icons = new int[]{
            R.drawable.basketball_nba_icon,
            R.drawable.basketball_cba_icon
    };

    private int[] titles = new int[]{
            R.string.text_basketball_national_cup,
            R.string.text_basketball_china
    };

    private int[] urls = new int[]{
            R.string.url_basketball_nba_integration,
            R.string.url_basketball_cba_integration
    };

    BasketballGridAdapter adapter;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        // Reuses the football layout, which has the tool_bar_layout and football_grid ids this
        // class binds.
        return R.layout.activity_football_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        mTitleView.setTitle(R.string.text_nba);
        adapter = new BasketballGridAdapter(this, icons, titles, urls);
        mGridView.setAdapter(adapter);
    }
}
