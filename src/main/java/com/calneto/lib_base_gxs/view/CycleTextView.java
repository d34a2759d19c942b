package com.calneto.lib_base_gxs.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One line of text that scrolls round and round when it is longer than the view.
 */
public class CycleTextView extends TextView {

    public CycleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    /**
     * Shows text and starts it scrolling; the marquee runs only while the view is selected.
     */
    public void updateText(String text) {
        setText(text);
        setSelected(true);
    }
}
