/*
 * Routes clicks on an emoji grid into one EditText shared through a lazily built singleton. A
 * caller attaches the target field, optionally with a length cap, before the grid is clicked, and
 * release drops the field again. In between, the listener from getOnItemClickListener treats the
 * grid's last cell as backspace and any other cell as inserting that cell's text at the cursor.
 */
package com.calneto.lib_base.utils;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;

import com.calneto.lib_base.widget.emoji_inputview.EmotionGridViewAdapter;
import com.calneto.lib_core.util.StringUtil;

/**
 * SimpleDescription：表情与文字点击
 */

public class GlobalOnItemClickManagerUtils {

    private EditText mEditText;
    private int mMaxSize;
    private static GlobalOnItemClickManagerUtils instance = null;

    /**
     * 单例
     *
     * @param context
     * @return
     */
    public static GlobalOnItemClickManagerUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (GlobalOnItemClickManagerUtils.class) {
                if (instance == null) {
                    instance = new GlobalOnItemClickManagerUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Only the field is cleared; mMaxSize keeps its last value.
     */
    public void release() {
        mEditText = null;
    }

    /**
     * Leaves mMaxSize at whatever an earlier attach set, or 0 if none; a value of 0 or less means
     * no cap.
     */
    public void attachToEditText(EditText editText) {
        this.mEditText = editText;
    }

    /**
     * 配置编辑框
     *
     * @param editText
     * @param maxSize
     */
    public void attachToEditText(EditText editText, int maxSize) {
        this.mEditText = editText;
        this.mMaxSize = maxSize;
    }

    /**
     * 获取点击监听器
     *
     * @return
     */
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        // Clicks from any adapter other than EmotionGridViewAdapter are ignored. Exceptions
        // inside, such as a null field or an out-of-range cursor, are only printed.
        return (parent, view, position, id) -> {
            Adapter adapter = parent.getAdapter();
            if (adapter instanceof EmotionGridViewAdapter) {
                try {
                    EmotionGridViewAdapter emotionGridViewAdapter = (EmotionGridViewAdapter) adapter;
                    //删除
                    if (position == emotionGridViewAdapter.getCount() - 1) {
                        mEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                    } else {
                        //添加表情
                        if (mEditText != null && mEditText.getText() != null && !StringUtil.isEmpty(mEditText.getText().toString())) {
                            // The cap is checked before inserting: with a cap of 10 and 9
                            // characters present, a 4-character emoji name is still inserted,
                            // giving 13.
                            if ((mEditText.getText().toString().length() >= mMaxSize) && mMaxSize > 0) {
                                return;
                            }
                        }
                        //获取表情
                        String emotionName = emotionGridViewAdapter.getItem(position);
                        int curPosition = mEditText.getSelectionStart();
                        StringBuilder sb = new StringBuilder(mEditText.getText().toString());
                        sb.insert(curPosition, emotionName);//插入字符串
                        // For text "ab" with the cursor at 1 and name "xyz", the field becomes
                        // "axyzb" and the cursor moves to 4, just after the insert.
                        mEditText.setText(sb.toString());
                        mEditText.setSelection(curPosition + emotionName.length());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
    }
}
