package io.dradevo.bindingadapterx;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a binding adapter: the binding of its layout, whose root is the item view.
 */
public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final T mBinding;

    public BindingViewHolder(T binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    /**
     * Typed as the base class so that Kotlin sees a binding on every projection of the holder,
     * BindingViewHolder<out ViewDataBinding?> included.
     */
    public ViewDataBinding getBinding() {
        return mBinding;
    }
}
