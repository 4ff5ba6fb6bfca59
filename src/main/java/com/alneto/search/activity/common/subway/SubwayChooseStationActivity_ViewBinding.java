/*
 * Looks up the six views of SubwayChooseStationActivity's layout by id, stores them in the
 * activity's fields, and clears them again on unbind.
 */
package com.alneto.search.activity.common.subway;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.AutoHintEditText;
import com.alneto.search.view.TopBigTitleView;

public class SubwayChooseStationActivity_ViewBinding implements Unbinder {
  private SubwayChooseStationActivity target;

  /**
   * Each lookup throws if the id is missing from the layout or the view has a different type. The
   * description string only names the field in that error.
   */
  @UiThread
  public SubwayChooseStationActivity_ViewBinding(SubwayChooseStationActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
    target.mSearchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'mSearchBtn'", Button.class);
    target.mSearchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'mSearchText'", AutoHintEditText.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mCancel'", TextView.class);
    target.mNoResultView = Utils.findRequiredViewAsType(source, R.id.no_result, "field 'mNoResultView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubwayChooseStationActivity target = this.target;
    // A second unbind fails here, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, and the activity must not touch them afterwards.
    target.mTitleView = null;
    target.mListView = null;
    target.mSearchBtn = null;
    target.mSearchText = null;
    target.mCancel = null;
    target.mNoResultView = null;
  }
}
