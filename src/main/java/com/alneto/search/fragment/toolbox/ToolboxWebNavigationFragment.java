/*
 * Shows a list of web navigation entries. initView sets up the RecyclerView with a reusable
 * adapter and asks the ProfilePresenter for the data, which comes back through onWebNavigation as
 * a JSON string handed straight to the adapter. The loaded flag links that callback to reload, so
 * a later reload call repeats the request only while no non-empty JSON has come in.
 */
package com.alneto.search.fragment.toolbox;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.adapter3.WebNavigationAdapter;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.presenter.Presenter;
import com.alneto.search.presenter.content.ProfilePresenter;
import com.alneto.search.callback.user.AccountCallback;

/**
 * @Filename : ToolboxWebNavigationFragment
 */
public class ToolboxWebNavigationFragment extends BaseFragment implements AccountCallback {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    WebNavigationAdapter adapter;
    /**
     * Set only after a non-empty web navigation JSON arrives; reload() depends on it.
     */
    boolean loaded;

    @Override
    protected Presenter createPresenter() {
        return createProfilePresenter();
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is reused when the view is rebuilt, so entries it already holds are
        // reattached to the new RecyclerView.
        if(adapter == null) {
            adapter = new WebNavigationAdapter(getContext());
        }
        mRecyclerView.setAdapter(adapter);

        ((ProfilePresenter)presenter).loadWebNavigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web_navigation_layout;
    }

    protected ProfilePresenter createProfilePresenter() {
        return new ProfilePresenter(this);
    }

    @Override
    public void onWebNavigation(String json) {
        // Empty or null JSON still reaches the adapter but leaves loaded false, so reload will ask
        // again.
        adapter.loadJson(json);
        if(!TextUtils.isEmpty(json)) {
            loaded = true;
        }
    }

    @Override
    public void onDone() {

    }

    // Requests the data again only if no non-empty result has arrived yet
    public void reload() {
        if(!loaded && presenter != null) {
            ((ProfilePresenter)presenter).loadWebNavigation();
        }
    }
}
