/*
 * LinearLayout that draws its first HandyGridView child last, so the grid renders above its
 * siblings when it is in long-press or touch mode. The check runs once, on attach, and records the
 * grid's index. getChildDrawingOrder then swaps that index with the last drawing slot.
 */
package com.calneto.information.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.calneto.information.view.handygridview.HandyGridView;

public class CustomLinearLayout extends LinearLayout{
    private int mGridViewIndex = -1;

    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View viewTmp = this.getChildAt(i);
            // Only the first HandyGridView is considered. The loop stops there even when neither
            // mode is set, which leaves the index at -1 and the default order in place.
            if (viewTmp instanceof HandyGridView) {

                if (((HandyGridView) viewTmp).isLongPressMode()||((HandyGridView) viewTmp).isTouchMode()) {
                    setChildrenDrawingOrderEnabled(true);
                    mGridViewIndex = i;
                }

                break;
            }
        }
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        // Swap example: with 4 children and the grid at index 1, the drawing order is 0, 3, 2, 1.
        if (mGridViewIndex == -1) {
            return i;
        } else if (i == mGridViewIndex) {
            return childCount - 1;
        } else if (i == childCount - 1) {
            return mGridViewIndex;
        } else {
            return i;
        }
    }

}
