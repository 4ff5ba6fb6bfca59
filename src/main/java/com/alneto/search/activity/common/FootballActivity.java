/*
 * Shows a titled grid of football competitions, where GridIconAdapter builds each cell from three
 * parallel resource arrays. Index i of logoIds, nameIds and scheduleUrlIds describes the same
 * entry, so all three keep nine items in the same order. No presenter is created, and initView
 * only sets the title and the adapter.
 */
package com.alneto.search.activity.common;

import android.widget.GridView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.adapter.GridIconAdapter;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.view.TopBigTitleView;

public class FootballActivity extends BaseActivity {

    @BindView(R.id.football_grid)
    GridView mGridView;
    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;

    GridIconAdapter adapter;

    /**
     * Drawable ids, which must line up by position with nameIds and scheduleUrlIds. For example,
     * index 0 pairs football_china with the matching name and schedule address strings.
     */
    private int[] logoIds = {R.drawable.football_china, R.drawable.football_fa_cup, R.drawable.football_asia,
            R.drawable.football_spain,
            R.drawable.football_italy, R.drawable.football_germany, R.drawable.football_eng,
            R.drawable.football_french, R.drawable.football_europe};

    private int[] nameIds = {R.string.text_football_china, R.string.text_football_fa_cup, R.string.text_football_asia, R.string.text_football_spain,
            R.string.text_football_italy, R.string.text_football_germany, R.string.text_football_eng,
            R.string.text_football_french, R.string.text_football_europe};

    /**
     * String resource ids holding schedule addresses, passed to the adapter as ids rather than
     * resolved text.
     */
    private int[] scheduleUrlIds = {R.string.url_football_china_schedule, R.string.url_football_fa_cup_schedule, R.string.url_football_asia_schedule,
            R.string.url_football_spain_schedule, R.string.url_football_italy_schedule, R.string.url_football_germany_schedule,
            R.string.url_football_eng_schedule, R.string.url_football_french_schedule, R.string.url_football_europe_schedule};

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_football_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen sends no requests, so it has no presenter.
        return null;
    }

    @Override
    protected void initView() {
        mTitleView.setTitle(R.string.text_football);
        adapter = new GridIconAdapter(this, logoIds, nameIds, scheduleUrlIds);
        mGridView.setAdapter(adapter);
    }
}
