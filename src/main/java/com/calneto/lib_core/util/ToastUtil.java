package com.calneto.lib_core.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts. The static calls show one toast at a time: a new message replaces the one on screen
 * instead of queueing behind it. An instance does the same for its own toast (showReuse).
 */
public class ToastUtil {
    private static Toast sToast;
    private Toast mToast;

    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    /** duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). */
    public static void show(Context context, String msg, int duration) {
        if (context == null) return;
        if (sToast != null) sToast.cancel();
        sToast = Toast.makeText(context.getApplicationContext(), msg, duration);
        sToast.show();
    }

    public void showReuse(Context context, String msg, int duration) {
        if (mToast == null) {
            mToast = Toast.makeText(context.getApplicationContext(), msg, duration);
        } else {
            mToast.setText(msg);
            mToast.setDuration(duration);
        }
        mToast.show();
    }
}
