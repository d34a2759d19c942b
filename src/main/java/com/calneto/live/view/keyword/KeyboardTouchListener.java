/*
 * Sends finger-up touches on an EditText to a shared KeyboardUtil, passing the keyboard type and
 * scroll value fixed at construction. onTouch returns false, so the event still reaches the view's
 * own handling. Each attached view is cast to EditText, so the listener belongs only on EditText
 * views.
 */
package com.calneto.live.view.keyword;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.calneto.market.view.keyword.KeyboardUtil;

public class KeyboardTouchListener implements View.OnTouchListener {

    private KeyboardUtil keyboardUtil;
    private int keyboardType;
    private int scrollTo;

    public KeyboardTouchListener(KeyboardUtil keyboardUtil, int keyboardType, int scrollTo) {
        this.keyboardUtil = keyboardUtil;
        this.keyboardType = keyboardType;
        this.scrollTo = scrollTo;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // If a different field (compared by id) is held in getEd, or no field is held, the
            // keyboard layout is shown for the touched field. Touching the same field first calls
            // setKeyBoardCursorNew and then shows the layout. A null keyboardUtil makes the touch
            // a no-op.
            if (keyboardUtil != null && keyboardUtil.getEd() != null && view.getId() != keyboardUtil.getEd().getId()) {
                keyboardUtil.showKeyBoardLayout((EditText) view, keyboardType, scrollTo);
            } else if (keyboardUtil != null && keyboardUtil.getEd() == null) {
                keyboardUtil.showKeyBoardLayout((EditText) view, keyboardType, scrollTo);
            } else {
                if (keyboardUtil != null) {
                    keyboardUtil.setKeyBoardCursorNew((EditText) view);
                    keyboardUtil.showKeyBoardLayout((EditText) view, keyboardType, scrollTo);
                }
            }
        }
        return false;
    }
}
