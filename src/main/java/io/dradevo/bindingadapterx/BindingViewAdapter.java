package io.dradevo.bindingadapterx;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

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
        binding.setVariable(BR.item, mCollection.get(position));
        binding.setVariable(BR.presenter, mItemPresenter);
        binding.executePendingBindings();
        if (mItemDecorator != null) {
            mItemDecorator.decorator(holder, position, getItemViewType(position));
        }
    }

    @Override
    public int getItemCount() {
        return mCollection.size();
    }

    public ItemClickPresenter<? super T> getItemPresenter() {
        return mItemPresenter;
    }

    public void setItemPresenter(ItemClickPresenter<? super T> itemPresenter) {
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
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    }
}
