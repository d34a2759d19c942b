/*
 * A tab label built in code whose selected state, bold style and color all change together through
 * selectTab. The constructor calls selectTab(false), so a new tab starts unselected in the normal
 * style.
 */
package com.calneto.lib_base_gxs.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import com.calneto.lib_base_gxs.R;

/**
 * One tab of a row of tabs: its title, bold and highlighted while selected.
 */
public class CustomIconView extends TextView {

    public CustomIconView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 8 dp of padding at the sides and 4 dp at top and bottom, converted to pixels with the
        // screen density.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
        selectTab(false);
    }

    public String getTitle() {
        return getText().toString();
    }

    public void setTitle(String title) {
        setText(title);
    }

    public void selectTab(boolean select) {
        setSelected(select);
        setTypeface(Typeface.defaultFromStyle(select ? Typeface.BOLD : Typeface.NORMAL));
        setTextColor(getResources().getColor(select ? R.color._2983e0 : R.color.text_second_title));
    }
}
