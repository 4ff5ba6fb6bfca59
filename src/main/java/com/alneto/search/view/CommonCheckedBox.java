/*
 * Builds a row of equal-width, single-line text tabs, reading how many from the first attribute in
 * the view's XML, and keeps one of them highlighted. Clicking a tab restyles the whole row through
 * updateSelection and then reports the tab's index to the registered CheckedBoxClickListener;
 * setChildTitle fills in the labels.
 */
package com.alneto.search.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alneto.search.R;

/**
 * 通用TAB复选框
 */
public class CommonCheckedBox extends LinearLayout {
    TextView[] tabViews;
    CheckedBoxClickListener listener;
    private int tabCount;

    public CommonCheckedBox(Context context) {
        this(context, null);
    }

    public CommonCheckedBox(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonCheckedBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTabs(attrs);
    }

    private void initTabs(@Nullable AttributeSet attrs) {
        TypedArray typedArray=  getContext().obtainStyledAttributes(attrs, R.styleable.BlueTitleViewStyle);
        // Index 0 of the BlueTitleViewStyle attributes; if it is absent the count is 0 and the box
        // stays empty.
        tabCount=  typedArray.getInt(0,0);
        typedArray.recycle();
        tabViews = new TextView[tabCount];
        for (int i = 0; i < tabCount; i++) {
            TextView tabView = new TextView(getContext());
            // Width 0 with weight 1 splits the row's width equally among the tabs.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.common_calculator_checked_box_text_size));
            tabView.setGravity(Gravity.CENTER);
            tabView.setPadding(0,getContext().getResources().getDimensionPixelSize(R.dimen.common_calculator_checked_box_padding),0,getContext().getResources().getDimensionPixelSize(R.dimen.common_calculator_checked_box_padding));
            tabView.setSingleLine(true);//单行样式
            addView(tabView, params);
            tabView.setOnClickListener(new TabClickListener(i));
            tabViews[i] = tabView;
        }
        // With zero tabs the range check in updateSelection makes this do nothing.
        updateSelection(0);//默认选中第一个
    }

    /**
     * Resets every tab to its unselected style, then restyles the chosen one; an index outside
     * 0..count−1 changes nothing. The first tab uses left-edge shapes, the last right-edge shapes
     * and the rest common ones; with a single tab the left shape is used because index 0 is tested
     * first.
     */
    private void updateSelection(int checkedIndex) {
        if (checkedIndex < tabViews.length && checkedIndex >= 0) {
            Resources resources = getResources();
            for (int i = 0; i < tabViews.length; i++) {
                if (i == 0) {
                    tabViews[i].setBackgroundDrawable(resources.getDrawable(R.drawable.titlebar_gradient_shape_unselecte_left));
                }else if(i==tabViews.length-1){
                    tabViews[i].setBackgroundDrawable(resources.getDrawable(R.drawable.titlebar_gradient_shape_unselecte_right));
                }else{
                    tabViews[i].setBackgroundDrawable(resources.getDrawable(R.drawable.titlebar_gradient_shape_unselecte_common));
                }
                tabViews[i].setTextColor(resources.getColor(R.color.text_titlebar_unselect_text_color));
            }
            //当前状态
            if (checkedIndex == 0) {
                tabViews[checkedIndex].setBackgroundDrawable(resources.getDrawable(R.drawable.titlebar_gradient_shape_selected_left));
            }else if(checkedIndex==tabViews.length-1){
                tabViews[checkedIndex].setBackgroundDrawable(resources.getDrawable(R.drawable.titlebar_gradient_shape_selected_right));
            }else{
                tabViews[checkedIndex].setBackgroundDrawable(resources.getDrawable(R.drawable.titlebar_gradient_shape_selected_common));
            }
            tabViews[checkedIndex].setTextColor(resources.getColor(R.color.text_titlebar_selected_text_color));
        }
    }


    /**
     * Titles map to tabs by position; extra titles are ignored and tabs without one keep their
     * current text.
     */
    public void setChildTitle(String... titles) {
        for (int i = 0; i < tabCount; i++) {
            if (i < titles.length) {
                tabViews[i].setText(titles[i]);
            }
        }
    }

    public void setCheckedBoxClickListener(CheckedBoxClickListener listener) {
        this.listener = listener;
    }

    public interface CheckedBoxClickListener {
        void onBoxChecked(int position);
    }

    public class TabClickListener implements OnClickListener {
        int position;

        public TabClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Selection is redrawn before the listener runs, and clicking the tab that is already
            // selected still notifies it; the listener is read from the outer view at click time,
            // so one set after construction is used.
            updateSelection(position);
            if (listener != null) {
                listener.onBoxChecked(position);
            }
        }
    }
}
