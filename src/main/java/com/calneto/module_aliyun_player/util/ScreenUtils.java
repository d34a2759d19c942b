package com.calneto.module_aliyun_player.util;

import android.content.Context;

public class ScreenUtils {

    /** The width of the screen in px, in the current orientation. */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
