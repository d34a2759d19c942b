/*
 * Auto-scrolls one item every 3000 ms. start schedules a task that smooth-scrolls to the next
 * index and reposts itself, until stop clears the running flag and removes the callback. The task
 * holds the view only weakly, and touch handling swallows drags, so a finger cannot scroll the
 * list.
 */
package com.calneto.home_kotlin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {

    /***
     * 每隔3000ms滚动一次
     */
    private static final long TIME_AUTO_POLL_1 = 3000;

    private final int mTouchSlop;

    private int index = 0;

    private boolean running;

    private boolean canRun;

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    /**
     * 启动滚动
     */
    public void start() {
        // A second start first stops, which resets index and removes the pending post, so only one
        // chain of posts runs.
        if (running) {
            stop();
        }
        canRun = true;
        running = true;
        postDelayed(autoPollTask1, TIME_AUTO_POLL_1);
    }



    /**
     * 停止滚动
     */
    public void stop() {
        running = false;
        // Reset so that the next start scrolls to position 1 again.
        index = 0;
        removeCallbacks(autoPollTask1);
    }

    static class AutoPollTask1 implements Runnable {

        private final WeakReference<AutoPollRecyclerView> mReference;

        public AutoPollTask1(AutoPollRecyclerView autoPollRecyclerView) {
            this.mReference = new WeakReference<>(autoPollRecyclerView);

        }

        @Override
        public void run() {
            AutoPollRecyclerView recyclerView = mReference.get();

            // A collected view or a cleared running flag ends the chain without reposting.
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {
                // Pre-increment targets the next item; index only grows until stop resets it.
                recyclerView.smoothScrollToPosition(++recyclerView.index);
                recyclerView.postDelayed(recyclerView.autoPollTask1, TIME_AUTO_POLL_1);
            }
        }
    }

    AutoPollTask1 autoPollTask1 = new AutoPollTask1(this);

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            // Consuming ACTION_MOVE without calling super keeps the list from following a finger
            // drag.
            return true;
        }
        return super.onTouchEvent(e);
    }
}
