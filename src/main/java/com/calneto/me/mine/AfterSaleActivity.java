/*
 * Shows after-sale contact details. onCreate binds the views, builds the presenter and asks it for
 * phone and WeChat data. onPhoneWxInfo stores the returned model and fills the two phone text
 * views. The click handlers read that stored model: the phone views open the dialer, and the two
 * WeChat views open a QR-code dialog. Each handler does nothing until a model has arrived, or when
 * the field it needs is empty.
 */
package com.calneto.me.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.me.R;
import com.calneto.me.mine.model.AfterSaleModel;
import com.calneto.me.mine.presenter.AfterSaleContract;
import com.calneto.me.mine.presenter.AfterSalePresenter;

@Route(path = "/me/activity/alter_sale")
public class AfterSaleActivity extends BaseFragmentActivity implements AfterSaleContract.View{
    private AfterSalePresenter mAfterSalePresenter;

    private CalneToTopBar mToolBar;
    private TextView mCustomerPhone;
    private TextView mTechnologyPhone;
    private View mRefundWx;
    private View mComplaintWx;

    /**
     * Stays null until onPhoneWxInfo receives non-null data, so taps made before the response are
     * ignored by every handler.
     */
    private AfterSaleModel mAfterSaleInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_activity_after_sale);
        // Must run before initView, because initView dereferences mToolBar, which is assigned
        // here.
        bindView(getWindow().getDecorView());
        mAfterSalePresenter = new AfterSalePresenter(this,this,null);
        initView();
    }

    /**
     * Takes a View only so it can be passed as the this::customerPhone method reference. It dials
     * the complaint number, which is also the text shown in mCustomerPhone.
     */
    private void customerPhone(View view){
        if(mAfterSaleInfo != null){
            if(!StringUtil.isEmpty(mAfterSaleInfo.getComplaint_mobile())){
                cell(mAfterSaleInfo.getComplaint_mobile());
            }
        }
    }

    private void technologyPhone(){
        if(mAfterSaleInfo != null){
            if(!StringUtil.isEmpty(mAfterSaleInfo.getRefund_moblie())){
                cell(mAfterSaleInfo.getRefund_moblie());
            }
        }
    }

    private void refundWx(){
        if(mAfterSaleInfo != null){
            if(!StringUtil.isEmpty(mAfterSaleInfo.getRefund_img())){
                VxQRCodeDialogFragment.getInstance(2,"退款",mAfterSaleInfo.getRefund_img()).showDialog(getSupportFragmentManager());
            }
        }
    }

    private void complaintWx(){
        if(mAfterSaleInfo != null){
            if(!StringUtil.isEmpty(mAfterSaleInfo.getComplaint_img())){
                VxQRCodeDialogFragment.getInstance(1,"投诉",mAfterSaleInfo.getComplaint_img()).showDialog(getSupportFragmentManager());
            }
        }
    }

    /**
     * ACTION_DIAL opens the dialer with tel:<phone> filled in and leaves the user to place the
     * call.
     */
    private void cell(String phone){
        startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phone)));
    }

    private void initView(){
        // The result comes back asynchronously through onPhoneWxInfo; loading feedback arrives
        // through showLoading and dismissLoading.
        mAfterSalePresenter.getPhoneWxInfo();

        mToolBar.setTopBarClickListener(new TopBarClickListener(){
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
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
    public void showError(long errorCode, String errorMsg) {

    }

    @Override
    public void onPhoneWxInfo(boolean isSuccess, AfterSaleModel data) {
        // A null model is ignored, so earlier info is kept. isSuccess is not consulted; any
        // non-null data replaces the stored model.
        if(data != null){
            mAfterSaleInfo = data;
            mCustomerPhone.setText(mAfterSaleInfo.getComplaint_mobile());
            mTechnologyPhone.setText(mAfterSaleInfo.getRefund_moblie());
        }

    }

    private void bindView(final View view){
    mToolBar = ((CalneToTopBar) view.findViewById(R.id.toolbar));//标题
    mCustomerPhone = ((TextView) view.findViewById(R.id.customer_phone));//客户电话
    mTechnologyPhone = ((TextView) view.findViewById(R.id.technology_phone));//技术电话
    mRefundWx = ((View) view.findViewById(R.id.refund_wx));//退款
    mComplaintWx = ((View) view.findViewById(R.id.complaint_wx));//投诉
    mCustomerPhone.setOnClickListener(this::customerPhone);
    mTechnologyPhone.setOnClickListener(v -> technologyPhone());
    mRefundWx.setOnClickListener(v -> refundWx());
    mComplaintWx.setOnClickListener(v -> complaintWx());
    }
}
