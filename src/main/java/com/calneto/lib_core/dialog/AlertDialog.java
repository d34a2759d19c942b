package com.calneto.lib_core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calneto.lib_core.R;

/**
 * A confirm dialog built with a chain: new AlertDialog(context).builder().setTitle(..).setMsg(..)
 * .setPositiveButton(..).setNegativeButton(..).show(). The positive button is on the right, the
 * negative one (shown only once set) on the left. A button click calls its listener and then
 * closes the dialog.
 */
public class AlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView title;
    private TextView msg;
    private TextView negative;
    private TextView positive;
    private View buttonLine;

    public AlertDialog(Context context) {
        this.context = context;
    }

    /** Makes the dialog: no title, an empty message and a single "确定" button that closes it. */
    public AlertDialog builder() {
        dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setContentView(R.layout.core_dialog_base);
        title = dialog.findViewById(R.id.core_dialog_title);
        msg = dialog.findViewById(R.id.core_dialog_message);
        negative = dialog.findViewById(R.id.core_dialog_left);
        positive = dialog.findViewById(R.id.core_dialog_right);
        buttonLine = dialog.findViewById(R.id.core_dialog_button_line);
        negative.setVisibility(View.GONE);
        buttonLine.setVisibility(View.GONE);
        setPositiveButton(context.getString(R.string.core_ok), null);
        return this;
    }

    /** An empty title hides the title line. */
    public AlertDialog setTitle(String text) {
        title.setText(text);
        title.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return this;
    }

    public AlertDialog setMsg(String text) {
        msg.setText(text);
        return this;
    }

    /** Gravity of the message text. */
    public AlertDialog setGravity(int gravity) {
        msg.setGravity(gravity);
        return this;
    }

    /** Whether back and a touch outside close the dialog. */
    public AlertDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        setButton(positive, text, listener);
        return this;
    }

    public AlertDialog setPositiveButtonColor(int color) {
        positive.setTextColor(color);
        return this;
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        negative.setVisibility(View.VISIBLE);
        buttonLine.setVisibility(View.VISIBLE);
        setButton(negative, text, listener);
        return this;
    }

    private void setButton(TextView button, String text, View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(v -> {
            if (listener != null) listener.onClick(v);
            dialog.dismiss();
        });
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
