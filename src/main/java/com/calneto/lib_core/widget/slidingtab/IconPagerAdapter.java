package com.calneto.lib_core.widget.slidingtab;

/**
 * A pager adapter that can give each page's tab an icon and a text colour (0 for none).
 */
public interface IconPagerAdapter {

    int getIconResId(int index);

    int getTextColor(int index);
}
