/*
 * Binds the RecyclerView and the title bar of AncientPoetryIntroduceContentActivity by resource
 * id, and nulls both again in unbind. Both views are required: findRequiredViewAsType throws if
 * either id is missing from source or has another type.
 */
package com.alneto.search.activity.toolbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBigTitleView;

public class AncientPoetryIntroduceContentActivity_ViewBinding implements Unbinder {
  private AncientPoetryIntroduceContentActivity target;

  @UiThread
  public AncientPoetryIntroduceContentActivity_ViewBinding(AncientPoetryIntroduceContentActivity target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AncientPoetryIntroduceContentActivity target = this.target;
    // Once target is null the bindings count as released, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTitleView = null;
  }
}
