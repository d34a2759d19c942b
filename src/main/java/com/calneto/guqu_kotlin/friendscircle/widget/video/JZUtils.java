package com.calneto.guqu_kotlin.friendscircle.widget.video;

import android.content.Context;

/**
 * Where each video was left off, per address, so a player opening it again (the list after the
 * full-screen viewer) goes on from there.
 */
public class JZUtils {

    private static final String PREFERENCES = "JZVD_PROGRESS";

    public static void saveProgress(Context context, Object url, long progress) {
        if (context == null || url == null) return;
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putLong(url.toString(), progress).apply();
    }

    public static long getSavedProgress(Context context, Object url) {
        if (context == null || url == null) return 0;
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getLong(url.toString(), 0);
    }
}
