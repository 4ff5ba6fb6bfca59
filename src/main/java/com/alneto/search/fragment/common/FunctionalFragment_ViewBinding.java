/*
 * Binds FunctionalFragment's GridView field to the view with id grid inside a given root view, and
 * clears it on unbind. unbind may succeed only once per binding.
 */
package com.alneto.search.fragment.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;

public class FunctionalFragment_ViewBinding implements Unbinder {
    private FunctionalFragment target;

    @UiThread
    public FunctionalFragment_ViewBinding(FunctionalFragment target, View source) {
        this.target = target;

        // Throws if source lacks a GridView with id grid, so initView never sees a null grid while
        // the binding is live.
        target.mMainGrid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'mMainGrid'", GridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FunctionalFragment target = this.target;
        // The first unbind nulls target, so repeating the call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMainGrid = null;
    }
}
