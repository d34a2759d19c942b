package com.calneto.lib_core.view.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.calneto.lib_core.R;

import java.util.Calendar;

/**
 * A date picker sheet at the bottom of the screen with "取消" and "确定". "确定" passes the chosen
 * date to the listener and leaves the sheet open, so the listener can refuse a date; it calls
 * dismiss to accept it. Months run from 1 to 12 in and out.
 */
public class AlertView {
    private final Dialog dialog;

    public AlertView(String title, Context context, int minYear, int maxYear, OnConfirmeListener listener,
                     int year, int month, int day) {
        dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setContentView(R.layout.core_date_picker);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((TextView) dialog.findViewById(R.id.core_date_title)).setText(title);
        DatePicker picker = dialog.findViewById(R.id.core_date_picker);
        Calendar min = Calendar.getInstance();
        min.set(minYear, Calendar.JANUARY, 1, 0, 0, 0);
        Calendar max = Calendar.getInstance();
        max.set(maxYear, Calendar.DECEMBER, 31, 23, 59, 59);
        picker.setMinDate(min.getTimeInMillis());
        picker.setMaxDate(max.getTimeInMillis());
        picker.updateDate(year, month - 1, day);
        dialog.findViewById(R.id.core_date_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.core_date_confirm).setOnClickListener(v ->
                listener.result(picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()));
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
