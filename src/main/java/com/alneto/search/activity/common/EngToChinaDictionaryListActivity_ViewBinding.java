/*
 * Wires the dictionary screen's seven views into the activity's fields and releases them. The
 * constructor looks up each id under source and casts it to the field's type through
 * Utils.findRequiredViewAsType, which fails if a view is missing or has another type. unbind
 * clears the target reference first and then nulls every view field, so the activity holds no
 * views afterwards.
 */
package com.alneto.search.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;

public class EngToChinaDictionaryListActivity_ViewBinding implements Unbinder {
    private EngToChinaDictionaryListActivity target;

    @UiThread
    public EngToChinaDictionaryListActivity_ViewBinding(EngToChinaDictionaryListActivity target, View source) {
        this.target = target;

        // The quoted field name appears in the error raised if this view cannot be found or cast.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
        target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", ImageView.class);
        target.mSearchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'mSearchText'", EditText.class);
        target.mSearchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'mSearchBtn'", Button.class);
        target.mSearchResultTitle = Utils.findRequiredViewAsType(source, R.id.search_result_title, "field 'mSearchResultTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EngToChinaDictionaryListActivity target = this.target;
        // A second unbind finds target already null and throws instead of touching the activity
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mBack = null;
        target.mEmail = null;
        target.mSearchText = null;
        target.mSearchBtn = null;
        target.mSearchResultTitle = null;
        target.mRecyclerView = null;
    }
}
