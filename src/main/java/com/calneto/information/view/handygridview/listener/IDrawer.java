package com.calneto.information.view.handygridview.listener;

import android.graphics.Canvas;

/**
 * Receives the canvas together with the current x and y translation to draw with.
 */
public interface IDrawer {

    /**
     * on draw.
     * @param canvas canvas
     * @param translateX translate x
     * @param translateY translate y
     */
    void onDraw(Canvas canvas, int translateX, int translateY);
}
