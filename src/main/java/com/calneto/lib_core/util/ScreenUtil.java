package com.calneto.lib_core.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size and unit conversions.
 */
public class ScreenUtil {
    /** Screen size in pixels, read once from the system display metrics. */
    public static int sScreenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static int sScreenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** Pixels to dp, e.g. 90 px at density 3 gives 30. */
    public static float getDpByPx(int px, Context context) {
        return px / metrics(context).density;
    }

    /** dp to whole pixels, rounded. */
    public static int getPxByDp(int dp, Context context) {
        return Math.round(dp * metrics(context).density);
    }

    /** sp to whole pixels, rounded. */
    public static int sp2px(float sp, Context context) {
        return Math.round(sp * metrics(context).scaledDensity);
    }

    public static int getScreenWidthPixels(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }
}
