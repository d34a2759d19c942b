/*
 * Lets the user edit a short personal profile text and submit it. onCreate builds the presenter,
 * binds the toolbar and edit box, prefills the box from the SIGNATURE extra and wires the toolbar
 * buttons. The right button runs complete(), which validates the text before asking the presenter
 * to save it. The presenter reports back through onModifyPersonalProfile, which on success hands
 * the saved text back to the caller under the same SIGNATURE key and closes the screen.
 */
package com.calneto.me.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.lib_base.utils.badword.SensitiveWordFilter;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.me.R;
import com.calneto.me.mine.presenter.PersonalProfileContract;
import com.calneto.me.mine.presenter.PersonalProfilePresenter;

import java.util.Set;

/**
 * Description:设置个人简介
 */
public class SetPersonalProfileActivity extends BaseFragmentActivity implements PersonalProfileContract.View {

    public static final String PARAMSIGNATURE = "SIGNATURE";
    private CalneToTopBar mToolBar;
    private TextView mRightView;
    private EditText mPersonalProfileEd;
    private String mSignature;
    SensitiveWordFilter mFilter;
    private PersonalProfilePresenter mPersonalProfilePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_activity_set_personal_profile);

        mPersonalProfilePresenter = new PersonalProfilePresenter(this, this, null);
        // bindView has to run before initView and initListener, because both dereference the
        // toolbar and edit-box fields it fills.
        bindView(getWindow().getDecorView());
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
                SetPersonalProfileActivity.this.finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                complete();
            }
        });
    }

    /**
     * Checks run in order: empty text first, then any sensitive words found. Only text that passes
     * both reaches the presenter. The filter runs even on empty input, but its result is not used
     * in that case.
     */
    private void complete() {
        String content = mPersonalProfileEd.getText().toString();
        Set<String> letter = mFilter.getSensitiveWord(content, 2);
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(this, "请输入个人简介!");
        } else if (letter != null && letter.size() > 0) {
            // The found words are joined with commas into the toast so the user sees which ones to
            // remove.
            ToastUtil.show(this, "昵称包含敏感词 " + StringUtil.join(letter, ","));
        } else {
            mPersonalProfilePresenter.ModifyPersonalProfile(content);
        }
    }

    private void initView() {
        mFilter = new SensitiveWordFilter(this);
        mSignature = getIntent().getStringExtra(PARAMSIGNATURE);
        mToolBar.setRightText("完成");
        mToolBar.setTitle("设置个人简介");
        mRightView = mToolBar.getRightView();
        // Only a non-empty value is prefilled, and the cursor goes after its last character so
        // that typing appends to it.
        if (!TextUtils.isEmpty(mSignature)) {
            mPersonalProfileEd.setText(mSignature);
            mPersonalProfileEd.setSelection(mSignature.length());
        }
        // The 20-character limit is installed after the prefill, so it limits later edits, and a
        // longer passed-in text is not cut when it is set.
        mPersonalProfileEd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
    }

    @Override
    public void onModifyPersonalProfile(boolean isSuccess, BaseData baseData) {
        if (isSuccess) {
            ToastUtil.show(this, "设置个人简介成功");
            // The text goes back under the same key that was used for input, so the caller reads
            // it with PARAMSIGNATURE.
            setResult(Activity.RESULT_OK, new Intent().putExtra(PARAMSIGNATURE, mPersonalProfileEd.getText().toString()));
            finish();
        } else {
            // showError ignores the code argument and only toasts the server message.
            showError(0, baseData.getMessage());
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showError(long errCode, String msg) {
        ToastUtil.show(this, msg);
    }

    private void bindView(View parent) {
        mToolBar = parent.findViewById(R.id.toolbar);
        mPersonalProfileEd = parent.findViewById(R.id.personal_profile_ed);
    }
}
