package com.calneto.market.util;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * Synthetic touches on a view, with positions in window coordinates (as getLocationInWindow
 * gives them).
 */
public class TouchEventUtil {

    /**
     * A tap at (x, y).
     */
    public static void actionClick(View view, float x, float y) {
        int[] origin = new int[2];
        view.getLocationInWindow(origin);
        long downTime = SystemClock.uptimeMillis();
        dispatch(view, MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x - origin[0], y - origin[1], 0));
        dispatch(view, MotionEvent.obtain(downTime, downTime + 50, MotionEvent.ACTION_UP, x - origin[0], y - origin[1], 0));
    }

    /**
     * A two-finger pinch across the view at height fromY whose fingers end (toY - fromY) pixels
     * further apart: a positive difference zooms in, a negative one zooms out. x is the left edge
     * the fingers are measured from.
     */
    public static void actionMove(View view, float x, float fromY, float toY) {
        int[] origin = new int[2];
        view.getLocationInWindow(origin);
        float left = x - origin[0] + view.getWidth() / 4f;
        float right = left + view.getWidth() / 2f;
        float y = fromY - origin[1];
        float spread = toY - fromY;
        long downTime = SystemClock.uptimeMillis();
        dispatch(view, MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, left, y, 0));
        dispatch(view, twoFingers(downTime, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), left, right, y));
        dispatch(view, twoFingers(downTime, MotionEvent.ACTION_MOVE, left - spread / 2, right + spread / 2, y));
        dispatch(view, twoFingers(downTime, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), left - spread / 2, right + spread / 2, y));
        dispatch(view, MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, left - spread / 2, y, 0));
    }

    private static MotionEvent twoFingers(long downTime, int action, float x0, float x1, float y) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        float[] xs = {x0, x1};
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = y;
            coords[i].pressure = 1f;
            coords[i].size = 1f;
        }
        return MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, 2, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    private static void dispatch(View view, MotionEvent event) {
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
