package com.calneto.lib_core.util;

import android.graphics.drawable.GradientDrawable;

/**
 * Solid backgrounds made in code.
 */
public class GradientDrawableUtils {

    /** A rectangle filled with color, corners rounded by radius pixels. */
    public static GradientDrawable getBgDrawable(int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /** An oval filled with color; a circle on a square view. */
    public static GradientDrawable getCircleBgDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }
}
