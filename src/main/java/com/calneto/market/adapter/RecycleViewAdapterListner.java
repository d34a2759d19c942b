/*
 * Base for RecycleViewAdapter whose seven click methods all do nothing, so a subclass overrides
 * only the clicks it handles; CalneToRecycleBaseAdapter keeps an instance of it as its listener.
 */
package com.calneto.market.adapter;

import android.view.View;

public abstract class RecycleViewAdapterListner<T> implements RecycleViewAdapter<T>{
    @Override
    public void viewOnclick1(View v, int postion, T data) {

    }

    @Override
    public void viewOnclick2(View v, int postion, T data) {

    }

    @Override
    public void viewOnclick3(View v, int postion, T data) {

    }

    @Override
    public void viewOnclick4(View v, int postion, T data) {

    }

    @Override
    public void viewOnclick5(View v, int postion, T data) {

    }

    @Override
    public void viewOnclick6(View v, int postion, T data) {

    }

    @Override
    public void viewOnclick7(View v, int postion, T data) {

    }
}
