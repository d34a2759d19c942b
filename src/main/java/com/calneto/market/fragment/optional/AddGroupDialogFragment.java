/*
 * Shows a dialog where the user types a stock-group name of at most 8 characters. It creates a new
 * group when no group model arrived in the arguments, and renames that group when one did.
 * onCreateView binds the views, then initView reads the arguments and wires a GroupPresenter. The
 * presenter's success callbacks tell the optional listener, send a refresh broadcast, and close
 * both the dialog and the soft keyboard. confirmClick validates the text before subData picks add
 * or rename. Presenter errors hide the progress view and show the message in the note view.
 */
package com.calneto.market.fragment.optional;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.R;
import com.calneto.market.model.optional.OptionalGroupItemModel;
import com.calneto.market.presenter.optional.GroupPresenter;
import com.calneto.market.presenter.optional.impl.GroupView;
import com.trello.rxlifecycle2.components.support.RxDialogFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文件描述：自选组-添加自选组
 */
public class AddGroupDialogFragment extends RxDialogFragment {
    TextView mTvConfirm;
    TextView mNumber;
    EditText mTvContent;
    LinearLayout mProgressbar;
    private View mTvCancel;
    TextView mNoteMsg;
    private Activity mActivity;
    /**
     * Group being renamed; null means create mode, which decides both the prefill in initView and
     * the branch in subData.
     */
    private OptionalGroupItemModel mOptionalGroupItemBean;
    /**
     * List position supplied by the caller, handed back unchanged to the listener on success.
     */
    private int mIndex;
    /**
     * Defaults to 0 when absent, so only a caller passing FROM_OPTIONAL_INDEX suppresses the
     * broadcast after an add.
     */
    private int mFromPage;

    public static final String PARAM_GROUP_BEAN = "PARAM_GROUP_BEAN";
    public static final String PARAM_GROUP_INDEX = "PARAM_GROUP_INDEX";
    public static final String PARAM_FROM_PAGE = "PARAM_FROM_PAGE";
    public static final int FROM_OPTIONAL_INDEX = 1;

    DialogFragmentListener mDialogFragmentListener;

    GroupPresenter mGroupPresenter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature must be requested before the dialog content is shown, which is why it
        // happens here before the view is returned. The transparent background lets the inflated
        // layout supply its own shape.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = inflater.inflate(R.layout.fragment_dialog_add_group, container, false);
        bindView(view);

