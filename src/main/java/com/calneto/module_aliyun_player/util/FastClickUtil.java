package com.calneto.module_aliyun_player.util;

import android.os.SystemClock;

/**
 * Tells a tap that comes too soon after the previous one.
 */
public class FastClickUtil {
    private static final long MIN_INTERVAL = 500;
    private static long sLastClick = -MIN_INTERVAL;

    /**
     * True when called within half a second of the last tap that was let through.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - sLastClick < MIN_INTERVAL;
        if (!fast) sLastClick = now;
        return fast;
    }
}
