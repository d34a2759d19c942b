package com.calneto.lib_core.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A drop-down panel made from a layout, shown under an anchor view; a touch outside or back
 * closes it.
 */
public class MenuPopover extends PopupWindow {

    /** width is in pixels or ViewGroup.LayoutParams.MATCH_PARENT (-1); the height wraps the content. */
    public MenuPopover(Context context, int layoutRes, int width) {
        super(LayoutInflater.from(context).inflate(layoutRes, null), width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }
}
