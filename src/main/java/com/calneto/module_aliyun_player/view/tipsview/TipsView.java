/*
 * Shows a full-size translucent layer with a message and two buttons, retry and exit, over the
 * player, and passes taps on to the OnTipClickListener. showErrorTipView stores the error code,
 * sets the text and makes the layer visible; hideAll hides it again. The code kept from the last
 * showErrorTipView call is handed back through onRetryPlay when retry is tapped. Of the listener's
 * methods, only onRetryPlay and onExit are called from here, and a tap with no listener set does
 * nothing.
 */
package com.calneto.module_aliyun_player.view.tipsview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The notices laid over the player. An error notice offers to retry (onRetryPlay with the error
 * code) or to leave (onExit).
 */
public class TipsView extends FrameLayout {
    private final TextView mMessage;
    private OnTipClickListener mListener;
    /**
     * Set by showErrorTipView and read only when retry is tapped; it is 0 until the first error
     * notice.
     */
    private int mErrorCode;

    /**
     * What the user chose on a notice of the player.
     */
    public interface OnTipClickListener {
        void onContinuePlay();

        void onStopPlay();

        void onRetryPlay(int errorCode);

        void onReplay();

        void onRefreshSts();

        void onWait();

        void onExit();
    }

    public TipsView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#CC000000"));
        // Being clickable, the layer takes touches itself, so while it is visible taps do not
        // reach the views beneath it.
        setClickable(true);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        mMessage = new TextView(context);
        mMessage.setTextColor(Color.WHITE);
        mMessage.setGravity(Gravity.CENTER);
        box.addView(mMessage);
        LinearLayout buttons = new LinearLayout(context);
        // The lambdas read mListener and mErrorCode when tapped, not when built, so a listener set
        // or an error shown after construction is the one used.
        buttons.addView(button("重试", () -> mListener.onRetryPlay(mErrorCode)));
        buttons.addView(button("退出", () -> mListener.onExit()));
        box.addView(buttons);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Starts hidden; only showErrorTipView makes it visible.
        setVisibility(GONE);
    }

    private TextView button(String text, Runnable action) {
        TextView button = new TextView(getContext());
        // 12 dp converted to pixels for the screen's density, e.g. 36 px at a density of 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        button.setPadding(padding, padding, padding, padding);
        button.setText(text);
        button.setTextColor(Color.parseColor("#F03A0B"));
        button.setOnClickListener(v -> {
            // The actions call mListener directly, so this check is what keeps a tap before
            // setOnTipClickListener, or after it was set to null, from failing.
            if (mListener != null) action.run();
        });
        return button;
    }

    public void setOnTipClickListener(OnTipClickListener listener) {
        mListener = listener;
    }

    public void showErrorTipView(int errorCode, String message) {
        mErrorCode = errorCode;
        mMessage.setText(message);
        setVisibility(VISIBLE);
    }

    public void hideAll() {
        setVisibility(GONE);
    }
}
