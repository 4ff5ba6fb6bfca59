/*
 * Shows a month calendar and, for the selected day, almanac details loaded through an
 * ArticlePresenter. initView sets up the calendar, the two month arrows and the sixteen 宜/忌 item
 * views, then requests today's data; each date change in the calendar requests that date again.
 * The JSON result arrives in the StringCallback method onAlmanacData, which parses it into
 * almanacBean, fills every text view, and splits the good and bad item strings into goodItems and
 * badItems. LuckyDayClickListener reads those same two lists by fixed index to open
 * CalendarLuckyDayActivity for the tapped item.
 */
package com.alneto.search.fragment.common;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alneto.search.R;
import com.alneto.search.activity.main.CalendarLuckyDayActivity;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.bean.finacial.CalenderAlmanacBean;
import com.alneto.search.callback.text.StringCallback;
import com.alneto.search.presenter.Presenter;
import com.alneto.search.presenter.impl.ArticlePresenter;
import com.alneto.search.util.DateUtils;
import com.alneto.search.view.calendarview.CalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 日历界面
 */

public class CalendarAlmanacFragment extends BaseFragment implements View.OnClickListener, StringCallback {

    /**
     * Month grid whose year and month feed updateMonthText, and whose date changes trigger a new
     * almanac request.
     */
    @BindView(R.id.calendar_view)
    CalendarView mCalendarView;

    @BindView(R.id.month_text)
    TextView mMonthText;
    @BindView(R.id.last_month_view)
    ImageView mLastMonth;
    @BindView(R.id.next_month_view)
    ImageView mNextMonth;

    // 主要的日子
    @BindView(R.id.lunar_day)
    TextView mLunarDay;
    @BindView(R.id.designated_year_view)
    TextView mDesignatedYearView;

    /**
     * The rows below, down to the 忌 group, are filled from the F_ fields of almanacBean in
     * onAlmanacData.
     */
    @BindView(R.id.gongli_text)
    TextView mGongliText;
    @BindView(R.id.nongli_detail_text)
    TextView mNongliText;
    @BindView(R.id.ganzhi_text)
    TextView mGanzhiText;
    @BindView(R.id.shengxiao_text)
    TextView mShengxiaoText;
    @BindView(R.id.xingzuo_text)
    TextView mXingzuoText;
    @BindView(R.id.xingxiu_text)
    TextView mXingxiuText;
    @BindView(R.id.chongsha_text)
    TextView mChongshaText;
    @BindView(R.id.jieri_text)
    TextView mJieriText;
    @BindView(R.id.rulueri_text)
    TextView mRulueriText;
    @BindView(R.id.jieqi_text)
    TextView mJieqiText;
    // 宜忌
    @BindView(R.id.taishen_text)
    TextView mTaishenText;
    @BindView(R.id.pengzu_text)
    TextView mPengzuText;
    @BindView(R.id.jishen_text)
    TextView mJishenText;
    @BindView(R.id.xiongshen_text)
    TextView mXiongshenText;
    // 宜
    @BindView(R.id.text_jiehun)
    TextView mTextJiehun;
    @BindView(R.id.text_anchuang)
    TextView mTextAnchuang;
    @BindView(R.id.text_dinghun)
    TextView mTextDinghun;
    @BindView(R.id.text_jiechu)
    TextView mTextJiechu;
    @BindView(R.id.text_shangliang)
    TextView mTextShangliang;
    @BindView(R.id.text_zuozao)
    TextView mTextZuozao;
    @BindView(R.id.text_qiusi)
    TextView mTextQiusi;
    @BindView(R.id.text_qifu)
    TextView mTextQifu;
    // 忌
    @BindView(R.id.ji_banjia)
    TextView mJiBanjia;
    @BindView(R.id.ji_zhuangxiu)
    TextView mJiZhuangxiu;
    @BindView(R.id.ji_kaiye)
    TextView mJiKaiye;
    @BindView(R.id.ji_ruzhai)
    TextView mJiRuzhai;
    @BindView(R.id.ji_kaigong)
    TextView mJiKaigong;
    @BindView(R.id.ji_dongtu)
    TextView mJiDongtu;
    @BindView(R.id.ji_chuxing)
    TextView mJiChuxing;
    @BindView(R.id.ji_anzang)
    TextView mJiAnzang;

