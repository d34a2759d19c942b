package com.calneto.information.view.handygridview.scrollrunner;

import android.view.View;

public abstract class OnceRunnable implements Runnable {

    private boolean mScheduled;

    public OnceRunnable() {
    }

    public final void run() {
        onRun();
        // Cleared only after onRun returns, so a postSelf call made from inside onRun is ignored.
        mScheduled = false;
    }

    /**
     * On run.
     */
    public abstract void onRun();

    /**
     * Post self.
     * @param view view.
     */
    public void postSelf(View view) {
        postDelaySelf(view, 0);
    }

    /**
     * Post delay self.
     * @param view view
     * @param delay delay in milliseconds
     */
    public void postDelaySelf(View view, int delay) {
        // At most one pending post per instance; repeated calls before it runs are dropped.
        if (!mScheduled) {
            view.postDelayed(this, delay);
            mScheduled = true;
        }
    }

    /**
     * remove self.
     * @param view view.
     */
    public void removeSelf(View view) {
        // Clearing the flag lets the next postSelf or postDelaySelf queue it again.
        mScheduled = false;
        view.removeCallbacks(this);
    }
}
