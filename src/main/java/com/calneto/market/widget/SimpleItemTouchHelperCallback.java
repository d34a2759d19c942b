/*
 * Relays drags to an ItemTouchHelperAdapter: onMove passes the positions of each row crossed, and
 * clearView the position where the drag ends.
 */
package com.calneto.market.widget;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * Vertical drag to reorder, reported to the adapter; rows are dragged by long press or through
 * OnStartDragListener from their handle, and are not swiped away.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final ItemTouchHelperAdapter mAdapter;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag is allowed up and down only, and swipe in no direction, matching
        // isItemViewSwipeEnabled.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Returns true whatever onItemMove answers, so ItemTouchHelper always counts the move as
        // done; the adapter has to move its own data and notify the list.
        mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The base call restores the row's view before the adapter hears the final position.
        super.clearView(recyclerView, viewHolder);
        mAdapter.onMoveEnd(viewHolder.getAdapterPosition());
    }
}
