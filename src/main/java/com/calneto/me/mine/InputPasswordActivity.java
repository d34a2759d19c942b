/*
 * Second step of a password change. Reads a cache key from the CACHEKEY extra and lets the user
 * type a new password. The complete button is enabled only for 6 to 20 characters. On tap, the
 * text is hashed with MD5Utils and sent with the key to the presenter. onModifyPasswordStepTwo
 * shows a success toast and finishes, or shows the returned message as a toast.
 */
package com.calneto.me.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.lib_base.utils.MD5Utils;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.me.R;
import com.calneto.me.mine.presenter.ModifyPasswordStepTwoContract;
import com.calneto.me.mine.presenter.ModifyPasswordStepTwoPresenter;

public class InputPasswordActivity extends BaseFragmentActivity  implements ModifyPasswordStepTwoContract.View{
    /**
     * Extra name under which ModifyPasswordActivity passes the cache key from its successful step.
     */
    public static final String CACHEKEY = "CACHEKEY";
    private ModifyPasswordStepTwoPresenter mModifyPasswordStepTwoPresenter;

    private CalneToTopBar mToolBar;
    private EditText mInputPassword;
    private TextView mComplete;

    /**
     * Read once in initView; when it is empty, tapping complete does nothing.
     */
    private String mCacheKey;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.me_activity_input_password);
        mModifyPasswordStepTwoPresenter = new ModifyPasswordStepTwoPresenter(this,this,null);
        bindView(getWindow().getDecorView());
        initView();
        initListener();
    }

    @Override
    protected void setStatusBar() {
        modifyTheme();
    }

    private void initListener(){
        mToolBar.setTopBarClickListener(new TopBarClickListener(){
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });

        //密码
        mInputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence text, int i, int i1, int i2) {
                if(TextUtils.isEmpty(text)) {
                    setClickable(false);
                }else {
                    // The bounds are exclusive, so accepted lengths are 6 to 20: 5 characters
                    // disables the button, 6 enables it, 20 enables it, and 21 disables it again.
                    if(text.length() > 5 && text.length() < 21){
                        setClickable(true);
                    }else{
                        setClickable(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 控制button
     * @param clickable
     */
    private void setClickable(boolean clickable) {
        // Changes the background along with clickability, so the red (e50010) or grey (cccccc)
        // shape shows the current state.
        mComplete.setClickable(clickable);
        mComplete.setBackgroundResource(clickable ? R.drawable.me_e50010_shape : R.drawable.me_cccccc_shape);
    }

    private void initView(){
        mToolBar.setTitle("修改密码");
        // setOnClickListener in bindView makes the view clickable, so the button has to be
        // disabled again here, after bindView.
        setClickable(false);
        mCacheKey = getIntent().getStringExtra(CACHEKEY);
    }

    private void complete(View view){
        if(TextUtils.isEmpty(mCacheKey)){
            return;
        }
        // The length is not checked again here; that relies on the button staying disabled outside
        // 6 to 20 characters. Only the hash, never the typed text, is sent.
        String password = MD5Utils.textToMD5L32(mInputPassword.getText().toString());
        mModifyPasswordStepTwoPresenter.modifyPasswordStepTwo(mCacheKey,password);
    }

    @Override
    public void onModifyPasswordStepTwo(boolean isSuccess, BaseData data) {
        if(isSuccess){
            ToastUtil.show(this,"修改密码成功");
            finish();
        }else{
            showError(0,data.getMessage());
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
    public void showError(long errorCode, String errorMsg) {
        // Shows only the message as a toast; errorCode is ignored, and failures in
        // onModifyPasswordStepTwo pass 0.
        ToastUtil.show(this,errorMsg);
    }

    private void bindView(final View view){
    mToolBar = ((CalneToTopBar) view.findViewById(R.id.toolbar));//标题
    mInputPassword = ((EditText) view.findViewById(R.id.input_password));//密码
    mComplete = ((TextView) view.findViewById(R.id.complete));//完成
    mComplete.setOnClickListener(this::complete);
    }
}
