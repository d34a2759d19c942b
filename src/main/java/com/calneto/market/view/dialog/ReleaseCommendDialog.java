/*
 * Bottom dialog for typing and submitting a comment, with a live length counter and a
 * sensitive-word warning that blocks submission. A draft is kept in a preferences file named after
 * the member id, under the key tag. It is read in initView and written in dismiss, in both cases
 * only when the application key is non-empty. The word filter is built 100 ms after construction,
 * and any text present then is re-set so the filter checks it. Submitting hands the text to
 * CommendOnclickListner, clears the draft and dismisses. Cancelling dismisses and so keeps the
 * text as a draft.
 */
package com.calneto.market.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.R;
import com.calneto.lib_base.utils.badword.SensitiveWordFilter;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.lib_core.util.StringUtil;

import java.util.Set;

public class ReleaseCommendDialog extends Dialog {
    ViewHolder viewHolder;
    private CommendOnclickListner commendOnclickListner;
    private OnCancelClickListener mOnCancelClickListener;

    private String tag;
    /**
     * Set by the text watcher whenever the filter reports words; while true, submit does nothing.
     */
    private boolean hasWarmWord = false;
    SensitiveWordFilter mFilter;
    Context mContext;
    Set<String> set;
    /**
     * Denominator shown in the counter; setMaxLength also installs an input filter with the new
     * value.
     */
    private int mMaxLength = 300;//发布评论弹窗 最大输入长度


