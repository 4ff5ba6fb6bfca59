/*
 * Binds CalendarLuckyDayFragment's RecyclerView field to the view with id recycler inside a given
 * root view, and clears it again on unbind. The constructor runs first; unbind may succeed only
 * once per binding.
 */
package com.alneto.search.fragment.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;

public class CalendarLuckyDayFragment_ViewBinding implements Unbinder {
    private CalendarLuckyDayFragment target;

    @UiThread
    public CalendarLuckyDayFragment_ViewBinding(CalendarLuckyDayFragment target, View source) {
        this.target = target;

        // Throws if source has no view with id recycler or if that view is not a RecyclerView; the
        // field-name string only labels that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CalendarLuckyDayFragment target = this.target;
        // target is nulled by the first unbind, so a second call ends up here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
