/*
 * Binds ChangeUserInfoActivity's title, content and confirm views from the inflated layout into
 * its fields and clears them on unbind. Each lookup uses findRequiredViewAsType, which fails with
 * a message naming the field when a view is missing or of the wrong type.
 */
package com.alneto.search.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;

public class ChangeUserInfoActivity_ViewBinding implements Unbinder {
    private ChangeUserInfoActivity target;

    @UiThread
    public ChangeUserInfoActivity_ViewBinding(ChangeUserInfoActivity target, View source) {
        this.target = target;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContentView'", EditText.class);
        target.mConfirmView = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'mConfirmView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeUserInfoActivity target = this.target;
        // Unbinding twice throws, since the target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mContentView = null;
        target.mConfirmView = null;
    }
}
