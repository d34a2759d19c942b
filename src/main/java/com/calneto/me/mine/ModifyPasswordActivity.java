/*
 * First step of a password change. Shows the masked phone number. After slide verification, it
 * starts the SMS countdown timer shared through BaseApplication, and the user enters a 6-digit
 * code. complete sends the code to the presenter. On success it opens InputPasswordActivity with
 * the returned cache key and finishes. The timer callback is registered in initListener and
 * cleared in onDestroy, and mIsGetCode decides whether typing a code enables the complete button.
 */
package com.calneto.me.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.fragment.SlideVerifyDialogFragment;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.lib_base.utils.RxTimerUtil;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.lib_core.util.timer.ISmsTimerCallback;
import com.calneto.me.R;
import com.calneto.me.mine.model.ModifyPasswordModel;
import com.calneto.me.mine.presenter.ModifyPasswordContract;
import com.calneto.me.mine.presenter.ModifyPasswordPresenter;

public class ModifyPasswordActivity extends BaseFragmentActivity implements ModifyPasswordContract.View {
    /**
     * Optional extra holding ready-to-show phone text; when it is absent, the phone stored in
     * BaseApplication is masked instead.
     */
    public static final String PHONE = "PHONE";
    private ModifyPasswordPresenter mModifyPasswordPresenter;

    private CalneToTopBar mToolBar;
    private TextView mGetCode;
    private TextView mComplete;
    private TextView phone_tv;//手机号
    private EditText mInputCode;

    private static final String GETCODE = "GET_CODE";
    private static final int CODE_TIME = 1000;
    /**
     * Seconds left for countDown, which decrements this value and resets the button when it
     * reaches 0.
     */
    private int time = 60;
    /**
     * Set to true once verification succeeds or a timer tick arrives; until then, typing a code
     * does not enable the complete button.
     */
    private boolean mIsGetCode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setDialog(true);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.me_activity_modify_password);
        mModifyPasswordPresenter = new ModifyPasswordPresenter(this, this, null);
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

        //验证码
        mInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence text, int i, int i1, int i2) {
                // Clearing the field disables the button. Non-empty text enables it only when
                // mIsGetCode is true. Length is checked later in complete.
                if(TextUtils.isEmpty(text)) {
                    setClickable(false);
                }else {
                    if(mIsGetCode){
                        setClickable(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The timer is held by BaseApplication, not by this activity. Setting this callback
        // replaces any previous one, and onDestroy removes it.
        BaseApplication.getInstance().getSmsTimer().setTimerCallback(new ISmsTimerCallback() {
            @Override
            public void onTick(long l) {
                mGetCode.setClickable(false);
                // l is in milliseconds and integer division drops the remainder; for example,
                // 59999 gives "(59)重新获取".
                mGetCode.setText("("+(l / 1000)+")" + "重新获取");
                mGetCode.setAlpha(0.5f);
                mIsGetCode = true;
            }

            @Override
            public void onFinish() {
                mGetCode.setClickable(true);
                mGetCode.setText("获取验证码");
                mGetCode.setAlpha(1f);
            }
        });
    }

    /**
     * 控制button
     * @param clickable
     */
    private void setClickable(boolean clickable) {
        mComplete.setClickable(clickable);
        mComplete.setBackgroundResource(clickable ? R.drawable.me_e50010_shape : R.drawable.me_cccccc_shape);

    }

    private void initView(){
        mToolBar.setTitle("修改密码");
        setClickable(false);

        String phoneNumber = getIntent().getStringExtra(PHONE);
        String phone = BaseApplication.getInstance().getTelePhone();
        // Masks the middle digits. For example, "13812345678" becomes "138" + "****" + "5678".
        // This needs the stored phone to have at least 7 characters.
        phone_tv.setText(TextUtils.isEmpty(phoneNumber) ? phone.substring(0, 3) + "****" + phone.substring(7, phone.length()) : phoneNumber);

    }

    /**
     * Handles both buttons by switching on the view id; bindView routes both listeners here.
     */
    private void OnClick(View view){
        int id = view.getId();
        if (id == R.id.get_code) {
            changeView();
        } else if (id == R.id.complete) {
            complete();
        }
    }

    private void complete(){
        // An empty field shows the first toast. Any other length than 6 shows the second; for
        // example, "12345" has length 5 and is rejected.
        int length = mInputCode.getText().length();
        String inputCode = mInputCode.getText().toString();
        if(TextUtils.isEmpty(inputCode)){
            ToastUtil.show(this,"请输入短信验证码");
            return;
        }else if(length != 6){
            ToastUtil.show(this,"请输入6位短信验证码");
            return;
        }
        mModifyPasswordPresenter.modifyPassword(inputCode);
    }

    void changeView() {
        // The countdown starts only when verification reports success. It then sets mIsGetCode so
        // typed codes can enable the complete button.
        SlideVerifyDialogFragment.getInstance("7","").setSlideVerifyListener((code, message) -> {
            if (code) {
                mIsGetCode = true;
                mGetCode.setClickable(false);
                mGetCode.setAlpha(0.5f);
                BaseApplication.getInstance().getSmsTimer().start();
            }
        }).showDialog(getSupportFragmentManager());
    }

    private void countDown() {
        time--;
        // With time starting at 60, this branch is reached on the 60th call. It then restores the
        // button and cancels the GETCODE task in RxTimerUtil.
        if (time == 0) {
            mGetCode.setText("重新获取");
            mGetCode.setClickable(true);
            RxTimerUtil.getInstance().cancel(GETCODE);
        } else {
            mGetCode.setText("(" + time + ")" + "重新获取");
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the callback before teardown so later ticks of the shared timer cannot touch
        // this activity's views.
        BaseApplication.getInstance().getSmsTimer().setTimerCallback(null);
        super.onDestroy();
    }

    @Override
    public void onGetCode(boolean isSuccess, BaseData data) {
        // Disables the button and starts the countdown the same way as verification does.
        // mIsGetCode is set by the first tick.
        if(isSuccess){
            mGetCode.setClickable(false);
            mGetCode.setAlpha(0.5f);
            BaseApplication.getInstance().getSmsTimer().start();
        }else{
            showError(0,data.getMessage());
        }
    }

    @Override
    public void onModifyPassword(boolean isSuccess, ModifyPasswordModel data) {
        if(isSuccess){
            Intent intent = new Intent(this, InputPasswordActivity.class);
            // Hands the server's cache key to step two. finish removes this screen, so going back
            // from step two does not return here.
            intent.putExtra(InputPasswordActivity.CACHEKEY,data.getData().getCache_key());
            startActivity(intent);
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
        ToastUtil.show(this,errorMsg);
    }

    private void bindView(final View view){
        mToolBar = ((CalneToTopBar) view.findViewById(R.id.toolbar));//标题
        mGetCode = ((TextView) view.findViewById(R.id.get_code));//获取验证码
        mComplete = ((TextView) view.findViewById(R.id.complete));//完成
        phone_tv = view.findViewById(R.id.phone_tv);
        mInputCode = ((EditText) view.findViewById(R.id.input_code));//输入短信验证码
        // Attaching listeners also makes both views clickable, which is why initView disables
        // complete afterwards.
        mGetCode.setOnClickListener(this::OnClick);
        mComplete.setOnClickListener(this::OnClick);
    }
}
