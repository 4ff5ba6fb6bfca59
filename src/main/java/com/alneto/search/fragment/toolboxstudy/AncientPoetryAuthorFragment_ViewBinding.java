/*
 * Binds the author fragment's PullToRefreshView field to the recycler view in its layout and
 * releases it on unbind.
 */
package com.alneto.search.fragment.toolboxstudy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.PullToRefreshView;

public class AncientPoetryAuthorFragment_ViewBinding implements Unbinder {
  private AncientPoetryAuthorFragment target;

  @UiThread
  public AncientPoetryAuthorFragment_ViewBinding(AncientPoetryAuthorFragment target,
      View source) {
    this.target = target;

    // The view with id recycler must be a PullToRefreshView; findRequiredViewAsType throws
    // otherwise, or if it is missing.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", PullToRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AncientPoetryAuthorFragment target = this.target;
    // Guards against unbinding twice, since target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
