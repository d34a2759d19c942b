// Stand-in for Tooltip (not served by any registry): a rounded text bubble in a PopupWindow beside an anchor view.
package com.tooltip;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class Tooltip {
    private final PopupWindow popup;
    private final View anchor;
    private final int gravity;

    private Tooltip(Builder b) {
        anchor = b.anchor;
        gravity = b.gravity;
        int pad = (int) (8 * anchor.getResources().getDisplayMetrics().density);
        TextView text = new TextView(anchor.getContext());
        text.setText(b.text);
        text.setTextColor(b.textColor);
        text.setPadding(pad, pad, pad, pad);
        // The bubble is a plain rounded box with no arrow pointing at the anchor, whereas the
        // Tooltip library draws such an arrow by default.
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(b.backgroundColor);
        bubble.setCornerRadius(b.cornerRadius);
        text.setBackground(bubble);
        popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Cancelable: a touch outside the bubble closes it.
        popup.setOutsideTouchable(b.cancelable);
        popup.setFocusable(b.cancelable);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (b.dismissOnClick) text.setOnClickListener(v -> popup.dismiss());
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    /** Shows the bubble on the side of the anchor the gravity names (TOP, BOTTOM, START/LEFT, END/RIGHT), centred on it. */
    public void show() {
        View content = popup.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        int x = at[0] + (anchor.getWidth() - w) / 2;
        int y = at[1] + (anchor.getHeight() - h) / 2;
        int g = Gravity.getAbsoluteGravity(gravity, anchor.getLayoutDirection());
        if ((g & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP) y = at[1] - h;
        else if ((g & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) y = at[1] + anchor.getHeight();
        else if ((g & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) x = at[0] - w;
        else x = at[0] + anchor.getWidth();
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    public static class Builder {
        private final View anchor;
        private boolean cancelable;
        private boolean dismissOnClick;
        private float cornerRadius;
        private int textColor = Color.WHITE;
        private int backgroundColor = Color.GRAY;
        private int gravity = Gravity.BOTTOM;
        private String text;

        public Builder(View anchor) {
            this.anchor = anchor;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setDismissOnClick(boolean dismissOnClick) {
            this.dismissOnClick = dismissOnClick;
            return this;
        }

        public Builder setCornerRadius(float radius) {
            cornerRadius = radius;
            return this;
        }

        public Builder setTextColor(int color) {
            textColor = color;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Tooltip build() {
            return new Tooltip(this);
        }
    }
}
