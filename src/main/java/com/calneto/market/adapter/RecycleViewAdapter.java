/*
 * Callback contract for up to seven clickable views in a RecyclerView row, each receiving the
 * clicked view, its position and the row's item.
 */
package com.calneto.market.adapter;

import android.view.View;

public interface RecycleViewAdapter<T> {
    void viewOnclick1(View v, int postion, T data);

    void viewOnclick2(View v, int postion, T data);

    void viewOnclick3(View v, int postion, T data);

    void viewOnclick4(View v, int postion, T data);

    void viewOnclick5(View v, int postion, T data);

    void viewOnclick6(View v, int postion, T data);

    void viewOnclick7(View v, int postion, T data);
}
