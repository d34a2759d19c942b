/*
 * Limits a text view to two lines ending in "..." by rewriting its own text while it draws.
 */
package com.calneto.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class EclTextView extends AppCompatTextView {
    public EclTextView(Context context) {
        super(context);
    }

    public EclTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence charSequence = getText();
        Layout layout = getLayout();
        // getLineVisibleEnd(1) is the end offset of the second line. With 30 characters and the
        // second line ending at 20, characters 0 to 18 are kept and "..." is added, leaving 22
        // characters. setText asks for a new layout and draw, and later draws see the shortened
        // text.
        if (layout.getLineCount() > 1) {
            try {
                int visibleEndIndex = getLayout().getLineVisibleEnd(1);
                if (charSequence.length() > visibleEndIndex) {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append(charSequence.subSequence(0, visibleEndIndex -1)).append("...");
                    setText(builder);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        super.onDraw(canvas);
    }
}
