/*
 * Callback through which the binders here hand a tapped item back to their owner.
 */
package com.calneto.pay.adapter;

public interface OnItemClickListener<T> {
    void onClick(T bean);
}