    /**
     * Day-of-month number of the selected date, set in initView and again on each date change.
     */
    @BindView(R.id.select_day_text)
    TextView mSelectDay;

    // 底部的日历的节日
    @BindView(R.id.select_lunar_day)
    TextView mSelectLunarDay;
    @BindView(R.id.select_designated_year_view)
    TextView mSelectDesignatedYearView;

    @BindView(R.id.wuxing_text)
    TextView mWuXingText;

    @BindView(R.id.bazi_text)
    TextView mBaZiText;

    @BindView(R.id.select_gongli_day)
    TextView mSelectGongliDay;
    @BindView(R.id.gongli_day)
    TextView mGongliDay;

    // 宜日历的点击时间记录数据类型
    List<String> goodItems;
    // 忌日历的点击时间事件记录类型
    List<String> badItems;
    /**
     * Holds the last day that parsed successfully. An empty response leaves it unchanged, so
     * onAlmanacData then redraws the previous day.
     */
    CalenderAlmanacBean almanacBean;

    /**
     * Delegates to newAlmanacPresenter, so the presenter used here is always an ArticlePresenter;
     * initView and its date listener cast presenter to that type.
     */
    @Override
    protected Presenter createPresenter() {
        return newAlmanacPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_calender_almanac_layout;
    }

    /**
     * An override must still return an ArticlePresenter or a subclass of it, or the casts in
     * initView fail with ClassCastException.
     */
    protected ArticlePresenter newAlmanacPresenter(){
        return new ArticlePresenter(this);
    }

