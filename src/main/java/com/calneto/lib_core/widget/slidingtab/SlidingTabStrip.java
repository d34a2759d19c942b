package com.calneto.lib_core.widget.slidingtab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The row of tab views inside a sliding tab layout. It draws a thin border along its bottom
 * (none until a thickness is set) and, once indicator colours are set, a bar under the selected
 * tab that follows the pager while it scrolls, blending into the next tab's colour.
 */
public class SlidingTabStrip extends LinearLayout {
    private static final int BORDER_COLOR = 0x1A000000;
    private static final int INDICATOR_DIPS = 3;

    private final Paint paint = new Paint();
    private final int indicatorThickness;
    private int bottomBorderThickness;
    private int[] indicatorColors;
    private int selectedPosition;
    private float selectionOffset;

    public SlidingTabStrip(Context context) {
        super(context);
        setWillNotDraw(false);
        indicatorThickness = Math.round(INDICATOR_DIPS * getResources().getDisplayMetrics().density);
    }

    /** Bottom border thickness in pixels. */
    public void setCustomBottomBorderThickness(int thickness) {
        bottomBorderThickness = thickness;
        invalidate();
    }

    /** Indicator colours by tab position, repeating when there are more tabs than colours. */
    public void setSelectedIndicatorColors(int... colors) {
        indicatorColors = colors;
        invalidate();
    }

    /** Transparent when no colours are set. */
    protected int getIndicatorColor(int position) {
        return indicatorColors == null || indicatorColors.length == 0
                ? Color.TRANSPARENT : indicatorColors[position % indicatorColors.length];
    }

    /** offset is the fraction (0 to 1) already scrolled from position towards the next page. */
    public void onViewPagerPageChanged(int position, float offset) {
        selectedPosition = position;
        selectionOffset = offset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int height = getHeight();
        if (getChildCount() > selectedPosition) {
            View selected = getChildAt(selectedPosition);
            float left = selected.getLeft();
            float right = selected.getRight();
            int color = getIndicatorColor(selectedPosition);
            if (selectionOffset > 0f && selectedPosition < getChildCount() - 1) {
                View next = getChildAt(selectedPosition + 1);
                left += selectionOffset * (next.getLeft() - left);
                right += selectionOffset * (next.getRight() - right);
                color = blend(getIndicatorColor(selectedPosition + 1), color, selectionOffset);
            }
            paint.setColor(color);
            canvas.drawRect(left, height - indicatorThickness, right, height, paint);
        }
        if (bottomBorderThickness > 0) {
            paint.setColor(BORDER_COLOR);
            canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height, paint);
        }
    }

    /** ratio of color1 mixed with the rest of color2. */
    private static int blend(int color1, int color2, float ratio) {
        float inverse = 1f - ratio;
        return Color.argb(
                (int) (Color.alpha(color1) * ratio + Color.alpha(color2) * inverse),
                (int) (Color.red(color1) * ratio + Color.red(color2) * inverse),
                (int) (Color.green(color1) * ratio + Color.green(color2) * inverse),
                (int) (Color.blue(color1) * ratio + Color.blue(color2) * inverse));
    }
}
