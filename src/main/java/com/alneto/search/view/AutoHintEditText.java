/*
 * Edit text that hides its hint while it has focus and restores the saved hint when focus leaves.
 */
package com.alneto.search.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class AutoHintEditText extends AppCompatEditText {

    private String originalHint;

    // 在java中创建组件时使用该构造方法
    public AutoHintEditText(Context context) {
        super(context);
    }

    // 在xml中使用该组件时使用该构造方法
    public AutoHintEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // A layout without a hint makes getHint() null; the NullPointerException is caught and
        // originalHint stays null.
        try {
            originalHint = getHint().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        if (focused) {
            // Saving on every focus gain picks up hints set in code while unfocused, e.g. after
            // setHint("Name") a focus gain saves "Name" and shows an empty hint.
            if (getHint() != null) {
                originalHint = getHint().toString();
            }
            setHint("");
        } else {
            setHint(originalHint);
        }
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }
}
