/*
 * Looks up ComplexToEasyActivity's five annotated view fields by id inside a given root view and
 * assigns them. On unbind it sets all five back to null, so the activity no longer holds the
 * views.
 */
package com.alneto.search.activity.toolbox;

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

public class ComplexToEasyActivity_ViewBinding implements Unbinder {
  private ComplexToEasyActivity target;

  @UiThread
  public ComplexToEasyActivity_ViewBinding(ComplexToEasyActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type, so the layout must contain all five ids.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.blue_title_bar_layout, "field 'mTitleBar'", TopBlueSelectBarLayout.class);
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.input_text, "field 'mInputView'", EditText.class);
    target.mTranslationBtn = Utils.findRequiredViewAsType(source, R.id.btn_translation, "field 'mTranslationBtn'", Button.class);
    target.mResultView = Utils.findRequiredViewAsType(source, R.id.result, "field 'mResultView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplexToEasyActivity target = this.target;
    // Unbind works once: target is cleared on the first call and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitleBar = null;
    target.mInputView = null;
    target.mTranslationBtn = null;
    target.mResultView = null;
  }
}
