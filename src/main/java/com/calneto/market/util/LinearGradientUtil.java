/*
 * Blends two colors channel by channel according to a fraction, rounding each of red, green and
 * blue to the nearest integer and forcing full opacity.
 */
package com.calneto.market.util;

import android.graphics.Color;

public class LinearGradientUtil {
    /**
     * 根据fraction值来计算当前的颜色。
     */
    public static int getColor(float fraction, int startColor, int endColor) {
        int redCurrent;
        int blueCurrent;
        int greenCurrent;
        int alphaCurrent;

        int redStart = Color.red(startColor);
        int blueStart = Color.blue(startColor);
        int greenStart = Color.green(startColor);
        int redEnd = Color.red(endColor);
        int blueEnd = Color.blue(endColor);
        int greenEnd = Color.green(endColor);

        // Example: fraction 0.5 from red 0 to 255 gives 0 + 127.5 + 0.5 = 128; fraction is not
        // clamped, so values outside 0–1 extrapolate.
        redCurrent = (int) (redStart + (fraction * (redEnd - redStart) + 0.5));
        blueCurrent = (int) (blueStart + (fraction * (blueEnd - blueStart) + 0.5));
        greenCurrent = (int) (greenStart + (fraction * (greenEnd - greenStart) + 0.5));
        // The alpha of both input colors is ignored.
        alphaCurrent = 255;

        return Color.argb(alphaCurrent, redCurrent, greenCurrent, blueCurrent);
    }
}
