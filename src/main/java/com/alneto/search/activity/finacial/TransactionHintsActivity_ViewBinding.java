/*
 * Binds the five views of TransactionHintsActivity from its inflated layout into the activity's
 * fields and clears them again. The constructor looks up each id with findRequiredViewAsType,
 * which fails with a message naming the field if a view is missing or of the wrong type, and
 * unbind nulls every field.
 */
package com.alneto.search.activity.finacial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class TransactionHintsActivity_ViewBinding implements Unbinder{
    /**
     * Kept until unbind; null afterwards marks the binding as cleared.
     */
    private TransactionHintsActivity target;

    @UiThread
    public TransactionHintsActivity_ViewBinding(TransactionHintsActivity target, View source) {
        this.target = target;
        target.mDateLeft = Utils.findRequiredViewAsType(source, R.id.left, "field 'mDateLeft'", ImageView.class);
        target.mDateRight = Utils.findRequiredViewAsType(source, R.id.right, "field 'mDateRight'", ImageView.class);
        target.mDateSelect = Utils.findRequiredViewAsType(source, R.id.date_select, "field 'mDateSelect'", TextView.class);
        target.mDateWebView = Utils.findRequiredViewAsType(source, R.id.data_web, "field 'mDateWebView'", BridgeWebView.class);
        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransactionHintsActivity target = this.target;
        // A second unbind throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDateLeft = null;
        target.mDateRight = null;
        target.mDateSelect = null;
        target.mDateWebView = null;
        target.mBack = null;
    }
}
