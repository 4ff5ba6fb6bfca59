/*
 * Connects the three @BindView fields of FinacialInstitutionalConcernActivity to views in a root
 * view and releases them on unbind. Utils.findRequiredViewAsType throws if the list, toolbar or
 * search icon is missing from the layout or has a different type, so the layout must contain all
 * three.
 */
package com.alneto.search.activity.finacial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.PullToRefreshView;
import com.alneto.search.view.TopBigTitleView;

public class FinacialInstitutionalConcernActivity_ViewBinding implements Unbinder {
  private FinacialInstitutionalConcernActivity target;

  @UiThread
  public FinacialInstitutionalConcernActivity_ViewBinding(
      FinacialInstitutionalConcernActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", PullToRefreshView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'mSearchView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinacialInstitutionalConcernActivity target = this.target;
    // Calling unbind twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTitleView = null;
    target.mSearchView = null;
  }
}
