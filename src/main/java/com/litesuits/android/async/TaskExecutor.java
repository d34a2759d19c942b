package com.litesuits.android.async;

import java.util.Timer;
import java.util.TimerTask;

public class TaskExecutor {
    /**
     * Runs the task on a new timer's thread after delay ms, then every period ms, until the
     * returned timer is cancelled.
     */
    public static Timer startTimerTask(final Runnable task, long delay, long period) {
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                task.run();
            }
        }, delay, period);
        return timer;
    }
}