    @Override
    protected void initView() {
        // Marks today in the grid with the single string from buildTodayDate, formatted with the
        // view's own date pattern.
        mCalendarView.setTodayDate(buildTodayDate());
        // 获得日历当前的Calendar
        Calendar calendar = mCalendarView.getCalendar();
        // The selected-day label starts at the day of month of the Calendar the view reports.
        mSelectDay.setText(calendar.get(Calendar.DAY_OF_MONTH)+"");

        int month = 0;
        calendar.add(Calendar.MONTH, month);
        mCalendarView.setCalendar(calendar);

        // 加载当天的数据
        ((ArticlePresenter)presenter).loadAlmanac(DateUtils.getCurrentShortDate());

        //设置日历的字体
        mCalendarView.setTypeface(Typeface.SERIF);

        // Months from the view are zero-based, so the request string adds one: month 0, day 7 of
        // year Y becomes "Y-1-7", with no zero padding.
        mCalendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onDateChange(@NonNull CalendarView view, boolean isClick, int year, int month, int dayOfMonth) {
                // 加载所选日期的数据
                ((ArticlePresenter)presenter).loadAlmanac(year+"-"+(month+1)+"-"+dayOfMonth);
                mSelectDay.setText(dayOfMonth+"");
            }
        });

        mCalendarView.setChangeDateStatus(true);

        mCalendarView.setOnDataClickListener(new CalendarView.OnDataClickListener() {
            @Override
            public void onDataClick(@NonNull CalendarView view, int year, int month, int currentDate) {

            }
        });
        // 设置可以点击
        mCalendarView.setClickable(true);
        // Sets the title once for the initial month; later month changes refresh it through
        // showNextMonth and showPreviousMonth.
        updateMonthText();

        // Both arrows go to this fragment's onClick, which dispatches on view id.
        mLastMonth.setOnClickListener(this);
        mNextMonth.setOnClickListener(this);

        // Each lucky-day listener dispatches on view id. The index it reads for a view must match
        // the index of goodItems or badItems that onAlmanacData writes into that view.
        mTextJiehun.setOnClickListener(new LuckyDayClickListener());
        mTextAnchuang.setOnClickListener(new LuckyDayClickListener());
        mTextDinghun.setOnClickListener(new LuckyDayClickListener());
        mTextJiechu.setOnClickListener(new LuckyDayClickListener());
        mTextShangliang.setOnClickListener(new LuckyDayClickListener());
        mTextZuozao.setOnClickListener(new LuckyDayClickListener());
        mTextQiusi.setOnClickListener(new LuckyDayClickListener());
        mTextQifu.setOnClickListener(new LuckyDayClickListener());

        mJiBanjia.setOnClickListener(new LuckyDayClickListener());
        mJiZhuangxiu.setOnClickListener(new LuckyDayClickListener());
        mJiKaiye.setOnClickListener(new LuckyDayClickListener());
        mJiRuzhai.setOnClickListener(new LuckyDayClickListener());
        mJiKaigong.setOnClickListener(new LuckyDayClickListener());
        mJiDongtu.setOnClickListener(new LuckyDayClickListener());
        mJiChuxing.setOnClickListener(new LuckyDayClickListener());
        mJiAnzang.setOnClickListener(new LuckyDayClickListener());
    }

    /**
     * 构建当前的日期 目前就一个
     */
    private List<String> buildTodayDate() {
        // Builds a one-element list holding the current time formatted with the view's pattern
        // under Locale.CHINA.
        List<String> calendars = new ArrayList<>();
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        SimpleDateFormat sdf = new SimpleDateFormat(mCalendarView.getDateFormatPattern(), Locale.CHINA);
        sdf.format(calendar.getTime());
        calendars.add(sdf.format(calendar.getTime()));
        return calendars;
    }


    /**
     * The title reads the view's year and month, so it is refreshed only after nextMonth has moved
     * the grid.
     */
    public void showNextMonth() {
        mCalendarView.nextMonth();
        updateMonthText();
    }

    /**
     * Same order as showNextMonth: move the grid first, then refresh the title.
     */
    public void showPreviousMonth() {
        mCalendarView.previousMonth();
        updateMonthText();
    }

    private void updateMonthText() {
        // getMonth is zero-based, so month index 2 is shown as 3月.
        mMonthText.setText(mCalendarView.getYear() + "年" + (mCalendarView.getMonth() + 1) + "月");
    }

    @Override
    public void onClick(View view) {
        // Only the two arrows arrive here; the 宜/忌 views use LuckyDayClickListener, and any other
        // id is ignored.
        switch (view.getId()){
            case R.id.last_month_view:
                showPreviousMonth();
                break;
            case R.id.next_month_view:
                showNextMonth();
                break;
            default:
        }
    }

    @Override
    public void onAlmanacData(String json) {

        // 进行数据的转换
        parseAlmanac(json);

        // 判断数据转换是否为空
        if(null != almanacBean){
            // 底部的农历数据更改
            String secSelectLunarDay = almanacBean.getF_NongLi();
            // Drops the first six characters of F_NongLi for the short lunar label, while
            // mNongliText below shows the full string; text shorter than six characters throws
            // StringIndexOutOfBoundsException here, outside the try block.
            mSelectLunarDay.setText(secSelectLunarDay.substring(6,secSelectLunarDay.length()));
            mSelectDesignatedYearView.setText(almanacBean.getF_GanZhi());
            mSelectGongliDay.setText(almanacBean.getF_GongLi());
            // 顶部的公历和农历数据更改
            mGongliDay.setText(almanacBean.getCurr_Gongli());
            // Same six-character cut, applied to the current day's lunar text for the top label.
            String fristDay = almanacBean.getCurr_Nongli();
            mLunarDay.setText(fristDay.substring(6,fristDay.length()));
            mDesignatedYearView.setText(almanacBean.getCurr_GanZhi());

            // 设置顶部的基本数据内容
            mGongliText.setText(almanacBean.getF_GongLi());
            mNongliText.setText(almanacBean.getF_NongLi());
            mGanzhiText.setText(almanacBean.getF_GanZhi());
            mShengxiaoText.setText(almanacBean.getF_Zodiac());
            mXingzuoText.setText(almanacBean.getF_Constellation());
            mXingxiuText.setText(almanacBean.getF_Stars());
            mChongshaText.setText(almanacBean.getF_ChongSha());

            // 节日有可能为空
            String jieri = TextUtils.isEmpty(almanacBean.getF_JieRi())?"无":almanacBean.getF_JieRi();
            mJieriText.setText(jieri);

            mRulueriText.setText(almanacBean.getF_RuLue());
            String jieqi = almanacBean.getF_JieQi();
            // Each semicolon starts a new line, so "a;b" shows as two lines.
            mJieqiText.setText(jieqi.replaceAll(";","\n"));
            // 胎神
            mTaishenText.setText(almanacBean.getF_ZhanFang());
            // 彭祖
            mPengzuText.setText(almanacBean.getF_BaiJi().replaceAll(";","\n"));
            // 吉神
            mJishenText.setText(wrapTextToWidth(mJishenText,almanacBean.getF_JiShen()));
            // 凶神
            mXiongshenText.setText(wrapTextToWidth(mXiongshenText,almanacBean.getF_XiongShen()));

            // 五行
            mWuXingText.setText(almanacBean.getF_FIVE().replaceAll(";","\t\t"));
            // 八字
            mBaZiText.setText(almanacBean.getF_Eight().replaceAll(";","\t\t"));

            // 宜忌事件的处理
            if(null == badItems){
                // The lists are created once and then reused, so the click listener always reads
                // the instances that are cleared and refilled here.
                badItems = new ArrayList<>();
            }
            if(null == goodItems){
                goodItems = new ArrayList<>();
            }
            // Clearing first drops the previous day's items; without it the new items would be
            // appended and indexes 0 to 7 would still point at old entries.
            badItems.clear();
            goodItems.clear();

            // split drops trailing empty strings, so "a;b;;" gives two items, and positions past
            // the list size show as empty through itemAt.
            goodItems.addAll(Arrays.asList(almanacBean.getF_Good().split(";")));
            badItems.addAll(Arrays.asList(almanacBean.getF_Bad().split(";")));

            // 事件赋值
            try {
                // 宜
                mTextJiehun.setText(itemAt(goodItems, 0));
                mTextAnchuang.setText(itemAt(goodItems, 1));
                mTextDinghun.setText(itemAt(goodItems, 2));
                mTextJiechu.setText(itemAt(goodItems, 3));
                mTextShangliang.setText(itemAt(goodItems, 4));
                mTextZuozao.setText(itemAt(goodItems, 5));
                mTextQiusi.setText(itemAt(goodItems, 6));
                mTextQifu.setText(itemAt(goodItems, 7));

                // 忌
                mJiBanjia.setText(itemAt(badItems, 0));
                mJiZhuangxiu.setText(itemAt(badItems, 1));
                mJiKaiye.setText(itemAt(badItems, 2));
                mJiRuzhai.setText(itemAt(badItems, 3));
                mJiKaigong.setText(itemAt(badItems, 4));
                mJiDongtu.setText(itemAt(badItems, 5));
                mJiChuxing.setText(itemAt(badItems, 6));
                mJiAnzang.setText(itemAt(badItems, 7));
            }
            // 有可能数据为空
            catch (Exception e){

            }
        }
    }

    @Override
    public void onDone() {

    }

    /**
     * Two-stage parse: the outer JSON becomes a CommonJsonItemBeanList, and its listData value is
     * parsed again into a CalenderAlmanacBean. Malformed JSON is not caught here and propagates to
     * onAlmanacData's caller.
     */
    private void parseAlmanac(String jsonData){
        if(!TextUtils.isEmpty(jsonData)){
            // 首先解析外部的数据
            CommonJsonItemBeanList parObj = JSON.parseObject(jsonData,CommonJsonItemBeanList.class);
            // 然后解析内部的数据
            almanacBean = JSON.parseObject(parObj.getlistData(),CalenderAlmanacBean.class);
        }
    }

    /**
     * Bounds check on the upper side only: index 5 on a three-item list returns "" instead of
     * throwing; every call in this class passes 0 to 7.
     */
    private static String itemAt(List<String> items, int index) {
        return index < items.size() ? items.get(index) : "";
    }

    /**
     * 文字超出宽度时，在中间之后的第一个空格处换行（没有空格则在中间换行）
     */
    private String wrapTextToWidth(TextView el, String name){
        // The width check measures name. Before layout getMeasuredWidth is 0, so any non-empty name
        // triggers wrapping.
        Paint textPaint = new Paint();
        // The Paint uses the view's text size in pixels, so measureText can be compared with the
        // view's measured width, which is also in pixels.
        textPaint.setTextSize(el.getTextSize());
        float textWidth = textPaint.measureText(name);
        if(textWidth > el.getMeasuredWidth()){
            int len = name.length();
            // The break is sought from the middle forward: for "ab cd ef" (length 8) the scan
            // starts at 4, finds a space at 5, and the result is "ab cd\nef". Spaces before the
            // middle are never used.
            int desirePos = len / 2;
            int bestPos = len / 2;
            for(int i=desirePos;i<len;i++){
                if(name.charAt(i) == ' '){
                    bestPos = i;
                    break;
                }
            }
            char[] warpName = name.toCharArray();
            // A space at bestPos is replaced; otherwise the break is inserted, so "abcdef" becomes
            // "abc\ndef". An empty name fails here because index 0 does not exist.
            name = name.substring(0, bestPos) + '\n' + name.substring(warpName[bestPos] == ' ' ? bestPos + 1 : bestPos);
            return name;
        }
        else{
            return name;
        }
    }

    /**
     * Opens CalendarLuckyDayActivity for the tapped item, with lucky_type 1 for a 宜 item and 2 for
     * a 忌 item, and name set to the item text. If the lists were never filled, name is empty and
     * lucky_type is not set. An index past the list size gives an empty name.
     */
    public class LuckyDayClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            String eventName = "";
            Intent intent = new Intent(getContext(), CalendarLuckyDayActivity.class);
            switch (view.getId()){
                case R.id.text_jiehun:
                    if(null != goodItems){
                        eventName = itemAt(goodItems, 0);
                        intent.putExtra("lucky_type",1);
                    }
                    break;
                case R.id.text_anchuang:
                    if(null != goodItems){
                        eventName = itemAt(goodItems, 1);
                        intent.putExtra("lucky_type",1);
                    }
                    break;
                case R.id.text_dinghun:
                    if(null != goodItems){
                        eventName = itemAt(goodItems, 2);
                        intent.putExtra("lucky_type",1);
                    }
                    break;
                case R.id.text_jiechu:
                    if(null != goodItems){
                        eventName = itemAt(goodItems, 3);
                        intent.putExtra("lucky_type",1);
                    }
                    break;
                case R.id.text_shangliang:
                    if(null != goodItems){
                        eventName = itemAt(goodItems, 4);
                        intent.putExtra("lucky_type",1);
                    }
                    break;
                case R.id.text_zuozao:
                    if(null != goodItems){
                        eventName = itemAt(goodItems, 5);
                        intent.putExtra("lucky_type",1);
                    }
                    break;
                case R.id.text_qiusi:
                    if(null != goodItems){
                        eventName = itemAt(goodItems, 6);
                        intent.putExtra("lucky_type",1);
                    }
                    break;
                case R.id.text_qifu:
                    if(null != goodItems){
                        eventName = itemAt(goodItems, 7);
                        intent.putExtra("lucky_type",1);
                    }
                    break;
                case R.id.ji_banjia:
                    if(null != badItems){
                        eventName = itemAt(badItems, 0);
                        intent.putExtra("lucky_type",2);
                    }
                    break;
                case R.id.ji_zhuangxiu:
                    if(null != badItems){
                        eventName = itemAt(badItems, 1);
                        intent.putExtra("lucky_type",2);
                    }
                    break;
                case R.id.ji_kaiye:
                    if(null != badItems){
                        eventName = itemAt(badItems, 2);
                        intent.putExtra("lucky_type",2);
                    }
                    break;
                case R.id.ji_ruzhai:
                    if(null != badItems){
                        eventName = itemAt(badItems, 3);
                        intent.putExtra("lucky_type",2);
                    }
                    break;
                case R.id.ji_kaigong:
                    if(null != badItems){
                        eventName = itemAt(badItems, 4);
                        intent.putExtra("lucky_type",2);
                    }
                    break;
                case R.id.ji_dongtu:
                    if(null != badItems){
                        eventName = itemAt(badItems, 5);
                        intent.putExtra("lucky_type",2);
                    }
                    break;
                case R.id.ji_chuxing:
                    if(null != badItems){
                        eventName = itemAt(badItems, 6);
                        intent.putExtra("lucky_type",2);
                    }
                    break;
                case R.id.ji_anzang:
                    if(null != badItems){
                        eventName = itemAt(badItems, 7);
                        intent.putExtra("lucky_type",2);
                    }
                    break;
                default:

            }
            // name is always added; for an id outside the cases it stays empty and lucky_type is
            // absent.
            intent.putExtra("name",eventName);
            // Uses getContext(), so the fragment must be attached to an activity when the tap is
            // handled.
            getContext().startActivity(intent);
        }
    }
}
