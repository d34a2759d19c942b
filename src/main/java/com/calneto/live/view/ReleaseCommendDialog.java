/*
 * Provides a bottom-anchored dialog for typing a comment: it shows a character counter, flags
 * sensitive words and hands the text to a listener on submit. The unsent text is kept as a draft
 * in a SharedPreferences file named "ReleaseCommendDialogCache_" plus the member id, under the key
 * given as tag, and only while the application key is non-empty. The draft is restored when the
 * view is built and saved again by every dismiss. The sensitive-word filter is created 100 ms
 * after construction, so text changes before that update only the counter.
 */
package com.calneto.live.view;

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
import com.calneto.lib_base.utils.badword.SensitiveWordFilter;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.live.R;

import java.util.Set;

public class ReleaseCommendDialog extends Dialog {

    Context mContext;
    private CommendOnclickListner commendOnclickListner;

    ViewHolder viewHolder;
    SensitiveWordFilter mFilter;
    Set<String> set;
    /**
     * True while the latest check found sensitive words; the submit click does nothing while it is
     * set, and empty text resets it.
     */
    private boolean hasWarmWord = false;

    public interface CommendOnclickListner {
        void submitCommend(String str);
    }

    public interface OnCancelClickListener {
        void onClick();
    }

    private OnCancelClickListener mOnCancelClickListener;//返回

    private String tag; //缓存数据
    /**
     * The counter label shows lengths against this value, but input length is limited only once
     * setMaxLength installs a LengthFilter.
     */
    private int mMaxLength = 300;

