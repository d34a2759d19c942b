/*
 * Shows a title-less dialog with a transparent background in which the user types a price, then
 * reports the outcome through DialogFragmentListener. onCreateView wires the confirm and cancel
 * views and installs an input filter on the text field. Confirm only dismisses and calls commit
 * when the text parses to at least 100000, while cancel always dismisses and calls cancel; both
 * hide the soft keyboard first. The listener comes from the chainable setter, and showDialog adds
 * the fragment with a commit that allows state loss.
 */
package com.calneto.pay.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calneto.pay.R;
import com.calneto.lib_base_kotlin.utils.MyInputFilter;
import com.trello.rxlifecycle2.components.support.RxDialogFragment;

public class PriceDialogFragment extends RxDialogFragment {

    TextView mTVLogin;
    EditText editText;
    TextView mTVContent;
    private View mTvCancel;
    /**
     * May stay null; both click handlers check it before calling back.
     */
    DialogFragmentListener mDialogFragmentListener;

    public interface DialogFragmentListener {
        void commit(String price);
        void cancel();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(getDialog().getWindow() != null){
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        View view = inflater.inflate(R.layout.pay_fragment_dialog_cust_price, container, false);
        bindView(view);
        editText = view.findViewById(R.id.edittext);
        mTVContent = view.findViewById(R.id.tv_content);
        // Back presses and outside taps cannot close the dialog, so it only ends through the two
        // click handlers.
        setCancelable(false);
        // initView reads editText, so it has to run after the lookup above.
        initView();
        return view;
    }


    private void initView(){
        editText.setFilters(new InputFilter[]{new MyInputFilter(2, 0.0, 3000000.0, true)});
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public static PriceDialogFragment newInstance() {
        return new PriceDialogFragment();
    }

    public PriceDialogFragment setDialogFragmentListener(DialogFragmentListener listener){
        mDialogFragmentListener = listener;
        return this;
    }


    private void bindView(View view) {
        mTVLogin = view.findViewById(R.id.tv_login);
        mTvCancel = view.findViewById(R.id.tv_cancel);
        mTVLogin.setOnClickListener(this::confirmClick);
        mTvCancel.setOnClickListener(this::cancelClick);
    }


    public void showDialog(FragmentManager fragmentManager) {
        try {
            // Uses an empty tag, and any exception thrown while showing is printed and otherwise
            // ignored.
            show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Unlike a plain commit, this does not throw once the host has saved its state; the dialog
        // may then be missing after a restore.
        ft.commitAllowingStateLoss();
    }

    /**
     * Example: "50000" parses to 50000, which is below 100000, so the method returns and the
     * dialog stays open; "150000" passes, the keyboard closes, the dialog dismisses and commit
     * receives the raw text "150000". Empty or non-numeric text makes parseFloat throw, which also
     * returns.
     */
    void confirmClick(View view) {
        String str = editText.getText().toString();
        try{
            float money = Float.parseFloat(str);
            if(money < 100000){
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
            return;
        }
        closeKeyWord(editText);
        if (!TextUtils.isEmpty(str)) {
            // dismiss runs before commit, so the listener is called while the dialog is already
            // closing.
            dismiss();
            if (mDialogFragmentListener != null) {
                mDialogFragmentListener.commit(str);
            }
        }
    }

    void cancelClick(View view) {
        closeKeyWord(editText);
        dismiss();
        if (mDialogFragmentListener != null) {
            mDialogFragmentListener.cancel();
        }
    }

    /**
     * 关闭软键盘:
     */
    public void closeKeyWord(View view) {
        // A null view does nothing; otherwise the keyboard is hidden through the input method
        // service taken from getContext().
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
