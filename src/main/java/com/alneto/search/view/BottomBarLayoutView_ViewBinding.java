/*
 * Binds the five bottom-bar labels of a BottomBarLayoutView to their TextViews by id and clears
 * them again on unbind. The icons and tab layouts are not handled here.
 */
package com.alneto.search.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;

public class BottomBarLayoutView_ViewBinding implements Unbinder {
  private BottomBarLayoutView target;

  @UiThread
  public BottomBarLayoutView_ViewBinding(BottomBarLayoutView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing or the view is not a TextView, and names
    // the field in its message.
    target.mTextSearch = Utils.findRequiredViewAsType(source, R.id.text, "field 'mTextSearch'", TextView.class);
    target.mTextFactory = Utils.findRequiredViewAsType(source, R.id.text1, "field 'mTextFactory'", TextView.class);
    target.mTextFinacial = Utils.findRequiredViewAsType(source, R.id.text2, "field 'mTextFinacial'", TextView.class);
    target.mTextToolbox = Utils.findRequiredViewAsType(source, R.id.text3, "field 'mTextToolbox'", TextView.class);
    target.mTextMine = Utils.findRequiredViewAsType(source, R.id.text4, "field 'mTextMine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomBarLayoutView target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the view references held by the target.
    target.mTextSearch = null;
    target.mTextFactory = null;
    target.mTextFinacial = null;
    target.mTextToolbox = null;
    target.mTextMine = null;
  }
}
