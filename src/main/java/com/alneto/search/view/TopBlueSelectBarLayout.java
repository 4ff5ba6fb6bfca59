/*
 * A horizontal tab bar that builds its tabs at construction from styled attributes. It creates
 * tabCount equal-width single-line TextViews, each with a click listener that carries its index.
 * selectTab resets every tab to the unselected look, using left, middle or right variants by
 * position, then gives the chosen tab the selected drawable for its position and the selected text
 * color. The first tab is selected at construction. A click selects its tab and then notifies
 * OnTitleClickListener, and setChildTitle fills in the labels.
 */
package com.alneto.search.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alneto.search.R;

/**
 *  顶部标签导航栏
 */

public class TopBlueSelectBarLayout extends LinearLayout {

    /**
     * Length equals tabCount and is fixed at construction.
     */
    TextView[] tabViews;
    Drawable leftBackground;
    Drawable rightBackground;
    Drawable commonBackground;

    OnTitleClickListener titleClickListener;
    private int tabCount;

    public TopBlueSelectBarLayout(Context context) {
        this(context, null);
    }

    public TopBlueSelectBarLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopBlueSelectBarLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
    }

    private void initViews(@Nullable AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BlueTitleViewStyle);
        // The tab count comes from index 0 and defaults to 0; with no tabs, the later selectTab(0)
        // fails its range check and does nothing.
        tabCount = typedArray.getInt(0, 0);
        leftBackground = typedArray.getDrawable(3);
        rightBackground = typedArray.getDrawable(4);
        commonBackground = typedArray.getDrawable(2);

        // Each missing attribute falls back to a built-in unselected drawable.
        if (leftBackground == null) {
            leftBackground = getResources().getDrawable(R.drawable.titlebar_gradient_shape_unselecte_left);
        }
        if (rightBackground == null) {
            rightBackground = getResources().getDrawable(R.drawable.titlebar_gradient_shape_unselecte_right);
        }
        if (commonBackground == null) {
            commonBackground = getResources().getDrawable(R.drawable.titlebar_gradient_shape_unselecte_common);
        }
        typedArray.recycle();
        tabViews = new TextView[tabCount];

        for (int i = 0; i < tabCount; i++) {
            TextView tabView = new TextView(getContext());
            // Width 0 with weight 1 splits the bar equally among tabs; -2 is WRAP_CONTENT for the
            // height.
            LinearLayout.LayoutParams params = new LayoutParams(0, -2);
            params.weight = 1;
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.common_blue_title_text_size));
            tabView.setGravity(Gravity.CENTER);
            tabView.setPadding(0, getContext().getResources().getDimensionPixelSize(R.dimen.common_blue_title_text_padding), 0, getContext().getResources().getDimensionPixelSize(R.dimen.common_blue_title_text_padding));
            tabView.setSingleLine(true);
            this.addView(tabView, params);
            // Each listener captures its own index i, which selectTab and the callback receive.
            tabView.setOnClickListener(new TabClickListener(i));
            tabViews[i] = tabView;
        }

        selectTab(0);
    }

    /**
     * 选中指定位置的标签
     */
    private void selectTab(int position) {
        // Out-of-range positions are ignored with no change.
        if (position < tabViews.length && position >= 0) {
            Resources resources = getResources();
            // 设置所有未选待效果
            for (int i = 0; i < tabViews.length; i++) {
                // With three tabs, index 0 gets the left shape, 1 the common one and 2 the right
                // one. A single tab matches i == 0 first, so it always uses the left variants.
                if (i == 0) {
                    tabViews[i].setBackgroundDrawable(leftBackground);
                } else if (i == tabViews.length - 1) {
                    tabViews[i].setBackgroundDrawable(rightBackground);
                } else {
                    tabViews[i].setBackgroundDrawable(commonBackground);
                }
                tabViews[i].setTextColor(resources.getColor(R.color.text_titlebar_unselect_text_color));
            }

            // 更新选中态效果
            if (position == 0) {
                // Selected drawables are loaded from resources on every call rather than cached in
                // fields.
                tabViews[position].setBackgroundDrawable(resources.getDrawable(R.drawable.titlebar_gradient_shape_selected_left));
            } else if (position == tabViews.length - 1) {
                tabViews[position].setBackgroundDrawable(resources.getDrawable(R.drawable.titlebar_gradient_shape_selected_right));
            } else {
                tabViews[position].setBackgroundDrawable(resources.getDrawable(R.drawable.titlebar_gradient_shape_selected_common));
            }
            tabViews[position].setTextColor(resources.getColor(R.color.text_titlebar_selected_text_color));
        }
    }

    public void setChildTitle(String... titleStr) {
        for (int i = 0; i < tabCount; i++) {
            // Missing or empty entries keep the old text, and extra strings beyond tabCount are
            // ignored. Example: three tabs with ("A", "", "C") set only tabs 0 and 2.
            if (i < titleStr.length && !TextUtils.isEmpty(titleStr[i])) {
                tabViews[i].setText(titleStr[i]);
            }
        }
    }

    public interface OnTitleClickListener {
        void onTitleClick(int position);
    }

    public void setBlueTitleClickListener(OnTitleClickListener titleClickListener) {
        this.titleClickListener = titleClickListener;
    }

    public class TabClickListener implements View.OnClickListener {
        int position;

        public TabClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The tab is restyled before the listener runs, and clicking the already selected tab
            // still notifies.
            selectTab(position);
            if (titleClickListener != null) {
                titleClickListener.onTitleClick(position);
            }
        }
    }
}
