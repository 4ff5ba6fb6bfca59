/*
 * Shows a month calendar that marks the dates returned for a named item, in a lucky or unlucky
 * style chosen by an Intent extra. initData reads the extras, styles the title and calendar, and
 * asks the presenter for the shown month's dates. The presenter answers through onAlmanacData,
 * which parses the JSON into luckyDates and passes that list to the calendar. The previous and
 * next arrows move the calendar one month and repeat the request, updating the header text each
 * time.
 */
package com.alneto.search.activity.main;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alneto.search.R;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.bean.common.LuckyDayBean;
import com.alneto.search.callback.text.StringCallback;
import com.alneto.search.presenter.impl.ArticlePresenter;
import com.alneto.search.view.TopBigTitleView;
import com.alneto.search.view.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 农历选择吉凶日
 */

public class CalendarLuckyDayActivity extends BaseActivity<ArticlePresenter>implements View.OnClickListener
,StringCallback {

    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;

    @BindView(R.id.calendar_view)
    CalendarView mCalendarView

    ;
    @BindView(R.id.month_text)
    TextView mMonthText;

    @BindView(R.id.last_month_view)
    ImageView mLastMonth;

    @BindView(R.id.next_month_view)
    ImageView mNextMonth;

    /**
     * A value of 1 selects the lucky title and background, and any other value selects the unlucky
     * ones. It defaults to 1 when the extra is absent.
     */
    int luckyType;
    String itemName;
    List<LuckyDayBean> luckyDays;
    /**
     * Holds the F_Date of each parsed LuckyDayBean in response order. The same list object is
     * reused for every month and handed to the calendar.
     */
    List<String>  luckyDates;

    @Override
    protected ArticlePresenter createPresenter() {
        return initExtra();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_calender_lucky_day_layout;
    }

    @Override
    protected void initView() {

    }

    protected ArticlePresenter initExtra() {
        return new ArticlePresenter(this);
    }

    @Override
    protected void initData() {
        itemName = getIntent().getStringExtra("name");
        luckyType = getIntent().getIntExtra("lucky_type", 1);
        if(luckyType == 1){
            mTitleView.setTitle(String.format(getResources().
                    getString(R.string.calendar_almanac_choose_lucky_day_title),itemName));
        }else {
            mTitleView.setTitle(String.format(getResources().
                    getString(R.string.calendar_almanac_choose_unlucky_day_title),itemName));
        }
        
        // Starts from the calendar the view already holds and sets it back, so the view opens on
        // its current month.
        Calendar calendar = mCalendarView.getCalendar();
        calendar.add(Calendar.MONTH,0);
        mCalendarView.setCalendar(calendar);
        mCalendarView.setTypeface(Typeface.SERIF);
        mCalendarView.setChangeDateStatus(true);
        if(luckyType == 1) {
            mCalendarView.setLuckyDayBackground(getResources().getDrawable(R.drawable.lucky_day_bg_selected));
        }else {
            mCalendarView.setLuckyDayBackground(getResources().getDrawable(R.drawable.unlucky_day_bg_selected));
        }
        mCalendarView.setClickable(true);
        mCalendarView.setLuckyDateFormatPattern(null);
        updateCalendar();
        int year = mCalendarView.getYear();
        // The +1 treats getMonth as zero-based, as java.util.Calendar is, so month index 0 is sent
        // as 1.
        int month= mCalendarView.getMonth() + 1;

        mLastMonth.setOnClickListener(this);
        mNextMonth.setOnClickListener(this);

        presenter.loadLuckyDates(itemName,year,month);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.last_month_view:
                showLastMonth();
                break;
            case R.id.next_month_view:
                showNextMonth();
                break;
        }
    }

    /**
     * Presenter callback with the raw response. An empty response returns early from parsing, so
     * the list already held is passed to the calendar again.
     */
    @Override
    public void onAlmanacData(String json) {
        parseLuckyDays(json);
        mCalendarView.setLuckyDate(luckyDates);
    }

    @Override
    public void onDone() {

    }

    /**
     * Each arrow moves the view before reloading, so updateCalendar reads the month just moved to.
     */
    public void showNextMonth() {
        mCalendarView.nextMonth();
        updateCalendar();
    }

    public void showLastMonth() {
        mCalendarView.previousMonth();
        updateCalendar();
    }

    /**
     * Reads the view's year and zero-based month, requests that month's dates and writes the
     * header. For example, month index 11 produces the text year + "年12月".
     */
    private void updateCalendar(){
        int year = mCalendarView.getYear();
        int month = mCalendarView.getMonth();
        presenter.loadLuckyDates(itemName,year,month + 1);
        mMonthText.setText(year + "年" + (month + 1) + "月");
    }

    /**
     * Expects JSON whose listData field holds an array of LuckyDayBean items, and keeps only each
     * item's F_Date.
     */
    private void parseLuckyDays(String content){
        if(TextUtils.isEmpty(content)){
            return;
        }

        CommonJsonItemBeanList commonJsonItemBeanList =
                JSON.parseObject(content,CommonJsonItemBeanList.class);

        luckyDays = JSON.parseArray(commonJsonItemBeanList.getlistData(),LuckyDayBean.class);
        // The list is created on the first parse. Later parses clear it and refill it with the
        // new month's dates.
        if(luckyDates == null){
            luckyDates = new ArrayList<>();
        }
        luckyDates.clear();
        for (LuckyDayBean luckyDayBean : luckyDays) {
            luckyDates.add(luckyDayBean.getF_Date());
        }
    }
}
