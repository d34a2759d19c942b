/*
 * One shared instance keeps a map from name to running timer. addCountDownTimer cancels any timer
 * under that name, then starts a new one and stores it. onFinish drops the timer from the map
 * before calling the listener, and removeCountDownTimer cancels a timer and forgets it.
 */
package com.calneto.lib_core.util;

import android.os.CountDownTimer;

import java.util.HashMap;
import java.util.Map;

/**
 * Named second-by-second countdowns. Adding a name that is already counting restarts it.
 */
public class CountDownTimerUtil {
    private static final CountDownTimerUtil INSTANCE = new CountDownTimerUtil();
    private final Map<String, CountDownTimer> timers = new HashMap<>();

    public static CountDownTimerUtil getInstance() {
        return INSTANCE;
    }

    public interface OnCountDownTimeTickListener {
        /** Seconds left: seconds, seconds - 1, ... 1. */
        void onTick(long secondsLeft);

        void onCountDownFinish();
    }

    public void addCountDownTimer(String key, int seconds, OnCountDownTimeTickListener listener) {
        // Cancelling first stops an old timer from ticking on and, when it finishes, removing the
        // new timer stored under the same key.
        removeCountDownTimer(key);
        CountDownTimer timer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so the first tick shows the full count.
                listener.onTick((millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                timers.remove(key);
                listener.onCountDownFinish();
            }
        };
        timers.put(key, timer);
        timer.start();
    }

    public void removeCountDownTimer(String key) {
        CountDownTimer timer = timers.remove(key);
        if (timer != null) timer.cancel();
    }
}
