/*
 * Turns on fingerprint login after the user confirms their password. Tapping the open button first
 * checks for fingerprint hardware and then for an enrolled fingerprint, and shows an alert that
 * offers the system settings when either is missing; otherwise it shows a password dialog. The
 * dialog's credentials go to OpenFingerPresenter with the password MD5-hashed. On success,
 * onOpenFinger stores the credentials and launches FingerActivity for a result. Only a RESULT_OK
 * from that screen marks fingerprint login as enabled for the current phone and closes this
 * screen.
 */
package com.calneto.me.mine;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.finger.FingerprintUtil;
import com.calneto.lib_base.AgreementActivity;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.utils.MD5Utils;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.dialog.AlertDialog;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.me.R;
import com.calneto.me.dialog.VerificatPswDialog;
import com.calneto.me.login.activity.FingerActivity;
import com.calneto.me.mine.presenter.OpenFingerContract;
import com.calneto.me.mine.presenter.OpenFingerPresenter;

public class OpenFingerActivity extends BaseFragmentActivity implements OpenFingerContract.View {

    private OpenFingerPresenter mOpenFingerPresenter;
    private CalneToTopBar mToolBar;
    private View mOpenFingerTv;
    private View mAgreement;
    private VerificatPswDialog verificatPswDialog;

    /**
     * Empty, so no loading indicator is shown while the presenter works.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the flag is already set when the base class's onCreate
        // runs.
        setDialog(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_open_finger_layout);
        bindView(getWindow().getDecorView());

        mOpenFingerPresenter = new OpenFingerPresenter(this, this, null);
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });

        verificatPswDialog = new VerificatPswDialog(this);
        verificatPswDialog.setOnClickListener(new VerificatPswDialog.OnClickListener() {
            @Override
            public void onClick(String userName, String psw) {
                // Only the hash from textToMD5L32 is sent, not the typed password, and the user
                // name is passed second.
                mOpenFingerPresenter.openFinger(MD5Utils.textToMD5L32(psw),userName);
            }
        });
    }

    @Override
    protected void setStatusBar() {
        modifyTheme();
    }

    private void verificatPsw(String password, String phone) {
        closeKeyWord();
        // Stores the hashed password against the value received as phone, which onOpenFinger fills
        // with the user name from the dialog.
        CalneToCommon.savePassword(password, phone);
        verificatPswDialog.dismiss();
        // Request code 1002 is matched in onActivityResult, which completes enabling only on
        // RESULT_OK.
        startActivityForResult(new Intent(this, FingerActivity.class).putExtra("type", 1), 1002);
    }

    private void onViewClicked(View view) {
        if (view.getId() == R.id.openFingerTv) {
            // Hardware is checked before enrolment, so a device without a sensor gets the
            // permission message rather than the enrolment one.
            if (!FingerprintUtil.getInstance(this).hasDevice()) {
                new AlertDialog(this).builder().setMsg("您还没有开启指纹识别权限，请进入手机系统设置中开启")
                        .setPositiveButton("知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Any exception from starting the settings screen is ignored.
                                try {
                                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                    startActivity(intent);
                                } catch (Exception e) {
                                }

                            }
                        })
                        .show();
                return;
            }

            if (!FingerprintUtil.getInstance(this).hasFinger()) {
                new AlertDialog(this).builder().setMsg("您还没有录入指纹，请进入手机系统设置中录入")
                        .setPositiveButton("知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                    startActivity(intent);
                                } catch (Exception e) {
                                }
                            }
                        })
                        .show();

                return;
            }

            // The null and isShowing checks keep repeated taps from showing the dialog twice.
            if (verificatPswDialog != null && !verificatPswDialog.isShowing()) {
                verificatPswDialog.show();
            }
        } else {
            // Any click not on openFingerTv reaches here, which in this class means the agreement
            // view; it opens a single-tab fingerprint login agreement page and passes the
            // inherited time value as countTime.
            startActivity(new Intent(this, AgreementActivity.class)
                    .putExtra("tabArray", new String[]{"指纹登录协议"})
                    .putExtra("urls", new String[]{"https://h5.agreement.example/p_1.2/h5/agreement.html?id=fingerprint"})
                    .putExtra("countTime", time).putExtra("title", "指纹登录协议").putExtra("confirm", false)
                    .putExtra("local", false));
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1002) {
            // The enabled state is keyed by the application's current telephone number.
            CalneToCommon.saveFingerState(BaseApplication.getInstance().getTelePhone(), true);
            finish();
        }
    }

    @Override
    public void showError(long errorCode, String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void onOpenFinger(boolean res, String userName , String psw) {
        if(res){
            verificatPsw(psw,userName);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops any pending fingerprint listening and releases the FingerprintUtil instance before
        // the activity is torn down.
        FingerprintUtil.getInstance(this).cancelListening();
        FingerprintUtil.getInstance(this).destory();
        super.onDestroy();
    }

    private void bindView(View view) {
        mToolBar = (CalneToTopBar) view.findViewById(R.id.topBar);
        mOpenFingerTv = (View) view.findViewById(R.id.openFingerTv);
        mAgreement = (View) view.findViewById(R.id.agreement);
        mOpenFingerTv.setOnClickListener(this::onViewClicked);
        mAgreement.setOnClickListener(this::onViewClicked);
    }
}