    public ReleaseCommendDialog(final Context context, String tag) {
        super(context, R.style.CustomDialog);
        this.tag = tag;
        this.mContext = context;
        initView(context);


        // Handler() binds to the calling thread's Looper, so the dialog must be built on a thread
        // that has one, normally the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //初始化敏感词过滤
                mFilter = new SensitiveWordFilter(context);
                // Sets the current text again so afterTextChanged checks it with the filter.
                if (!TextUtils.isEmpty(viewHolder.edittext.getText())) {
                    viewHolder.edittext.setText(viewHolder.edittext.getText().toString());
                    // Re-setting the text resets the cursor, so it is moved back to the end.
                    viewHolder.edittext.setSelection(viewHolder.edittext.length());
                }
            }
        }, 100);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.release_commend, null);
        viewHolder = new ViewHolder(view);
        if (!TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
            // Restores the draft from the same file and key that dismiss writes, or an empty
            // string when nothing was saved.
            viewHolder.edittext.setText(SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), "ReleaseCommendDialogCache_" + BaseApplication.getInstance().getMember_id()).getValue(tag, ""));
        }




        // The watcher is attached only below, so the counter for restored text has to be set here
        // by hand.
        if (!TextUtils.isEmpty(getEditText().toString())) {
            try {
                viewHolder.edittext.setSelection(getEditText().length());
                viewHolder.inputIndex.setText(getEditText().length() + "/" + mMaxLength);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 设置文本改变时监听
         */
        viewHolder.edittext.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) {
                    viewHolder.inputIndex.setText("0/" + mMaxLength);
                    return;
                } else {
                    // Example with the default limit: 12 characters show 12/300.
                    viewHolder.inputIndex.setText(editable.length()+"/" + mMaxLength);
                    // Before the delayed filter exists, only the counter updates and hasWarmWord
                    // keeps its previous value.
                    if(mFilter == null)return;
                    Set<String> sensitiveWord = mFilter.getSensitiveWord(editable.toString(), 2);
                    if (sensitiveWord != null && sensitiveWord.size() > 0) {
                        hasWarmWord = true;
                        viewHolder.warmWordLin.setVisibility(View.VISIBLE);
                        // All found words are joined with a separator, so the warning lists every
                        // one of them.
                        viewHolder.warmWord.setText("包含敏感词"+ StringUtil.join(sensitiveWord,"、"));
                    } else {
                        hasWarmWord = false;
                        viewHolder.warmWordLin.setVisibility(View.GONE);
                    }
                }
            }
        });


        viewHolder.submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text gets a toast; text with a sensitive word returns silently, because
                // the warning is already visible.
                if (TextUtils.isEmpty(viewHolder.edittext.getText())) {
                    Toast.makeText(context, "请先输入内容", Toast.LENGTH_LONG).show();
                    return;
                }
                if (hasWarmWord) {
                    return;
                }
                if (commendOnclickListner != null) {
                    commendOnclickListner.submitCommend(viewHolder.edittext.getText().toString());
                }

                // Clears the stored draft once the text has been handed to the listener.
                if (!TextUtils.isEmpty(BaseApplication.getInstance().getKey()))
                    SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), "ReleaseCommendDialogCache_" + BaseApplication.getInstance().getMember_id()).putValue(tag, "");
                // Clearing must come before dismiss: dismiss saves the current text as the draft,
                // so it now stores an empty string instead of the sent comment.
                viewHolder.edittext.setText("");
                dismiss();
            }
        });

        // Cancel goes through dismiss, so whatever is typed is kept as the draft.
        viewHolder.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCancelClickListener!=null) {
                    mOnCancelClickListener.onClick();
                }
                dismiss();
            }
        });

        setContentView(view);
    }

    @Override
    public void dismiss() {
        // Dialog.cancel also ends in dismiss, so every close path, including back press, saves the
        // current text as the draft.
        if (!TextUtils.isEmpty(BaseApplication.getInstance().getKey()))
            SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), "ReleaseCommendDialogCache_" + BaseApplication.getInstance().getMember_id()).putValue(tag, viewHolder.edittext.getText().toString());
        hideKeyBoard();
        super.dismiss();
    }

    @Override
    public void show() {
        // Set on every show, so the dialog sits at the bottom even when showDialog is not used.
        getWindow().setGravity(Gravity.BOTTOM);
        super.show();
        // Delayed by 100 ms so the window is already showing when focus and the keyboard are
        // requested.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard();
            }
        }, 100);
    }

    private void showKeyboard() {
        if (viewHolder.edittext != null) {
            //设置可获得焦点
            viewHolder.edittext.setFocusable(true);
            viewHolder.edittext.setFocusableInTouchMode(true);
            //请求获得焦点
            viewHolder.edittext.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager)
                    viewHolder.edittext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(viewHolder.edittext, 0);
        }
    }

    private void hideKeyBoard() {
        if (viewHolder.edittext != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) viewHolder.edittext.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // The window token ties the hide request to the window holding the edit box.
            inputMethodManager.hideSoftInputFromWindow(viewHolder.edittext.getWindowToken(), 0);
        }
    }


    public void setHitText(String hitText) {
        // Null or empty hints are ignored, so the layout's hint stays.
        if (TextUtils.isEmpty(hitText)) return;
        viewHolder.edittext.setHint(hitText);
    }

    public EditText getEditText() {
        return viewHolder.edittext;
    }

    public void setDialogTitle(String dialogTitle) {
        // Skips the update when the layout has no title view or the given title is empty, keeping
        // the current text.
        if (viewHolder != null && viewHolder.mDialogTitle != null && !TextUtils.isEmpty(dialogTitle))
            viewHolder.mDialogTitle.setText(dialogTitle);
    }

    public void setDialogButtonText(String buttonText) {
        viewHolder.submitTv.setText(buttonText);
    }

    class ViewHolder {

        EditText edittext;
        TextView inputIndex;
        Button submitTv;
        LinearLayout warmWordLin;
        TextView warmWord;
        TextView mDialogTitle;
        Button cancelBtn;

        ViewHolder(View view) {
            edittext = (EditText) view.findViewById(R.id.edittext);
            inputIndex = (TextView) view.findViewById(R.id.inputIndex);
            submitTv = (Button) view.findViewById(R.id.submitTv);
            warmWordLin = (LinearLayout) view.findViewById(R.id.warmWordLin);
            warmWord = (TextView) view.findViewById(R.id.warmWord);
            cancelBtn = (Button) view.findViewById(R.id.cancelBtn);
            mDialogTitle = (TextView) view.findViewById(R.id.comment_dialog_title);
        }
    }

    public interface CommendOnclickListner {
        void submitCommend(String content);
    }

    public void setCommendOnclickListner(CommendOnclickListner commendOnclickListner) {
        this.commendOnclickListner = commendOnclickListner;
    }

    public interface OnCancelClickListener{
        void onClick();
    }

    public void setOnCancelClickListener(OnCancelClickListener onClick){
        this.mOnCancelClickListener = onClick;
    }

    /**
     * 显示弹窗
     */
    public void showDialog() {
        // Adds the animation style and makes the dialog cancelable before showing; show then sets
        // the bottom gravity again.
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // 设置弹出的效果
            window.setWindowAnimations(R.style.releaseCommendDialog);
        }
        this.setCancelable(true);
        this.show();
    }

    public void setMaxLength(int maxLength){
        mMaxLength = maxLength;
        // Replaces any filters already on the box with a single LengthFilter, so typing past the
        // limit is refused.
        InputFilter[] filters = {new InputFilter.LengthFilter(mMaxLength)};
        viewHolder.edittext.setFilters(filters);
        // Refreshes the counter to the new limit, e.g. 12/500 after setMaxLength(500) with 12
        // characters typed.
        viewHolder.inputIndex.setText(getEditText().length() + "/" + mMaxLength);
    }
}
