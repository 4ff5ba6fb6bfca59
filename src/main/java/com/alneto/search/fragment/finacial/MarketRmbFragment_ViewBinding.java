/*
 * Binds the four views MarketRmbFragment uses, the PullToRefreshView list, the sort header layout,
 * its arrow image and the id text, by id from the fragment's view, and nulls all four in unbind.
 */
package com.alneto.search.fragment.finacial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.PullToRefreshView;

public class MarketRmbFragment_ViewBinding implements Unbinder {
  private MarketRmbFragment target;

  @UiThread
  public MarketRmbFragment_ViewBinding(MarketRmbFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has a different type, so the layout must
    // contain all four ids.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", PullToRefreshView.class);
    target.mReverseView = Utils.findRequiredViewAsType(source, R.id.fluctuation_layout, "field 'mReverseView'", LinearLayout.class);
    target.mReverseImage = Utils.findRequiredViewAsType(source, R.id.fluctuation, "field 'mReverseImage'", ImageView.class);
    target.mIdNameText = Utils.findRequiredViewAsType(source, R.id.reverse_id, "field 'mIdNameText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketRmbFragment target = this.target;
    // Calling unbind a second time throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mReverseView = null;
    target.mReverseImage = null;
    target.mIdNameText = null;
  }
}
