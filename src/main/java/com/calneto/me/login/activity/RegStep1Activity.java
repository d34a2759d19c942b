/*
 * Registration step one: the user enters a mobile number and an SMS code, accepts the terms, and
 * the presenter checks the pair. onCreate binds the views, builds the presenter and asks it for a
 * countdown; that reply shows the privacy dialog unless it was accepted before. Tapping send-code
 * asks the presenter whether the number is registered; the reply stores is_registered and opens a
 * slide check, and a passed check starts the shared SMS timer. Tapping Next sends a type derived
 * from is_registered to checkMobile. Its reply either logs in at once, opens account selection or
 * opens step two, and an OK result from those screens is passed back to this screen's caller.
 */
package com.calneto.me.login.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.calneto.lib_base.AgreementActivity;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.fragment.SlideVerifyDialogFragment;
import com.calneto.lib_base.model.RegStep1Model;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.dialog.BaseDialog;
import com.calneto.lib_core.util.FileUtils;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.lib_core.util.timer.ISmsTimerCallback;
import com.calneto.me.R;
import com.calneto.me.login.model.WxIsRegisteredModel;
import com.calneto.me.login.presenter.RegisterStep1Contract;
import com.calneto.me.login.presenter.RegisterStep1Presenter;
import com.calneto.me.view.ClearEditText;

import java.util.ArrayList;

/**
 * Implements the presenter's View contract, so the presenter's replies arrive through the on...
 * and loading and error methods below.
 */
