/*
 * Shows the about screen. The toolbar back button closes it, and phone rows open the dialer with a
 * preset number. WeChat rows show a QR dialog for refunds or complaints. One row runs an update
 * check, and three rows open AgreementActivity with a single titled web page. Tapping the name
 * view in a quick sequence stores a persistent LogDebug flag, using clickCounts and time as the
 * shared tap state.
 */
package com.calneto.me.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.calneto.lib_base.AgreementActivity;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.utils.Util;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.me.R;
import com.calneto.me.mine.VxQRCodeDialogFragment;

public class AboutGujingActivity extends BaseFragmentActivity {

    private CalneToTopBar mToolBar;
    private TextView mVersionCode;
    private TextView mCustomerPhone;
    private TextView mTechnologyPhone;
    private View mRefundWx;
    private View mComplaintWx;
    private View mCheckUpdate;
    private View mLayoutAbout;
    private View mLayoutPrivate;
    private View mLayoutUser;
    private View mName;

    /**
     * Counts quick taps on the name view after the first one; it is reset whenever a tap comes too
     * late or the flag gets stored.
     */
    private int clickCounts = 0;
    /**
     * Timestamp in milliseconds of the start of the current tap window. It stays 0 until the first
     * tap and is also sent as the countTime extra to agreement pages.
     */
    private long time;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindView looks views up in the decor view, and views must
        // be bound before initView uses mToolBar.
        setContentView(R.layout.me_activity_about_gujing);
        bindView(getWindow().getDecorView());
        initView();
        initData();

    }

    private void initData() {
        mVersionCode.setText("版本号: 1.6.3.23032300");
    }

    /**
     * Takes a View so it can be passed as a method reference in bindView.
     */
    private void customerPhone(View view) {
        cell(getResources().getString(R.string.ts_phone_number));
    }

    private void technologyPhone() {
        cell(getResources().getString(R.string.tk_phone_number));
    }

    private void refundWx() {
        //微信 类型 1 投诉 2退款
        VxQRCodeDialogFragment.getInstance(2,"退款").showDialog(getSupportFragmentManager());
    }

    private void complaintWx() {
        //微信 类型 1 投诉 2退款
        VxQRCodeDialogFragment.getInstance(1,"投诉").showDialog(getSupportFragmentManager());
    }

    private void cell(String number) {
        //用intent启动拨打电话
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        startActivity(intent);
    }

    private void initView() {
        mToolBar.setTitle("关于");
        // The left toolbar button closes this screen.
        mToolBar.setTopBarClickListener(new TopBarClickListener(){
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
    }

    private void checkUpdate(View view) {
        Util.checkUpdate(this,true);
    }

    private void onLayoutAboutClicked(){
        // Each agreement page passes a one-element tab title array with a matching one-element URL
        // array, and repeats the title as its own extra.
        startActivity(new Intent(AboutGujingActivity.this, AgreementActivity.class)
                .putExtra("tabArray", new String[]{"公司简介"})
                .putExtra("urls", new String[]{"https://h5.docs.example/p_1.2/h5/agreement.html?id=about"})
                .putExtra("countTime", time)
                .putExtra("title","公司简介")
                .putExtra("confirm",false)
                .putExtra("local",false));
    }

    private void onLayoutPrivateClicked() {
        startActivity(new Intent(AboutGujingActivity.this, AgreementActivity.class)
                .putExtra("tabArray", new String[]{"隐私政策"})
                .putExtra("urls", new String[]{"https://h5.docs.example/p_1.2/h5/agreement.html?id=RegistrationPrivacyProtoco"})
                .putExtra("countTime", time)
                .putExtra("title","隐私政策")
                .putExtra("confirm",false)
                .putExtra("local",false));
    }

    private void onLayoutUserClicked() {
        startActivity(new Intent(AboutGujingActivity.this, AgreementActivity.class)
                .putExtra("tabArray", new String[]{"用户协议"})
                .putExtra("urls", new String[]{"https://h5.docs.example/p_1.2/h5/agreement.html?id=UserProtocol"})
                .putExtra("countTime", time)
                .putExtra("title","用户协议")
                .putExtra("confirm",false)
                .putExtra("local",false));
    }

    private void nameClick(View view) {
        // Once the flag is stored, taps only show a toast, and the counter no longer runs.
        if(SharedPreferenceUtil.getInstance(getApplication()).getValue("LogDebug",false)){
            ToastUtil.show(this,"Log已调试开启",Toast.LENGTH_SHORT);
        }else{
            setCheckDoubleClick(false);
            // The first tap opens the window and zeroes the counter.
            if(time == 0){
                time = System.currentTimeMillis();
                clickCounts = 0;
            }else{
                // At count 1 the window is not refreshed, so the first two counted taps must both
                // come within 500 ms of the opening tap. Example: taps at 0, 200, 400, 700 and
                // 1000 ms reach counts 1, 2, 3 and 4, and the flag is stored on the fifth tap.
                if(System.currentTimeMillis() - time < 500){
                    clickCounts = clickCounts +1;
                    if(clickCounts == 2){
                        time = System.currentTimeMillis();
                        ToastUtil.show(this,"再按2次开启Log调试", Toast.LENGTH_SHORT);
                    }else if(clickCounts == 3){
                        time = System.currentTimeMillis();
                        ToastUtil.show(this,"再按1次开启Log调试", Toast.LENGTH_SHORT);
                    }else if(clickCounts == 4){
                        ToastUtil.show(this,"Log调试开启,请重启APP", Toast.LENGTH_SHORT);
                        time = System.currentTimeMillis();
                        clickCounts = 0;
                        SharedPreferenceUtil.getInstance(getApplication()).putValue("LogDebug",true);
                    }
                }else{
                    // A tap 500 ms or more after the window start resets the counter and opens a
                    // new window.
                    time = System.currentTimeMillis();
                    clickCounts = 0;
                }
            }

        }
    }

    /**
     * Finds every view in the given root and wires the click handlers. Handlers that take a View
     * are passed as method references, and the rest are wrapped in lambdas that drop the view
     * argument.
     */
    private void bindView(View view) {
        mToolBar = view.findViewById(R.id.toolbar);
        mVersionCode = view.findViewById(R.id.version_code);
        mCustomerPhone = view.findViewById(R.id.customer_phone);
        mTechnologyPhone = view.findViewById(R.id.technology_phone);
        mRefundWx = view.findViewById(R.id.refund_wx);
        mComplaintWx = view.findViewById(R.id.complaint_wx);
        mCheckUpdate = view.findViewById(R.id.check_update);
        mLayoutAbout = view.findViewById(R.id.layout_about);
        mLayoutPrivate = view.findViewById(R.id.layout_private);
        mLayoutUser = view.findViewById(R.id.layout_user);
        mName = view.findViewById(R.id.name);

        mCustomerPhone.setOnClickListener(this::customerPhone);
        mTechnologyPhone.setOnClickListener((view1) -> technologyPhone());
        mRefundWx.setOnClickListener((view1) -> refundWx());
        mComplaintWx.setOnClickListener((view1) -> complaintWx());
        mCheckUpdate.setOnClickListener(this::checkUpdate);

        mLayoutAbout.setOnClickListener((view1) -> onLayoutAboutClicked());
        mLayoutPrivate.setOnClickListener((view1) -> onLayoutPrivateClicked());
        mLayoutUser.setOnClickListener((view1) -> onLayoutUserClicked());
        mName.setOnClickListener(this::nameClick);
    }
}
