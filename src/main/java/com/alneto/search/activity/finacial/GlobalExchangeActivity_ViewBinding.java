/*
 * Fills GlobalExchangeActivity's four view fields from the inflated layout and nulls them on
 * unbind. The fields must be bound before initData touches them.
 */
package com.alneto.search.activity.finacial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBigTitleView;

public class GlobalExchangeActivity_ViewBinding implements Unbinder {
  private GlobalExchangeActivity target;

  @UiThread
  public GlobalExchangeActivity_ViewBinding(GlobalExchangeActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here immediately, and the quoted string names the
    // field in the error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
    target.mReverseLayout = Utils.findRequiredViewAsType(source, R.id.fluctuation_layout, "field 'mReverseLayout'", LinearLayout.class);
    target.mReverseImage = Utils.findRequiredViewAsType(source, R.id.fluctuation_image, "field 'mReverseImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlobalExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind reaches the check above and throws.
    this.target = null;

    target.mRecyclerView = null;
    target.mTitleView = null;
    target.mReverseLayout = null;
    target.mReverseImage = null;
  }
}
