/*
 * Butter Knife binding for BusChooseStationActivity: the constructor fills the activity's six
 * bound view fields from the inflated view, and unbind clears them again. findRequiredViewAsType
 * throws if an id is missing or its view has another type, and the message names the field.
 */
package com.alneto.search.activity.common.bus;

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

public class BusChooseStationActivity_ViewBinding implements Unbinder {
  private BusChooseStationActivity target;

  @UiThread
  public BusChooseStationActivity_ViewBinding(BusChooseStationActivity target, View source) {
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
    BusChooseStationActivity target = this.target;
    // A second unbind throws, because the first one drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mListView = null;
    target.mSearchBtn = null;
    target.mSearchText = null;
    target.mCancel = null;
    target.mNoResultView = null;
  }
}
