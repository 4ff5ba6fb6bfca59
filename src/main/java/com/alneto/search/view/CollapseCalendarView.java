/*
 * Passes the attributes and default style attribute straight to CalendarView; with no Context-only
 * constructor, it can be created only with an attribute set.
 */
package com.alneto.search.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.CalendarView;

/**
 * 扩展defStyleAttr
 */
public class CollapseCalendarView extends CalendarView {
    public CollapseCalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapseCalendarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
