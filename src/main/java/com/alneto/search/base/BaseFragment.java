/*
 * Fragment base that keeps its inflated view when the fragment's view is recreated. The layout is
 * inflated, bound and set up once, and later onCreateView calls hand back that same view. Lazy
 * loading comes from LazyLoadFragment, and loadData checks its visibility flag together with
 * viewInitialized.
 */
package com.alneto.search.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alneto.search.presenter.Presenter;

import java.lang.reflect.Field;

public abstract class BaseFragment<P extends Presenter> extends LazyLoadFragment {
    protected View rootView;

    protected P presenter;

    private boolean isFirstLoad = true;
    private boolean viewInitialized;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This runs on every onCreateView, so a fragment whose view is reused still gets a fresh
        // presenter each time.
        presenter = createPresenter();

        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), null);
            ButterKnife.bind(this, rootView);
            initView();
            // Set before loadData so that its guard can pass when the fragment is already visible.
            viewInitialized = true;
            loadData();
        }

        // A cached view may still sit in its old container, and Android lets a view have only one
        // parent, so it is removed before being returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }


    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract P createPresenter();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void loadData() {
        if (!isVisibleToUser || !viewInitialized) {
            return;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Clear the support library's child fragment manager so a re-attached fragment gets a fresh one
        try {
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
