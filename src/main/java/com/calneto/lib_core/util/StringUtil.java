package com.calneto.lib_core.util;

import java.text.DecimalFormat;
import java.util.Collection;
import java.util.Locale;

/**
 * String helpers shared by the modules: emptiness, request values, number formats and joining.
 */
public class StringUtil {

    /** True for null, "" and text of blanks only. */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.toString().trim().length() == 0;
    }

    /** The value to send in a request: null becomes "". */
    public static String returnString(String str) {
        return str == null ? "" : str;
    }

    /** Two decimals, e.g. 12.5 gives "12.50". */
    public static String getDecimalStr(float value) {
        return new DecimalFormat("0.00").format(value);
    }

    /** Two decimals, e.g. 3.14159 gives "3.14"; used for sizes in MB. */
    public static String getDecimal(float value) {
        return new DecimalFormat("0.00").format(value);
    }

    /** One decimal, e.g. 123.45 gives "123.5". */
    public static String getFloatOne(float value) {
        return new DecimalFormat("0.0").format(value);
    }

    /** Thousands separators and two decimals, e.g. 1234567.8 gives "1,234,567.80". */
    public static String getCommaFormat(float value) {
        return new DecimalFormat(",##0.00").format(value);
    }

    /** The items in iteration order with the separator between them; null gives "". */
    public static String join(Collection<?> items, String separator) {
        if (items == null) return "";
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Object item : items) {
            if (!first) sb.append(separator);
            sb.append(item);
            first = false;
        }
        return sb.toString();
    }

    /**
     * Person ids carry their kind as the first letter, like the chat target ids ("u123" a user,
     * "g1024" a group); a teacher's id is "t" followed by the teacher's admin id.
     */
    public static boolean isTeacher(String personId) {
        return personId != null && personId.toUpperCase(Locale.ROOT).startsWith("T");
    }
}
