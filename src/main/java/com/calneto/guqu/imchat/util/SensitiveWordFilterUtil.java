/*
 * Checks text for sensitive words with one SensitiveWordFilter that is created from the context at
 * construction. verifyWord calls the listener once, synchronously, with a flag and the matched
 * words joined by commas.
 */
package com.calneto.guqu.imchat.util;

import android.content.Context;

import com.calneto.lib_base.utils.badword.SensitiveWordFilter;
import com.calneto.lib_core.util.StringUtil;

import java.util.Set;

public class SensitiveWordFilterUtil {
    private SensitiveWordFilter sensitiveWordFilter;

    public SensitiveWordFilterUtil(Context context) {
        sensitiveWordFilter = new SensitiveWordFilter(context);
    }

    public void verifyWord(String sourceText, ErrorTextListner listner) {
        // A null result and an empty set both count as clean and yield false with an empty string.
        Set<String> ll = sensitiveWordFilter.getSensitiveWord(sourceText, 2);
        if (ll != null && ll.size() > 0) {

            listner.verifyResult(true, StringUtil.join(ll, ","));
        } else {
            listner.verifyResult(false, "");

        }
    }

    public interface ErrorTextListner {
        void verifyResult(boolean hasError, String errorText);
    }

}
