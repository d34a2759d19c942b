package io.dradevo.bindingadapterx;

import androidx.databinding.ViewDataBinding;

/**
 * Called after each row is bound, for what the layout's bindings cannot do themselves.
 */
public interface ItemDecorator {
    void decorator(BindingViewHolder<? extends ViewDataBinding> holder, int position, int viewType);
}
