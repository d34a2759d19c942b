/*
 * Adapter with one row layout: every view type inflates mLayoutRes, and BindingViewAdapter binds
 * the item and presenter. The change callback is kept in a field and registered weakly, so the
 * list forwards changes only while the adapter is reachable.
 */
package io.dradevo.bindingadapterx;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

/**
 * Shows every item of an observable list with one layout and follows the list's changes.
 */
public class SingleTypeAdapter<T> extends BindingViewAdapter<T> {
    private final int mLayoutRes;
    private final ListChangedCallback mListChangedCallback = new ListChangedCallback();

    public SingleTypeAdapter(Context context, int layoutRes, ObservableList<T> list) {
        super(context, list);
        mLayoutRes = layoutRes;
        list.addOnListChangedCallback(new WeakListChangedCallback<>(mListChangedCallback));
    }

    @Override
    public BindingViewHolder<? extends ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(DataBindingUtil.inflate(mLayoutInflater, mLayoutRes, parent, false));
    }
}
