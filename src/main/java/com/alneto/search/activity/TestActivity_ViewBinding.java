/*
 * ButterKnife binder for TestActivity. It fills the input field and start button from the root
 * view by id, with type-checked required lookups, and nulls both fields on unbind.
 */
package com.alneto.search.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    target.mInput = Utils.findRequiredViewAsType(source, R.id.input_text, "field 'mInput'", EditText.class);
    target.mStart = Utils.findRequiredViewAsType(source, R.id.start, "field 'mStart'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind hits the null check and
    // throws.
    this.target = null;

    target.mInput = null;
    target.mStart = null;
  }
}
