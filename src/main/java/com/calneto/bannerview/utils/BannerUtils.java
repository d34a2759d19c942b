/*
 * Converts dp to pixels by system screen density, rounding to nearest.
 */
package com.calneto.bannerview.utils;

import android.content.res.Resources;

public class BannerUtils {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
