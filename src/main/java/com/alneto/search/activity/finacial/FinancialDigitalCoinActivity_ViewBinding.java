/*
 * Looks up the title bar and back button of FinancialDigitalCoinActivity by id when constructed,
 * failing through findRequiredViewAsType if either is missing or has the wrong type. unbind nulls
 * both fields. A second unbind throws IllegalStateException because target was cleared by the
 * first.
 */
package com.alneto.search.activity.finacial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBlueSelectBarLayout;

public class FinancialDigitalCoinActivity_ViewBinding implements Unbinder {
  private FinancialDigitalCoinActivity target;

  @UiThread
  public FinancialDigitalCoinActivity_ViewBinding(FinancialDigitalCoinActivity target,
      View source) {
    this.target = target;

    target.mBlueTitle = Utils.findRequiredViewAsType(source, R.id.blue_title_bar_layout, "field 'mBlueTitle'", TopBlueSelectBarLayout.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialDigitalCoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBlueTitle = null;
    target.mBack = null;
  }
}
