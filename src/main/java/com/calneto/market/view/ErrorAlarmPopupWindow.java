package com.calneto.market.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A small bubble over an input that tells why its value was refused. It takes no focus, so the
 * user can go on typing while it shows.
 */
public class ErrorAlarmPopupWindow extends PopupWindow {
    private final TextView mText;

    public ErrorAlarmPopupWindow(Activity activity) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        float density = activity.getResources().getDisplayMetrics().density;
        mText = new TextView(activity);
        mText.setTextColor(Color.WHITE);
        mText.setTextSize(12);
        mText.setGravity(Gravity.CENTER);
        mText.setPadding((int) (8 * density), (int) (4 * density), (int) (8 * density), (int) (4 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xE6F24957);
        background.setCornerRadius(4 * density);
        mText.setBackground(background);
        setContentView(mText);
        setFocusable(false);
        setOutsideTouchable(false);
    }

    /**
     * Shows message just above anchor, left-aligned with it; a bubble already showing moves there.
     */
    public void showUp2(View anchor, String message) {
        mText.setText(message);
        mText.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int y = location[1] - mText.getMeasuredHeight();
        if (isShowing()) {
            update(location[0], y, -1, -1);
        } else {
            showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], y);
        }
    }
}
