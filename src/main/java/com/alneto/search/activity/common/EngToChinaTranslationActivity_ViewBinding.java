/*
 * Wires the translation screen's six views into the activity's fields and releases them. The
 * constructor finds each id under source through Utils.findRequiredViewAsType, which checks that
 * the view exists and has the field's type; this includes the two TopBlueSelectBarLayout bars. The
 * activity's initView uses all six without null checks, so each must be bound first. unbind clears
 * the target reference before nulling each field.
 */
package com.alneto.search.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBlueSelectBarLayout;

public class EngToChinaTranslationActivity_ViewBinding implements Unbinder {
    private EngToChinaTranslationActivity target;

    @UiThread
    public EngToChinaTranslationActivity_ViewBinding(EngToChinaTranslationActivity target, View source) {
        this.target = target;

        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.blue_title_bar_layout, "field 'mTitleBar'", TopBlueSelectBarLayout.class);
        target.mInputView = Utils.findRequiredViewAsType(source, R.id.input_text, "field 'mInputView'", EditText.class);
        target.mTranslationBtn = Utils.findRequiredViewAsType(source, R.id.btn_translation, "field 'mTranslationBtn'", Button.class);
        target.mResultView = Utils.findRequiredViewAsType(source, R.id.result, "field 'mResultView'", TextView.class);
        target.mResultBar = Utils.findRequiredViewAsType(source, R.id.result_bar_layout, "field 'mResultBar'", TopBlueSelectBarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EngToChinaTranslationActivity target = this.target;
        // A second unbind finds target already cleared and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mTitleBar = null;
        target.mInputView = null;
        target.mTranslationBtn = null;
        target.mResultView = null;
        target.mResultBar = null;
    }
}
