/*
 * Draws an analog world clock for one time zone: a dial with 60 ticks, the numbers 1–12 and hour,
 * minute and second hands, with the city name inside the dial and the zone's time and localized
 * date stacked below it. A background thread posts a message to a Handler once a second, and the
 * Handler calls invalidate so onDraw redraws with the current time. Nothing is drawn until setCity
 * or selectCity supplies both a zone and a non-empty city name. The dial is centred at (width/2,
 * width/2), so the text lines are laid out below a square as wide as the view; stop ends the tick
 * loop.
 */
package com.alneto.search.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.alneto.search.R;
import com.alneto.search.util.DateUtils;
import com.alneto.search.util.DisplayUtils;

import java.util.Calendar;
import java.util.TimeZone;

public class ClockView extends View {
    /**
     * Volatile so the tick thread sees the value written by stop from another thread; the loop
     * checks it once per second, so the thread ends up to one second after stop.
     */
    private volatile boolean stopped=false;
    private TimeZone timeZone;
    private String cityName;
    /**
     * Bounds of the time text from the last draw whose width changed by more than 20 px, used by
     * stabilizeWidth; a lastWidth of 0 means nothing has been recorded yet.
     */
    private int lastWidth,lastLeft,lastRight;
    private String description;
    private int textMarginTop;
    /**
     * Hand lengths in pixels, recomputed from the current view size by computeRadii on every draw.
     */
    private float secondHandLength;
    private float minuteHandLength;
    private float hourHandLength;

    /**
     * Runs off the UI thread and only posts messages, leaving the invalidate call to tickHandler;
     * it is started once, from init.
     */
    private Thread tickThread = new Thread() {
        @Override
        public void run() {
            try {
                while (!stopped) {
                    tickHandler.sendEmptyMessage(0);
                    Thread.sleep(1000);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Created with no Looper argument, so messages are handled on the thread that constructs the
     * view (normally the UI thread), where invalidate may be called.
     */
    private Handler tickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            invalidate();
        }
    };

    public ClockView(Context context) {
        super(context);
        init();
    }

    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Ticking starts as soon as the view exists, before any city is set; until then each redraw
     * falls through to the default View drawing.
     */
    private void init() {
        tickThread.start();
        textMarginTop= getResources().getDimensionPixelOffset(R.dimen.clock_view_text_margin_top);
    }

    /**
     * Half the smaller side minus 5 px, the same inset onDraw gives the 10 px ring; e.g. a 400×600
     * view gives radius 195 and hands of 156, 117 and 97.5 px.
     */
    private void computeRadii() {
        float radius = Math.min(getHeight() / 2, getWidth() / 2) - 5;
        secondHandLength = radius * 0.8f;
        minuteHandLength = radius * 0.6f;
        hourHandLength = radius * 0.5f;
    }

    /**
     * Angle is in degrees clockwise from 12 o'clock; each branch works in one quadrant but yields
     * tip = (sin a, −cos a)·radius and tail = (−sin a, cos a)·40, with negative y pointing up
     * because screen y grows downward. For a = 90 the tip is (radius, 0), pointing at 3, and the
     * tail is (−40, 0). An angle above 360 matches no branch and returns four zeros.
     */
    private float[] computeHandPoints(float angle, float radius) {
        // Tail point (40px behind the centre) and tip point of a hand, relative to the clock centre.
        float[] handPoints = new float[4];
        float x2 = 0;
        float y2 = 0;
        float x3 = 0;
        float y3 = 0;

        if (angle <= 90) {
            x2 = -(float) Math.sin(angle * Math.PI / 180) * 40;
            y2 = (float) Math.cos(angle * Math.PI / 180) * 40;
            x3 = (float) Math.sin(angle * Math.PI / 180) * radius;
            y3 = -(float) Math.cos(angle * Math.PI / 180) * radius;
        } else if (angle <= 180) {
            x2 = -(float) Math.cos((angle - 90) * Math.PI / 180) * 40;
            y2 = -(float) Math.sin((angle - 90) * Math.PI / 180) * 40;
            x3 = (float) Math.cos((angle - 90) * Math.PI / 180) * radius;
            y3 = (float) Math.sin((angle - 90) * Math.PI / 180) * radius;
        } else if (angle <= 270) {
            x2 = (float) Math.sin((angle - 180) * Math.PI / 180) * 40;
            y2 = -(float) Math.cos((angle - 180) * Math.PI / 180) * 40;
            x3 = -(float) Math.sin((angle - 180) * Math.PI / 180) * radius;
            y3 = (float) Math.cos((angle - 180) * Math.PI / 180) * radius;
        } else if (angle <= 360) {
            x2 = (float) Math.cos((angle - 270) * Math.PI / 180) * 40;
            y2 = (float) Math.sin((angle - 270) * Math.PI / 180) * 40;
            x3 = -(float) Math.cos((angle - 270) * Math.PI / 180) * radius;
            y3 = -(float) Math.sin((angle - 270) * Math.PI / 180) * radius;
        }
        handPoints[0] = x2;
        handPoints[1] = y2;
        handPoints[2] = x3;
        handPoints[3] = y3;
        return handPoints;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Both fields are set by setCity or selectCity; without them the view draws only what
        // View.onDraw draws.
        if(!TextUtils.isEmpty(cityName)&&timeZone!=null) {
            computeRadii();
            //画背景
            canvas.drawColor(Color.WHITE);
            computeRadii();
            //画文字
            TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            mTextPaint.setColor(Color.BLACK);
            mTextPaint.setAntiAlias(true);
            mTextPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.clock_view_small_text_size));

            // The city name is centred horizontally and drawn just below the dial centre, at
            // width/2 plus half its height plus a margin, so it sits inside the ring.
            Rect bounds = measureTextRect(mTextPaint, cityName);
            canvas.drawText(cityName, getWidth() / 2 - bounds.width() / 2,
                    getWidth() / 2 + bounds.height() / 2 + getResources().getDimensionPixelOffset(R.dimen.clock_view_text_margin),
                    mTextPaint);

            String timeText = DateUtils.getTimeString(timeZone);
            int maxSize = DisplayUtils.getScreenAdaptedSize(getContext(), getResources().getDimensionPixelSize(R.dimen.clock_view_text_max_size));
            // Caps the time text at 128 px however large the screen-adapted size comes out.
            mTextPaint.setTextSize(maxSize > 128 ? 128 : maxSize);
            mTextPaint.setColor(Color.RED);
            Rect targetRect = measureTextRect(mTextPaint, timeText);
            // stabilizeWidth may overwrite targetRect's left and right and returns the same
            // object, so bounds and targetRect are one Rect; the x below then uses the held width,
            // keeping the centred time from shifting when its measured width changes by 20 px or
            // less between ticks.
            bounds = stabilizeWidth(targetRect);

            // y starts at width, the bottom of the dial square, so the time sits under the clock;
            // the date below is pushed a further time-text height plus another textMarginTop down.
            canvas.drawText(timeText, getWidth() / 2 - targetRect.width() / 2, getWidth() + bounds.height() + textMarginTop, mTextPaint);
            mTextPaint.setColor(Color.BLACK);
            mTextPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.clock_view_text_size));
            String dateText = DateUtils.getLocalizedDate(timeZone, getContext());
            bounds = measureTextRect(mTextPaint, dateText);
            canvas.drawText(dateText, getWidth() / 2 - bounds.width() / 2,
                    getWidth() + bounds.height()+targetRect.height()+textMarginTop*2, mTextPaint);
            //画表
            float mStrokeWidth = 10;
            float radius;
            // Half the 10 px stroke is subtracted so the outer edge of the ring stays within the
            // smaller side.
            radius = (Math.min(getHeight() / 2, getWidth() / 2) - mStrokeWidth / 2);
            Paint clockPaint = new Paint();
            clockPaint.setStyle(Paint.Style.STROKE);
            clockPaint.setAntiAlias(true);
            clockPaint.setStrokeWidth(10f);  //border width
            canvas.drawCircle(getWidth() / 2, getWidth() / 2, radius, clockPaint);

