/*
 * A StyleSpan that also turns on fake bold on the paint before applying the given style, both when
 * drawing and when measuring, so measured widths match the bold glyphs drawn.
 */
package com.calneto.lib_base.utils;

import android.text.TextPaint;
import android.text.style.StyleSpan;

/**
 * 加粗显示
 */
public class SearchStyleSpan  extends StyleSpan {

    public SearchStyleSpan(int fontStyle){
        super(fontStyle);

    }

    @Override
    public void updateDrawState(TextPaint ds){
        ds.setFakeBoldText(true);
        super.updateDrawState(ds);
    }

    @Override
    public void updateMeasureState(TextPaint paint){
        paint.setFakeBoldText(true);
        super.updateMeasureState(paint);
    }
}
