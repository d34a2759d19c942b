/*
 * Second step of the bind flow: collects a password and an optional invite code, then registers
 * through the presenter using the cache value from step 1. On success it stores the new session
 * and broadcasts the login. The Intent extras decide whether the invite row is shown and whether
 * its code is prefilled and locked, while bind_state is forwarded to the request. onCommitClicked
 * validates the input, hashes it and calls presenter.wxRegister, whose reply arrives in
 * onWxRegister. The result code set before finishing tells step 1 whether to close as completed or
 * as cancelled.
 */
package com.calneto.me.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.lib_base.AgreementActivity;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.utils.ImageLoadUtils;
import com.calneto.lib_base.utils.MD5Utils;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.util.StatusBarUtil;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.me.R;
import com.calneto.me.login.model.User;
import com.calneto.me.login.presenter.WxBindStep2Contract;
import com.calneto.me.login.presenter.WxBindStep2Presenter;
import com.calneto.me.view.ClearEditText;

public class WxBindStep2Activity extends BaseFragmentActivity implements WxBindStep2Contract.View {
    /**
     * Extra keys filled by step 1; their values are read once in onCreate.
     */
    public final static String PARAM_CACHE = "cache";
    public final static String PARAM_IVITE_CODE = "ivite_code";
    public final static String PARAM_HIDE_IVITE = "hide_ivite";
    public final static String PARAM_BIND_STATE = "bind_state";
    private WxBindStep2Presenter presenter;
    private CalneToTopBar activityLoginTopbar;
    private TextView notice;
    /**
     * Despite its name, this field holds the password: onCommitClicked reads it into pwd.
     */
    private ClearEditText mobileEdittext;
    private LinearLayout invitcodeLayout;
    private ClearEditText invitcodeEdittext;
    private TextView protocol;
    private TextView protocol1;
    private String cache;
    private String code;
    /**
     * Holds the trimmed input during validation, then the value from MD5Utils.textToMD5L32, which
     * is what onWxRegister saves.
     */
    private String pwd;
    private boolean hide;
    private Button commit;
    private CheckBox checkbox;
    private View mCheckboxContainer;
    private View mLinkTextContainer;
    private String bind_state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialog(true);
        setContentView(R.layout.me_activity_wx_bind_step2);
        View view = getWindow().getDecorView();
        bindView(view);
        // The extras are read before initView because initView uses hide and code to configure the
        // invite row.
        cache = getIntent().getStringExtra(PARAM_CACHE);
        code = getIntent().getStringExtra(PARAM_IVITE_CODE);
        hide = getIntent().getBooleanExtra(PARAM_HIDE_IVITE, false);
        bind_state = getIntent().getStringExtra(PARAM_BIND_STATE);
        presenter = new WxBindStep2Presenter(this, this, null);
        initView();
    }

    private void initView() {
        //下划线
        protocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        protocol.getPaint().setAntiAlias(true);
        protocol1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        protocol1.getPaint().setAntiAlias(true);
        // hide only removes the row; a prefilled code stays in the field and is still sent on
        // commit.
        if (hide)
            invitcodeLayout.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(code)) {
            invitcodeEdittext.setText(code);
            invitcodeEdittext.setEnabled(false);
        } else {
            invitcodeEdittext.setEnabled(true);
        }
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

    }

    /**
     * Only the password field is watched; the button turns red when it is non-empty, and length
     * checks are left to onCommitClicked.
     */
    private void checkEdittext() {
        notice.setText("");
        if (TextUtils.isEmpty(mobileEdittext.getText().toString())) {
            commit.setBackgroundResource(R.drawable.me_ccc_full_button_45);
        } else {
            commit.setBackgroundResource(R.drawable.me_red_full_button_45);
        }
    }

    /**
     * flag is not consulted. Any exception while reading the reply or storing the session is
     * printed and swallowed, which leaves the screen open without a result.
     */
    @Override
    public void onWxRegister(boolean flag, User obj) {
        try {
            BaseApplication app = BaseApplication.getInstance();
            app.setKey(obj.getData().getKey());
            app.setMember_id(obj.getData().getMember_id());
            app.setUsername(obj.getData().getMember_name());
            app.setAvatarUrl(obj.getData().getMember_avatar());
            // The same timestamp forms the avatar cache key cleared below, which is the avatar URL
            // plus "?" plus this time.
            app.setAvatarTime(System.currentTimeMillis() + "");
            app.setTelePhone(obj.getData().getMember_mobile());

            // Saves the hashed value held in pwd, not the typed text, keyed by the member's mobile
            // number.
            CalneToCommon.savePassword(obj.getData().getMember_mobile(), pwd);

            SharedPreferenceUtil sharedPreferenceUtil = SharedPreferenceUtil.getInstance(BaseApplication.getInstance());
            sharedPreferenceUtil
                    .putValue("key", obj.getData().getKey());
            sharedPreferenceUtil.
                    putValue("member_id", obj.getData().getMember_id());
            sharedPreferenceUtil.
                    putValue("username", obj.getData().getMember_name());
            sharedPreferenceUtil.
                    putValue("avatar", obj.getData().getMember_avatar());
            getUserTag();
            // The stop and init run after the new key and member id are set on the app, so initIM
            // sees the new session.
            app.stopIM();
            app.initIM();

            ImageLoadUtils.clearAvatarCache(obj.getData().getMember_avatar() + "?"
                    + app.getAvatarTime());
            // Posted on a Handler for the current thread, so the register broadcast goes out 1500
            // ms after the immediate login broadcast, after finish has been called.
            new Handler().postDelayed(() -> {
                Intent intent1 = new Intent().setAction("com.calneto.gujing.REGISTER");
                sendBroadcast(intent1);
            }, 1500);
            //登录成功，发送广播通知登录状态改变
            Intent intent = new Intent().setAction("com.calneto.gujing.LOGIN");
            sendBroadcast(intent);
            setResult(Activity.RESULT_OK);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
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
    public void showError(long errorCode, String message) {
        notice.setVisibility(View.VISIBLE);
        notice.setText(message);
    }

    /**
     * Back press finishes the screen as cancelled, which makes step 1 close as cancelled too.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    /**
     * An empty field is ignored. A trimmed length outside 6 to 20 shows an error: 5 characters are
     * rejected and 20 are accepted. The agreement box must be checked. Only then is the password
     * hashed and sent with the cache value; an empty invite code or bind_state is sent as an empty
     * string.
     */
    private void onCommitClicked() {
        pwd = mobileEdittext.getText().toString().trim();
        if (TextUtils.isEmpty(pwd))
            return;
        if (pwd.length() < 6 || pwd.length() > 20) {
            notice.setText("密码不能小于6位,大于20位");
            return;
        }
        if (!checkbox.isChecked()) {
            ToastUtil.show(this, "登录前，请确认并同意隐私政策和用户协议");
            return;
        }
        pwd = MD5Utils.textToMD5L32(pwd);
        String ivit = invitcodeEdittext.getText().toString().trim();
        presenter.wxRegister(cache, pwd, TextUtils.isEmpty(ivit) ? "" : ivit, TextUtils.isEmpty(bind_state) ? "" : bind_state);
    }


    /**
     * Opens AgreementActivity with a single privacy-policy tab, the same as in step 1.
     */
    private void onProtocolClicked() {
        startActivity(new Intent(this, AgreementActivity.class)
                .putExtra("tabArray", new String[]{"隐私政策"})
                .putExtra("urls",
                        new String[]{"https://h5.example/p_1.2/h5/agreement.html?id=RegistrationPrivacyProtoco"})
                .putExtra("countTime", time)
                .putExtra("title", "隐私政策")
                .putExtra("confirm", false)
                .putExtra("local", false));
    }

    /**
     * Both containers toggle the same checkbox that onCommitClicked checks.
     */
    private void onCheckBoxClick() {
        checkbox.setChecked(!checkbox.isChecked());
    }

    private void onLinkTextClick() {
        checkbox.setChecked(!checkbox.isChecked());
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white));
    }

    /**
     * Binds the views and wires the clicks; protocol1 opens the user agreement through
     * onViewClicked.
     */
    private void bindView(View view) {
        activityLoginTopbar = view.findViewById(R.id.activity_login_topbar);
        notice = view.findViewById(R.id.notice);
        mobileEdittext = view.findViewById(R.id.mobile_edittext);
        invitcodeEdittext = view.findViewById(R.id.invitcode_edittext);
        protocol = view.findViewById(R.id.protocol);
        invitcodeLayout = view.findViewById(R.id.invitcode_layout);
        protocol1 = view.findViewById(R.id.protocol1);
        checkbox = view.findViewById(R.id.checkbox);
        commit = view.findViewById(R.id.commit);
        mCheckboxContainer = view.findViewById(R.id.checkbox_container);
        mLinkTextContainer = view.findViewById(R.id.link_text_container);
        commit.setOnClickListener(v -> onCommitClicked());
        protocol.setOnClickListener(v -> onProtocolClicked());
        mCheckboxContainer.setOnClickListener(v -> onCheckBoxClick());
        mLinkTextContainer.setOnClickListener(v -> onLinkTextClick());
        protocol1.setOnClickListener(v -> onViewClicked());
    }

    /**
     * Opens AgreementActivity with a single user-agreement tab loaded from a remote page.
     */
    private void onViewClicked() {
        startActivity(new Intent(this, AgreementActivity.class)
                .putExtra("tabArray", new String[]{"用户协议"})
                .putExtra("urls",
                        new String[]{"https://h5.example/p_1.2/h5/agreement.html?id=UserProtocol"})
                .putExtra("countTime", time)
                .putExtra("title", "用户协议")
                .putExtra("confirm", false)
                .putExtra("local", false));
    }
}
