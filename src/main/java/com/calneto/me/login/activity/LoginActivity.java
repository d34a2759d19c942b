/*
 * Runs the login screen, which offers three ways in: phone number and password, WeChat
 * authorization, or a fingerprint check. Each way hands its credentials to a LoginPresenter, which
 * replies through the LoginContract.View callbacks onLogin and onWxLogin. On success, the returned
 * key, member id, name and avatar are stored in the application singleton and in shared
 * preferences, the IM connection is restarted, login broadcasts are sent, and the screen finishes
 * with RESULT_OK. WeChat replies come back as a broadcast, and their code is used only when the
 * state matches the one generated for the request. Each path requires the agreement checkbox, and
 * the privacy dialog on first launch must be accepted or the screen closes.
 */
package com.calneto.me.login.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.finger.FingerprintUtil;
import com.calneto.lib_base.AgreementActivity;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.utils.ImageLoadUtils;
import com.calneto.lib_base.utils.MD5Utils;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.dialog.AlertDialog;
import com.calneto.lib_core.dialog.BaseDialog;
import com.calneto.lib_core.util.FileUtils;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.me.R;
import com.calneto.me.login.model.User;
import com.calneto.me.login.presenter.LoginContract;
import com.calneto.me.login.presenter.LoginPresenter;
import com.calneto.me.view.ClearEditText;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.UUID;

/**
 * Registered with ARouter, so other modules open this screen by this route path rather than by
 * class.
 */
@Route(path = "/me/login")
public class LoginActivity extends BaseFragmentActivity implements LoginContract.View {
    private CalneToTopBar topbar;
    private ClearEditText username;
    private ClearEditText password;
    private TextView register;
    private TextView forget;
    /**
     * True while the password field shows plain text; only onClick flips it.
     */
    boolean isShowPw;
    private ImageView viewPw;
    private TextView notice;

    private Button activityLoginButton;
    private View finger;
    private LinearLayout fingerLayout;
    private TextView fingerText;

    private TextView protocol;
    private TextView protocol1;

    /**
     * Request codes that let onActivityResult tell apart results coming back from child screens.
     */
    private static final int REQUEST_CODE_REGISTER = 1;
    private static final int REQUEST_CODE_FINGER = 2;
    private final static int REQUEST_CODE_WX_BIND = 3;
    private final static int REQUEST_CODE_FORGET = 4;

    private LoginPresenter mLoginPresenter;
    /**
     * Set by login: true only on the typed-password path, so onLogin saves the password only for
     * that path.
     */
    private boolean isMd5;
    private CheckBox checkbox;

    private View mCheckboxContainer;
    private View mLinkTextContainer;
    private View mWx;

    /**
     * Extra keys read from the WeChat login broadcast by wxReceiver.
     */
    public static final String PARAM_WX_CODE = "wx_code";
    public static final String PARAM_WX_STATE = "wx_state";

    IWXAPI iwxapi;
    /**
     * Random UUID sent with the latest WeChat request; set back to null once a matching reply
     * arrives, so each request's code is accepted at most once.
     */
    private String state;

    /**
     * Phone number and hashed password from the latest login call, held until onLogin can save
     * them.
     */
    private String mUsername;
    private String mPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialog(true);
        setContentView(R.layout.me_activity_login);
        // Must run before initAction and the protocol styling below, because those read the view
        // fields that bindView assigns.
        bindView(getWindow().getDecorView());

