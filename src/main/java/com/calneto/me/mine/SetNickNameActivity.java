/*
 * Lets the user edit their nickname and submit it through NickNamePresenter. Each text change is
 * checked against a special-character pattern and a sensitive-word filter. The result is recorded
 * only as the alpha of the toolbar's right "完成" view: 0.4 for invalid or empty, 1 for valid.
 * complete reads that alpha to decide whether to send the request or show a message. A successful
 * change updates the application's username, stores it in shared preferences and returns it to the
 * caller under PARAMNICKNAME.
 */
package com.calneto.me.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.lib_base.utils.badword.SensitiveWordFilter;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.me.R;
import com.calneto.me.mine.presenter.NickNameContract;
import com.calneto.me.mine.presenter.NickNamePresenter;

import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <b>title:</b> 功能描述  修改昵称<br>
 *
 */
public class SetNickNameActivity extends BaseFragmentActivity implements NickNameContract.View {

    private com.calneto.lib_base.widget.CalneToTopBar mToolBar;
    private EditText mNickName;
    private NickNamePresenter mNickNamePresenter;
    /**
     * Serves as the extra key both for the incoming current nickname and for the returned new one.
     */
    public static final String PARAMNICKNAME = "NICKNAME";
    private String mNickNameContent;
    private TextView mRightView;
    private TextView mNickNameNotice;
    SensitiveWordFilter mFilter;
    /**
     * Holds the value last submitted by complete, which onModifyNickName then stores and returns.
     */
    private String nickName;
    private View mDeleteRl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_activity_set_nickname);
        bindView(getWindow().getDecorView());
        mNickNamePresenter = new NickNamePresenter(this, this, null);
        initView();
        initListener();
    }

    @Override
    protected void setStatusBar() {
        modifyTheme();
    }

    private void initListener() {
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                complete();
            }
        });
        mNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text disables submission without showing a notice; non-empty text is fully
                // re-validated on every edit.
                if (TextUtils.isEmpty(s)) {
                    mNickNameNotice.setVisibility(View.GONE);
                    setRightView(0.4f);
                } else {
                    isClick(s.toString());
                }
            }
        });
    }

    private void isClick(String s) {
        boolean isSpecial = isSpecialChar(s);
        Set<String> word = mFilter.getSensitiveWord(s, 2);

        // Special characters are reported before sensitive words, so "a_b" shows the symbol notice
        // even if it also contains a sensitive word.
        if (isSpecial) {
            mNickNameNotice.setVisibility(View.VISIBLE);
            mNickNameNotice.setText("不能包含特殊符号！");
            setRightView(0.4f);
        } else if (word != null && word.size() > 0) {
            mNickNameNotice.setText("昵称包含敏感词 " + StringUtil.join(word, ","));
            mNickNameNotice.setVisibility(View.VISIBLE);
            setRightView(0.4f);
        } else {
            mNickNameNotice.setVisibility(View.GONE);
            setRightView(1f);
        }
    }

    private void complete() {
        float n = mRightView.getAlpha();
        nickName = mNickName.getText().toString();
        // The alpha doubles as the validity flag, so this test depends on it being exactly the
        // 0.4f that setRightView stores for invalid input.
        if (n == 0.4f) {
            if(TextUtils.isEmpty(nickName)){
                ToastUtil.show(this, "请输入昵称!");
            }else{
                ToastUtil.show(this, "昵称不合法！");
            }
        } else {
            mNickNamePresenter.modifyNickName(nickName);
        }
    }

    private void setRightView(float alpha) {
        mRightView.setAlpha(alpha);
    }

    private void initView() {
        mNickNameContent = getIntent().getStringExtra(PARAMNICKNAME);
        mToolBar.setRightText("完成");
        mToolBar.setTitle("设置昵称");
        mRightView = mToolBar.getRightView();
        mFilter = new SensitiveWordFilter(this);
        // Submission starts disabled until some text passes validation.
        setRightView(0.4f);
        if (!TextUtils.isEmpty(mNickNameContent)) {
            mNickName.setText(mNickNameContent);
            mNickName.setSelection(mNickNameContent.length());
            // The text watcher is added in initListener, which onCreate calls after initView, so
            // the prefilled name is validated explicitly here; mFilter must already exist at this
            // point.
            isClick(mNickNameContent);
        }
        // Caps later edits at 11 characters; it is installed after the prefilled name is set.
        mNickName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    }

    private void delete(View v) {
        // Clearing the text fires afterTextChanged, which hides the notice and disables
        // submission.
        mNickName.setText("");
    }

    public static boolean isSpecialChar(String str) {
        // Matches space, underscore, ASCII and full-width punctuation, newline, carriage return
        // and tab. find() returns true on the first such character anywhere, so "ab c" counts as
        // special.
        String regEx = "[ _`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#¥%……&*（）——+|{}【】‘；：”“’。，、？]|\n|\r|\t";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(str);
        return matcher.find();
    }

    @Override
    public void onModifyNickName(boolean result, BaseData baseData) {
        if (result) {
            ToastUtil.show(this, "设置昵称成功");
            // The name is updated in memory and in shared preferences under "username" before the
            // result is returned.
            BaseApplication.getInstance().setUsername(nickName);
            SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("username", nickName);
            setResult(RESULT_OK, new Intent().putExtra(PARAMNICKNAME, nickName));
            finish();
        } else {
            // On failure the server message is shown with error code 0, and the screen stays open.
            showError(0, baseData.getMessage());
        }
    }


    @Override
    public void showLoading() {
        this.showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        this.dismissLoadingDialog();
    }

    @Override
    public void showError(long errorCode, String msg) {
        ToastUtil.show(this, msg);
    }

    private void bindView(View view) {
        mToolBar = (com.calneto.lib_base.widget.CalneToTopBar) view.findViewById(R.id.toolbar);
        mNickName = (EditText) view.findViewById(R.id.nickname_ed);
        mNickNameNotice = (TextView) view.findViewById(R.id.nickname_notice);
        mDeleteRl = (View) view.findViewById(R.id.delete_rl);

        mDeleteRl.setOnClickListener(this::delete);
    }
}
