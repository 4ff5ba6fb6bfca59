/*
 * Binds the five view fields of CalendarLuckyDayActivity to views found by id under a source view,
 * and clears them again on unbind.
 */
package com.alneto.search.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBigTitleView;
import com.alneto.search.view.calendarview.CalendarView;

@SuppressWarnings("ALL")
public class CalendarLuckyDayActivity_ViewBinding implements Unbinder {
  private CalendarLuckyDayActivity target;

  @UiThread
  public CalendarLuckyDayActivity_ViewBinding(CalendarLuckyDayActivity target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and type under source. When either check fails, the
    // quoted field name appears in the failure message.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'mCalendarView'", CalendarView.class);
    target.mMonthText = Utils.findRequiredViewAsType(source, R.id.month_text, "field 'mMonthText'", TextView.class);
    target.mLastMonth = Utils.findRequiredViewAsType(source, R.id.last_month_view, "field 'mLastMonth'", ImageView.class);
    target.mNextMonth = Utils.findRequiredViewAsType(source, R.id.next_month_view, "field 'mNextMonth'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarLuckyDayActivity target = this.target;
    // unbind may run only once. The first call nulls target, so a second call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mCalendarView = null;
    target.mMonthText = null;
    target.mLastMonth = null;
    target.mNextMonth = null;
  }
}
