/*
 * Reports item moves between positions and queries which positions are fixed.
 */
package com.calneto.information.view.handygridview.scrollrunner;

public interface OnItemMovedListener {

    void onItemMoved(int fromPosition, int toPosition);

    boolean isFixed(int position);
}
