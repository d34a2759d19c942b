package com.calneto.information.view.handygridview.listener;

import android.view.View;

/**
 * Listener who monitor the captured item.
 * {@link #onItemCaptured(View, int)} occur when one item is captured.
 * {@link #onItemReleased(View, int)} occur when the captured item is released.
 */
public interface OnItemCapturedListener {

    /**
     * the item is captured, note that it is not dragging. it is like that users touch one item down.
     * @param view item view.
     * @param position item position.
     */
    void onItemCaptured(View view, int position);

    /**
     * the item is released.
     * @param view item view
     * @param position item position.
     */
    void onItemReleased(View view, int position);
}