    public ReleaseCommendDialog(final Context context, String tag) {
        super(context, R.style.CustomDialog);
        this.tag = tag;
        mContext = context;
        initView(context);

        //过滤敏感词
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The filter is built in a delayed post on the constructing thread's looper, and
                // then checks the restored draft at once, so a cached draft containing sensitive
                // words shows its warning when the dialog opens.
                mFilter = new SensitiveWordFilter(context);
                checkWarmWord(viewHolder.edittext.getText().toString());
            }
        }, 100);
    }

    /**
     * Runs the filter with mode argument 2 and stores the outcome in hasWarmWord. A null or empty
     * set hides the warning row; otherwise the found words are shown joined by "、", for example
     * two words shown as "a、b".
     */
    private void checkWarmWord(String text) {
        Set<String> set = mFilter.getSensitiveWord(text, 2);
        if (set != null && set.size() > 0) {
            hasWarmWord = true;
            viewHolder.warmWordLin.setVisibility(View.VISIBLE);
            viewHolder.warmWord.setText("包含敏感词" + StringUtil.join(set, "、"));
        } else {
            hasWarmWord = false;
            viewHolder.warmWordLin.setVisibility(View.GONE);
        }
    }

    private void initView(final Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.releasecommend, null);
        viewHolder = new ViewHolder(view);
        // The draft is read only when the application key is non-empty, from a preferences file
        // per member id, with an empty string as the default when tag has no entry.
        if (!TextUtils.isEmpty(BaseApplication.getInstance().getKey()))
            viewHolder.edittext.setText(SharedPreferenceUtil.getInstance(BaseApplication.getInstance(),
                    "ReleaseCommendDialogCache_" + BaseApplication.getInstance().getMember_id()).getValue(tag, ""));

        if (!TextUtils.isEmpty(getEditText().toString())) {
            try {
                // Moves the cursor after the restored text and fills the counter, since the
                // watcher below is not yet attached and so did not see the setText.
                viewHolder.edittext.setSelection(getEditText().length());
                viewHolder.inputIndex.setText(getEditText().length() + "/" + mMaxLength);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        viewHolder.edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text resets the counter to 0 and clears the warning without calling the
                // filter, which covers the field being cleared after a submit.
                if (TextUtils.isEmpty(s)) {
                    viewHolder.inputIndex.setText("0/" + mMaxLength);
                    hasWarmWord = false;
                    viewHolder.warmWordLin.setVisibility(View.GONE);
                    return;
                } else {
                    viewHolder.inputIndex.setText(s.length() + "/" + mMaxLength);
                }

                //避免初始化出错
                if (mFilter == null) {
                    return;
                }
                checkWarmWord(s.toString());
            }
        });
        viewHolder.submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input shows a toast. Input with sensitive words is ignored silently,
                // because the warning row is already visible.
                if (TextUtils.isEmpty(viewHolder.edittext.getText())){
                    Toast.makeText(context,"请先输入内容",Toast.LENGTH_SHORT).show();
                    return;
                }

                if (hasWarmWord) {
                    return;
                }

                if (commendOnclickListner != null)
                    commendOnclickListner.submitCommend(viewHolder.edittext.getText().toString());
                // Clears the cached draft after handing the text to the listener.
                if (!TextUtils.isEmpty(BaseApplication.getInstance().getKey()))
                    SharedPreferenceUtil.getInstance(BaseApplication.getInstance(),
                            "ReleaseCommendDialogCache_" + BaseApplication.getInstance().getMember_id()).putValue(ReleaseCommendDialog.this.tag, "");
                // Needed before dismiss, because dismiss writes the field's current text back to
                // the cache; without this the submitted text would be saved again as a draft.
                viewHolder.edittext.setText("");
                dismiss();
            }
        });
        // Cancel notifies its listener and then dismisses, so the draft is kept.
        viewHolder.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnCancelClickListener != null) {
                    mOnCancelClickListener.onClick();
                }
                dismiss();
            }
        });
        setContentView(view);
    }

    @Override
    public void dismiss() {
        if (!TextUtils.isEmpty(BaseApplication.getInstance().getKey()))
            SharedPreferenceUtil.getInstance(BaseApplication.getInstance(),
                    "ReleaseCommendDialogCache_" + BaseApplication.getInstance().getMember_id()).putValue(tag, viewHolder.edittext.getText().toString());
        hideKeyBoard();
        super.dismiss();
    }

    @Override
    public void show() {
        // The keyboard request is posted 100 ms after super.show() rather than made inline.
        getWindow().setGravity(Gravity.BOTTOM);
        super.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard();
            }
        }, 100);
    }

    private void showKeyboard() {
        // Makes the field focusable and focused before asking the input method to show, since
        // showSoftInput targets the given view.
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
            InputMethodManager imm = (InputMethodManager) viewHolder.edittext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(viewHolder.edittext.getWindowToken(), 0);
        }
    }

    /**
     * A null or empty hint is ignored, so the layout's existing hint stays.
     */
    public void setHitText(String string) {
        if (TextUtils.isEmpty(string))
            return;
        viewHolder.edittext.setHint(string);
    }

    public EditText getEditText() {
        return viewHolder.edittext;
    }

    public void setDialogTitle(String title) {
        if (viewHolder != null && viewHolder.mDialogTitle != null && !TextUtils.isEmpty(title)) {
            viewHolder.mDialogTitle.setText(title);
        }
    }


    public void setDialogButtonText(String str){
        viewHolder.submitTv.setText(str);
    }

    class ViewHolder {
        EditText edittext;
        Button submitTv;
        LinearLayout warmWordLin;
        TextView warmWord;
        TextView inputIndex;
        TextView mDialogTitle;
        Button cancelBtn;

        ViewHolder(View view) {
            edittext = view.findViewById(R.id.edittext);
            inputIndex = view.findViewById(R.id.inputIndex);
            submitTv = view.findViewById(R.id.submitTv);
            warmWordLin = (LinearLayout) view.findViewById(R.id.warmWordLin);
            warmWord = (TextView) view.findViewById(R.id.warmWord);
            cancelBtn = (Button) view.findViewById(R.id.cancelBtn);
            mDialogTitle = view.findViewById(R.id.comment_dialog_title);
        }
    }

    public void setCommendOnclickListner(CommendOnclickListner commendOnclickListner) {
        this.commendOnclickListner = commendOnclickListner;
    }

    public void setOnCancelClickListener(OnCancelClickListener listener) {
        mOnCancelClickListener = listener;
    }

    /**
     * Adds the window animation and makes the dialog cancelable; show then sets the bottom gravity
     * again.
     */
    public void showDialog() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.releaseCommendDialog); //添加动画
        }
        setCancelable(true);
        show();
    }

    /**
     * Replaces any existing filters on the field with a single LengthFilter and refreshes the
     * counter; for example, 12 typed characters with maxLength 140 shows "12/140".
     */
    public void setMaxLength(int maxLength) {
        mMaxLength = maxLength;
        // 限制长度
        InputFilter[] filters = {new InputFilter.LengthFilter(mMaxLength)};
        viewHolder.edittext.setFilters(filters);
        viewHolder.inputIndex.setText(getEditText().length() + "/" + mMaxLength);
    }

}