public class RegStep1Activity extends BaseFragmentActivity implements RegisterStep1Contract.View {
    /**
     * Shared by the account-selection and step-two screens; an OK result from either is forwarded
     * to this screen's caller in onActivityResult.
     */
    private static final int requestCode = 5;
    private CalneToTopBar activityLoginTopbar;
    private TextView notice;
    private ClearEditText activityLoginUsernameEdittext;
    private ClearEditText activityRegisterValidationcodeEdittext;
    private TextView activityRegisterValidationcodeButton;
    private Button next;
    private RegisterStep1Presenter presenter;
    private TextView protocol;
    private TextView protocol1;
    private CheckBox checkbox;
    private String cache;
    /**
     * Passed as "countTime" to every agreement screen opened here; nothing shown changes it from
     * 5.
     */
    private int time = 5;
    private TextView mloginTv;
    private View mCheckboxContainer;
    private View mLinkTextContainer;
    /**
     * Set from the last isRegistered reply; "1" makes both the slide check and checkMobile use
     * type "3" instead of "1". It stays empty, so type "1", until a code has been requested.
     */
    private String is_registered = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialog(true);
        setContentView(R.layout.me_activity_reg_step1);
        // Must run before the presenter and initView, which use the bound fields.
        bindView(getWindow().getDecorView());
        presenter = new RegisterStep1Presenter(this, this, null);
        initView();
        // The reply comes back through onGetCountDown, which is what shows the privacy dialog, so
        // that dialog waits for this request.
        presenter.getCountDown();
    }

    /**
     * Intent extra read into cache; it is forwarded to checkMobile and, as an empty string when
     * missing, to the next screens.
     */
    public static final String PARAM_CACHE = "cache";

    private void initView() {
        protocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        protocol.getPaint().setAntiAlias(true);//抗锯齿
        protocol1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        protocol1.getPaint().setAntiAlias(true);//抗锯齿
        cache = getIntent().getStringExtra(PARAM_CACHE);
        String login = mloginTv.getText().toString();
        // Colours only the last two characters: for a six-character label the span covers indices
        // 4 to 6. The length check keeps at least one character uncoloured and avoids a negative
        // start.
        if (!TextUtils.isEmpty(login) && login.length() > 2) {
            SpannableString ss = new SpannableString(login);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#f03a0b")), login.length() - 2, login.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            mloginTv.setText(ss);
        }
        activityLoginTopbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                // An explicit cancel tells the caller that no login happened.
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        activityLoginUsernameEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEdittext();
            }
        });

        activityRegisterValidationcodeEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEdittext();
            }
        });

        // The timer belongs to the application, so a countdown started on an earlier visit keeps
        // running and this callback replaces any earlier one; onDestroy removes it again.
        BaseApplication.getInstance().getSmsTimer().setTimerCallback(new ISmsTimerCallback() {
            @Override
            public void onTick(long millisUntilFinished) {
                RegStep1Activity.this.activityRegisterValidationcodeButton.setClickable(false);
                // Integer division truncates, so 59,999 ms left shows "59s".
                RegStep1Activity.this.activityRegisterValidationcodeButton.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                RegStep1Activity.this.activityRegisterValidationcodeButton.setClickable(true);
                RegStep1Activity.this.activityRegisterValidationcodeButton.setText("发送验证码");
            }
        });
    }

    /**
     * Only the background changes; the button stays clickable, so onNextClicked repeats the
     * checks. Because this check does not trim, a spaces-only entry still turns the button red and
     * is then rejected on tap. Clearing notice also removes any error shown by showError once the
     * user types.
     */
    private void checkEdittext() {
        if (TextUtils.isEmpty(activityLoginUsernameEdittext.getText().toString()) ||
                TextUtils.isEmpty(activityRegisterValidationcodeEdittext.getText().toString())) {
            next.setBackgroundResource(R.drawable.me_ccc_full_button_45);
        } else {
            next.setBackgroundResource(R.drawable.me_red_full_button_45);
        }
        notice.setText("");
    }

    private void onActivityRegisterValidationcodeButtonClicked() {
        notice.setText("");
        String mobile = activityLoginUsernameEdittext.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ShowToast("请输入手机号");
            return;
        }
        // While a countdown runs, further taps do nothing and show no message.
        if (!BaseApplication.getInstance().getSmsTimer().isFinish()) {
            return;
        }
        // No code is sent here; the reply goes to onIsRegistered, which runs the slide check, and
        // that check's result decides whether the timer starts.
        presenter.isRegistered(mobile);
    }

    /**
     * Runs from the slide-check listener; on failure the button stays clickable and the listener
     * shows the message.
     */
    private void onSendValidationCode(Boolean success) {
        if (success) {
            activityRegisterValidationcodeButton.setClickable(false);
            BaseApplication.getInstance().getSmsTimer().start();
        }
    }

    /**
     * The fields are trimmed before the checks and again for the request, so surrounding spaces
     * never reach the presenter.
     */
    private void onNextClicked() {
        if (TextUtils.isEmpty(activityLoginUsernameEdittext.getText().toString().trim())) {
            ToastUtil.show(RegStep1Activity.this, "请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(activityRegisterValidationcodeEdittext.getText().toString().trim())) {
            ToastUtil.show(RegStep1Activity.this, "请输入验证码");
            return;
        }
        if (!checkbox.isChecked()) {
            ToastUtil.show(RegStep1Activity.this, "注册前，请确认并同意隐私政策和用户协议");
            return;
        }

        // The last argument uses the same mapping as onIsRegistered: "3" when is_registered is
        // "1", otherwise "1".
        presenter.checkMobile(activityLoginUsernameEdittext.getText().toString().trim(),
                activityRegisterValidationcodeEdittext.getText().toString().trim(),
                cache,
                "1".equals(is_registered) ? "3" : "1"
        );
    }

    private void onLoginClicked() {
        finish();
    }

    /**
     * Opened for result with force_read_code, so coming back without RESULT_OK closes this screen
     * in onActivityResult.
     */
    private void onProtocolClicked() {
        startActivityForResult(new Intent(RegStep1Activity.this, AgreementActivity.class)
                .putExtra("tabArray", new String[]{"隐私政策"})
                .putExtra("urls", new String[]{"https://h5.app.example/p_1.2/h5/agreement.html?id=RegistrationPrivacyProtoco"})
                .putExtra("countTime", time)
                .putExtra("title", "隐私政策")
                .putExtra("confirm", false)
                .putExtra("local", false), force_read_code);
    }

    /**
     * Must differ from requestCode (5) so onActivityResult can tell the agreement screens apart
     * from the later registration screens.
     */
    private static final int force_read_code = 6;

    /**
     * This container and the link-text container both toggle the same checkbox.
     */
    private void onCheckBoxClick() {
        checkbox.setChecked(!checkbox.isChecked());
    }

    private void onLinkTextClick() {
        checkbox.setChecked(!checkbox.isChecked());
    }

    /**
     * Outcomes are chosen in this order: login data with a non-empty key logs in directly; else a
     * non-empty belonging_data list opens account selection; else step two opens with bind_state
     * "0". When data is null, only the server message is shown. The result flag is not read.
     */
    @Override
    public void onCheckMobile(boolean result, RegStep1Model model) {
        if (model.getData() != null) {
            RegStep1Model.LoginData logindata = model.getData().getLogin_data();
            if (logindata != null && !TextUtils.isEmpty(logindata.getKey())) {
                RegStep1Activity.this.onbind(logindata);
            } else {
                ArrayList<RegStep1Model.BelongingData> belonging_data = model.getData().getBelonging_data();
                if (belonging_data != null && belonging_data.size() > 0) {
                    PageJumpUtils.getInstance().toSelectAccountManagerActivity(RegStep1Activity.this, activityLoginUsernameEdittext.getText().toString().trim(), !TextUtils.isEmpty(cache) ? cache : "", belonging_data, requestCode);
                } else {
                    RegStep1Activity.this.startActivityForResult(new Intent(RegStep1Activity.this, RegStep2Activity.class)
                            .putExtra("mobile_number", activityLoginUsernameEdittext.getText().toString().trim())
                            .putExtra("cache", !TextUtils.isEmpty(cache) ? cache : "")
                            .putExtra("bind_state", "0"), requestCode);
                }
            }
        } else {
            RegStep1Activity.this.notice.setText(model.getMessage());
        }
    }

    @Override
    public void onIsRegistered(boolean result, WxIsRegisteredModel model, String cache) {
        if (result) {
            WxIsRegisteredModel.Data data = model.getData();
            if (data != null) {
                is_registered = data.getIs_registered();
                SlideVerifyDialogFragment.getInstance("1".equals(is_registered) ? "3" : "1", cache)
                        .setSlideVerifyListener((success, message) -> {
                            onSendValidationCode(success);
                            if (!success) {
                                notice.setText(message);
                            }
                        }).showDialog(getSupportFragmentManager());

            }
        }
    }

    /**
     * Stores the login in memory and in preferences, but the mobile number is kept only in memory
     * and the avatar only in preferences. It then broadcasts the login and returns RESULT_OK to
     * the caller.
     */
    private void onbind(RegStep1Model.LoginData data) {
        BaseApplication.getInstance().setKey(data.getKey());
        BaseApplication.getInstance().setMember_id(data.getMember_id());
        BaseApplication.getInstance().setUsername(data.getMember_name());
        BaseApplication.getInstance().setTelePhone(data.getMember_mobile());
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("key", data.getKey());
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("member_id", data.getMember_id());
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("username", data.getMember_name());
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("avatar", data.getMember_avatar());
        sendBroadcast(new Intent().setAction("com.calneto.gujing.LOGIN"));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onGetCountDown(boolean result, int time) {
        showPrivateWaring();
    }

    /**
     * The "ReadPrivateWaring" flag is written only by agreePrivate; once it is true this dialog is
     * never shown again on any later visit.
     */
    private void showPrivateWaring() {
        //判断是否阅读过并同意
        boolean readed = SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("ReadPrivateWaring", false);
        if (readed) {
            return;
        }
        // Dev builds read a separate asset file.
        String warning = FileUtils.readAssetsFile(this, BaseApplication.getInstance().isDev() ? "private_warning_dev.html" : "private_warning.html");
        // The dialog cannot be cancelled, so the user has to choose: refusing closes this screen,
        // agreeing stores the flag, and links inside the HTML open through linkClick.
        new BaseDialog(this).setCancel(false).settitle("用户协议与隐私政策").setHtmlMessage(warning).setleftbtntext("不同意")
                .setleftbtntextColor(getResources().getColor(R.color.text_second_title)).setrightbtntext("同意").
                        setLeftonclick((dialog, which) -> {
                            dialog.dismiss();
                            finish();
                        }).
                        setRightonclick((dialog, which) -> agreePrivate(dialog)).setLinkclick(this::linkClick).show();
    }

    /**
     * Uses the same extras as the protocol screens but starts without a result, so leaving a
     * linked page never closes registration.
     */
    private void linkClick(String title, String url) {
        startActivity(new Intent(RegStep1Activity.this, AgreementActivity.class)
                .putExtra("tabArray", new String[]{title})
                .putExtra("urls", new String[]{url})
                .putExtra("countTime", time)
                .putExtra("title", title)
                .putExtra("confirm", false)
                .putExtra("local", false));
    }

    private void agreePrivate(DialogInterface dialog) {
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("ReadPrivateWaring", true);
        //发送同意隐私政策的广播
        sendBroadcast(new Intent("jzx_agree_private"));
        // Dismissed only after the flag is stored and the broadcast is sent.
        dialog.dismiss();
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
    public void showError(long errorNo, String strMsg) {
        // Makes notice visible and greys the button; the next edit clears the text again through
        // checkEdittext.
        notice.setVisibility(View.VISIBLE);
        notice.setText(strMsg);
        next.setBackgroundResource(R.drawable.me_ccc_full_button_45);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The parameter hides the static field, so the class-qualified name is needed. The result
        // data is passed on so the caller gets what the later screen returned.
        if (requestCode == RegStep1Activity.requestCode && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        } else if (requestCode == force_read_code && resultCode != RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Set before super, since super closes the activity.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    private void onProtocol1Clicked() {
        startActivityForResult(new Intent(RegStep1Activity.this, AgreementActivity.class)
                .putExtra("tabArray", new String[]{"用户协议"})
                .putExtra("urls", new String[]{"https://h5.app.example/p_1.2/h5/agreement.html?id=UserProtocol"})
                .putExtra("countTime", time)
                .putExtra("title", "用户协议")
                .putExtra("confirm", false)
                .putExtra("local", false), force_read_code);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the callback from the application-wide timer, so later ticks do not touch this
        // screen's destroyed views.
        BaseApplication.getInstance().getSmsTimer().setTimerCallback(null);
    }

    /**
     * The casts assume the layout declares these ids with matching view types, and each click
     * listener sends a tap to its handler above.
     */
    private void bindView(View rootView) {
        activityLoginTopbar = (CalneToTopBar) rootView.findViewById(R.id.activity_login_topbar);
        notice = (TextView) rootView.findViewById(R.id.notice);
        activityLoginUsernameEdittext = (ClearEditText) rootView.findViewById(R.id.activity_login_username_edittext);
        activityRegisterValidationcodeEdittext = (ClearEditText) rootView.findViewById(R.id.activity_register_validationcode_edittext);
        activityRegisterValidationcodeButton = (TextView) rootView.findViewById(R.id.activity_register_validationcode_button);
        next = (Button) rootView.findViewById(R.id.next);
        protocol = (TextView) rootView.findViewById(R.id.protocol);
        protocol1 = (TextView) rootView.findViewById(R.id.protocol1);
        checkbox = (CheckBox) rootView.findViewById(R.id.checkbox);
        mloginTv = (TextView) rootView.findViewById(R.id.login);
        mCheckboxContainer = rootView.findViewById(R.id.checkbox_container);
        mLinkTextContainer = rootView.findViewById(R.id.link_text_container);
        activityRegisterValidationcodeButton.setOnClickListener(v -> {
            onActivityRegisterValidationcodeButtonClicked();
        });
        next.setOnClickListener(v -> {
            onNextClicked();
        });
        mloginTv.setOnClickListener(v -> {
            onLoginClicked();
        });
        protocol.setOnClickListener(v -> {
            onProtocolClicked();
        });
        mCheckboxContainer.setOnClickListener(v -> {
            onCheckBoxClick();
        });
        mLinkTextContainer.setOnClickListener(v -> {
            onLinkTextClick();
        });
        protocol1.setOnClickListener(v -> {
            onProtocol1Clicked();
        });
    }
}
