/*
 * First step of password recovery. The user enters a mobile number, passes a slide-verify dialog
 * to request an SMS code, and submits the number and code to the presenter. When the presenter's
 * check returns a cache key, this screen opens step two with the number and key. It finishes with
 * RESULT_OK only once step two reports RESULT_OK. Back, cancel and the top bar's left button
 * finish with RESULT_CANCELED. The resend countdown runs on an application-wide SMS timer; this
 * screen installs the timer's callback on creation and clears it on destroy.
 */
package com.calneto.me.login.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calneto.lib_base.AgreementActivity;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.fragment.SlideVerifyDialogFragment;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.util.StatusBarUtil;
import com.calneto.lib_core.util.timer.ISmsTimerCallback;
import com.calneto.me.R;
import com.calneto.me.login.model.User;
import com.calneto.me.login.presenter.ForgetPassordPresenter;
import com.calneto.me.login.presenter.ForgetPasswordContract;
import com.calneto.me.view.ClearEditText;

@Route(path = "/me/forget_pwd")
public class ForgetPasswordStep1Activity extends BaseFragmentActivity implements ForgetPasswordContract.View {
    /**
     * Request code that ties step two's result back to onActivityResult.
     */
    private static final int requestCode = 6;
    CalneToTopBar activityLoginTopbar;
    TextView notice;
    ClearEditText mobileEdittext;
    ClearEditText validationcodeEdittext;
    TextView activityRegisterValidationcodeButton;
    TextView cancel;
    Button commit;
    TextView protocol;
    TextView protocol1;
    private ForgetPassordPresenter presenter;
    /**
     * Both the send-code and submit handlers refresh this from the field, and it is forwarded to
     * step two.
     */
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setDialog(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_activity_forget_pwd_step1);
        bindView(getWindow().getDecorView());
        initView();
        presenter = new ForgetPassordPresenter(this, this, null);
    }

    private void initView() {
        protocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
        protocol.getPaint().setAntiAlias(true);// 抗锯齿
        protocol1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
        protocol1.getPaint().setAntiAlias(true);// 抗锯齿
        activityLoginTopbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        mobileEdittext.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEdittext();
            }
        });
        validationcodeEdittext.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEdittext();
            }
        });

        // The timer belongs to the application and outlives this screen. The callback updates only
        // this screen's button and is removed in onDestroy.
        BaseApplication.getInstance().getSmsTimer().setTimerCallback(new ISmsTimerCallback() {
            @Override
            public void onTick(long millisUntilFinished) {
                activityRegisterValidationcodeButton.setClickable(false);
                // Shows whole seconds remaining, truncated, so 59500 ms shows as 59s.
                activityRegisterValidationcodeButton.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // Resetting the text and clickability here is what re-enables sending once the
                // countdown ends.
                activityRegisterValidationcodeButton.setClickable(true);
                activityRegisterValidationcodeButton.setText("发送验证码");
            }
        });
    }

    /**
     * Runs after every edit of either field. It clears any earlier error and paints submit red
     * only when both fields are non-empty, grey otherwise. The button stays clickable either way,
     * so onCommitClicked repeats the emptiness check.
     */
    private void checkEdittext() {
        notice.setText("");
        if (!TextUtils.isEmpty(mobileEdittext.getText().toString())
                && !TextUtils.isEmpty(validationcodeEdittext.getText().toString())) {
            commit.setBackgroundResource(R.drawable.me_red_full_button_45);
        } else {
            commit.setBackgroundResource(R.drawable.me_ccc_full_button_45);
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void onCheckCode(boolean isSuccess, User user) {
        // isSuccess is not consulted; the cache key alone decides. A null user or data throws
        // inside the try and is only printed, leaving the screen unchanged.
        try {
            String cache = user.getData().getCache_key();
            if (TextUtils.isEmpty(cache)) {
                return;
            }
            startActivityForResult(new Intent(ForgetPasswordStep1Activity.this, ForgetPasswordStep2Activity.class)
                    .putExtra("mobile_number", mobile).putExtra("cache", cache), requestCode);
            // The fields and notice are cleared once step two is launched, so returning here
            // without success shows an empty form.
            notice.setText("");
            mobileEdittext.setText("");
            validationcodeEdittext.setText("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSendValidationCode(boolean isSuccess) {
        // On failure nothing changes here; the slide-verify listener shows the message instead.
        if (isSuccess) {
            activityRegisterValidationcodeButton.setClickable(false);
            BaseApplication.getInstance().getSmsTimer().start();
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
    public void showError(long code, String msg) {
        notice.setVisibility(View.VISIBLE);
        notice.setText(msg);
    }

    private void bindView(View root) {
        activityLoginTopbar = (CalneToTopBar) root.findViewById(R.id.activity_login_topbar);
        notice = (TextView) root.findViewById(R.id.notice);
        mobileEdittext = (ClearEditText) root.findViewById(R.id.mobile_edittext);
        validationcodeEdittext = (ClearEditText) root.findViewById(R.id.validationcode_edittext);
        activityRegisterValidationcodeButton = (TextView) root.findViewById(R.id.activity_register_validationcode_button);
        cancel = (TextView) root.findViewById(R.id.cancel);
        commit = (Button) root.findViewById(R.id.commit);
        protocol = (TextView) root.findViewById(R.id.protocol);
        protocol1 = (TextView) root.findViewById(R.id.protocol1);
        // Click handlers are wired here, after every view has been looked up.
        activityRegisterValidationcodeButton.setOnClickListener(v -> onActivityRegisterValidationcodeButtonClicked());
        commit.setOnClickListener(v -> onCommitClicked());
        protocol.setOnClickListener(v -> onProtocolClicked());
        cancel.setOnClickListener(v -> onCancelClicked());
        protocol1.setOnClickListener(v -> onProtocol1Clicked());
    }

    void onActivityRegisterValidationcodeButtonClicked() {
        mobile = mobileEdittext.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ShowToast("请输入手机号");
            return;
        }
        notice.setText("");
        // While the shared countdown is still running a tap is ignored, which also covers a
        // countdown started by another screen using the same timer.
        if (!BaseApplication.getInstance().getSmsTimer().isFinish()) {
            return;
        }
        // The send request goes through the slide-verify dialog with the entered number. Its
        // result goes to onSendValidationCode, which starts the countdown only on success, and on
        // failure the dialog's message is shown in the notice.
        SlideVerifyDialogFragment.getInstance("2", mobile)
                .setSlideVerifyListener((success, msg) -> {
                    onSendValidationCode(success);
                    if (!success)
                        notice.setText(msg);
                }).showDialog(getSupportFragmentManager());
    }

    void onCommitClicked() {
        mobile = mobileEdittext.getText().toString().trim();
        String code = validationcodeEdittext.getText().toString().trim();
        // A blank number or code ends the submit silently, with no message.
        if (TextUtils.isEmpty(mobile)
                || TextUtils.isEmpty(code))
            return;
        presenter.checkCode(mobile, code);
    }

    /**
     * Opens the agreement screen with a single privacy-policy tab. It passes the inherited time
     * value as countTime and sets both confirm and local to false.
     */
    void onProtocolClicked() {
        startActivity(new Intent(ForgetPasswordStep1Activity.this,
                AgreementActivity.class).putExtra("tabArray",
                new String[]{"隐私政策"}).putExtra("urls", new String[]{"https://h5.example/p_1.2/h5/agreement.html?id=RegistrationPrivacyProtoco"})
                .putExtra("countTime", time).putExtra("title", "隐私政策")
                .putExtra("confirm", false).putExtra("local", false));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only step two's RESULT_OK for this request code closes this screen with success; a
        // canceled step two leaves the user here.
        if (requestCode == ForgetPasswordStep1Activity.requestCode && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white));
    }

    void onCancelClicked() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Same as onProtocolClicked, but with a single user-agreement tab.
     */
    void onProtocol1Clicked() {
        startActivity(new Intent(ForgetPasswordStep1Activity.this, AgreementActivity.class)
                .putExtra("tabArray", new String[]{"用户协议"})
                .putExtra("urls", new String[]{"https://h5.example/p_1.2/h5/agreement.html?id=UserProtocol"})
                .putExtra("countTime", time).putExtra("title", "用户协议")
                .putExtra("confirm", false).putExtra("local", false));
    }

    @Override
    public void onSetNewPassword(boolean isSuccess, User user) {

    }

    @Override
    protected void onDestroy() {
        // Clearing the callback stops the shared timer from updating the views of this destroyed
        // screen.
        BaseApplication.getInstance().getSmsTimer().setTimerCallback(null);
        super.onDestroy();
    }
}
