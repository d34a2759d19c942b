/*
 * Callbacks for a tab being selected or being selected again.
 */
package com.calneto.lib_core.widget.slidingtab.listener;

public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
