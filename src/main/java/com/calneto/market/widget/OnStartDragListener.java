package com.calneto.market.widget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets a row's drag handle start a drag in the list's ItemTouchHelper.
 */
public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
