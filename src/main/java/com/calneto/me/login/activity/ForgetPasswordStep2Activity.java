/*
 * Runs the second step of a password reset. The user types a new password, which must be 6 to 20
 * characters once trimmed; it is checked as they type and again on commit. On commit the password
 * is hashed with MD5 and sent to the presenter together with the cache value passed in by the
 * previous screen. The presenter answers through the view callbacks: on success the returned
 * session data is stored in the application object and shared preferences, IM is restarted, login
 * and avatar-change broadcasts go out, and the screen finishes with RESULT_OK. Leaving by the top
 * bar or the back key finishes with RESULT_CANCELED.
 */
package com.calneto.me.login.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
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
import com.calneto.me.R;
import com.calneto.me.login.model.User;
import com.calneto.me.login.presenter.ForgetPassordPresenter;
import com.calneto.me.login.presenter.ForgetPasswordContract;
import com.calneto.me.view.ClearEditText;

public class ForgetPasswordStep2Activity extends BaseFragmentActivity implements ForgetPasswordContract.View {
    /**
     * Intent extra keys the launching screen supplies: the mobile number is later stored as the
     * telephone, and the cache value is forwarded unchanged to setNewPassword.
     */
    public static final String PARAM_MOBILE = "mobile_number";
    public static final String PARAM_CACHE = "cache";

    CalneToTopBar activityLoginTopbar;
    TextView notice;
    ClearEditText mobileEdittext;
    LinearLayout activityLoginEdittextLayout;
    Button commit;
    TextView protocol;

