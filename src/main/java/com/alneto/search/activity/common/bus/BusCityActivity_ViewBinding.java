/*
 * Butter Knife binding for BusCityActivity: the constructor looks up the activity's seventeen
 * bound views in the inflated layout and assigns them, and unbind sets the same fields back to
 * null. findRequiredViewAsType throws an exception naming the field when an id is missing or has
 * the wrong view type, so the layout must contain every id listed here.
 */
package com.alneto.search.activity.common.bus;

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

public class BusCityActivity_ViewBinding implements Unbinder {
  private BusCityActivity target;

  @UiThread
  public BusCityActivity_ViewBinding(BusCityActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    // These are the six fixed city buttons; BusCityActivity maps each id to a city name in
    // onClick.
    target.mTextTianjin = Utils.findRequiredViewAsType(source, R.id.text_tianjin, "field 'mTextTianjin'", TextView.class);
    target.mTextBeijing = Utils.findRequiredViewAsType(source, R.id.text_beijing, "field 'mTextBeijing'", TextView.class);
    target.mTextShanghai = Utils.findRequiredViewAsType(source, R.id.text_shanghai, "field 'mTextShanghai'", TextView.class);
    target.mTextChongqing = Utils.findRequiredViewAsType(source, R.id.text_chongqing, "field 'mTextChongqing'", TextView.class);
    target.mTextShenzhen = Utils.findRequiredViewAsType(source, R.id.text_shenzhen, "field 'mTextShenzhen'", TextView.class);
    target.mTextGuangzhou = Utils.findRequiredViewAsType(source, R.id.text_guangzhou, "field 'mTextGuangzhou'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    // Bound as AutoCompleteTextView, so the view at search_text must be one or a subclass of it.
    target.mAutoSearchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'mAutoSearchText'", AutoCompleteTextView.class);
    target.mHistoryTitle = Utils.findRequiredViewAsType(source, R.id.history, "field 'mHistoryTitle'", TextView.class);
    target.mHistoryCitiesLayout = Utils.findRequiredViewAsType(source, R.id.history_cities_layout, "field 'mHistoryCitiesLayout'", LinearLayout.class);
    // Despite their city-style ids, these six views show history entries one to six in order.
    target.mHistoryText1 = Utils.findRequiredViewAsType(source, R.id.history_text_unchoose, "field 'mHistoryText1'", TextView.class);
    target.mHistoryText2 = Utils.findRequiredViewAsType(source, R.id.history_text_beijing, "field 'mHistoryText2'", TextView.class);
    target.mHistoryText3 = Utils.findRequiredViewAsType(source, R.id.history_text_shanghai, "field 'mHistoryText3'", TextView.class);
    target.mHistoryText4 = Utils.findRequiredViewAsType(source, R.id.history_text_chongqing, "field 'mHistoryText4'", TextView.class);
    target.mHistoryText5 = Utils.findRequiredViewAsType(source, R.id.history_text_shenzhen, "field 'mHistoryText5'", TextView.class);
    target.mHistoryText6 = Utils.findRequiredViewAsType(source, R.id.history_text_guangzhou, "field 'mHistoryText6'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusCityActivity target = this.target;
    // Unbinding twice throws, because the target reference is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
