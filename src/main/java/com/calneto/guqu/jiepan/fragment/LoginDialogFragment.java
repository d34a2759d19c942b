/*
 * Shows a cancelable, untitled dialog with a transparent window that either asks the user to log
 * in or shows a message from the caller. newInstance stores the message in the arguments, and
 * onCreateView inflates the layout, wires both buttons and then fills the text from those
 * arguments. The confirm button dismisses the dialog and then calls the listener set through
 * setDialogFragmentListener; the cancel button only dismisses.
 */
package com.calneto.guqu.jiepan.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calneto.guqu.R;
import com.trello.rxlifecycle2.components.support.RxDialogFragment;

public class LoginDialogFragment extends RxDialogFragment {

    private View mTvCancel;
    TextView mTVLogin, mTVContent;
    DialogFragmentListener mDialogFragmentListener;
    /**
     * Key under which newInstance stores the message and initView reads it back.
     */
    private static final String PARAM_MSG_TXT = "PARAM_MSG_TXT";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//无标题
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));//设置背景窗口透明
        View mRootView = inflater.inflate(R.layout.guqu_fragment_dialog_login,container,false);
        // bindView must run before initView, because initView writes to mTVLogin, which only
        // bindView assigns.
        bindView(mRootView);
        mTVContent = mRootView.findViewById(R.id.tv_content);
        setCancelable(true);
        initView();
        return mRootView;
    }

    private void initView() {
        Bundle bundle = getArguments();
        if(bundle != null){
            String msg = bundle.getString(PARAM_MSG_TXT);
            // A null or empty message picks the not-logged-in text and the login button label. Any
            // other text replaces the content and switches the button to the purchase label, so
            // newInstance("") gives the login prompt.
            if(!TextUtils.isEmpty(msg)){
                mTVContent.setText(msg);
                mTVLogin.setText("去购买");
            }else{
                mTVContent.setText("您尚未登录，请先登录");
                mTVLogin.setText("去登录");
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public static LoginDialogFragment newInstance(String msg){
        LoginDialogFragment loginDialogFragment = new LoginDialogFragment();
        Bundle bundle = new Bundle();
        // The message is stored with putSerializable but read with getString; a String value comes
        // back either way.
        bundle.putSerializable(PARAM_MSG_TXT,msg);
        loginDialogFragment.setArguments(bundle);
        return loginDialogFragment;
    }

    public LoginDialogFragment setDialogFragmentListener(DialogFragmentListener fragmentListener){
        this.mDialogFragmentListener = fragmentListener;
        return this;
    }

    private void bindView(View view) {
        mTVLogin = (TextView) view.findViewById(R.id.tv_login);
        mTvCancel = view.findViewById(R.id.tv_cancel);

        mTVLogin.setOnClickListener(this::confirmClick);
        mTvCancel.setOnClickListener(this::cancelClick);
    }

    public void showDialog(FragmentManager manager){
        try {
            // An empty tag is passed, and any exception from the transaction is caught and
            // printed, so the caller is not told whether the dialog appeared.
            show(manager,"");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        // commitAllowingStateLoss lets the dialog be added after the host's state is saved without
        // throwing, but the dialog may then be missing after a restore.
        transaction.commitAllowingStateLoss();
    }

    void confirmClick(View v) {
        // Dismisses first, then calls toLogin only if a listener was set.
        dismiss();
        if(mDialogFragmentListener != null){
            mDialogFragmentListener.toLogin();
        }
    }

    void cancelClick(View v) {
        dismiss();
    }



    public interface DialogFragmentListener{
        void toLogin();
    }

}
