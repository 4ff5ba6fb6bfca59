/*
 * Looks up the seventeen views of SubwayCityActivity's layout by id, stores them in the activity's
 * fields, and clears them on unbind. The history ids are named after cities, but they map in order
 * to mHistoryText1 through mHistoryText6. SubwayCityActivity relies on that order when it shows
 * and reads history entries by index.
 */
package com.alneto.search.activity.common.subway;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;

public class SubwayCityActivity_ViewBinding implements Unbinder {
  private SubwayCityActivity target;

  /**
   * Each lookup throws if the id is missing from the layout or the view is not of the expected
   * type. The quoted text only names the field in that error, so a layout change fails as soon as
   * the screen is bound.
   */
  @UiThread
  public SubwayCityActivity_ViewBinding(SubwayCityActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mTextTianjin = Utils.findRequiredViewAsType(source, R.id.text_tianjin, "field 'mTextTianjin'", TextView.class);
    target.mTextBeijing = Utils.findRequiredViewAsType(source, R.id.text_beijing, "field 'mTextBeijing'", TextView.class);
    target.mTextShanghai = Utils.findRequiredViewAsType(source, R.id.text_shanghai, "field 'mTextShanghai'", TextView.class);
    target.mTextChongqing = Utils.findRequiredViewAsType(source, R.id.text_chongqing, "field 'mTextChongqing'", TextView.class);
    target.mTextShenzhen = Utils.findRequiredViewAsType(source, R.id.text_shenzhen, "field 'mTextShenzhen'", TextView.class);
    target.mTextGuangzhou = Utils.findRequiredViewAsType(source, R.id.text_guangzhou, "field 'mTextGuangzhou'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mAutoSearchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'mAutoSearchText'", AutoCompleteTextView.class);
    target.mHistoryTitle = Utils.findRequiredViewAsType(source, R.id.history, "field 'mHistoryTitle'", TextView.class);
    target.mHistoryCitiesLayout = Utils.findRequiredViewAsType(source, R.id.history_cities_layout, "field 'mHistoryCitiesLayout'", LinearLayout.class);
    // history_text_unchoose feeds mHistoryText1, which shows history entry 0. The other five
    // follow in the same order.
    target.mHistoryText1 = Utils.findRequiredViewAsType(source, R.id.history_text_unchoose, "field 'mHistoryText1'", TextView.class);
    target.mHistoryText2 = Utils.findRequiredViewAsType(source, R.id.history_text_beijing, "field 'mHistoryText2'", TextView.class);
    target.mHistoryText3 = Utils.findRequiredViewAsType(source, R.id.history_text_shanghai, "field 'mHistoryText3'", TextView.class);
    target.mHistoryText4 = Utils.findRequiredViewAsType(source, R.id.history_text_chongqing, "field 'mHistoryText4'", TextView.class);
    target.mHistoryText5 = Utils.findRequiredViewAsType(source, R.id.history_text_shenzhen, "field 'mHistoryText5'", TextView.class);
    target.mHistoryText6 = Utils.findRequiredViewAsType(source, R.id.history_text_guangzhou, "field 'mHistoryText6'", TextView.class);
  }

  /**
   * May be called only once. After it runs, the activity's view fields are null and must not be
   * used.
   */
  @Override
  @CallSuper
  public void unbind() {
    SubwayCityActivity target = this.target;
    // The target reference is cleared before the fields are, so a repeated call is caught here
    // instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views this binding set in its constructor.
    target.mRecycler = null;
    target.mTextTianjin = null;
    target.mTextBeijing = null;
    target.mTextShanghai = null;
    target.mTextChongqing = null;
    target.mTextShenzhen = null;
    target.mTextGuangzhou = null;
    target.mBack = null;
    target.mAutoSearchText = null;
    target.mHistoryTitle = null;
    target.mHistoryCitiesLayout = null;
    target.mHistoryText1 = null;
    target.mHistoryText2 = null;
    target.mHistoryText3 = null;
    target.mHistoryText4 = null;
    target.mHistoryText5 = null;
    target.mHistoryText6 = null;
  }
}
