/*
 * Implements all seven RecycleViewAdapter callbacks as no-ops, so a subclass overrides just the
 * slots its rows use; CalneToBaseAdapter takes this class, not the bare interface, in one of its
 * constructors.
 */
package com.calneto.lib_base_gxs.interfaces;

import android.view.View;

public abstract class RecycleViewAdapterListner<T> implements RecycleViewAdapter<T> {
    @Override
    public void viewOnclick1(View v, int position, T data) {

    }

    @Override
    public void viewOnclick2(View v, int position, T data) {

    }

    @Override
    public void viewOnclick3(View v, int position, T data) {

    }

    @Override
    public void viewOnclick4(View v, int position, T data) {

    }

    @Override
    public void viewOnclick5(View v, int position, T data) {

    }

    @Override
    public void viewOnclick6(View v, int position, T data) {

    }

    @Override
    public void viewOnclick7(View v, int position, T data) {

    }
}
