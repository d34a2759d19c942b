/*
 * Draws a line under each laid-out line of text, with width and color read from styled attributes
 * and changeable at runtime. The underline width is added to the bottom padding so the line has
 * room below the last row. setPadding and setUnderlineWidth work together to keep exactly one
 * width's worth in that padding. The paint is built once in the constructor, and each setter
 * updates it and then invalidates the view to redraw.
 */
package com.calneto.lib_base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.calneto.lib_base.R;

public class UnderLineTextView extends AppCompatTextView {

    /**
     * 下划线宽度
     */
    private int mUnderlineWidth;

    /**
     * Default color, used when the underlineColor attribute is absent.
     */
    private int mUnderlineColor = 0x0000FFFF;

    private Paint mPaint;
    private Rect mRect;

    public UnderLineTextView(Context context) {
        this(context, null);
    }

    public UnderLineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnderLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.UnderLineTextView, defStyleAttr, 0);
        // Defaults to 1 dp in pixels, truncated to an int; at density 2.625 that is 2.625 px,
        // which becomes 2.
        mUnderlineWidth = (int) array.getDimension(R.styleable.UnderLineTextView_underlineWidth, dpToPx(1));
        mUnderlineColor = array.getColor(R.styleable.UnderLineTextView_underlineColor, mUnderlineColor);
        array.recycle();
        mRect = new Rect();
        mPaint = new Paint();
        // A stroke whose width equals the underline width, so drawLine paints a band that thick.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mUnderlineWidth);
        mPaint.setColor(mUnderlineColor);

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int count = getLineCount();
        Layout layout = getLayout();

        for (int i = 0; i < count; i++) {
            // getLineBounds fills mRect and returns the line's baseline y; the underline is drawn
            // the underline width plus 5 pixels below that baseline.
            int lineBounds = getLineBounds(i, mRect);

            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);

            float sPointX = layout.getPrimaryHorizontal(lineStart);
            // End x is the leading edge of the line's last character plus the width of its first
            // character; first char at 0, second at 20 and last at 180 gives 200.
            float ePointX = layout.getPrimaryHorizontal(lineStart + 1) - sPointX + layout.getPrimaryHorizontal(lineEnd - 1);

            canvas.drawLine(sPointX, lineBounds + mUnderlineWidth+5, ePointX, lineBounds + mUnderlineWidth+5, mPaint);
        }
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Any padding set from outside gets the underline width added to its bottom, so callers
        // pass padding without it.
        bottom += mUnderlineWidth;
        super.setPadding(left, top, right, bottom);
    }

    private float dpToPx(int dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    public int getUnderLineColor() {
        return mUnderlineColor;
    }

    public void setUnderLineColor(int underLineColor) {
        this.mUnderlineColor = underLineColor;
        mPaint.setColor(underLineColor);
        invalidate();
    }

    public float getUnderlineWidth() {
        return mUnderlineWidth;
    }

    public void setUnderlineWidth(int underlineWidth) {
        int oldWidth = this.mUnderlineWidth;
        this.mUnderlineWidth = underlineWidth;
        mPaint.setStrokeWidth(underlineWidth);
        // Calls the superclass directly so the override doesn't add the width a second time; the
        // old width is swapped for the new one, so bottom 14 with old 2 and new 4 becomes 16.
        super.setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() - oldWidth + underlineWidth);
        invalidate();
    }
}
