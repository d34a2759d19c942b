package com.calneto.lib_base_gxs.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads one attribute from the tags of one element in an HTML fragment.
 */
public class MatchHtmlElementAttrValue {

    /**
     * The values of attr on every element tag that has it, in document order; for example
     * match("<a color='#f00'>x</a><a>y</a>", "a", "color") gives ["#f00"].
     */
    public static List<String> match(String source, String element, String attr) {
        List<String> result = new ArrayList<>();
        String reg = "<" + element + "\\b[^>]*?\\s" + attr + "\\s*=\\s*['\"]?([^'\"\\s>]+)";
        Matcher m = Pattern.compile(reg, Pattern.CASE_INSENSITIVE).matcher(source);
        while (m.find()) {
            result.add(m.group(1));
        }
        return result;
    }
}
