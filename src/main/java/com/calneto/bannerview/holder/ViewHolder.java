package com.calneto.bannerview.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Makes and fills the view of one banner page.
 */
public interface ViewHolder<T> {

    View createView(ViewGroup viewGroup, Context context, int position);

    /**
     * Shows data, the page at position of size pages.
     */
    void onBind(Context context, T data, int position, int size);
}
