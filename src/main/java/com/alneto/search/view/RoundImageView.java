/*
 * An image view that fills a backdrop in one of three shapes, then draws optional centered white
 * text, then draws the image clipped to the same outline. The shape is square, rounded rectangle
 * or oval, picked by an integer attribute read once at inflation. When a bitmap was set and the
 * shape is square or rounded, onDraw first fills the shape with roundBgColor and shrinks the
 * canvas by 10%, so a rim of backdrop shows around the image. setImageBitmap and setImageResource
 * record hasImage and then apply bgColor as the view's background.
 */
package com.alneto.search.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.alneto.search.R;
import com.alneto.search.util.DisplayUtils;

public class RoundImageView extends AppCompatImageView {
    private TextPaint textPaint;
    private int roundBgColor;
    private String text;
    private int shape; // 0 方形   1  圆角   2 椭圆
    /**
     * Converted from 5 dp through DisplayUtils.dpToPx during field initialization, which runs
     * after the superclass constructor, so getContext is already available. The same value rounds
     * the backdrop and the clip.
     */
    private int radius = DisplayUtils.dpToPx(getContext(), 5.0F);
    private int bgColor;
    private boolean hasImage;
    /**
     * Each holds x,y radius pairs for the four corners in the order Path.addRoundRect reads them.
     * Only the array for the chosen shape is allocated; the other stays null.
     */
    private float[] cornerRadii, ovalRadii;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }


    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // A software layer keeps the clipPath calls in onDraw working where hardware rendering
        // does not support path clipping.
        if (Build.VERSION.SDK_INT >= 11) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        setScaleType(ImageView.ScaleType.CENTER_CROP);
        initPaint();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        // Shape is read from styleable index 1 and defaults to 0, the square.
        shape = typedArray.getInt(1, 0);
        typedArray.recycle();
        switch (shape) {
            case 1:
                cornerRadii = new float[]{
                        radius, radius,
                        radius, radius,
                        radius, radius,
                        radius, radius
                };
                break;
            case 2:
                ovalRadii = new float[]{
                        90, 90,
                        90, 90,
                        90, 90,
                        90, 90
                };
                break;
            default:
                break;
        }
    }

    private void initPaint() {
        textPaint = new TextPaint();
        // The CENTER alignment set below replaces this one, which lets drawText center on baseX.
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setText(String text) {
        this.text = text;
        // postInvalidate schedules the redraw and may be called from a non-UI thread.
        this.postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF oval = new RectF(0, 0, getWidth(), getHeight());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(roundBgColor);
        switch (shape) {
            case 1:
                canvas.drawRoundRect(oval, radius, radius, paint);
                break;
            case 2:
                canvas.drawOval(oval, paint);
                break;
            default:
                canvas.drawRoundRect(oval, 0, 0, paint);
        }

        if (shape == 0 || shape == 1) {
            // 为了能img铺满但看到的圆角色。所以缩减子控件
            if (hasImage) {
                // Example: a 200x100 view translates by (10, 5) and scales by 0.9, so later
                // drawing covers 10..190 by 5..95 and leaves a backdrop rim.
                float percent = 0.1f;
                canvas.translate(getWidth() * percent / 2, getHeight() * percent / 2);
                canvas.scale(1 - percent, 1 - percent);
            }
        }
        // 绘制文字
        if (text != null) {
            // Integer division sets the text size to a third of the height, e.g. 100 px tall gives
            // 33 px.
            textPaint.setTextSize(getHeight() / 3);
            float baseX = getWidth() / 2;
            // Adding the font's bottom metric to the vertical center lowers the baseline, so the
            // glyphs sit roughly centered.
            float baseY = getHeight() / 2 + textPaint.getFontMetrics().bottom;
            canvas.drawText(text, baseX, baseY, textPaint);
        }

        if (shape == 1) {
            // The clip is taken after the translate and scale, so it follows the shrunken area.
            // restoreToCount removes only the clip; the earlier transform stays on the canvas.
            int layer = clipCanvas(canvas, new Rect(0, 0, getWidth(), getHeight()), cornerRadii);
            super.onDraw(canvas);
            canvas.restoreToCount(layer);
        } else if (shape == 2) {
            int layer = clipCanvas(canvas, new Rect(0, 0, getWidth(), getHeight()), ovalRadii);
            super.onDraw(canvas);
            canvas.restoreToCount(layer);
        } else if (shape == 0) {
            super.onDraw(canvas);
        }
    }

    /**
     * Builds a rounded-rect path from rect and radiusArray, saves the canvas, clips to the path
     * and returns the save count for restoreToCount. It also installs a draw filter that clears
     * the anti-alias flag from paints drawn on this canvas.
     */
    public static int clipCanvas(Canvas canvas, Rect rect, float[] radiusArray) {
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG));
        Path path = new Path();
        RectF rectF = new RectF();
        rectF.set(rect);
        path.addRoundRect(rectF, radiusArray, Path.Direction.CW);
        int layer = canvas.save();
        canvas.clipPath(path);
        return layer;
    }

    /**
     * Only stores the color; it is applied on the next setImageBitmap or setImageResource.
     */
    public void setBackgroundBg(int bgColor) {
        this.bgColor = bgColor;
    }

    /**
     * Stores the color without invalidating; it shows on the next draw.
     */
    public void setRoundBg(int color) {
        this.roundBgColor = color;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        hasImage = true;
        super.setImageBitmap(bm);
        setBackgroundColor(bgColor);
    }

    @Override
    public void setImageResource(int resId) {
        // Resource images get no inset, so they fill the whole shape.
        hasImage = false;
        super.setImageResource(resId);
        setBackgroundColor(bgColor);
    }
}
