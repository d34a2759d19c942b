/*
 * Shows an untitled dialog with a transparent window and a message that the user can close only
 * through its cancel view, because setCancelable(false) turns off back and outside-touch
 * dismissal. newInstance stores the message in the arguments, and onCreateView inflates the prompt
 * layout, wires the cancel view and sets the text. Closing dismisses the dialog and then tells the
 * optional listener.
 */
package com.calneto.guqu.jiepan.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.calneto.guqu.R;
import com.trello.rxlifecycle2.components.support.RxDialogFragment;

public class PromptDialogFragment extends RxDialogFragment {

    private View mTvCancel;
    TextView mTVContent;
    DialogFragmentListener mDialogFragmentListener;
    private static final String PARAM_MSG_TXT = "PARAM_MSG_TXT";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//无标题
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));//设置背景窗口透明
        View mRootView = inflater.inflate(R.layout.guqu_fragment_dialog_prompt,container,false);
        bindView(mRootView);
        mTVContent = mRootView.findViewById(R.id.tv_content_p);
        setCancelable(false);
        initView();
        return mRootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initView() {
        Bundle bundle = getArguments();
        if(bundle != null){
            String msg = bundle.getString(PARAM_MSG_TXT);
            // A null message from the arguments is passed straight to setText, which shows empty
            // text.
            mTVContent.setText(msg);
        }
    }

    public static PromptDialogFragment newInstance(String msg){
        PromptDialogFragment loginDialogFragment = new PromptDialogFragment();
        Bundle bundle = new Bundle();
        // Stored with putSerializable and read back in initView with getString, which returns the
        // String as stored.
        bundle.putSerializable(PARAM_MSG_TXT,msg);
        loginDialogFragment.setArguments(bundle);
        return loginDialogFragment;
    }

    public PromptDialogFragment setDialogFragmentListener(DialogFragmentListener fragmentListener){
        this.mDialogFragmentListener = fragmentListener;
        return this;
    }

    private void bindView(View view) {
        mTvCancel = view.findViewById(R.id.tv_cancel);
        mTvCancel.setOnClickListener(this::cancelClick);
    }

    public PromptDialogFragment showDialog(FragmentManager manager){
        try {
            // Uses the inherited DialogFragment.show, not a state-loss commit as the other dialogs
            // here do. Any exception is dropped without logging, and the instance is still
            // returned for chaining.
            show(manager,"");
        } catch (Exception e) {
        }
        return this;
    }

    private void cancelClick(View v) {
        // Dismisses before notifying. The listener is optional, so without one the cancel view
        // only closes the dialog.
        dismiss();

        if(mDialogFragmentListener != null){
            mDialogFragmentListener.cancel();
        }
    }

    public interface DialogFragmentListener{
        void cancel();
    }

}