    private ForgetPassordPresenter presenter;
    /**
     * After a valid commit this holds the MD5 hash, not the typed text, so onSetNewPassword saves
     * the hashed value.
     */
    private String password;
    private String cache;
    private String mobileNumber;
    TextView protocol1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialog(true);
        setContentView(R.layout.me_activity_forget_pwd_step2);
        // Must run before initView, which uses the widget fields that bindView fills.
        bindView(getWindow().getDecorView());
        presenter = new ForgetPassordPresenter(this, this, null);
        // A missing extra leaves the field null; nothing here checks for that.
        cache = getIntent().getStringExtra(PARAM_CACHE);
        mobileNumber = getIntent().getStringExtra(PARAM_MOBILE);
        initView();
    }

    private void initView() {
        protocol.getPaint().setFlags(
                Paint.UNDERLINE_TEXT_FLAG);
        protocol.getPaint().setAntiAlias(true);//抗锯齿

        protocol1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        protocol1.getPaint().setAntiAlias(true);//抗锯齿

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
     * Only the button background changes here, never its enabled state, so onCommitClicked repeats
     * both checks. For example, "abc" (3 chars) gives the grey button and the length notice, while
     * "abcdef" gives the red button. The empty check uses the untrimmed text, so "   " reaches the
     * else branch, trims to length 0 and shows the notice.
     */
    private void checkEdittext() {
        notice.setText("");
        if (TextUtils.isEmpty(mobileEdittext.getText().toString())) {
            commit.setBackgroundResource(R.drawable.me_ccc_full_button_45);
        } else {
            String s = mobileEdittext.getText().toString().trim();
            if (s.length() < 6 || s.length() > 20) {
                notice.setText("密码不能小于6位,大于20位");
                commit.setBackgroundResource(R.drawable.me_ccc_full_button_45);
                return;
            }
            commit.setBackgroundResource(R.drawable.me_red_full_button_45);
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super finishes the activity, so the caller receives the cancel.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void onCheckCode(boolean success, User user) {

    }

    @Override
    public void onSetNewPassword(boolean success, User user) {
        if (success) {
            // An exception anywhere in this block, such as a null getData(), is only printed: the
            // activity stays open and no result is set.
            try {
                BaseApplication.getInstance().setKey(user.getData().getKey());
                BaseApplication.getInstance().setMember_id(user.getData().getMember_id());
                BaseApplication.getInstance().setUsername(user.getData().getMember_name());
                BaseApplication.getInstance().setTelePhone(mobileNumber);
                BaseApplication.getInstance().setAvatarUrl(user.getData().getMember_avatar());
                BaseApplication.getInstance().setAvatarTime(System.currentTimeMillis() + "");

                // Stores the hashed password kept by onCommitClicked under the mobile number.
                CalneToCommon.savePassword(mobileNumber, password);
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("key", user.getData().getKey());
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("member_id", user.getData().getMember_id());
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("username", user.getData().getMember_name());
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("avatar", user.getData().getMember_avatar());
                getUserTag();

                // IM is stopped and started again only after the new key and member id have been
                // written above.
                BaseApplication.getInstance().stopIM();
                BaseApplication.getInstance().initIM();
                // The cache key combines the avatar URL with the avatar time set a few lines
                // above, joined by "?".
                ImageLoadUtils.clearAvatarCache(user.getData().getMember_avatar() + "?" + BaseApplication.getInstance().getAvatarTime());
                sendBroadcast(new Intent().setAction("com.calneto.gujing.avatar_change"));
                sendBroadcast(new Intent().setAction("com.calneto.gujing.LOGIN"));
                setResult(RESULT_OK);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onSendValidationCode(boolean success) {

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
    public void showError(long errorCode, String msg) {
        // Visibility is set here, while checkEdittext and onCommitClicked only clear the text, so
        // the notice view stays visible after the first error.
        notice.setVisibility(View.VISIBLE);
        notice.setText(msg);
    }

    void onCommitClicked() {
        notice.setText("");
        password = mobileEdittext.getText().toString().trim();
        // A blank or all-space entry returns silently without a notice.
        if (TextUtils.isEmpty(password)) {
            return;
        }
        if (password.length() < 6 || password.length() > 20) {
            notice.setText("密码不能小于6位,大于20位");
            return;
        }
        // The hash overwrites the plain text in the field before it is sent.
        password = MD5Utils.textToMD5L32(password);
        presenter.setNewPassword(cache, password);

    }


    void onProtocolClicked() {
        // Opens AgreementActivity with a single privacy-policy tab, the inherited time value as
        // countTime, and both confirm and local set to false.
        startActivity(new Intent(this, AgreementActivity.class)
                .putExtra("tabArray", new String[]{"隐私政策"})
                .putExtra("urls", new String[]{"https://h5.stockapp.example/p_1.2/h5/agreement.html?id=RegistrationPrivacyProtoco"})
                .putExtra("countTime", time)
                .putExtra("title", "隐私政策")
                .putExtra("confirm", false)
                .putExtra("local", false));
    }

    @Override
    protected void setStatusBar() {
        // Overrides the base status bar styling with plain white.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white));
    }


    void onViewClicked() {
        // Same launch as onProtocolClicked, but for the user agreement; it is reached through
        // protocol1.
        startActivity(new Intent(this, AgreementActivity.class)
                .putExtra("tabArray", new String[]{"用户协议"})
                .putExtra("urls", new String[]{"https://h5.stockapp.example/p_1.2/h5/agreement.html?id=UserProtocol"})
                .putExtra("countTime", time)
                .putExtra("title", "用户协议")
                .putExtra("confirm", false)
                .putExtra("local", false));
    }

    private void bindView(View view) {

        activityLoginTopbar = (CalneToTopBar) view.findViewById(R.id.activity_login_topbar);
        notice = (TextView) view.findViewById(R.id.notice);
        mobileEdittext = (ClearEditText) view.findViewById(R.id.mobile_edittext);
        activityLoginEdittextLayout = (LinearLayout) view.findViewById(R.id.activity_login_edittext_layout);
        commit = (Button) view.findViewById(R.id.commit);
        protocol = (TextView) view.findViewById(R.id.protocol);
        protocol1 = (TextView) view.findViewById(R.id.protocol1);

        // Clicks are wired here rather than in XML, so none of the three handlers runs until
        // bindView has been called.
        commit.setOnClickListener(v -> onCommitClicked());

        protocol.setOnClickListener(v -> onProtocolClicked());

        protocol1.setOnClickListener(v -> onViewClicked());
    }

}
