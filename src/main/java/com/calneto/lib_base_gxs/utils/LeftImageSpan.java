/*
 * An ImageSpan that sizes the text line around its drawable and draws the drawable centered
 * between the line's top and bottom. Both overrides catch any exception: getSize then falls back
 * to a width of 20, and draw then draws nothing.
 */
package com.calneto.lib_base_gxs.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class LeftImageSpan extends ImageSpan {

    public LeftImageSpan(Context context, Bitmap b) {
        super(context, b);
    }

    public LeftImageSpan(Context context, Bitmap b, int verticalAlignment) {
        super(context, b, verticalAlignment);
    }

    public LeftImageSpan(Drawable d) {
        super(d);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        try {
            Drawable d = getDrawable();
            Rect rect = d.getBounds();
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int drHeight = rect.bottom - rect.top;

                // The line is made to span the drawable's height, offset by a quarter of the font
                // height. For example, a font height of 40 and a drawable height of 60 give top 20
                // and bottom 40, so ascent becomes -40 and descent 20, which is 60 pixels in all.
                int top = drHeight / 2 - fontHeight / 4;
                int bottom = drHeight / 2 + fontHeight / 4;

                fm.ascent = -bottom;
                fm.top = -bottom;
                fm.bottom = top;
                fm.descent = top;
            }
            return rect.right;
        }catch (Exception e){
            return 20;
        }
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {

        try {
            Drawable b = getDrawable();
            canvas.save();
            int transY = 0;
            // Centers the drawable in the line box. With top 0, bottom 60 and a drawable bottom of
            // 40, transY is (60-40)/2 + 0 = 10.
            transY = ((bottom - top) - b.getBounds().bottom) / 2 + top;
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }catch (Exception e){

        }
    }
}
