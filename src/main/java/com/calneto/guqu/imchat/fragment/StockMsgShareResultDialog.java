/*
 * Shows a result dialog with HTML text and an optional drawable taken from the fragment arguments.
 * It forwards the back and go-to buttons to the host activity through
 * IStockMsgShareResultClickLisenter, then dismisses. onCreateDialog builds and fills the view, and
 * onCreateView then clears the window background and blocks dismissal by outside touches. Unlike
 * the share dialog, its image argument is an int resource id.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.calneto.guqu.R;

public class StockMsgShareResultDialog extends DialogFragment implements View.OnClickListener {


    /**
     * PARAM_TEXT is read as a string and PARAM_IMG as an int drawable resource id.
     */
    public static final String PARAM_TEXT = "text";
    public static final String PARAM_IMG = "img";
    public static final String PARAM_HIDE_LEFT_BUTTON = "hide_left_button";


    TextView content, back, goStockMsg;
    ImageView img;
    RelativeLayout layout_2;


    String text;
    int res_img;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View mViewDialog = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_stock_msg_share_result, null);
        content = (TextView) mViewDialog.findViewById(R.id.content);
        back = (TextView) mViewDialog.findViewById(R.id.back);
        goStockMsg = (TextView) mViewDialog.findViewById(R.id.go_stock_msg);
        img = (ImageView) mViewDialog.findViewById(R.id.img);
        layout_2 = (RelativeLayout) mViewDialog.findViewById(R.id.layout);
        // The arguments Bundle must be present, since it is dereferenced directly.
        Bundle bundle = getArguments();
        text = bundle.getString(PARAM_TEXT);
        res_img = bundle.getInt(PARAM_IMG);
        if(!TextUtils.isEmpty(text)){
            content.setText(Html.fromHtml(text));
        }
        // Bundle.getInt returns 0 for an absent key, so 0 means no image and the layout's own
        // background stays. A real id such as R.drawable.x is applied as the view's background,
        // not its image source.
        if(res_img != 0){
            img.setBackgroundResource(res_img);

        }
        back.setOnClickListener(this);
        goStockMsg.setOnClickListener(this);
        builder.setView(mViewDialog);
        return builder.create();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            // If the activity does not implement the interface, the cast throws and the stack
            // trace is printed. The dialog is dismissed anyway.
            try {
                ((IStockMsgShareResultClickLisenter) getActivity()).onBackClicked();
            } catch (Exception e) {
                e.printStackTrace();
            }
            dismiss();
        } else if (id == R.id.go_stock_msg) {
            try {
                ((IStockMsgShareResultClickLisenter) getActivity()).onGoStockMsgClicked();
            } catch (Exception e) {
                e.printStackTrace();
            }
            dismiss();
        }
    }

    public interface IStockMsgShareResultClickLisenter {
        public void onBackClicked();
        public void onGoStockMsgClicked();
    }


}