        // Kept for the success callbacks and closeKeyWord, which use it after dismiss().
        mActivity = getActivity();
        setCancelable(true);
        // initView runs after bindView because it writes into mTvContent.
        initView();
        return view;
    }

    private void initView() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            mOptionalGroupItemBean = (OptionalGroupItemModel) bundle.getSerializable(PARAM_GROUP_BEAN);
            mIndex = bundle.getInt(PARAM_GROUP_INDEX);
            mFromPage = bundle.getInt(PARAM_FROM_PAGE, 0);
        }

        if (mOptionalGroupItemBean != null) {
            mTvContent.setText(mOptionalGroupItemBean.getStockgroup_name());

            // Puts the cursor after the prefilled name: a 4-character name gives index 4, while a
            // null or empty name gives 0.
            int index = StringUtil.isEmpty(mOptionalGroupItemBean.getStockgroup_name()) ? 0 : mOptionalGroupItemBean.getStockgroup_name().length();
            mTvContent.setSelection(index);
        }

        // The watcher is attached after the prefill, so the counter is not updated for the initial
        // text until the user edits it.
        mTvContent.addTextChangedListener(watcher);

        mGroupPresenter = new GroupPresenter(null, this);
        mGroupPresenter.setView(new GroupView() {
            @Override
            public void addGroupSuccess(boolean status, int data) {
                super.addGroupSuccess(status, data);

                if (mDialogFragmentListener != null) {
                    // For an add, data is the new group's id and is passed as the listener's key,
                    // with the text as typed.
                    mDialogFragmentListener.onSubmitSuccessClick(data, mTvContent.getText().toString(), mIndex, mOptionalGroupItemBean);
                }

                // A rename always broadcasts; an add broadcasts unless this dialog was opened with
                // FROM_OPTIONAL_INDEX.
                if (mFromPage != FROM_OPTIONAL_INDEX) {
                    mActivity.sendBroadcast(new Intent("com.calneto.gujing.UPDATE_GROUP_DATA"));
                }
                dismiss();
                closeKeyWord();
            }

            @Override
            public void updateGroupNameSuccess(boolean status) {
                super.updateGroupNameSuccess(status);

                // Also requires the model, because the rename result reports the existing group's
                // id.
                if (mDialogFragmentListener != null && mOptionalGroupItemBean != null) {
                    mDialogFragmentListener.onSubmitSuccessClick(mOptionalGroupItemBean.getStockgroup_id(), mTvContent.getText().toString(), mIndex, mOptionalGroupItemBean);
                }

                mActivity.sendBroadcast(new Intent("com.calneto.gujing.UPDATE_GROUP_DATA"));
                dismiss();
                closeKeyWord();
            }

            @Override
            public void showError(long type, String err) {
                super.showError(type, err);
                // Hiding the progress view leaves the form usable again, so the user can correct
                // the name and confirm once more.
                mProgressbar.setVisibility(View.GONE);
                setNoteMsg(err);
            }
        });

    }

    /**
     * The framework re-creates fragments through a public no-argument constructor, so state must
     * travel in the arguments Bundle.
     */
    public AddGroupDialogFragment() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Rename mode: the group model and its list position go into the arguments; mFromPage stays 0.
     */
    public static AddGroupDialogFragment newInstance(OptionalGroupItemModel myStocks, int position) {
        AddGroupDialogFragment dialogFragment = new AddGroupDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(PARAM_GROUP_BEAN, myStocks);
        args.putInt(PARAM_GROUP_INDEX, position);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    /**
     * Create mode with no arguments, so mIndex and mFromPage both stay 0.
     */
    public static AddGroupDialogFragment newInstance() {
        return new AddGroupDialogFragment();
    }

    /**
     * Create mode that records which page opened the dialog, used only for the broadcast choice.
     */
    public static AddGroupDialogFragment newInstance(int fromPage) {
        AddGroupDialogFragment dialogFragment = new AddGroupDialogFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM_FROM_PAGE, fromPage);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    public AddGroupDialogFragment setDialogFragmentListener(DialogFragmentListener dialogFragmentListener) {
        mDialogFragmentListener = dialogFragmentListener;
        return this;
    }

    private void bindView(View view) {
        mTvConfirm = (TextView) view.findViewById(R.id.tv_comfirm);
        mNumber = (TextView) view.findViewById(R.id.number);
        mNoteMsg = (TextView) view.findViewById(R.id.note_msg);
        mTvContent = (EditText) view.findViewById(R.id.tv_content);
        mProgressbar = (LinearLayout) view.findViewById(R.id.progressbar);
        mTvCancel = view.findViewById(R.id.tv_cancel);
        mTvConfirm.setOnClickListener(this::confirmClick);
        mTvCancel.setOnClickListener(this::cancelClick);
    }

    /**
     * Any exception from show is printed and swallowed, so the caller gets no signal that the
     * dialog failed to appear.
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
        // Adds this fragment through its own transaction committed with state loss allowed. This
        // avoids the exception a normal commit throws after state is saved, but the dialog can
        // then be lost on restore.
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        beginTransaction.add(this, str);
        beginTransaction.commitAllowingStateLoss();
    }

    void confirmClick(View v) {
        // Checks run in order (empty, longer than 8 chars, forbidden punctuation), and the first
        // failure sets the note and stops. For example, "abcdefghi" has length 9 and is rejected
        // before the regex runs.
        String context = mTvContent.getText().toString();

        if (StringUtil.isEmpty(context)) {
            setNoteMsg("请输入自选股组名");
            return;
        }

        if (context.length() > 8) {
            setNoteMsg("请输入汉字、字母或数字，长度为8");
            return;
        }

        // A character class of ASCII and full-width punctuation. find() rejects the name if any
        // one of them appears anywhere, so "a-b" fails, while spaces are not in the class and
        // pass.
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#¥%……&*（）——+|{}【】‘；：”“’。，、？-]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(context);
        if (m.find()) {
            setNoteMsg("请输入汉字、字母或数字");
            return;
        }
        subData(context);
    }

    /**
     * The listener hears onCancel before the dialog is dismissed.
     */
    void cancelClick(View v) {
        if (mDialogFragmentListener != null) {
            mDialogFragmentListener.onCancel();
        }
        dismiss();
        closeKeyWord();
    }

    private void subData(String name) {
        // Progress stays visible and the note stays hidden until a presenter callback runs.
        mProgressbar.setVisibility(View.VISIBLE);
        mNoteMsg.setVisibility(View.GONE);

        if (mOptionalGroupItemBean != null) {
            mGroupPresenter.updateGroupName(mOptionalGroupItemBean.getStockgroup_id(), name);
        } else {
            mGroupPresenter.addGroup(name);
        }
    }

    private void setNoteMsg(String msg) {
        mNoteMsg.setVisibility(View.VISIBLE);
        mNoteMsg.setText(msg);
    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Non-empty text shows its length over 8 and hides any earlier validation note; empty
            // text resets the counter to 0/8 but leaves the note as it was.
            if (s == null) return;
            if (!StringUtil.isEmpty(s.toString())) {
                mNumber.setText(s.length() + "/8");
                mNoteMsg.setVisibility(View.GONE);
            } else {
                mNumber.setText("0/8");
            }
        }
    };

    /**
     * key is the group id: the id returned by an add, or the edited group's existing id for a
     * rename.
     */
    public interface DialogFragmentListener {
        void onSubmitSuccessClick(int key, String content, int index, OptionalGroupItemModel bean);

        void onCancel();
    }

    public void closeKeyWord() {
        //关闭软键盘
        View view = mActivity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
