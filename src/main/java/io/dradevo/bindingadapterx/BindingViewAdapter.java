/*
 * Base adapter for RecyclerView lists backed by an ObservableList. onBindViewHolder sets each
 * row's item and the shared click presenter, runs the bindings at once, then lets an optional
 * decorator adjust the row. ListChangedCallback turns list changes into the adapter's notify
 * calls. Subclasses register it on the list through WeakListChangedCallback, so the list holds the
 * adapter only weakly. Subclasses supply onCreateViewHolder and, when there are several layouts,
 * getItemViewType.
 */
package io.dradevo.bindingadapterx;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * Base of the binding adapters: each row gets its item as BR.item and the presenter as
 * BR.presenter, then the decorator runs. Subclasses create the rows.
 */
public abstract class BindingViewAdapter<T> extends RecyclerView.Adapter<BindingViewHolder<? extends ViewDataBinding>> {
    protected final LayoutInflater mLayoutInflater;
    protected final ObservableList<T> mCollection;
    private ItemClickPresenter<? super T> mItemPresenter;
    private ItemDecorator mItemDecorator;

    public BindingViewAdapter(Context context, ObservableList<T> list) {
        mLayoutInflater = LayoutInflater.from(context);
        mCollection = list;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<? extends ViewDataBinding> holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        // setVariable returns false for a layout that declares no such variable, so a row layout
        // may leave out item or presenter without failing.
        binding.setVariable(BR.item, mCollection.get(position));
        binding.setVariable(BR.presenter, mItemPresenter);
        // Runs the bindings now instead of on the next frame, so the row shows its new item when
        // RecyclerView measures it and when the decorator looks at its views.
        binding.executePendingBindings();
        if (mItemDecorator != null) {
            // The decorator runs after the bindings, so for this item its changes are not
            // overwritten by them.
            mItemDecorator.decorator(holder, position, getItemViewType(position));
        }
    }

    @Override
    public int getItemCount() {
        // Reads the list live; the callbacks below keep the RecyclerView in step with each change
        // of its size.
        return mCollection.size();
    }

    public ItemClickPresenter<? super T> getItemPresenter() {
        return mItemPresenter;
    }

    public void setItemPresenter(ItemClickPresenter<? super T> itemPresenter) {
        // A presenter set after rows are bound reaches those rows only when they are bound again.
        mItemPresenter = itemPresenter;
    }

    public ItemDecorator getItemDecorator() {
        return mItemDecorator;
    }

    public void setItemDecorator(ItemDecorator itemDecorator) {
        mItemDecorator = itemDecorator;
    }

    /**
     * Passes every change of the list on to the RecyclerView.
     */
    protected class ListChangedCallback extends ObservableList.OnListChangedCallback<ObservableList<T>> {
        @Override
        public void onChanged(ObservableList<T> sender) {
            // A change of unknown extent redraws the whole list.
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
            // notifyItemMoved moves a single item, so a moved range of any size refreshes
            // everything instead.
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    /**
     * Passes the list's changes on to a callback that the adapter keeps, while the adapter lives.
     * The list holds only this, so a list that outlives the screen (a view model's list across a
     * rotation) does not keep old adapters and their context alive; the first change after the
     * adapter is gone removes this from the list.
     */
    public static class WeakListChangedCallback<E> extends ObservableList.OnListChangedCallback<ObservableList<E>> {
        private final WeakReference<ObservableList.OnListChangedCallback<ObservableList<E>>> mCallback;

        public WeakListChangedCallback(ObservableList.OnListChangedCallback<ObservableList<E>> callback) {
            // The adapter must hold the callback strongly in a field, as both subclasses do; with
            // no other reference it could be collected at once and changes would stop arriving.
            mCallback = new WeakReference<>(callback);
        }

        private ObservableList.OnListChangedCallback<ObservableList<E>> target(ObservableList<E> sender) {
            ObservableList.OnListChangedCallback<ObservableList<E>> callback = mCallback.get();
            if (callback == null) {
                // Unregisters itself once the adapter's callback has been collected, and the null
                // it returns makes the caller forward nothing.
                sender.removeOnListChangedCallback(this);
            }
            return callback;
        }

        @Override
        public void onChanged(ObservableList<E> sender) {
            // Every method goes through target first, so any kind of change can be the one that
            // unregisters this.
            ObservableList.OnListChangedCallback<ObservableList<E>> callback = target(sender);
            if (callback != null) {
                callback.onChanged(sender);
            }
        }

        @Override
        public void onItemRangeChanged(ObservableList<E> sender, int positionStart, int itemCount) {
            ObservableList.OnListChangedCallback<ObservableList<E>> callback = target(sender);
            if (callback != null) {
                callback.onItemRangeChanged(sender, positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeInserted(ObservableList<E> sender, int positionStart, int itemCount) {
            ObservableList.OnListChangedCallback<ObservableList<E>> callback = target(sender);
            if (callback != null) {
                callback.onItemRangeInserted(sender, positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeMoved(ObservableList<E> sender, int fromPosition, int toPosition, int itemCount) {
            ObservableList.OnListChangedCallback<ObservableList<E>> callback = target(sender);
            if (callback != null) {
                callback.onItemRangeMoved(sender, fromPosition, toPosition, itemCount);
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableList<E> sender, int positionStart, int itemCount) {
            ObservableList.OnListChangedCallback<ObservableList<E>> callback = target(sender);
            if (callback != null) {
                callback.onItemRangeRemoved(sender, positionStart, itemCount);
            }
        }
    }
}
