/*
 * Builds a compound panel from the masterlivecommend layout with a recommend entry, a history
 * link, an editable point text and a save button. Taps on the entry and the link go to a
 * CommendOnclickListner set by the host. Each edit runs through pointWatcher, which re-enables
 * saving, updates a length counter and asks SensitiveWordFilterUtil to check the text. The result
 * is kept in hasErrorText, which the save button reads before it sends the text in an async
 * UpdateMasterPoint request. A successful reply greys out and disables the save button until the
 * next edit.
 */
package com.calneto.lib_base_gxs.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base_gxs.R;
import com.calneto.lib_base_gxs.interfaces.ErrorTextListner;
import com.calneto.lib_base_gxs.net.master.handle.UpdateMasterPoint;
import com.calneto.lib_base_gxs.utils.SensitiveWordFilterUtil;
import com.calneto.market.net.LiteHttpUtil;

public class MasterLiveCommendView extends LinearLayout {
    private Context mContext;
    private ViewHolder viewHolder;
    private SensitiveWordFilterUtil filterUtil;
    /**
     * Set only by the filter callback in pointWatcher and read only by the save click; it starts
     * false, so saving works before any check has run.
     */
    private boolean hasErrorText = false;

    /**
     * 推荐点击回调
     */
    public interface CommendOnclickListner {
        void commendClick();

        void historyClick();

    }

    /**
     * May stay null; both click handlers check for null and then do nothing.
     */
    private CommendOnclickListner commendOnclickListner;

    public MasterLiveCommendView(Context context) {
        super(context);
        initView(context);
    }

    public MasterLiveCommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MasterLiveCommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Passing true hides the point-input row (GONE) and false shows it, so the flag means the data
     * is empty, not that the row should be shown.
     */
    public void setEmptyData(boolean isShow) {
        this.viewHolder.commendPointLin.setVisibility(isShow ? GONE : VISIBLE);
    }

    private void initView(final Context context) {
        this.mContext = context;
        filterUtil = new SensitiveWordFilterUtil(context);
        // Inflated with attachToRoot false and added by addView at the end of initView, so every
        // listener is wired before the view joins this layout.
        View itemView = LayoutInflater.from(context).inflate(R.layout.masterlivecommend, this, false);
        viewHolder = new ViewHolder(itemView);
        viewHolder.commendLin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commendOnclickListner != null) {
                    commendOnclickListner.commendClick();
                }

            }
        });
        viewHolder.historyTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commendOnclickListner != null) {
                    commendOnclickListner.historyClick();
                }
            }
        });

        viewHolder.pointEdit.addTextChangedListener(pointWatcher);

        viewHolder.saveBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks the request while the last filter result reported a sensitive word, and
                // shows a warning toast instead.
                if (hasErrorText) {
                    Toast.makeText(mContext, "输入内容有敏感词!", Toast.LENGTH_SHORT).show();
                    return;
                }
                String point = viewHolder.pointEdit.getText().toString();
                updatePoint(point);

            }
        });
        addView(itemView);
    }

    /**
     * Lets the host show a stored point without offering to save it.
     */
    public void setPointText(String point) {
        this.viewHolder.pointEdit.setText(point);
        // Must follow setText, because setText fires pointWatcher, which turns the button blue and
        // enables it; these two lines undo that.
        viewHolder.saveBtn.setBackgroundColor(mContext.getResources().getColor(R.color.cccccc));
        viewHolder.saveBtn.setEnabled(false);
    }

    private void updatePoint(String point) {
        // The request runs asynchronously through LiteHttpUtil. Nothing happens on failure or on a
        // reply whose code is not 1, so the button stays enabled and the user can try again.
        LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().executeAsync(
                new UpdateMasterPoint(point).setHttpListener(new HttpListener<ApiModel>() {

                    @Override
                    public void onSuccess(ApiModel data, Response<ApiModel> response) {
                        super.onSuccess(data, response);
                        if (data != null && data.getCode() == 1) {
                            viewHolder.saveBtn.setBackgroundColor(mContext.getResources().getColor(R.color.cccccc));
                            viewHolder.saveBtn.setEnabled(false);
                            Toast.makeText(mContext, "操作成功", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
        );
    }



    /**
     * Empty text or "0" hides the badge. A number above 99, such as "150", shows as "99+", while
     * "42" shows as is. Text that does not parse, such as "abc", makes parseInt throw; the
     * exception is caught and the text stays shown unchanged.
     */
    public void setCommendNum(String commendNum) {
        if (TextUtils.isEmpty(commendNum) || "0".equals(commendNum)) {
            viewHolder.commendNum.setText("");
            viewHolder.commendNum.setVisibility(GONE);
        } else {
            viewHolder.commendNum.setVisibility(VISIBLE);
            viewHolder.commendNum.setText(commendNum);
            try {
                if (Integer.parseInt(commendNum) > 99)
                    viewHolder.commendNum.setText("99+");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Looks up the child views of the inflated layout once, so the handlers and setters need no
     * repeated lookups.
     */
    class ViewHolder {
        TextView commendNum;
        LinearLayout commendLin;
        TextView historyTv;
        Button saveBtn;
        EditText pointEdit;
        TextView pointInputIndex;
        LinearLayout errorLin;
        TextView errorText;
        LinearLayout commendPointLin;

        ViewHolder(View itemView) {
            commendNum = itemView.findViewById(R.id.commendNum);
            commendLin = itemView.findViewById(R.id.commendLin);
            historyTv = itemView.findViewById(R.id.historyTv);
            saveBtn = itemView.findViewById(R.id.saveBtn);
            pointEdit = itemView.findViewById(R.id.pointEdit);
            pointInputIndex = itemView.findViewById(R.id.pointInputIndex);
            errorLin = itemView.findViewById(R.id.errorLin);
            errorText = itemView.findViewById(R.id.errorText);
            commendPointLin = itemView.findViewById(R.id.commendPointLin);

        }
    }

    public void setCommendOnclickListner(CommendOnclickListner commendOnclickListner) {
        this.commendOnclickListner = commendOnclickListner;
    }

    /**
     * Attached in initView; it fires on typing and on every setText, including the one in
     * setPointText.
     */
    TextWatcher pointWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            // 输入过文本才可以保存
            viewHolder.saveBtn.setBackgroundColor(mContext.getResources().getColor(R.color._2983e0));
            viewHolder.saveBtn.setEnabled(true);

            //输入长度
            String length = String.valueOf(s.length()) + "/16";
            // Shows the current length over 16, so five characters give "5/16"; the counter itself
            // does not limit input.
            viewHolder.pointInputIndex.setText(TextUtils.isEmpty(s) ? "0/16" : length);


            // The filter runs only on non-empty text, so clearing the field leaves hasErrorText
            // and the error row as the last check set them.
            if (!TextUtils.isEmpty(s)) {
                filterUtil.verifyWord(s.toString(), new ErrorTextListner() {
                    @Override
                    public void verifyResult(boolean hasError, String text) {

                        // The error text is replaced only when a word is found; when the check
                        // passes, the row is hidden but keeps its old text.
                        hasErrorText = hasError;
                        viewHolder.errorLin.setVisibility(hasError ? VISIBLE : GONE);
                        if (hasError) {
                            viewHolder.errorText.setText(text);
                        }
                    }
                });
            }
        }
    };


}