            Paint paintScale = new Paint();
            paintScale.setAntiAlias(true);
            // Each of the 60 ticks is followed by a 6° rotation about the centre, so after the
            // loop the canvas has turned a full 360° and is back in its original orientation for
            // the numbers and hands. Every fifth tick (n = 0, 5, 10 …) is an hour mark 9 px wide
            // and 30 px long, starting at the ring's top edge; the rest are 3 px by 20 px.
            for (int n = 0; n < 60; n++) {
                int value;
                if (n % 5 == 0) {
                    paintScale.setStrokeWidth(9);
                    value = 30;
                } else {
                    paintScale.setStrokeWidth(3);
                    value = 20;
                }
                //画刻度
                canvas.drawLine(getWidth() / 2, Math.abs(getWidth() / 2 - radius),
                        getWidth() / 2, Math.abs(getWidth() / 2 - radius) + value, paintScale);
                //旋转画布对应其它刻度
                canvas.rotate(6, getWidth() / 2, getWidth() / 2);
            }
            //画数字
            canvas.translate(getWidth() / 2, getWidth() / 2);
            // From here the origin is the dial centre, so the centre-relative points from
            // computeHandPoints can be drawn directly.
            Paint scaleText = new Paint();
            scaleText.setTextAlign(Paint.Align.CENTER);
            scaleText.setTextSize(30);
            scaleText.setFakeBoldText(true);
            int scaleTextLeg = 15;
            int scaleTextStart = 30;
            // Number n+1 goes at (n+1)·30°, so 12 lands at 360° (straight up), on a circle 60 px
            // inside the ring; the baseline is moved 9 px down so the centred text sits roughly on
            // that point.
            for (int n = 0; n < 12; n++) {
                int angle = (n + 1) * 30;
                float outerRadius = radius;
                float[] points = computeHandPoints(angle, outerRadius - scaleTextStart - scaleTextLeg - 15);
                canvas.drawText((n + 1) + "", points[2], points[3] + scaleTextLeg - 6, scaleText);
            }
            //画指针
            Paint mHandPaint = new Paint();
            mHandPaint.setAntiAlias(true);
            mHandPaint.setStrokeWidth(12);
            float[] pts;
            Paint minPaint = new Paint();
            minPaint.setAntiAlias(true);
            minPaint.setStrokeWidth(7);
            Paint secPaint = new Paint();
            secPaint.setAntiAlias(true);
            secPaint.setStrokeWidth(4);

