package com.calneto.lib_base.widget.emoji_inputview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The row of page dots under the emoji pager; the dot of the current page is dark.
 */
public class EmojiIndicatorView extends LinearLayout {
    private static final int SELECTED = Color.parseColor("#8a8a8a");
    private static final int NORMAL = Color.parseColor("#d8d8d8");

    public EmojiIndicatorView(Context context) {
        this(context, null);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Puts count dots in the row, the first one selected.
     */
    public void initIndicator(int count) {
        removeAllViews();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = lp.rightMargin = size / 2;
            dot.setBackground(dot(i == 0));
            addView(dot, lp);
        }
    }

    /**
     * Moves the selection from the dot of page startPosition to the dot of page nextPosition.
     */
    public void playByStartPointToNext(int startPosition, int nextPosition) {
        if (startPosition >= 0 && startPosition < getChildCount()) getChildAt(startPosition).setBackground(dot(false));
        if (nextPosition >= 0 && nextPosition < getChildCount()) getChildAt(nextPosition).setBackground(dot(true));
    }

    private static GradientDrawable dot(boolean selected) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(selected ? SELECTED : NORMAL);
        return drawable;
    }
}
