/*
 * Shows a confirmation dialog that cannot be dismissed by touching outside it. Its message is HTML
 * from the arguments, and its single button reports the request code back to the host activity.
 * onCreateDialog builds the view and reads the arguments, and onCreateView then makes the window
 * background transparent. onClick forwards the code through IStockMsgDefaultClickLisenter and then
 * dismisses the dialog.
 */
package com.calneto.guqu.imchat.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.calneto.guqu.R;

public class StockMsgDefaultDialog extends DialogFragment implements View.OnClickListener {

    TextView content;
    TextView yes;
    public static final String PARAM_TEXT = "text";
    public static final String PARAM_REQUEST_CODE = "request_code";


    String text;
    int requestCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clearing the window background leaves only the inflated layout's own background visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_stock_msg_default, null);


        content = view.findViewById(R.id.content);
        yes = view.findViewById(R.id.yes);

        // Arguments must be set before the dialog is shown, because getArguments is used without a
        // null check. A missing request code defaults to 0.
        Bundle bundle = getArguments();
        this.text = bundle.getString(PARAM_TEXT);
        this.requestCode = bundle.getInt(PARAM_REQUEST_CODE, 0);
        if (!TextUtils.isEmpty(this.text)) {
            content.setText(Html.fromHtml(this.text));
        }

        yes.setOnClickListener(this);
        //设置dialog的布局
        alertDialog.setView(view);
        return alertDialog.create();
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.yes) {
            // If the host activity does not implement the listener, the cast throws and the
            // exception is caught here. The dialog is then still dismissed, without any callback.
            try {
                ((IStockMsgDefaultClickLisenter) getActivity()).onClicked(requestCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dismiss();
        }

    }

    public interface IStockMsgDefaultClickLisenter {
        void onClicked(int requestCode);
    }
}
