package com.alneto.search.fragment.toolboxstudy;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.toolbox.adapter.AncientPoetryAuthorAdapter;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.presenter.Presenter;
import com.alneto.search.presenter.content.ContentPresenter;
import com.alneto.search.callback.user.UserCallback;
import com.alneto.search.view.PullToRefreshView;

/**
 * @Filename : AncientPoetryAuthorFragment
 * @Description : 作者列表
 */
public class AncientPoetryAuthorFragment extends BaseFragment implements UserCallback, PullToRefreshView.OnRefreshListener {

    @BindView(R.id.recycler)
    PullToRefreshView mRecyclerView;
    AncientPoetryAuthorAdapter adapter;
    /**
     * Next page to request, starting at 1. It rises by one on every onStudyData, so after the first
     * response a refresh asks for page 2.
     */
    int page = 1;

    @Override
    protected Presenter createPresenter() {
        return createContentPresenter();
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Created only once, so authors already loaded stay when the view is rebuilt.
        if(adapter == null) {
            adapter = new AncientPoetryAuthorAdapter(getActivity());
        }
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setRefreshListener(this);

        ((ContentPresenter)presenter).loadPoetryAuthors(page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ancient_poetry_author_layout;
    }

    protected ContentPresenter createContentPresenter() {
        return new ContentPresenter(this);
    }

    @Override
    public void onStudyData(String json) {
        // onStudyData and onDone both clear loading, so the indicator stops whether or not data
        // arrived.
        mRecyclerView.setLoading(false);
        // Advances before the data is handed over, whatever the content.
        page++;
        adapter.loadAuthors(json);
    }

    @Override
    public void onDone() {
        mRecyclerView.setLoading(false);
    }

    @Override
    public void onRefresh() {
        ((ContentPresenter)presenter).loadPoetryAuthors(page);
        mRecyclerView.setLoading(true);
    }
}
