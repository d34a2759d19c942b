/*
 * Shows a confirmation dialog for deleting a stock group; it does not perform the deletion itself.
 * The group model and list position come in through the arguments. On confirm they go back to the
 * listener together with the checkbox state, so the caller decides what to do. Cancel only
 * notifies onCancel and closes.
 */
package com.calneto.market.fragment.optional;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calneto.market.R;
import com.calneto.market.model.optional.OptionalGroupItemModel;
import com.trello.rxlifecycle2.components.support.RxDialogFragment;

/**
 * 文件描述：自选组-删除自选组
 */
public class DeleteGroupDialogFragment extends RxDialogFragment {
    private View mTvComfirm;
    private View mTvCancel;
    CheckBox mGroupCheck;

    /**
     * Both stay null and 0 when the dialog is built with the no-argument newInstance, and are
     * forwarded as they are.
     */
    private OptionalGroupItemModel mOptionalGroupItemBean;
    private int mIndex;

    public static final String PARAM_GROUP_BEAN = "PARAM_GROUP_BEAN";
    public static final String PARAM_GROUP_INDEX = "PARAM_GROUP_INDEX";

    DialogFragmentListener mDialogFragmentListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Same window setup as the add dialog: no title bar, transparent background so the layout
        // draws its own frame.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = inflater.inflate(R.layout.fragment_dialog_delete_group, container, false);
        bindView(view);
        setCancelable(true);
        initView();
        return view;
    }

    /**
     * Reads the arguments; with no Bundle the defaults above remain.
     */
    private void initView() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            mOptionalGroupItemBean = (OptionalGroupItemModel) bundle.getSerializable(PARAM_GROUP_BEAN);
            mIndex = bundle.getInt(PARAM_GROUP_INDEX);
        }
    }

    public DeleteGroupDialogFragment() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Packs the group and its position into the arguments so they survive fragment re-creation.
     */
    public static DeleteGroupDialogFragment newInstance(OptionalGroupItemModel myStocks, int position) {
        DeleteGroupDialogFragment dialogFragment = new DeleteGroupDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(PARAM_GROUP_BEAN, myStocks);
        args.putInt(PARAM_GROUP_INDEX, position);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    public static DeleteGroupDialogFragment newInstance() {
        return new DeleteGroupDialogFragment();
    }

    public DeleteGroupDialogFragment setDialogFragmentListener(DialogFragmentListener dialogFragmentListener) {
        mDialogFragmentListener = dialogFragmentListener;
        return this;
    }

    private void bindView(View view) {
        mGroupCheck = view.findViewById(R.id.group_check);
        mTvComfirm = view.findViewById(R.id.tv_comfirm);
        mTvCancel = view.findViewById(R.id.tv_cancel);
        mTvComfirm.setOnClickListener(this::confirmClick);
        mTvCancel.setOnClickListener(this::cancelClick);
    }

    /**
     * Exceptions from show are printed and not rethrown.
     */
    public void showDialog(FragmentManager fragmentManager) {
        try {
            this.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show(FragmentManager fragmentManager, String str) {
        // Commits with state loss allowed, so showing after the state is saved does not throw, but
        // the dialog may be dropped on restore.
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        beginTransaction.add(this, str);
        beginTransaction.commitAllowingStateLoss();
    }

    void confirmClick(View v) {
        // Dismisses first; the fields still hold their values, so the callback afterwards receives
        // the same data.
        dismiss();

        if (mDialogFragmentListener != null) {
            // The checkbox state is forwarded raw; what a checked box means is left to the
            // listener.
            mDialogFragmentListener.onSubmitSuccessClick(mGroupCheck.isChecked(), mIndex, mOptionalGroupItemBean);
        }
    }

    void cancelClick(View v) {
        if (mDialogFragmentListener != null) {
            mDialogFragmentListener.onCancel();
        }
        dismiss();
    }

    /**
     * checked is the checkbox state at confirm time; index and bean are whatever the arguments
     * carried.
     */
    public interface DialogFragmentListener {
        void onSubmitSuccessClick(boolean checked, int index, OptionalGroupItemModel bean);

        void onCancel();
    }
}
