/*
 * Previews a title, an image URI and editable HTML content taken from the fragment arguments, then
 * reports the user's choice to the host activity. onCreateDialog inflates the layout, binds the
 * views and fills them. onCreateView then clears the window background and stops outside touches
 * from closing the dialog. Both buttons go through onClick, which calls
 * IStockMsgShareClickLisenter on the activity, hides the keyboard and dismisses.
 */
package com.calneto.guqu.imchat.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.guqu.R;

public class StockMsgShareDialog extends DialogFragment implements View.OnClickListener {


    /**
     * These are argument keys, and all three are read as strings. PARAM_IMG holds an image URI
     * string, not a resource id.
     */
    public static final String PARAM_CONTENT = "content";
    public static final String PARAM_IMG = "img";
    public static final String PARAM_TITLE = "title";


    TextView no, yes, title;
    EditText editText;
    SimpleDraweeView img;

    String text, res_img, content;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is already non-null here because DialogFragment builds its dialog before its
        // view. Clearing the window background leaves only the inflated layout visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View mViewDialog = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_stock_msg_share, null);
        no = (TextView) mViewDialog.findViewById(R.id.no);
        yes = (TextView) mViewDialog.findViewById(R.id.yes);
        editText = (EditText) mViewDialog.findViewById(R.id.edit_text);
        title = (TextView) mViewDialog.findViewById(R.id.title);
        img = (SimpleDraweeView) mViewDialog.findViewById(R.id.img);
        // getArguments() is used without a null check, so a Bundle must be set before the dialog
        // is shown. A missing key gives null, and that view keeps its layout default.
        Bundle bundle = getArguments();
        text = bundle.getString(PARAM_TITLE);
        res_img = bundle.getString(PARAM_IMG);
        content = bundle.getString(PARAM_CONTENT);
        // Title and content are parsed as HTML, so inline tags show as formatting instead of as
        // literal text.
        if(!TextUtils.isEmpty(text)){
            title.setText(Html.fromHtml(text));
        }
        if(!TextUtils.isEmpty(res_img)){
            img.setImageURI(res_img);
        }
        if(!TextUtils.isEmpty(content)){
            editText.setText(Html.fromHtml(content));
        }
        no.setOnClickListener(this);
        yes.setOnClickListener(this);
        builder.setView(mViewDialog);
        return builder.create();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.no) {
            try {
                ((IStockMsgShareClickLisenter) getActivity()).onNoClicked();
            } catch (Exception e) {
                e.printStackTrace();
            }
            closeKeyWord(editText);
            dismiss();
        } else if (id == R.id.yes) {
            // The reply text is trimmed first, so "  hi  " reaches onYesClicked as "hi". If the
            // host lacks the interface, the cast throws, the exception is only printed, and the
            // dialog still closes.
            try {
                ((IStockMsgShareClickLisenter) getActivity()).onYesClicked(editText.getText().toString().trim());
            } catch (Exception e) {
                e.printStackTrace();
            }
            closeKeyWord(editText);
            dismiss();
        }
    }

    /**
     * Accepts any view attached to the dialog's window; a null view is ignored.
     */
    public void closeKeyWord(View seatch) {
        if (seatch != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE); // 隐藏软键盘
            imm.hideSoftInputFromWindow(seatch.getWindowToken(), 0);
        }
    }

    public interface IStockMsgShareClickLisenter {
        public void onYesClicked(String text);
        public void onNoClicked();
    }


}
