// Stand-in for the customised MPAndroidChart 2.x fork (not served by any registry): the signal mark an entry carries.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/**
 * A mark drawn at an entry: a signal type (0 draws nothing), the text and its colour (0 uses the
 * data set's colour). The app passes no icon.
 */
public class Tag {
    private final int type;
    private final String text;
    private final int color;

    public Tag(int type, Drawable icon, String text) {
        this(type, icon, text, 0);
    }

    public Tag(int type, Drawable icon, String text, int color) {
        this.type = type;
        this.text = text;
        this.color = color;
    }

    public int getType() { return type; }

    public String getText() { return text; }

    public int getColor() { return color; }
}
