/*
 * Callback contract with seven numbered click slots, each receiving the clicked View, the row
 * position and that row's data item.
 */
package com.calneto.lib_base_gxs.interfaces;

import android.view.View;

public interface RecycleViewAdapter<T> {
    void viewOnclick1(View v, int position, T data) ;
    void viewOnclick2(View v, int position, T data);
    void viewOnclick3(View v, int position, T data) ;
    void viewOnclick4(View v, int position, T data) ;
    void viewOnclick5(View v, int position, T data) ;
    void viewOnclick6(View v, int position, T data);
    void viewOnclick7(View v, int position, T data);
}
