/*
 * Connects every @BindView field of CalendarAlmanacFragment to its view and later clears them. The
 * constructor looks each view up by id in the inflated source view, checks its type and stores it
 * in the fragment field; until it has run, all of those fields are null. unbind reverses this by
 * setting each field back to null. The binder keeps the fragment in target between the two calls
 * and uses that field to reject a second unbind.
 */
package com.alneto.search.fragment.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.calendarview.CalendarView;

public class CalendarAlmanacFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and it doubles as the marker that unbind has already
   * run.
   */
  private CalendarAlmanacFragment target;

  /**
   * Each lookup fails with an exception naming the quoted field when the id is missing from the
   * layout or the view has another type, so a layout change that drops or retypes a view fails at
   * bind time instead of showing up later as a null field or a cast error.
   */
  @UiThread
  public CalendarAlmanacFragment_ViewBinding(CalendarAlmanacFragment target, View source) {
    this.target = target;

    // The id and type must agree with the field's @BindView in the fragment; for example,
    // calendar_view must be a CalendarView.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'mCalendarView'", CalendarView.class);
    target.mMonthText = Utils.findRequiredViewAsType(source, R.id.month_text, "field 'mMonthText'", TextView.class);
    target.mLastMonth = Utils.findRequiredViewAsType(source, R.id.last_month_view, "field 'mLastMonth'", ImageView.class);
    target.mNextMonth = Utils.findRequiredViewAsType(source, R.id.next_month_view, "field 'mNextMonth'", ImageView.class);
    target.mLunarDay = Utils.findRequiredViewAsType(source, R.id.lunar_day, "field 'mLunarDay'", TextView.class);
    target.mDesignatedYearView = Utils.findRequiredViewAsType(source, R.id.designated_year_view, "field 'mDesignatedYearView'", TextView.class);
    target.mGongliText = Utils.findRequiredViewAsType(source, R.id.gongli_text, "field 'mGongliText'", TextView.class);
    target.mNongliText = Utils.findRequiredViewAsType(source, R.id.nongli_detail_text, "field 'mNongliText'", TextView.class);
    target.mGanzhiText = Utils.findRequiredViewAsType(source, R.id.ganzhi_text, "field 'mGanzhiText'", TextView.class);
    target.mShengxiaoText = Utils.findRequiredViewAsType(source, R.id.shengxiao_text, "field 'mShengxiaoText'", TextView.class);
    target.mXingzuoText = Utils.findRequiredViewAsType(source, R.id.xingzuo_text, "field 'mXingzuoText'", TextView.class);
    target.mXingxiuText = Utils.findRequiredViewAsType(source, R.id.xingxiu_text, "field 'mXingxiuText'", TextView.class);
    target.mChongshaText = Utils.findRequiredViewAsType(source, R.id.chongsha_text, "field 'mChongshaText'", TextView.class);
    target.mJieriText = Utils.findRequiredViewAsType(source, R.id.jieri_text, "field 'mJieriText'", TextView.class);
    target.mRulueriText = Utils.findRequiredViewAsType(source, R.id.rulueri_text, "field 'mRulueriText'", TextView.class);
    target.mJieqiText = Utils.findRequiredViewAsType(source, R.id.jieqi_text, "field 'mJieqiText'", TextView.class);
    target.mTaishenText = Utils.findRequiredViewAsType(source, R.id.taishen_text, "field 'mTaishenText'", TextView.class);
    target.mPengzuText = Utils.findRequiredViewAsType(source, R.id.pengzu_text, "field 'mPengzuText'", TextView.class);
    target.mJishenText = Utils.findRequiredViewAsType(source, R.id.jishen_text, "field 'mJishenText'", TextView.class);
    target.mXiongshenText = Utils.findRequiredViewAsType(source, R.id.xiongshen_text, "field 'mXiongshenText'", TextView.class);
    // initView attaches click listeners to these sixteen fields, so it relies on this constructor
    // having already assigned them.
    target.mTextJiehun = Utils.findRequiredViewAsType(source, R.id.text_jiehun, "field 'mTextJiehun'", TextView.class);
    target.mTextAnchuang = Utils.findRequiredViewAsType(source, R.id.text_anchuang, "field 'mTextAnchuang'", TextView.class);
    target.mTextDinghun = Utils.findRequiredViewAsType(source, R.id.text_dinghun, "field 'mTextDinghun'", TextView.class);
    target.mTextJiechu = Utils.findRequiredViewAsType(source, R.id.text_jiechu, "field 'mTextJiechu'", TextView.class);
    target.mTextShangliang = Utils.findRequiredViewAsType(source, R.id.text_shangliang, "field 'mTextShangliang'", TextView.class);
    target.mTextZuozao = Utils.findRequiredViewAsType(source, R.id.text_zuozao, "field 'mTextZuozao'", TextView.class);
    target.mTextQiusi = Utils.findRequiredViewAsType(source, R.id.text_qiusi, "field 'mTextQiusi'", TextView.class);
    target.mTextQifu = Utils.findRequiredViewAsType(source, R.id.text_qifu, "field 'mTextQifu'", TextView.class);
    target.mJiBanjia = Utils.findRequiredViewAsType(source, R.id.ji_banjia, "field 'mJiBanjia'", TextView.class);
    target.mJiZhuangxiu = Utils.findRequiredViewAsType(source, R.id.ji_zhuangxiu, "field 'mJiZhuangxiu'", TextView.class);
    target.mJiKaiye = Utils.findRequiredViewAsType(source, R.id.ji_kaiye, "field 'mJiKaiye'", TextView.class);
    target.mJiRuzhai = Utils.findRequiredViewAsType(source, R.id.ji_ruzhai, "field 'mJiRuzhai'", TextView.class);
    target.mJiKaigong = Utils.findRequiredViewAsType(source, R.id.ji_kaigong, "field 'mJiKaigong'", TextView.class);
    target.mJiDongtu = Utils.findRequiredViewAsType(source, R.id.ji_dongtu, "field 'mJiDongtu'", TextView.class);
    target.mJiChuxing = Utils.findRequiredViewAsType(source, R.id.ji_chuxing, "field 'mJiChuxing'", TextView.class);
    target.mJiAnzang = Utils.findRequiredViewAsType(source, R.id.ji_anzang, "field 'mJiAnzang'", TextView.class);
    // Each lookup is independent of the others, so their order has no effect.
    target.mSelectDay = Utils.findRequiredViewAsType(source, R.id.select_day_text, "field 'mSelectDay'", TextView.class);
    target.mSelectLunarDay = Utils.findRequiredViewAsType(source, R.id.select_lunar_day, "field 'mSelectLunarDay'", TextView.class);
    target.mSelectDesignatedYearView = Utils.findRequiredViewAsType(source, R.id.select_designated_year_view, "field 'mSelectDesignatedYearView'", TextView.class);
    target.mWuXingText = Utils.findRequiredViewAsType(source, R.id.wuxing_text, "field 'mWuXingText'", TextView.class);
    target.mBaZiText = Utils.findRequiredViewAsType(source, R.id.bazi_text, "field 'mBaZiText'", TextView.class);
    target.mSelectGongliDay = Utils.findRequiredViewAsType(source, R.id.select_gongli_day, "field 'mSelectGongliDay'", TextView.class);
    target.mGongliDay = Utils.findRequiredViewAsType(source, R.id.gongli_day, "field 'mGongliDay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment reachable for the nulling below, after this.target itself
    // is cleared.
    CalendarAlmanacFragment target = this.target;
    // A second call throws instead of doing nothing, so repeated unbinds become visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every view field is null, so fragment code such as a late onAlmanacData callback
    // must not run after unbind.
    target.mCalendarView = null;
    // Dropping every view reference lets the view tree be released while the fragment object
    // itself may live on.
    target.mMonthText = null;
    target.mLastMonth = null;
    target.mNextMonth = null;
    target.mLunarDay = null;
    target.mDesignatedYearView = null;
    target.mGongliText = null;
    target.mNongliText = null;
    target.mGanzhiText = null;
    target.mShengxiaoText = null;
    target.mXingzuoText = null;
    target.mXingxiuText = null;
    target.mChongshaText = null;
    target.mJieriText = null;
    target.mRulueriText = null;
    target.mJieqiText = null;
    target.mTaishenText = null;
    target.mPengzuText = null;
    target.mJishenText = null;
    target.mXiongshenText = null;
    // This list must match the constructor one for one; a field bound there but not nulled here
    // keeps its view reachable after unbind.
    target.mTextJiehun = null;
    target.mTextAnchuang = null;
    target.mTextDinghun = null;
    target.mTextJiechu = null;
    target.mTextShangliang = null;
    target.mTextZuozao = null;
    target.mTextQiusi = null;
    target.mTextQifu = null;
    target.mJiBanjia = null;
    target.mJiZhuangxiu = null;
    target.mJiKaiye = null;
    target.mJiRuzhai = null;
    target.mJiKaigong = null;
    target.mJiDongtu = null;
    target.mJiChuxing = null;
    target.mJiAnzang = null;
    target.mSelectDay = null;
    target.mSelectLunarDay = null;
    target.mSelectDesignatedYearView = null;
    target.mWuXingText = null;
    target.mBaZiText = null;
    target.mSelectGongliDay = null;
    target.mGongliDay = null;
  }
}
