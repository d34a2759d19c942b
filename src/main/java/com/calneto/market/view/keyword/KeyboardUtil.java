/*
 * The constructor builds a hidden grid of 20 keys and appends it to rootView. Binding a field sets
 * ed, and each key click goes through onKey, which edits ed's text at its selection. showKeyboard
 * and hideAllKeyBoard switch the grid's visibility, update isShow and notify the state listener.
 * mKeyboardType is recorded by showKeyBoardLayout and handed back to the finish listener when the
 * confirm key is pressed. mInputLayout is shown together with the keypad but is hidden only by
 * hideKeyboardLayout.
 */
package com.calneto.market.view.keyword;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The in-app stock-code keypad. It is added at the bottom of the given root layout and types into
 * the EditText it was last bound to (setKeyBoardCursorNew or showKeyBoardLayout); that field never
 * opens the system keyboard.
 */
public class KeyboardUtil {
    /**
     * These are the state codes passed to KeyBoardStateChangeListener.
     */
    private static final int STATE_SHOW = 1;
    private static final int STATE_HIDE = 2;
    /**
     * The keys fill the 4 columns row by row, giving 5 rows. Each label is both the shown text and
     * the value switched on in onKey, so a changed label needs its matching case changed too; any
     * label without a case is inserted as it stands.
     */
    private static final String[] KEYS = {"600", "1", "2", "3", "601", "4", "5", "6", "000", "7", "8", "9",
            "002", "300", "0", "删除", "688", "清空", "隐藏", "确定"};

    public boolean isShow;
    private final Activity mActivity;
    private final View mInputLayout;
    private final ScrollView mScrollView;
    private final GridLayout mKeypad;
    /**
     * This field stays null until setKeyBoardCursorNew runs, and while it is null every key press
     * does nothing.
     */
    private EditText ed;
    private int mKeyboardType;
    private KeyBoardStateChangeListener mStateListener;
    private InputFinishListener mInputOverListener;

    public KeyboardUtil(View inputLayout, Activity activity, LinearLayout rootView, ScrollView scrollView) {
        mActivity = activity;
        mInputLayout = inputLayout;
        mScrollView = scrollView;
        mKeypad = new GridLayout(activity);
        mKeypad.setColumnCount(4);
        mKeypad.setBackgroundColor(Color.parseColor("#E8E8E8"));
        // This is 48dp in pixels; for example, density 3 gives 144 px.
        int keyHeight = (int) (48 * activity.getResources().getDisplayMetrics().density);
        for (String key : KEYS) {
            TextView keyView = new TextView(activity);
            keyView.setText(key);
            keyView.setTextSize(18);
            keyView.setTextColor(Color.parseColor("#222222"));
            keyView.setGravity(Gravity.CENTER);
            keyView.setBackgroundColor(Color.WHITE);
            keyView.setOnClickListener(v -> onKey(key));
            // A column weight of 1 with a width of 0 makes the four columns share the row width
            // equally.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            params.height = keyHeight;
            params.setMargins(1, 1, 1, 1);
            mKeypad.addView(keyView, params);
        }
        mKeypad.setVisibility(View.GONE);
        rootView.addView(mKeypad, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    private void onKey(String key) {
        if (ed == null) {
            return;
        }
        // A negative selection offset, which means no selection, is clamped to 0 so the edits
        // below stay in range.
        int start = Math.max(ed.getSelectionStart(), 0);
        int end = Math.max(ed.getSelectionEnd(), 0);
        switch (key) {
            case "删除":
                // A selection is removed whichever way it was dragged. Otherwise one character
                // before the cursor is deleted, for example "600519" with the cursor at 3 becomes
                // "60519", and nothing happens at position 0.
                if (start != end) {
                    ed.getText().delete(Math.min(start, end), Math.max(start, end));
                } else if (start > 0) {
                    ed.getText().delete(start - 1, start);
                }
                break;
            case "清空":
                ed.getText().clear();
                break;
            case "隐藏":
                hideAllKeyBoard();
                break;
            case "确定":
                // The keypad is hidden before the listener runs, so the listener already sees
                // isShow false and STATE_HIDE has been sent.
                hideAllKeyBoard();
                if (mInputOverListener != null) {
                    mInputOverListener.inputHasOver(mKeyboardType, ed);
                }
                break;
            default:
                // This inserts at the cursor or replaces the selection; for example, "60" with the
                // cursor at the end and key "1" becomes "601", and a multi-digit key inserts all
                // its digits.
                ed.getText().replace(Math.min(start, end), Math.max(start, end), key);
                break;
        }
    }

    public EditText getEd() {
        return ed;
    }

    /**
     * A field that types through this keypad too: it no longer opens the system keyboard.
     */
    public void setOtherEdittext(EditText editText) {
        // This does not rebind ed, so keys keep typing into the bound field until this one is
        // passed to setKeyBoardCursorNew.
        editText.setShowSoftInputOnFocus(false);
    }

    /**
     * Binds the keypad to editText and puts its cursor at the end.
     */
    public void setKeyBoardCursorNew(EditText editText) {
        ed = editText;
        editText.setShowSoftInputOnFocus(false);
        editText.requestFocus();
        // The cursor moves to the end so that the next key appends.
        editText.setSelection(editText.length());
    }

    public void showKeyBoardLayout(EditText editText, int keyboardType, int scrollTo) {
        mKeyboardType = keyboardType;
        setKeyBoardCursorNew(editText);
        showKeyboard();
        // A negative scrollTo, or no scroll view, skips the scroll.
        if (mScrollView != null && scrollTo >= 0) {
            mScrollView.smoothScrollTo(0, scrollTo);
        }
    }

    public void showKeyboard() {
        // The system keyboard is hidden first so it and the keypad never show at the same time.
        hideSystemKeyBoard();
        mKeypad.setVisibility(View.VISIBLE);
        if (mInputLayout != null) {
            mInputLayout.setVisibility(View.VISIBLE);
        }
        isShow = true;
        if (mStateListener != null) {
            mStateListener.KeyBoardStateChange(STATE_SHOW, ed);
        }
    }

    public void hideSystemKeyBoard() {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mActivity.getWindow().getDecorView().getWindowToken(), 0);
    }

    public void hideAllKeyBoard() {
        // ed stays bound and mInputLayout stays visible, so showKeyboard alone can reopen the
        // keypad on the same field.
        mKeypad.setVisibility(View.GONE);
        isShow = false;
        if (mStateListener != null) {
            mStateListener.KeyBoardStateChange(STATE_HIDE, ed);
        }
    }

    public void hideKeyboardLayout() {
        if (mInputLayout != null) {
            mInputLayout.setVisibility(View.GONE);
        }
    }

    public void setKeyBoardStateChangeListener(KeyBoardStateChangeListener listener) {
        mStateListener = listener;
    }

    public void setInputOverListener(InputFinishListener listener) {
        mInputOverListener = listener;
    }

    public interface KeyBoardStateChangeListener {
        void KeyBoardStateChange(int state, EditText editText);
    }

    public interface InputFinishListener {
        void inputHasOver(int onclickType, EditText editText);
    }
}
