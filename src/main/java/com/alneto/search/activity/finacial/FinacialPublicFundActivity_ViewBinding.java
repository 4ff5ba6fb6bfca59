/*
 * Connects the six @BindView fields of FinacialPublicFundActivity (list, back, search and the
 * three profit headers) to views in a root view, and releases them on unbind.
 * Utils.findRequiredViewAsType throws if any of these IDs is missing from the layout or has an
 * unexpected type. The scroll bar title view is not bound here; the activity looks it up itself.
 */
package com.alneto.search.activity.finacial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.PullToRefreshView;

public class FinacialPublicFundActivity_ViewBinding implements Unbinder {
  private FinacialPublicFundActivity target;

  @UiThread
  public FinacialPublicFundActivity_ViewBinding(FinacialPublicFundActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", PullToRefreshView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearch'", ImageView.class);
    target.mMonthProfit = Utils.findRequiredViewAsType(source, R.id.title_fund_month_profit, "field 'mMonthProfit'", TextView.class);
    target.mQuarterProfit = Utils.findRequiredViewAsType(source, R.id.title_fund_quarter_profit, "field 'mQuarterProfit'", TextView.class);
    target.mYearProfit = Utils.findRequiredViewAsType(source, R.id.title_fund_year_profit, "field 'mYearProfit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinacialPublicFundActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later click or callback that uses
    // them would fail.
    target.mRecyclerView = null;
    target.mBack = null;
    target.mSearch = null;
    target.mMonthProfit = null;
    target.mQuarterProfit = null;
    target.mYearProfit = null;
  }
}
