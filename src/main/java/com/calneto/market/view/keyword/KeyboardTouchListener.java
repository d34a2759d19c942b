package com.calneto.market.view.keyword;

/**
 * The live module's touch listener that opens the in-app keypad (KeyboardUtil) on an EditText,
 * under the name the market screens use.
 */
public class KeyboardTouchListener extends com.calneto.live.view.keyword.KeyboardTouchListener {

    public KeyboardTouchListener(KeyboardUtil keyboardUtil, int keyboardType, int scrollTo) {
        super(keyboardUtil, keyboardType, scrollTo);
    }
}
