/*
 * Turns the fragment visibility hint into the isVisibleToUser flag plus visible and invisible
 * hooks. Each time the fragment becomes visible, loadData runs, possibly before any view exists,
 * so subclasses must guard it.
 */
package com.alneto.search.base;

import android.support.v4.app.Fragment;

public abstract class LazyLoadFragment extends Fragment {
    protected boolean isDataLoaded = false;
    protected boolean isVisibleToUser;


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            this.isVisibleToUser = true;
            onFragmentVisible();
        } else {
            this.isVisibleToUser = false;
            onFragmentInvisible();
        }
    }

    protected void onFragmentVisible() {
        loadData();
    }

    protected void onFragmentInvisible() {
    }

    /**
     * 加载data
     */
    protected abstract void loadData();
}
