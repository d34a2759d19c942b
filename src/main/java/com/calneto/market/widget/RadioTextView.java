/*
 * Draws the frame over the text on every onDraw, in the current text colour, so changes of colour
 * by state reach it too.
 */
package com.calneto.market.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A small tag: text inside a round-cornered frame drawn in the text colour.
 */
public class RadioTextView extends TextView {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public RadioTextView(Context context) {
        super(context);
    }

    public RadioTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // One density unit wide, i.e. 1dp.
        float stroke = getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(getCurrentTextColor());
        // A stroke is centred on its path, so insetting by half keeps it inside the view: a 3px
        // stroke gives a rect from 1.5 to width − 1.5.
        mRect.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        // A corner radius of half the height makes the short ends round.
        canvas.drawRoundRect(mRect, getHeight() / 2f, getHeight() / 2f, mPaint);
    }
}
