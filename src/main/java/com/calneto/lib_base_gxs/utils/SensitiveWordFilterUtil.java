/*
 * Checks user text against a sensitive-word filter built from the given Context and reports the
 * outcome to a callback, which each check calls once.
 */
package com.calneto.lib_base_gxs.utils;

import android.content.Context;

import com.calneto.lib_base.utils.badword.SensitiveWordFilter;
import com.calneto.lib_base_gxs.interfaces.ErrorTextListner;
import com.calneto.lib_core.util.StringUtil;

import java.util.Set;

public class SensitiveWordFilterUtil {

    private SensitiveWordFilter sensitiveWordFilter;

    public SensitiveWordFilterUtil(Context context) {
        sensitiveWordFilter = new SensitiveWordFilter(context);
    }

    public void verifyWord(String word, ErrorTextListner listner) {
        // A null or empty result counts as clean. Matches are reported as true with the words
        // joined by commas; clean text is reported as false with an empty string.
        Set<String> set = sensitiveWordFilter.getSensitiveWord(word, 2);
        if (set != null && set.size() > 0) {
            //敏感词
            String str = StringUtil.join(set, ",");
            listner.verifyResult(true , str);
        } else {
            listner.verifyResult(false , "");
            //没有敏感词
        }
    }

}
