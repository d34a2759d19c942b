package com.calneto.market.widget;

/**
 * What SimpleItemTouchHelperCallback tells a list adapter while a row is dragged or swiped.
 */
public interface ItemTouchHelperAdapter {
    /**
     * A dragged row passed over another one.
     */
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

    /**
     * The drag ended with the row at this adapter position.
     */
    void onMoveEnd(int position);
}
