package com.calneto.lib_core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.calneto.lib_core.R;

/**
 * The "loading" dialog: a spinner with a message on a dark box.
 */
public class LoadingDialog {

    /** A new, not yet shown dialog; back closes it, a touch outside does not. */
    public static Dialog createLoadingDialog(Context context, String msg) {
        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setContentView(R.layout.core_dialog_loading);
        ((TextView) dialog.findViewById(R.id.core_loading_text)).setText(msg);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
