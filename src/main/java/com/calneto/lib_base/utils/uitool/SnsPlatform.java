package com.calneto.lib_base.utils.uitool;

/**
 * One target of the share board: the label (a string resource name or the text itself), the key
 * handed back on a tap and the icon's drawable name.
 */
public class SnsPlatform {
    final String showWord;
    final String keyword;
    final String icon;

    SnsPlatform(String showWord, String keyword, String icon) {
        this.showWord = showWord;
        this.keyword = keyword;
        this.icon = icon;
    }
}
