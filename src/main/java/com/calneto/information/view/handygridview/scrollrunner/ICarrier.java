package com.calneto.information.view.handygridview.scrollrunner;

import android.content.Context;

/**
 * Carrier class is a container for ScrollRunner working.
 */
public interface ICarrier {

    /**
     * on move.
     * @param touchX X touch
     * @param touchY Y touch
     * @param newX X move
     * @param newY  Y move
     */
    void onMove(int touchX, int touchY, int newX, int newY);

    /**
     * on done.
     */
    void onDone();

    /**
     * post action.
     * @param action handler executor
     * @return true is working
     */
    boolean post(Runnable action);

    /**
     * cancel action.
     * @param action handler executor
     * @return true is working
     */
    boolean removeCallbacks(Runnable action);

    /**
     * get context.
     * @return context.
     */
    Context getContext();

}
