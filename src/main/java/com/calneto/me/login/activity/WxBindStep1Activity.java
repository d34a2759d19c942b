/*
 * Collects a mobile number and an SMS code and has the presenter bind them to the cache value from
 * the launching Intent. Depending on the reply, it either signs the user in directly or hands off
 * to WxBindStep2Activity to set a password. Input flows from the two edit fields through
 * checkEdittext, which only recolours the commit button, to onCommitClicked, which also requires
 * the agreement checkbox before calling presenter.bind. The presenter answers through the contract
 * callbacks onBind, onSendValidationCode and showError. The SMS countdown timer belongs to
 * BaseApplication and is shared, so this screen attaches its callback in initView and detaches it
 * in onDestroy.
 */
package com.calneto.me.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.calneto.lib_base.AgreementActivity;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.fragment.SlideVerifyDialogFragment;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.util.StatusBarUtil;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.lib_core.util.timer.ISmsTimerCallback;
import com.calneto.me.R;
import com.calneto.me.login.model.User;
import com.calneto.me.login.presenter.WxBindStep1Contract;
import com.calneto.me.login.presenter.WxBindStep1Presenter;
import com.calneto.me.view.ClearEditText;

public class WxBindStep1Activity extends BaseFragmentActivity implements WxBindStep1Contract.View {
    /**
     * Intent extra key for the cache string, which is passed unchanged as the first argument of
     * presenter.bind.
     */
    public final static String PARAM_CACHE = "cache";
    private WxBindStep1Presenter presenter;
    private String cache;
    private CalneToTopBar topbar;
    private TextView notice;
    private ClearEditText mobileEdittext;
    private ClearEditText validationcodeEdittext;
    private TextView validationcodeButton;
    private TextView protocol1;
    private Button commit;
    private Button cancel;
    /**
     * Request code for the step-2 launch; onActivityResult matches on it to forward that screen's
     * outcome as this screen's own result.
     */
    public final static int REQUEST_CODE_WX_BIND_PASSWORD = 4;
    private CheckBox checkbox;
    private View mCheckboxContainer;
    private View mLinkTextContainer;
    private TextView protocol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialog(true);
        setContentView(R.layout.me_activity_wx_bind_step1);
        View view = getWindow().getDecorView();
        // Views must be bound before initView, which dereferences them to set the underline paint,
        // the listeners and the timer callback.
        bindView(view);
        initView();
        // A missing extra leaves cache null, and it is still passed to presenter.bind as it is.
        cache = getIntent().getStringExtra(PARAM_CACHE);
        presenter = new WxBindStep1Presenter(this, this, null);
    }

    private void initView() {
        //下划线
        protocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        protocol.getPaint().setAntiAlias(true);
        protocol1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        protocol1.getPaint().setAntiAlias(true);
        topbar.setTopBarClickListener(new TopBarClickListener() {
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

        validationcodeEdittext.addTextChangedListener(new TextWatcher() {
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
        // The timer lives on BaseApplication, so a countdown started here keeps running past this
        // screen, and a new instance that registers its callback receives the remaining ticks.
        // Example: 45300 ms left shows as "45s" because integer division drops the remainder.
        BaseApplication.getInstance().getSmsTimer().setTimerCallback(new ISmsTimerCallback() {
            @Override
            public void onTick(long millisUntilFinished) {
                validationcodeButton.setClickable(false);
                validationcodeButton.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // Clickability is restored here, but the click handler also checks isFinish on the
                // timer before sending another request.
                validationcodeButton.setClickable(true);
                validationcodeButton.setText("发送验证码");
            }
        });
    }

    /**
     * Runs after every edit of either field; it clears the previous error text and only swaps the
     * commit background, red when both fields are non-empty and grey otherwise. It never disables
     * the button, so onCommitClicked repeats the emptiness check. Text is checked untrimmed here,
     * so a field holding only spaces turns the button red while onCommitClicked, which trims,
     * ignores the click.
     */
    private void checkEdittext() {
        notice.setText("");
        if (!TextUtils.isEmpty(validationcodeEdittext.getText().toString())
                && !TextUtils.isEmpty(mobileEdittext.getText().toString())) {
            commit.setBackgroundResource(R.drawable.me_red_full_button_45);
        } else {
            commit.setBackgroundResource(R.drawable.me_ccc_full_button_45);
        }
    }

    /**
     * flag is not consulted; the branch depends only on set_passwd in the reply data. With "0",
     * the session values go onto BaseApplication and four of them into shared preferences, then
     * the login action is broadcast and the screen finishes with RESULT_OK. With "1", step 2 opens
     * to set a password. Any other value leaves the screen open with nothing changed.
     */
    @Override
    public void onBind(boolean flag, User obj) {
        if ("0".equals(obj.getData().getSet_passwd())) {
            BaseApplication.getInstance().setKey(obj.getData().getKey());
            BaseApplication.getInstance().setMember_id(obj.getData().getMember_id());
            BaseApplication.getInstance().setUsername(obj.getData().getMember_name());
            BaseApplication.getInstance().setTelePhone(obj.getData().getMember_mobile());
            SharedPreferenceUtil.getInstance(BaseApplication.getInstance())
                    .putValue("key", obj.getData().getKey());
            SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).
                    putValue("member_id", obj.getData().getMember_id());
            SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).
                    putValue("username", obj.getData().getMember_name());
            SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).
                    putValue("avatar", obj.getData().getMember_avatar());
            // Sent after the session values are stored, so receivers reading BaseApplication or
            // preferences see the new login.
            Intent intent = new Intent().setAction("com.calneto.gujing.LOGIN");
            sendBroadcast(intent);
            setResult(Activity.RESULT_OK);
            finish();
        } else if ("1".equals(obj.getData().getSet_passwd())) {
            // Defaults used when the reply has no inviter info: an empty invite code and
            // bind_state "0", which keeps the invite row visible in step 2.
            String invit = "";
            String bind_state = "0";
            if (obj.getData().getInviter_info() != null) {
                bind_state = obj.getData().getInviter_info().getBind_state();
                invit = obj.getData().getInviter_info().getInviter_code();
            }
            // bind_state "1" asks step 2 to hide its invite row, and the raw bind_state is
            // forwarded as well so step 2 can send it with the registration.
            Intent intent = new Intent(this, WxBindStep2Activity.class)
                    .putExtra(WxBindStep2Activity.PARAM_CACHE, obj.getData().getCache_key())
                    .putExtra(WxBindStep2Activity.PARAM_HIDE_IVITE, "1".equals(bind_state))
                    .putExtra(WxBindStep2Activity.PARAM_IVITE_CODE, invit)
                    .putExtra(WxBindStep2Activity.PARAM_BIND_STATE, bind_state);
            startActivityForResult(intent, REQUEST_CODE_WX_BIND_PASSWORD);
        }
    }

    @Override
    public void onSendValidationCode(boolean flag) {
        // The shared countdown starts only on success; on failure the slide-verify listener below
        // puts the error into the notice view.
        if (flag) {
            validationcodeButton.setClickable(false);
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

    /**
     * errorCode is ignored; only the message is shown, and checkEdittext clears it on the next
     * edit.
     */
    @Override
    public void showError(long errorCode, String message) {
        notice.setVisibility(View.VISIBLE);
        notice.setText(message);
    }


    /**
     * Ignores the click while either trimmed field is empty, then requires the agreement checkbox
     * before sending the bind request.
     */
    private void onCommitClicked() {
        String mobile = mobileEdittext.getText().toString().trim();
        String sms = validationcodeEdittext.getText().toString().trim();
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(sms))
            return;
        if (!checkbox.isChecked()) {
            ToastUtil.show(this, "登录前，请确认并同意隐私政策和用户协议");
            return;
        }
        presenter.bind(cache, mobile, sms);
    }

    private void onCancelClicked() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Opens AgreementActivity with a single privacy-policy tab loaded from a remote page, with
     * confirm and local both false.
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
     * The checkbox container and the link text container both toggle the same checkbox, giving a
     * wider tap target than the box itself.
     */
    private void onCheckBoxClick() {
        checkbox.setChecked(!checkbox.isChecked());
    }

    private void onLinkTextClick() {
        checkbox.setChecked(!checkbox.isChecked());
    }



    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from step 2 other than RESULT_OK, including a back press there, finishes this
        // screen as cancelled, so both steps close together.
        if (requestCode == REQUEST_CODE_WX_BIND_PASSWORD) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            } else {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white));
    }

    /**
     * Requires a non-empty trimmed mobile number, then returns quietly while the shared timer is
     * still counting. Otherwise it shows the slide verification dialog with "3" and the number.
     * Its listener reports the outcome through onSendValidationCode and, on failure, shows the
     * second argument in the notice view.
     */
    private void onActivityRegisterValidationcodeButtonClicked() {
        String mobile = mobileEdittext.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ShowToast("请输入手机号");
            return;
        }
        notice.setText("");
        if (!BaseApplication.getInstance().getSmsTimer().isFinish()) {
            return;
        }
        SlideVerifyDialogFragment.getInstance("3", mobile).setSlideVerifyListener((flag, vId) -> {
            onSendValidationCode(flag);
            if (!flag)
                notice.setText(vId);
        }).showDialog(getSupportFragmentManager());

    }


    /**
     * Same as onProtocolClicked but with a single user-agreement tab.
     */
    private void onProtocol1Clicked() {
        startActivity(new Intent(this, AgreementActivity.class)
                .putExtra("tabArray", new String[]{"用户协议"})
                .putExtra("urls",
                        new String[]{"https://h5.example/p_1.2/h5/agreement.html?id=UserProtocol"})
                .putExtra("countTime", time)
                .putExtra("title", "用户协议")
                .putExtra("confirm", false)
                .putExtra("local", false));
    }

    @Override
    protected void onDestroy() {
        // Detaches this screen from the application-wide timer, so later ticks no longer reach
        // this activity's views after it is destroyed.
        BaseApplication.getInstance().getSmsTimer().setTimerCallback(null);
        super.onDestroy();
    }

    /**
     * Looks up each view from the decor view and connects every click target to its handler
     * method.
     */
    private void bindView(View view) {
        topbar = view.findViewById(R.id.activity_login_topbar);
        notice = view.findViewById(R.id.notice);
        mobileEdittext = view.findViewById(R.id.mobile_edittext);
        validationcodeEdittext = view.findViewById(R.id.validationcode_edittext);
        validationcodeButton = view.findViewById(R.id.activity_register_validationcode_button);
        commit = view.findViewById(R.id.commit);
        cancel = view.findViewById(R.id.cancel);
        protocol = view.findViewById(R.id.protocol);
        protocol1 = view.findViewById(R.id.protocol1);
        checkbox = view.findViewById(R.id.checkbox);
        mCheckboxContainer = view.findViewById(R.id.checkbox_container);
        mLinkTextContainer = view.findViewById(R.id.link_text_container);
        commit.setOnClickListener(v -> onCommitClicked());
        cancel.setOnClickListener(v -> onCancelClicked());
        protocol.setOnClickListener(v -> onProtocolClicked());
        mCheckboxContainer.setOnClickListener(v -> onCheckBoxClick());
        mLinkTextContainer.setOnClickListener(v -> onLinkTextClick());
        validationcodeButton.setOnClickListener(v -> onActivityRegisterValidationcodeButtonClicked());
        protocol1.setOnClickListener(v -> onProtocol1Clicked());
    }
}
