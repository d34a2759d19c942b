package io.dradevo.bindingadapterx;

import android.view.View;

/**
 * Bound to each row as the BR.presenter variable; the row layouts call it when an item is tapped.
 */
public interface ItemClickPresenter<T> {
    void onItemClick(View v, T item);
}