        initAction();
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        mLoginPresenter = new LoginPresenter(this, this, null);
        // Listens for the broadcast carrying the WeChat auth code and state; onDestroy unregisters
        // the receiver.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.calneto.gujing.WX_LOGIN");
        // From API 33 a receiver of the app's own broadcasts must say it is not exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(wxReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(wxReceiver, intentFilter);
        }

        // Underlines the two agreement links so they read as links.
        protocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        protocol.getPaint().setAntiAlias(true);
        protocol1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        protocol1.getPaint().setAntiAlias(true);

        showPrivateWaring();
    }

    /**
     * Shows the privacy dialog until the user agrees. The "ReadPrivateWaring" preference, set by
     * agreePrivate, suppresses it afterwards. Dev builds load a different asset file. The dialog
     * cannot be cancelled, so the user must pick a button, and "不同意" finishes this activity
     * without setting the flag, so the dialog returns on the next visit.
     */
    private void showPrivateWaring(){
        boolean hadShow = SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("ReadPrivateWaring",false);
        if (hadShow){
           return;
        }
        String html = FileUtils.readAssetsFile(this,
                BaseApplication.getInstance().isDev()? "private_warning_dev.html":"private_warning.html");
        new BaseDialog(this)
                .setCancel(false)
                .settitle("用户协议与隐私政策")
                .setHtmlMessage(html)
                .setleftbtntext("不同意")
                .setleftbtntextColor(getResources().getColor(R.color.text_second_title))
                .setrightbtntext("同意")
                .setLeftonclick((dialog, which) -> {
                    dialog.dismiss();
                    finish();
                })
                .setRightonclick((dialog, which) -> agreePrivate(dialog))
                .setLinkclick(this::linkClick)
                .show();
    }

    /**
     * Opens a link tapped inside the dialog's HTML in AgreementActivity, wrapping the single title
     * and URL in one-element arrays.
     */
    private void linkClick(String title,String url){
        startActivity(new Intent(this,AgreementActivity.class)
                .putExtra("tabArray",new String[]{title})
                .putExtra("urls",new String[]{url})
                .putExtra("countTime", time)
                .putExtra("title", title)
                .putExtra("confirm", false)
                .putExtra("local", false));
    }

    /**
     * Persists the agreement flag before broadcasting "jzx_agree_private" and dismissing, so any
     * listener reacting to the broadcast already sees the flag as set.
     */
    private void agreePrivate(DialogInterface dialog){
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("ReadPrivateWaring",true);
        sendBroadcast(new Intent("jzx_agree_private"));
        dialog.dismiss();
    }
    /**
     * Hides the fingerprint entry when the SDK check or the device check fails, and also when
     * either check throws. It then sets the top-bar back action and pre-fills the last known phone
     * number.
     */
    private void initAction() {
        try {
            if (!FingerprintUtil.getInstance(this).checkSDKVersion() || !FingerprintUtil.getInstance(this).hasDevice()) {
                finger.setVisibility(View.GONE);
                fingerLayout.setVisibility(View.GONE);
                fingerText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            finger.setVisibility(View.GONE);
            fingerLayout.setVisibility(View.GONE);
            fingerText.setVisibility(View.GONE);
        }
        // The top-bar back arrow reports RESULT_CANCELED to the caller before closing.
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        username.setText(BaseApplication.getInstance().getTelePhone());
        // With the phone already filled in, focus moves straight to the password field.
        if (!TextUtils.isEmpty(username.getText().toString())) {
            password.requestFocus();
            username.clearFocus();
        }
        username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }



    /**
     * On the typed path (useLocalPwd true), the password is hashed with MD5Utils.textToMD5L32, and
     * the raw text is used if the hash comes back empty. On the fingerprint path (useLocalPwd
     * false), the stored value is sent unchanged and pwd stays null. For example, typing "abc123"
     * sends its hash and keeps that hash in mPwd for onLogin to save.
     */
    private void login(String username, String password, boolean useLocalPwd) {
        showLoadingDialog();
        String pwd = null;
        if (useLocalPwd) {
            pwd = MD5Utils.textToMD5L32(password);
            if (TextUtils.isEmpty(pwd)){
                pwd = password;
            }
        }
        notice.setText("");
        isMd5 = useLocalPwd;
        mUsername = username;
        mPwd = pwd;
        mLoginPresenter.login(username, useLocalPwd ? pwd : password);
    }

    /**
     * Checks run in order, and each failure stops with its own message: phone, then password, then
     * length, then the checkbox. Length is measured after trimming, so the 5 characters "12345"
     * are rejected while 6 pass, up to 20 characters.
     */
    private void loginBtn(View v) {
        notice.setText("");
        String username = this.username.getText().toString().trim();
        String password = this.password.getText().toString().trim();
        if (StringUtil.isEmpty(username)) {
            notice.setText("请输入手机号");
            return;
        }
        if (StringUtil.isEmpty(password)) {
            notice.setText("请输入密码");
            return;
        }

        if (password.length() < 6 || password.length() > 20) {
            notice.setText("密码不能小于6位,大于20位");
            return;
        }


        if (!checkbox.isChecked()){
            ToastUtil.show(this,"登录前，请确认并同意隐私政策和用户协议");
            return;
        }

        login(username, password, true);
    }

    /**
     * Hides the soft keyboard before closing. When nothing has focus, getCurrentFocus returns
     * null, and the empty catch swallows the resulting exception so finish still runs.
     */
    @Override
    public void finish() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {

        }
        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
    }

    /**
     * Switches the password field between masked and plain text and swaps the eye icon. The cursor
     * is then placed at the end of the text, or at 0 when the field is empty.
     */
    private void onClick() {
        if (isShowPw) {
            password.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
            isShowPw = false;
            viewPw.setImageResource(R.mipmap.me_icon_pw_gone);
        } else {
            password.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
            isShowPw = true;
            viewPw.setImageResource(R.mipmap.me_icon_pw_visible);
        }
        password.setSelection(!TextUtils.isEmpty(password.getText()) ? password.length() : 0);
    }

    /**
     * Both the checkbox container and the agreement text container toggle the checkbox, so tapping
     * the surrounding text ticks or unticks it too.
     */
    private void onCheckBoxClick(){
        checkbox.setChecked(!checkbox.isChecked());
    }

    private void onLinkTextClick(){
        checkbox.setChecked(!checkbox.isChecked());
    }

    /**
     * Does nothing when iwxapi is null. Otherwise it requires WeChat to be installed and the
     * checkbox ticked. Each request gets a fresh UUID state that replaces any earlier one, so a
     * late reply to an older request fails the check in sendWxCodeToServer.
     */
    private void onWxClicked() {
        notice.setText("");
        if(iwxapi != null){
            if (!iwxapi.isWXAppInstalled()){
                notice.setText("请先安装微信");
                return;
            }
            if (!checkbox.isChecked()){
                ToastUtil.show(this,"登录前，请确认并同意隐私政策和用户协议");
                return;
            }

            notice.setText("");
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            state = UUID.randomUUID().toString();
            req.state = state;
            iwxapi.sendReq(req);
        }
    }

    /**
     * Guards run in order: fingerprint permission, an enrolled fingerprint, a typed phone number,
     * the ticked checkbox, and fingerprint login enabled for that number (getFingerState defaults
     * to false). Only when all pass does FingerActivity start. Its RESULT_OK comes back under
     * REQUEST_CODE_FINGER.
     */
    private void onFingerClicked() {
        notice.setText("");
        if (!FingerprintUtil.getInstance(LoginActivity.this).hasPermission()) {
            new AlertDialog(this).builder().setTitle("提示").setMsg("您还没有开启指纹识别权限，请进入手机系统设置中开启")
                    .setPositiveButton("知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .setNegativeButton("去设置", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opening system settings is wrapped in a try block, so a device with
                            // no matching settings activity logs the error instead of crashing.
                            try {
                                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .show();
        } else if (!FingerprintUtil.getInstance(LoginActivity.this).hasFinger()) {
            new AlertDialog(this).builder().setTitle("提示").setMsg("您还没有录入指纹，请进入手机系统设置中录入")
                    .setPositiveButton("知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .setNegativeButton("去设置", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .show();
        } else {
            notice.setText("");
            String username = this.username.getText().toString().trim();
            if (StringUtil.isEmpty(username)) {
                notice.setText("请输入手机号");
                return;
            }
            if (!checkbox.isChecked()){
                ToastUtil.show(this,"登录前，请确认并同意隐私政策和用户协议");
                return;
            }
            // A fingerprint alone cannot log in unless this phone number has fingerprint login
            // switched on, because the stored password for that number is what gets sent.
            if (!CalneToCommon.getFingerState(username, false)) {
                new AlertDialog(this).builder().setTitle("提示").setMsg("您还没有开启指纹登录，请使用密码登录，然后进入设置中开启指纹登录")
                        .setPositiveButton("知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
                return;
            }
            startActivityForResult(new Intent(LoginActivity.this, FingerActivity.class), REQUEST_CODE_FINGER);
        }
    }

    /**
     * Drops the broadcast when no request is pending or its state differs: for example, a pending
     * "a" against a broadcast "b" is ignored and "a" stays pending. A match clears the state
     * before anything else. Even when the code is empty and no login follows, the pending request
     * is used up.
     */
    private void sendWxCodeToServer(final String wx_code, final String wx_state) {
        if (TextUtils.isEmpty(state) || !state.equals(wx_state)) {
            return;
        }
        state = null;
        if (!TextUtils.isEmpty(wx_code)) {
            wxLogin(wx_code);
        }
    }

    BroadcastReceiver wxReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Checks the action again before reading the code and state extras.
            if ("com.calneto.gujing.WX_LOGIN".equals(intent.getAction())) {
                sendWxCodeToServer(intent.getStringExtra(PARAM_WX_CODE), intent.getStringExtra(PARAM_WX_STATE));
            }
        }
    };

    /**
     * Stops fingerprint listening and releases FingerprintUtil. Unregistering is wrapped in a try
     * block so a failure there is only logged.
     */
    @Override
    protected void onDestroy() {
        FingerprintUtil.getInstance(this).cancelListening();
        FingerprintUtil.getInstance(this).destory();
        super.onDestroy();
        if (wxReceiver != null) {
            try {
                unregisterReceiver(wxReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void wxLogin(String wxCode) {
        mLoginPresenter.wxlogin(wxCode);
    }

    /**
     * Acts only when state is true. When getJump_bind_mobile is "0", it stores the session as
     * onLogin does, but takes the phone number from the response rather than from the input field.
     * When it is "1", it opens RegStep1Activity with the cache key, and that screen's RESULT_OK
     * returns under REQUEST_CODE_REGISTER. Any other value does nothing here.
     */
    @Override
    public void onWxLogin(boolean state, User bindmobile) {
        if (state) {
            if ("0".equals(bindmobile.getData().getJump_bind_mobile())) {
                BaseApplication.getInstance().setKey(bindmobile.getData().getKey());
                BaseApplication.getInstance().setMember_id(bindmobile.getData().getMember_id());
                BaseApplication.getInstance().setUsername(bindmobile.getData().getMember_name());
                BaseApplication.getInstance().setTelePhone(bindmobile.getData().getMember_mobile());
                BaseApplication.getInstance().setAvatarUrl(bindmobile.getData().getMember_avatar());
                BaseApplication.getInstance().setAvatarTime(System.currentTimeMillis() + "");
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("key", bindmobile.getData().getKey());
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("member_id", bindmobile.getData().getMember_id());
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("username", bindmobile.getData().getMember_name());
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("avatar", bindmobile.getData().getMember_avatar());
                // The IM connection is stopped and started again only after the new key and member
                // id have been stored.
                getUserTag();
                BaseApplication.getInstance().stopIM();
                BaseApplication.getInstance().initIM();
                // The avatar cache key is the avatar URL plus "?" plus the avatar time set just
                // above.
                ImageLoadUtils.clearAvatarCache(bindmobile.getData().getMember_avatar() + "?" + BaseApplication.getInstance().getAvatarTime());
                sendBroadcast(new Intent().setAction("com.calneto.gujing.avatar_change"));
                sendBroadcast(new Intent().setAction("com.calneto.gujing.LOGIN"));
                setResult(RESULT_OK);
                finish();
            } else if ("1".equals(bindmobile.getData().getJump_bind_mobile())) {
                startActivityForResult(new Intent(this, RegStep1Activity.class)
                                .putExtra("cache", bindmobile.getData().getCache_key())
                        , REQUEST_CODE_REGISTER);
            }
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void dismissloading() {
        dismissLoadingDialog();
    }

    /**
     * The presenter may call this at any point, so notice is null-checked before use.
     */
    @Override
    public void showNotice(String msg) {
        if (notice != null) {
            notice.setText(msg);
        }
    }

    @Override
    public void clearNotice() {
        if (notice != null) {
            notice.setText("");
        }
    }

    /**
     * Stores the session from the response, but takes the phone number from the input field rather
     * than from the server. The password is saved only when isMd5 is true, so a fingerprint login
     * never overwrites the stored value with the null mPwd.
     */
    @Override
    public void onLogin(boolean state, User login) {
        if (state) {
            dismissLoadingDialog();
            BaseApplication.getInstance().setKey(login.getData().getKey());
            BaseApplication.getInstance().setMember_id(login.getData().getMember_id());
            BaseApplication.getInstance().setUsername(login.getData().getMember_name());
            BaseApplication.getInstance().setTelePhone(username.getText().toString());
            BaseApplication.getInstance().setAvatarUrl(login.getData().getMember_avatar());
            BaseApplication.getInstance().setAvatarTime(System.currentTimeMillis() + "");
            if (isMd5) {
                CalneToCommon.savePassword(mUsername, mPwd);
            }
            SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("key", login.getData().getKey());
            SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("member_id", login.getData().getMember_id());
            SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("username", login.getData().getMember_name());
            SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("avatar", login.getData().getMember_avatar());
            getUserTag();
            BaseApplication.getInstance().stopIM();
            BaseApplication.getInstance().initIM();
            ImageLoadUtils.clearAvatarCache(login.getData().getMember_avatar() + "?" + BaseApplication.getInstance().getAvatarTime());
            sendBroadcast(new Intent().setAction("com.calneto.gujing.avatar_change"));
            sendBroadcast(new Intent().setAction("com.calneto.gujing.LOGIN"));
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * A RESULT_OK from registration, WeChat bind or password reset finishes this screen with
     * RESULT_OK; registration also forwards its data. A fingerprint RESULT_OK logs in with the
     * password stored for the typed phone, passing false so the stored value is sent unchanged.
     * Other results leave the screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_REGISTER && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        } else if (requestCode == REQUEST_CODE_FINGER && resultCode == RESULT_OK) {
            String username = this.username.getText().toString().trim();
            login(username, CalneToCommon.getPassword(username), false);
        } else if (requestCode == REQUEST_CODE_WX_BIND && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == REQUEST_CODE_FORGET && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Registration result returns under REQUEST_CODE_REGISTER.
     */
    private void onActivityLoginRegisterTextviewClicked() {
        notice.setText("");
        startActivityForResult(new Intent(this, RegStep1Activity.class), REQUEST_CODE_REGISTER);
    }


    /**
     * Opens the privacy policy page in AgreementActivity as a single tab.
     */
    private void onProtocolClicked() {
        startActivity(new Intent(this, AgreementActivity.class)
                .putExtra("tabArray", new String[]{"隐私政策"})
                .putExtra("urls", new String[]{"https://h5.agreements.example/p_1.2/h5/agreement.html?id=RegistrationPrivacyProtoco"})
                .putExtra("countTime", time)
                .putExtra("title", "隐私政策")
                .putExtra("confirm", false)
                .putExtra("local", false));
    }


    /**
     * Password reset result returns under REQUEST_CODE_FORGET.
     */
    private void onActivityLoginForgetPasswordTextviewClicked() {
        notice.setText("");
        startActivityForResult(new Intent(this, ForgetPasswordStep1Activity.class), REQUEST_CODE_FORGET);
    }

    /**
     * Opens the user agreement page in AgreementActivity as a single tab.
     */
    private void onProtocol1Clicked() {
        startActivity(new Intent(this, AgreementActivity.class)
                .putExtra("tabArray", new String[]{"用户协议"})
                .putExtra("urls", new String[]{"https://h5.agreements.example/p_1.2/h5/agreement.html?id=UserProtocol"})
                .putExtra("countTime", time)
                .putExtra("title", "用户协议")
                .putExtra("confirm", false)
                .putExtra("local", false));
    }

    /**
     * Looks up every view field from the decor view and wires each click handler. It must run
     * before any code that reads these fields.
     */
    private void bindView(View v) {
        topbar = v.findViewById(R.id.activity_login_topbar);
        username = v.findViewById(R.id.activity_login_username_edittext);
        password = v.findViewById(R.id.activity_login_password_edittext);
        register = v.findViewById(R.id.activity_login_register_textview);
        forget = v.findViewById(R.id.activity_login_forget_password_textview);
        viewPw = v.findViewById(R.id.view_pw);
        notice = v.findViewById(R.id.notice);
        activityLoginButton = v.findViewById(R.id.activity_login_button);
        finger = v.findViewById(R.id.finger);
        fingerLayout = v.findViewById(R.id.finger_layout);
        fingerText = v.findViewById(R.id.finger_text);
        protocol = v.findViewById(R.id.protocol);
        protocol1 = v.findViewById(R.id.protocol1);
        checkbox = v.findViewById(R.id.checkbox);
        mCheckboxContainer = v.findViewById(R.id.checkbox_container);
        mLinkTextContainer = v.findViewById(R.id.link_text_container);
        mWx = v.findViewById(R.id.wx);

        activityLoginButton.setOnClickListener((view)->loginBtn(view));
        viewPw.setOnClickListener((view)->onClick());
        mCheckboxContainer.setOnClickListener((view)->onCheckBoxClick());
        mLinkTextContainer.setOnClickListener((view)->onLinkTextClick());
        mWx.setOnClickListener((view)->onWxClicked());
        finger.setOnClickListener((view)->onFingerClicked());
        register.setOnClickListener((view)->onActivityLoginRegisterTextviewClicked());
        protocol.setOnClickListener((view)->onProtocolClicked());
        forget.setOnClickListener((view)->onActivityLoginForgetPasswordTextviewClicked());
        protocol1.setOnClickListener((view)->onProtocol1Clicked());
    }
}
