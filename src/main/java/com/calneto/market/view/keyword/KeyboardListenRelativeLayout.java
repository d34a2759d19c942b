package com.calneto.market.view.keyword;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A root layout that tells when the system keyboard opens (-3) or closes (-2), judged by its own
 * height shrinking or growing back.
 */
public class KeyboardListenRelativeLayout extends RelativeLayout {
    private static final int KEYBOARD_STATE_HIDE = -2;
    private static final int KEYBOARD_STATE_SHOW = -3;

    private IOnKeyboardStateChangedListener mListener;
    private boolean mHasKeyboard;
    private int mMaxHeight;

    public KeyboardListenRelativeLayout(Context context) {
        super(context);
    }

    public KeyboardListenRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardListenRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnKeyboardStateChangedListener(IOnKeyboardStateChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mMaxHeight = Math.max(mMaxHeight, h);
        // A keyboard takes well over a hundred pixels; smaller changes are layout, not keyboard.
        boolean hasKeyboard = mMaxHeight - h > mMaxHeight / 5;
        if (hasKeyboard != mHasKeyboard) {
            mHasKeyboard = hasKeyboard;
            if (mListener != null) {
                mListener.onKeyboardStateChanged(hasKeyboard ? KEYBOARD_STATE_SHOW : KEYBOARD_STATE_HIDE);
            }
        }
    }

    public interface IOnKeyboardStateChangedListener {
        void onKeyboardStateChanged(int state);
    }
}
