/*
 * A TextView subclass that, at construction, creates a TextPaint and a Rect and reads a content
 * text size from dimension resources. setLongestText stores a string, and onMeasure passes
 * straight through to the standard TextView measurement.
 */
package com.alneto.search.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.alneto.search.R;

public class WrapTextView extends AppCompatTextView {

    private TextPaint paint;

    String longestText;

    Rect measureRect;

    /**
     * Only the constructors taking an AttributeSet exist, so creating it from code also needs an
     * attrs argument.
     */
    public WrapTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WrapTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private int contentTextSize;

    public void init() {
        paint = new TextPaint();
        measureRect = new Rect();
        // getDimensionPixelSize converts the dimension to whole pixels.
        contentTextSize = getResources().getDimensionPixelSize(R.dimen.modern_poetry_detail_content_text_size);
    }

    /**
     * 最长的文字
     */
    public void setLongestText(String longestText) {
        this.longestText = longestText;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


}
