/*
 * Dialog-styled screen that runs one fingerprint authentication through the FingerprintUtil
 * singleton and reports the outcome. The intent's type extra picks login or check wording for the
 * title and messages. Success shows a confirmation, waits 1.5 seconds and finishes with RESULT_OK.
 * A plain failure only updates the text and icon so the user can retry. An authentication error
 * shows a message pointing to the password and closes after 1.5 seconds without setting a result.
 * Closing, the error path and onPause all cancel listening and destroy the utility before
 * finishing.
 */
package com.calneto.me.login.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.finger.FingerListener;
import com.finger.FingerprintUtil;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.utils.permissions.RxPermissionsLaunUtil;
import com.calneto.me.R;

public class FingerActivity extends BaseFragmentActivity {

    /**
     * Key of the int extra read in onCreate; when it is absent the screen behaves as login.
     */
    public static final String PARM_TYPE = "type"; // 类型,int
    /**
     * 登录
     */
    public static final int TYPE_LOGIN = 0;
    /**
     * 校验
     */
    public static final int TYPE_CHECK = 1;

    /**
     * 类型
     */
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setDialog(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_activity_fingerprint);
        bindView(getWindow().getDecorView());
        type = getIntent().getIntExtra(PARM_TYPE, TYPE_LOGIN);
        initView();
        initAction();
    }

    /**
     * Any type other than the two constants leaves the title as the layout sets it.
     */
    private void initView() {
        if (type == TYPE_LOGIN){
            title.setText("指纹登录");
        }else if (type == TYPE_CHECK){
            title.setText("指纹验证");
        }
        switch (type) {
            case TYPE_LOGIN:
                title.setText("指纹登录");
                break;
            case TYPE_CHECK:
                title.setText("指纹验证");
                break;
        }
    }

    private void initAction() {
        //关闭界面
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FingerprintUtil.getInstance(FingerActivity.this).cancelListening();
                FingerprintUtil.getInstance(FingerActivity.this).destory();
                finish();
            }
        });
        // Listening starts as soon as the screen is created, and the callbacks below drive all
        // later state.
        FingerprintUtil.getInstance(FingerActivity.this).startListening(new FingerListener() {
            @Override
            public void onSuccess(FingerprintManagerCompat.AuthenticationResult result) {
                notice.setText("指纹" + (type == TYPE_LOGIN ? "登录" : "验证") + "成功");
                notice0.setVisibility(View.INVISIBLE);
                fingerImg.setBackgroundResource(R.mipmap.me_icon_finger_ok);
                // The 1.5 second delay keeps the success icon visible. Setting RESULT_OK only here
                // means every other exit leaves Android's default canceled result.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setResult(RESULT_OK);
                        finish();
                    }
                }, 1500);
            }

            @Override
            public void onFail(boolean impressive, String msg) {
                notice0.setVisibility(View.INVISIBLE);
                // The utility's generic recognition-failure message is replaced by a two-line
                // retry prompt. Other messages are shown as given.
                if ("识别失败".equals(msg)) {
                    notice.setText("无法识别指纹\n请重试");
                } else {
                    notice.setText(msg);
                }
                fingerImg.setBackgroundResource(R.mipmap.me_icon_finger_err);
            }

            @Override
            public void onAuthenticationError(int pix, CharSequence msg) {
                notice0.setVisibility(View.INVISIBLE);
                notice.setText("指纹验证多次失败，请使用密码登录");
                fingerImg.setBackgroundResource(R.mipmap.me_icon_finger_err);
                // Unlike success, this exit never calls setResult, so the caller gets the default
                // canceled result.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FingerprintUtil.getInstance(FingerActivity.this).cancelListening();
                        FingerprintUtil.getInstance(FingerActivity.this).destory();
                        finish();
                    }
                }, 1500);
            }

            @Override
            public void onStartListening() {
            }

            @Override
            public void onStopListening() {
            }

            @Override
            public void onAuthenticationHelp(int pix, CharSequence msg) {
                // Only help code 1002 switches to the in-progress text and icon; all other help
                // codes are ignored.
                if (pix == 1002) {
                    notice.setText("指纹" + (type == TYPE_LOGIN ? "登录" : "验证") + "中");
                    fingerImg.setBackgroundResource(R.mipmap.me_icon_finger_pre);
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the foreground ends both authentication and the screen, so the flow cannot
        // resume after a pause.
        FingerprintUtil.getInstance(FingerActivity.this).cancelListening();
        FingerprintUtil.getInstance(FingerActivity.this).destory();
        finish();
    }

    @Override
    protected void onDestroy() {
        RxPermissionsLaunUtil.getInstance().release();
        super.onDestroy();
    }

    /**
     * 标题
     */
    private TextView title;
    /**
     * 关闭
     */
    private ImageView close;
    /**
     * 指纹图标
     */
    private View fingerImg;

    /**
     * 提示
     */
    private TextView notice0;

    /**
     * 结果提示
     */
    private TextView notice;

    private void bindView(View root) {
        title = (TextView) root.findViewById(R.id.title);
        close = (ImageView) root.findViewById(R.id.close);
        notice0 = (TextView) root.findViewById(R.id.notice0);
        fingerImg = (View) root.findViewById(R.id.finger_img);
        notice = (TextView) root.findViewById(R.id.notice);
    }
}
