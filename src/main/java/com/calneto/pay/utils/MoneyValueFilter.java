/*
 * Filters each edit to an amount field in two steps. The DigitsKeyListener parent, built unsigned
 * and with a decimal point, first drops other characters. filter then rebuilds the text the edit
 * would produce and rejects it if more than DECIMALS digits follow the dot.
 */
package com.calneto.pay.utils;

import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * Lets an amount field take digits and one dot, with at most two decimals.
 */
public class MoneyValueFilter extends DigitsKeyListener {
    private static final int DECIMALS = 2;

    public MoneyValueFilter() {
        super(false, true);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        // A null from the parent means the source slice goes in unchanged, so that slice is what
        // gets checked.
        CharSequence typed = out != null ? out : source.subSequence(start, end);
        String result = dest.subSequence(0, dstart).toString() + typed + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        // E.g. "12.34" plus "5" gives "12.345": dot at 2, 6 - 2 - 1 = 3 > 2, so returning ""
        // cancels the edit.
        if (dot >= 0 && result.length() - dot - 1 > DECIMALS) {
            return "";
        }
        return out;
    }
}
