/*
 * Adapter that picks each row's layout from its item. getItemViewType asks the typer for the
 * item's type, and onCreateViewHolder inflates the layout registered for that type with
 * addViewTypeToLayoutMap. Binding and change tracking come from BindingViewAdapter.
 */
package io.dradevo.bindingadapterx;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

/**
 * Shows an observable list whose items pick their layout: the typer gives each item's view type
 * and addViewTypeToLayoutMap names the layout of each type. Follows the list's changes.
 */
public class MultiTypeAdapter extends BindingViewAdapter<Object> {
    private final MultiViewTyper mViewTyper;
    private final SparseIntArray mItemTypeToLayoutMap = new SparseIntArray();
    /**
     * Held in a field because the list keeps only a weak reference, so changes are passed on for
     * as long as this adapter lives.
     */
    private final ListChangedCallback mListChangedCallback = new ListChangedCallback();

    public MultiTypeAdapter(Context context, ObservableList<Object> list, MultiViewTyper viewTyper) {
        super(context, list);
        mViewTyper = viewTyper;
        list.addOnListChangedCallback(new WeakListChangedCallback<>(mListChangedCallback));
    }

    public void addViewTypeToLayoutMap(int viewType, int layoutRes) {
        // Every type the typer can return needs an entry before the list is shown; a type with
        // none gets layout 0 from the SparseIntArray.
        mItemTypeToLayoutMap.put(viewType, layoutRes);
    }

    @Override
    public int getItemViewType(int position) {
        return mViewTyper.getViewType(mCollection.get(position));
    }

    @Override
    public BindingViewHolder<? extends ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(DataBindingUtil.inflate(mLayoutInflater, mItemTypeToLayoutMap.get(viewType), parent, false));
    }

    public interface MultiViewTyper {
        int getViewType(Object item);
    }
}
