package com.alneto.search.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸换算
 */
public class DisplayUtils {
    /**
     * Width in pixels that sizes in the dimens are designed for.
     */
    private static final int DESIGN_WIDTH = 1080;

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Scales a pixel size designed for DESIGN_WIDTH to this screen's width.
     */
    public static int getScreenAdaptedSize(Context context, int px) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return px * Math.min(metrics.widthPixels, metrics.heightPixels) / DESIGN_WIDTH;
    }
}
