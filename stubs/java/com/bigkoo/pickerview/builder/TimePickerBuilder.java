// Stand-in for Android-PickerView (not served by any registry): settings of a date picker.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class TimePickerBuilder {
    final Context context;
    final OnTimeSelectListener timeSelectListener;
    String cancelText = "取消";
    String submitText = "确定";
    int cancelColor = Color.BLUE;
    int submitColor = Color.BLUE;
    View.OnClickListener cancelListener;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    public TimePickerBuilder setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    /** Also called when the cancel button closes the picker. */
    public TimePickerBuilder addOnCancelClickListener(View.OnClickListener listener) {
        cancelListener = listener;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, timeSelectListener, cancelText, cancelColor, submitText, submitColor, cancelListener);
    }
}