            // Time fields are read in the city's zone, not the device's.
            Calendar cal = Calendar.getInstance();
            cal.setTimeZone(timeZone);
            // Hour angle = (hour mod 12)/12·360 plus the minutes' share of one 30° hour step; e.g.
            // 15:30 gives 90 + 15 = 105°.
            pts = computeHandPoints(((float)cal.get(Calendar.HOUR_OF_DAY)%12/12f)*360f+((float)cal.get(Calendar.MINUTE)/60f)*(360f/12f) , hourHandLength);
            canvas.drawLine(pts[0], pts[1], pts[2], pts[3], mHandPaint);
            // Minute angle adds the seconds' share of one 6° minute step; e.g. minute 20, second
            // 45 gives 120 + 4.5 = 124.5°.
            pts = computeHandPoints(((float)cal.get(Calendar.MINUTE)/60f)*360f+((float)cal.get(Calendar.SECOND)/60f)*(360f/60f) , minuteHandLength);
            canvas.drawLine(pts[0], pts[1], pts[2], pts[3], minPaint);
            // The second hand moves in whole 6° steps, one per tick.
            pts = computeHandPoints(((float)cal.get(Calendar.SECOND)/60f)*360f , secondHandLength);
            canvas.drawLine(pts[0], pts[1], pts[2], pts[3], secPaint);
            //画中心
            Paint centerPaint = new Paint();
            centerPaint.setColor(Color.WHITE);
            canvas.drawCircle(0, 0, 2, centerPaint);
        } else {
            super.onDraw(canvas);
        }
    }

    /**
     * Does not invalidate, so the new city appears on the next one-second redraw.
     */
    public void setCity(TimeZone timeZone, String cityName) {
        String timeLable= getResources().getString(R.string.world_clock_time);
        this.timeZone = timeZone;
        this.cityName = cityName;
        description=this.cityName+ timeLable;
    }

    /**
     * Indices 0, 1 and 2 pick fixed-offset zones with matching city names; any other index keeps
     * the current zone and name, and the fallback below applies only when no zone has been set
     * yet.
     */
    public void selectCity(int index) {
        String timeLable= getResources().getString(R.string.world_clock_time);
        switch (index) {
            case 0:
                timeZone = TimeZone.getTimeZone("GMT+8");
                cityName =getResources().getString(R.string.world_clock_beijing);
                break;
            case 1:
                timeZone = TimeZone.getTimeZone("GMT");
                cityName =getResources().getString(R.string.world_clock_london);
                break;
            case 2:
                timeZone = TimeZone.getTimeZone("GMT-05");
                cityName =getResources().getString(R.string.world_clock_newyork);
                break;
        }
        if (timeZone == null) {
            timeZone = TimeZone.getTimeZone("GMT+08");
            cityName =getResources().getString(R.string.world_clock_beijing);
        }
        description= cityName +timeLable;
    }

    private Rect measureTextRect(TextPaint textPaint,String value) {
        Rect rect=new Rect();
        textPaint.getTextBounds(value, 0, value.length(), rect);
        return rect;
    }

    /**
     * Holds left and right steady: a width within 20 px of the recorded one gets the recorded left
     * and right, while a first measurement or a larger change is recorded instead. E.g. recorded
     * 300, new 310 keeps the old bounds; new 330 becomes the recorded width.
     */
    private Rect stabilizeWidth(Rect originRect){
        if(lastWidth==0||Math.abs(originRect.width()-lastWidth)>20){
            lastWidth=originRect.width();
            lastLeft=originRect.left;
            lastRight=originRect.right;
        } else {
            originRect.left=lastLeft;
            originRect.right=lastRight;
        }
        return originRect;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureSize(widthMeasureSpec);
        int height = measureSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * EXACTLY takes the given size, AT_MOST takes the smaller of 200 px and the limit, and
     * UNSPECIFIED takes 200 px; width and height are measured separately, so the view is not
     * forced to be square.
     */
    private int measureSize(int measureSpec) {
        int size;
        int type = MeasureSpec.getMode(measureSpec);
        int desired_width = 200;
        if (type == MeasureSpec.EXACTLY) {
            size = MeasureSpec.getSize(measureSpec);
        } else if (type == MeasureSpec.AT_MOST) {
            int used_size = MeasureSpec.getSize(measureSpec);
            size = Math.min(desired_width, used_size);
        } else {
            size = desired_width;
        }
        return size;
    }

    /**
     * Ends the tick loop after its current sleep; the flag is never cleared, so ticking does not
     * resume on this instance.
     */
    public void stop(){
        stopped=true;
    }
}
