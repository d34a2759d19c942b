/*
 * Sorts an integer view-type code into display groups, each method testing the code against a
 * fixed set of values by exact equality. The sets do not overlap, and together they cover every
 * code from 1 to 23, so such a code satisfies exactly one method; zero, negatives and codes above
 * 23 satisfy none.
 */
package com.calneto.lib_base_gxs.utils;

public class PoolUtils {

    public static boolean onlyAskQuestionView(int viewType) {
        return viewType == 8;
    }

    public static boolean containVoiceView(int viewType) {
        return viewType == 9 ||
                viewType == 10 ||
                viewType == 11 ||
                viewType == 14 ||
                viewType == 16;
    }

    public static boolean articleWithVoice(int viewType) {
        return viewType == 20;
    }

    public static boolean gujiWithVoice(int viewType) {
        return viewType == 23;
    }

    public static boolean articleWithText(int viewType) {
        return viewType == 18 ||
                viewType == 19;
    }

    public static boolean gujiWithText(int viewType) {
        return viewType == 21 ||
                viewType == 22;
    }

    public static boolean containProductView(int viewType) {
        // The largest group, eight codes. A code added to this family must be listed here, or
        // every predicate will reject it.
        return viewType == 3 ||
                viewType == 4 ||
                viewType == 6 ||
                viewType == 7 ||
                viewType == 12 ||
                viewType == 13 ||
                viewType == 15 ||
                viewType == 17;
    }

    public static boolean onlyTextView(int viewType) {
        return viewType == 1;
    }

    public static boolean onlyImageView(int viewType) {
        return viewType == 2 ||
                viewType == 5;
    }

}
