/*
 * Shows account security options: the bound phone number in masked form, a password change entry
 * and a logout entry. The phone number arrives as an intent extra and is also forwarded to the
 * password screen. Logout is confirmed on a separate screen started for a result, and a confirmed
 * logout is passed back to this screen's caller as RESULT_OK.
 */
package com.calneto.me.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.me.R;

/**
 * <b>title:</b> 功能描述 账号安全<br>
 *
 */
public class SecurityCentreActivity extends BaseFragmentActivity {

    private com.calneto.lib_base.widget.CalneToTopBar mToolBar;
    private TextView mPhone;
    /**
     * Intent extra key that callers use to supply the phone number shown and forwarded here.
     */
    public static final String PARAM_PHONE_NUMBER = "PARAM_PHONE_NUMBER";
    private String mPhoneNumber;
    private View mModifyPasswordLl;
    private View mLogoutContainer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_activity_security_center);
        bindView(getWindow().getDecorView());
        initView();
        initData();
        initListener();
    }

    @Override
    protected void setStatusBar() {
        modifyTheme();
    }

    private void initData() {
        mPhoneNumber=getIntent().getStringExtra(PARAM_PHONE_NUMBER);
        // A missing number, or one of 7 characters or fewer, leaves the label unchanged. The mask
        // keeps the first three characters and everything from index 7, so "13800001111" becomes
        // "138****1111".
        if(!TextUtils.isEmpty(mPhoneNumber)&&mPhoneNumber.length()>7){
            mPhone.setText("绑定手机号: "+ mPhoneNumber.substring(0,3)+"****"+mPhoneNumber.substring(7,mPhoneNumber.length()));
        }
    }

    private void initListener() {
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
    }

    private void initView() {
        mToolBar.setTitle("账号安全");
    }

    private void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.modify_password_ll) {
            Intent intent = new Intent(this,ModifyPasswordActivity.class);
            // mPhoneNumber is null here if the extra was absent, and it is forwarded as is.
            intent.putExtra("PHONE",mPhoneNumber);
            startActivity(intent);
        } else if (viewId == R.id.logout_container) {
            PageJumpUtils.getInstance().toLogOutAffirmActivity(this,2000);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishing with RESULT_OK after a confirmed logout lets the activity that opened this
        // screen react to the logout too.
        if(requestCode == 2000 && resultCode == RESULT_OK){
            setResult(RESULT_OK);
            this.finish();
        }
    }

    private void bindView(View view) {
        mToolBar = (com.calneto.lib_base.widget.CalneToTopBar) view.findViewById(R.id.toolbar);
        mPhone = (TextView) view.findViewById(R.id.me_phone);
        mModifyPasswordLl = (View) view.findViewById(R.id.modify_password_ll);
        mLogoutContainer = (View) view.findViewById(R.id.logout_container);

        mModifyPasswordLl.setOnClickListener(this::onClick);
        mLogoutContainer.setOnClickListener(this::onClick);
    }
}
