/*
 * Converts between dp, sp and pixels using the display density. The density is first snapped to a
 * fixed step by findScale, and results are rounded to the nearest integer.
 */
package com.calneto.information.util;

import android.content.Context;

public class DensityUtil {
    /** *
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = findScale(context.getResources().getDisplayMetrics().density);
        // Adding 0.5 before the int cast rounds non-negative values to the nearest integer. For
        // example, 9dp at scale 1.5 gives 13.5 + 0.5 = 14.
        return (int) (dpValue * scale + 0.5f);
    }

    /** *
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = findScale(context.getResources().getDisplayMetrics().density);
        return (int) (pxValue / scale + 0.5f);
    }


    /** *
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
     */
    public static int px2sp(Context context, float pxValue) {
        final float scale = getScale(context);
        return (int) (pxValue / scale + 0.5f);
    }


    /** *
     * 根据手机的分辨率从 sp 的单位 转成为 px
     */
    public static int sp2px(Context context, float spValue) {
        final float scale = getScale(context);
        return (int) (spValue * scale + 0.5f);
    }

    private static float getScale(Context context) {
        // sp conversions use scaledDensity, which includes the user's font scale, and then snap it
        // the same way.
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        scale = findScale( scale );
        return scale;
    }


    /**
     * Rounds a density up to the next step of 1, 1.5, 2 or 3. Values above 3 pass through
     * unchanged, so 2.625 becomes 3 and 3.5 stays 3.5.
     */
    private static float findScale(float scale) {
        if( scale <= 1 ){
            scale = 1;
        }else if( scale <= 1.5 ){
            scale = 1.5f;
        }else if( scale <= 2.0 ){
            scale = 2;
        }else if( scale <= 3 ){
            scale = 3;
        }
        return scale;
    }

}
