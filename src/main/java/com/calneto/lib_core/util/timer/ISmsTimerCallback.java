package com.calneto.lib_core.util.timer;

/**
 * Receives the countdown of the SMS code timer: each tick with the milliseconds left, then the end.
 */
public interface ISmsTimerCallback {

    void onTick(long millisUntilFinished);

    void onFinish();
}
