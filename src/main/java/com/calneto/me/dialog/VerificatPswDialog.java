/*
 * Dialog that collects a password and hands it, with the phone number held by BaseApplication, to
 * a listener set by the caller. Submit does nothing when the trimmed password is empty or the
 * application key is empty. Otherwise it calls the listener, if one is set, and clears the field
 * for the next try. Showing the dialog forces the soft keyboard open, and dismissing hides it
 * first, so the keyboard follows the dialog's visibility.
 */
package com.calneto.me.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.calneto.lib_base.BaseApplication;
import com.calneto.me.R;

public class VerificatPswDialog extends Dialog {

    private EditText passwordEdit;
    private OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    /**
     * Receives the stored phone number and the trimmed password. The dialog stays open after this
     * call, so closing it is up to the implementer.
     */
    public interface OnClickListener {
        void onClick(String mobile, String password);
    }

    private Context context;
    private boolean verficatSuccess = false;


    public VerificatPswDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
        View view = View.inflate(context, R.layout.me_submit_password, null);
        setContentView(view);
        passwordEdit = findViewById(R.id.passWord);
        TextView login = findViewById(R.id.submit);
        passwordEdit.requestFocus();
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts empty so that a blank field falls through to the empty check below and
                // returns.
                String password = "";
                if (!TextUtils.isEmpty(passwordEdit.getText())) {
                    password = passwordEdit.getText().toString().trim();
                }
                if (TextUtils.isEmpty(password)) {
                    return;
                }
                if (TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
                    return;
                }
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(BaseApplication.getInstance().getTelePhone(), password);
                }
                // The field is cleared after every call to the listener, so a wrong password has
                // to be typed again in full.
                passwordEdit.setText("");
            }
        });
    }

    private void verificatPsw(String password, String key) {
    }

    public boolean isVerficatSuccess() {
        return verficatSuccess;
    }

    @Override
    public void show() {
        super.show();
        try {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED,
                    0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {

        // The keyboard is hidden with the field's window token before super.dismiss removes that
        // window.
        try {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.dismiss();
    }
}
