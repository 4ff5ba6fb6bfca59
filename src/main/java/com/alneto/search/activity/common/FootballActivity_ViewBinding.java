/*
 * Finds the football grid and the big title view under source and assigns them to the activity's
 * fields, casting each to its declared type. unbind clears target and both fields, and a second
 * call throws IllegalStateException because target is already null.
 */
package com.alneto.search.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBigTitleView;

public class FootballActivity_ViewBinding implements Unbinder {
    private FootballActivity target;

    @UiThread
    public FootballActivity_ViewBinding(FootballActivity target, View source) {
        this.target = target;

        target.mGridView = Utils.findRequiredViewAsType(source, R.id.football_grid, "field 'mGridView'", GridView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FootballActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGridView = null;
        target.mTitleView = null;
    }
}
