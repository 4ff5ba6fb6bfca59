/*
 * Links the fund record screen's title bar and ten text views to their views by id, and clears
 * every one of them in unbind. The constructor is marked for the UI thread and expects a root view
 * that holds all eleven ids. If any id is missing or has another type, that lookup throws and the
 * lookups after it do not run.
 */
package com.alneto.search.activity.finacial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBigTitleView;

public class FundStoreHouseOtherActivity_ViewBinding implements Unbinder {
  private FundStoreHouseOtherActivity target;

  @UiThread
  public FundStoreHouseOtherActivity_ViewBinding(FundStoreHouseOtherActivity target,
      View source) {
    this.target = target;

    // Lookups run in field order. The failure message names the field, such as 'mTitle', so a
    // broken layout id can be traced to the field it feeds.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitle'", TopBigTitleView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.code, "field 'mCode'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mHoldPeopleNum = Utils.findRequiredViewAsType(source, R.id.people_num, "field 'mHoldPeopleNum'", TextView.class);
    target.mHoldTotal = Utils.findRequiredViewAsType(source, R.id.hold_total, "field 'mHoldTotal'", TextView.class);
    target.mHoldMoney = Utils.findRequiredViewAsType(source, R.id.hold_money, "field 'mHoldMoney'", TextView.class);
    target.mPeopleIncNum = Utils.findRequiredViewAsType(source, R.id.people_inc_num, "field 'mPeopleIncNum'", TextView.class);
    target.mPeopleIncHold = Utils.findRequiredViewAsType(source, R.id.people_inc_hold, "field 'mPeopleIncHold'", TextView.class);
    target.mHoldMoneyInc = Utils.findRequiredViewAsType(source, R.id.hold_money_inc, "field 'mHoldMoneyInc'", TextView.class);
    target.mLastNum = Utils.findRequiredViewAsType(source, R.id.last_num, "field 'mLastNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and clearing the field before nulling the views makes a repeated
    // unbind fail at once instead of touching the activity again.
    FundStoreHouseOtherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTime = null;
    target.mCode = null;
    target.mName = null;
    target.mHoldPeopleNum = null;
    target.mHoldTotal = null;
    target.mHoldMoney = null;
    target.mPeopleIncNum = null;
    target.mPeopleIncHold = null;
    target.mHoldMoneyInc = null;
    target.mLastNum = null;
  }
}
