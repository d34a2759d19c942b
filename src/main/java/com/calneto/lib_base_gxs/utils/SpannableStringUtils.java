package com.calneto.lib_base_gxs.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

public class SpannableStringUtils {

    /**
     * text drawn in color (a color value, not a resource id), ready to append to other text.
     */
    public static SpannableStringBuilder setTextColor(String text, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new ForegroundColorSpan(color), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
