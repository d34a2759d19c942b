/*
 * A cancelable dialog, in the CustomDialog style, for typing a short name. The constructor
 * inflates the layout and wires the buttons, and setContent preloads text and returns the same
 * dialog so calls can be chained before show(). Submit refuses empty input with a toast; otherwise
 * it passes the text to the registered SuccessOnclick and closes. Cancel hands the callback the
 * EditText itself and closes. A label under the field shows the current length against 6.
 */
package com.calneto.live.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.calneto.lib_core.util.StringUtil;
import com.calneto.live.R;

public class EditNameDialog extends Dialog {
    /**
     * Holds this dialog. setContent returns it, and the submit toast uses
     * its context.
     */
    private EditNameDialog loaddialog = null;
    /**
     * Created in initview from the constructor, so every method called after construction can rely
     * on it.
     */
    private ViewHolder holder;

    public void setSuccessOnclick(SuccessOnclick successOnclick) {
        this.successOnclick = successOnclick;
    }

    /**
     * Optional: both buttons check it for null and still dismiss when none is set.
     */
    private SuccessOnclick successOnclick;


    public EditNameDialog(Context context) {
        super(context, R.style.CustomDialog);
        loaddialog = this;
        View view = View.inflate(context, R.layout.editnamedialog, null);
        this.setContentView(view);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        initview(view);
    }

    /**
     * Puts the cursor at the end of the text but never past offset 6: "abcdefgh" puts it at 6 and
     * "abc" at 3. When StringUtil.isEmpty reports the content empty, no selection is set.
     */
    public EditNameDialog setContent(String content) {
        holder.edittext.setText(content);
        if(!StringUtil.isEmpty(content)){
            try {
                if(content.length()>6){
                    holder.edittext.setSelection(6);
                }else{
                    holder.edittext.setSelection(content.length());

                }
            }catch (Exception e){
                holder.edittext.setSelection(6);

            }
        }
        return loaddialog;
    }

    private void initview(View view) {
        holder = new ViewHolder(view);
        holder.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input keeps the dialog open and shows a toast instead of calling the
                // callback.
                if (TextUtils.isEmpty(holder.edittext.getText())) {
                    Toast.makeText(loaddialog.getContext(), "请先输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (successOnclick != null) {
                    successOnclick.updateOnclick(holder.edittext.getText().toString());
                }
                dismiss();
            }
        });
        holder.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (successOnclick != null) {
                    successOnclick.cancelOnclick(holder.edittext);
                }
                dismiss();
            }
        });
        holder.edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Shows the length before the edit; afterTextChanged then replaces it with the
                // length after the edit, which is what stays on screen.
                if (TextUtils.isEmpty(s)) {
                    holder.inputIndex.setText("0/6");
                } else {
                    holder.inputIndex.setText(s.length() + "/6");
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) {
                    holder.inputIndex.setText("0/6");
                } else {
                    holder.inputIndex.setText(editable.length() + "/6");
                }
            }
        });
    }

    class ViewHolder {
        Button cancelBtn;
        Button submitBtn;
        EditText edittext;
        TextView inputIndex;

        ViewHolder(View view) {
            cancelBtn = view.findViewById(R.id.cancelBtn);
            submitBtn = view.findViewById(R.id.submitTv);
            edittext = view.findViewById(R.id.edittext);
            inputIndex = view.findViewById(R.id.inputIndex);
        }
    }

    public interface SuccessOnclick {
        public void updateOnclick(String name);

        public void cancelOnclick(EditText edittext);

    }
}
