/*
 * Draws a bar chart of integer values scaled to the largest one, with a label under each bar and,
 * optionally, the value above it. setData stores the arrays, finds the maximum and invalidates;
 * onDraw spaces the bars evenly across the width, sizes the bar area from the height and text
 * metrics, and colours bars by position. A label array of exactly seven entries switches to a
 * week-style axis with a baseline and separators between the days.
 */
package com.alneto.search.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.alneto.search.R;

/**
 * 柱状图
 */
public class HistogramView extends View {
    private int count;
    int maxValue;
    private String[] labels;
    private Paint textPaint;
    private int textSize;
    private Paint smallTextPaint;
    private int smallTextSize;
    private int textMargin;//文字距离bar的高度
    private int[] values;
    private Paint barPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
    int barAreaHeight;
    int barWidth;
    private int colorRed,colorGreen,colorGrey,colorGreyStop;
    private boolean showValues;
    private Paint dividerPaint;

    public HistogramView(Context context) {
        this(context, null);
    }

    public HistogramView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistogramView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initResources(attrs);
    }

    private void initResources(AttributeSet attrs) {
        barAreaHeight=getResources().getDimensionPixelOffset(R.dimen.histogram_max_height);
        barWidth=getResources().getDimensionPixelOffset(R.dimen.histogram_max_width);
        textSize=getResources().getDimensionPixelOffset(R.dimen.histogram_text_size);
        smallTextSize=getResources().getDimensionPixelOffset(R.dimen.histogram_small_text_size);
        textMargin=getResources().getDimensionPixelOffset(R.dimen.histogram_text_margin);
        colorRed=getResources().getColor(R.color.histogram_view_red_color);
        colorGreen=getResources().getColor(R.color.histogram_view_green_color);
        colorGrey=getResources().getColor(R.color.histogram_view_grey_color);
        colorGreyStop=getResources().getColor(R.color.histogram_view_grey_stop_color);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.BLACK);
        smallTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        smallTextPaint.setTextSize(smallTextSize);
        smallTextPaint.setColor(Color.BLACK);
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(getResources().getColor(R.color.common_title_divider_color));
    }

    /**
     * Needs at least one value, since values[0] seeds the maximum, and labels at least as long as
     * values, since onDraw reads a label for each bar; both arrays are kept by reference.
     */
    public void setData(int[] values, String[] labels,boolean showValues) {
        this.values = values;
        count = values.length;
        this.labels = labels;
        maxValue = this.values[0];
        for (int i = 1; i < count; i++) {
            maxValue = maxValue < this.values[i] ? this.values[i] : maxValue;
        }
        this.showValues=showValues;
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int middle=count/2;
        Paint paint=new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);//设置红色
        paint.setStyle(Paint.Style.FILL);//设置填满
        // Equal gaps before, between and after the bars: e.g. width 700, barWidth 60 and 5 bars
        // give (700 − 300)/6 = 66, so bar 0 spans 66–126 and bar 1 starts at 192.
        int margin = (getWidth() - (barWidth * count)) / (count + 1);

        // Leaves room for the label row, plus a second text row and margin when values are shown
        // above the bars.
        if(!showValues){
        barAreaHeight=getHeight()-textMargin*3-textSize;
        }else{
            barAreaHeight=getHeight()-textMargin*4-textSize*2;
        }
        for (int i = 0; i < count; i++) {
            // Height is proportional to value/maxValue; e.g. 50 of a maximum of 200 in a 400 px
            // area gives 100 px.
            int barHeight = (int) (((float)values[i]/maxValue)*barAreaHeight);
            int left = (i + 1) * margin + (barWidth * i);
            int right = left + barWidth;
            int[] coordinate=new int[2];
            getLocationInWindow(coordinate);
            float barLabelX;
            float weekDayX;
            float lineX;
            float weekLineY;
            float textBaseline;
            float labelWidth;
            if(count>4){
                labelWidth=smallTextPaint.measureText(labels[i]);
            }else{
                labelWidth=textPaint.measureText(labels[i]);
            }
            // Both branches centre the label over the bar; e.g. left 66, bar 60 and label 40 give
            // x = 76.
            if(labelWidth>barWidth){
            barLabelX=left-(labelWidth-barWidth)/2;
            }else{
            barLabelX=left+(barWidth-labelWidth)/2;
            }
            if(labelWidth>margin){
                weekDayX=left+barWidth-(labelWidth-margin)/2;
            }else{
                weekDayX=left+barWidth-(barWidth-margin)/2;
            }
            lineX=left+barWidth+margin/2;
            textBaseline=getHeight()-textMargin;
            weekLineY=textBaseline-textSize;
            // Every bar stands on the same line, textSize plus two margins above the bottom, just
            // over the label row.
            int top = getHeight() - barHeight - textSize - textMargin*2;
            int bottom = top + barHeight;
            //设置不同颜色
            if(count>4) {
                if (i < middle) {
                    paint.setColor(colorGreen);
                } else if (i > middle) {
                    paint.setColor(colorRed);
                } else {
                    paint.setColor(colorGrey);
                }
            }else{
                // Four or fewer bars take fixed colours by position: red, grey, green, then the
                // stop grey.
                if(i==0){
                    paint.setColor(colorRed);
                }else if(i==2){
                    paint.setColor(colorGreen);
                }else if(i==1){
                    paint.setColor(colorGrey);
                }else if(i==3){
                    paint.setColor(colorGreyStop);
                }
            }
            canvas.drawRect(left, top, right, bottom, paint);
            // Seven labels switch to the week layout: a full-width 2 px baseline (redrawn for each
            // bar), a 2×10 px tick in the middle of the gap after every bar except the last, and
            // the label drawn 10 px lower.
            if(labels.length!=7){
                canvas.drawText(labels[i], barLabelX, textBaseline, count>4?smallTextPaint:textPaint);
            }else{
                canvas.drawRect(0,weekLineY,getWidth(),weekLineY+2,dividerPaint);//底线
                if(i!=6) {//最后不需要
                    canvas.drawRect(lineX, weekLineY, lineX + 2, weekLineY + 10, dividerPaint);//分割线
                }
                canvas.drawText(labels[i], weekDayX, textBaseline+10, count>4?smallTextPaint:textPaint);
            }
            if(showValues){
                String valueLabel=String.valueOf(values[i]);
                float valueWidth=textPaint.measureText(valueLabel);
                float targetX;
                if(valueWidth>barWidth){
                    targetX=left-(valueWidth-barWidth)/2;
                }else{
                    targetX=left+(barWidth-valueWidth)/2;
                }
                // The value is centred over the bar with its baseline textMargin above the bar's
                // top.
                canvas.drawText(valueLabel, targetX, top-textMargin, textPaint);
            }
        }
    }
}
