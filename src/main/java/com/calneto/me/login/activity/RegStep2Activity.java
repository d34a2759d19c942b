/*
 * Collects the last registration details for a mobile number passed in by the launching Intent: a
 * password and, unless bind_state is "1", a six-character inviter code that is looked up to fill
 * manager and company fields. A validation code can also be requested through a slide-verify
 * dialog. bindView finds the views, then initView reads the Intent extras and wires listeners.
 * RegisterStep2Presenter reports back through onAllCompany, onInviterInfo, onRegister and
 * showError. mAdminName, mCompanyName, admin_id and company_id are shared state: the inviter
 * watcher clears them, onInviterInfo fills them, and changeSubState and onCommitClicked read them.
 */
package com.calneto.me.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.fragment.SlideVerifyDialogFragment;
import com.calneto.lib_base.model.InviterinfoModel;
import com.calneto.lib_base.model.RegStep1Result;
import com.calneto.lib_base.utils.MD5Utils;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.dialog.AlertDialog;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.me.R;
import com.calneto.me.adapter.RegServiceNameAdapter;
import com.calneto.me.login.model.User;
import com.calneto.me.login.presenter.RegisterStep2Contract;
import com.calneto.me.login.presenter.RegisterStep2Presenter;
import com.calneto.me.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class RegStep2Activity extends BaseFragmentActivity implements RegisterStep2Contract.View{
    /**
     * Intent extra keys read in initView. Each value is fetched with getStringExtra, so a missing
     * extra leaves the matching field null.
     */
    public static final String PARAM_MOBILE = "mobile_number";
    public static final String PARAM_IVITE_CODE = "ivite_code";
    public static final String PARAM_BIND_STATE = "bind_state";
    public static final String PARAM_ADMIN_ID = "admin_id";
    public static final String PARAM_COMPANY_ID = "company_id";
    public static final String PARAM_CACHE = "cache";


    private CalneToTopBar activityLoginTopbar;
    private TextView notice;
    private ClearEditText activityRegisterValidationcodeEdittext;
    private TextView activityRegisterValidationcodeButton;
    private ClearEditText activityRegisterPasswordEdittext;
    private ClearEditText activityRegisterInviterCodeEdittext;
    private LinearLayout activityLoginEdittextLayout;
    private Button commit;
    private LinearLayout inviterCodeLayout;
    private TextView mobile;
    private RecyclerView mRecyclerView;
    private String mobileNumber;


    private String iviteCode;
    private String pwd;
    private RegisterStep2Presenter presenter;
    private String admin_id;
    public String company_id;
    private RegServiceNameAdapter mRegServiceNameAdapter;
    private TextView mAdaminTv;
    private TextView mServiceTv;
    /**
     * Backing list handed to the adapter in initAdapter. onAllCompany appends into this same
     * instance and onInviterInfo flips setSelect on its items, so notifyDataSetChanged is enough
     * to redraw.
     */
    private List<RegStep1Result.Data> datas = new ArrayList<>();
    private boolean hide;
    /**
     * Guards the inviter reset so it runs once per departure from a six-character code, not on
     * every keystroke; starts false so the first non-six-character edit resets.
     */
    private boolean isChange = false;
    private String bind_state; //0 :默认未绑定 1:绑定
    private String mAdminName = "";
    private String mCompanyName = "";
    private ImageView mIconCodeNotice;
    /**
     * Read from PARAM_CACHE and forwarded unchanged as the last argument of presenter.register.
     */
    private String cache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setDialog(true);
        setContentView(R.layout.me_activity_reg_step2);
        // Must run before initView, which reads and configures the bound views.
        bindView(getWindow().getDecorView());
        presenter = new RegisterStep2Presenter(this, this, null);
        initView();
    }



    private void initAdapter(){
        mRegServiceNameAdapter = new RegServiceNameAdapter(R.layout.item_service_name_cell, datas, this);
        mRegServiceNameAdapter.setmIsClick(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mRegServiceNameAdapter);
        mRegServiceNameAdapter.bindToRecyclerView(mRecyclerView);
    }

    private void initView(){

        mobileNumber = getIntent().getStringExtra(PARAM_MOBILE);
        iviteCode = getIntent().getStringExtra(PARAM_IVITE_CODE);
        bind_state = getIntent().getStringExtra(PARAM_BIND_STATE);
        admin_id = getIntent().getStringExtra(PARAM_ADMIN_ID);
        company_id = getIntent().getStringExtra(PARAM_COMPANY_ID);
        cache = getIntent().getStringExtra(PARAM_CACHE);

        // "1" hides the inviter section; "0" shows it, builds the adapter and requests the company
        // list; any other non-empty value shows it without an adapter; empty or null leaves the
        // layout's own visibility.
        if(!TextUtils.isEmpty(bind_state)) {
            inviterCodeLayout.setVisibility("1".equals(bind_state)? View.GONE: View.VISIBLE);
            if("0".equals(bind_state)) {
                initAdapter();
                presenter.getAllCompany();
            }
        }

        if(!TextUtils.isEmpty(mobileNumber)){
            mobile.setText(mobileNumber);
        }
        // A code passed in by the caller is shown locked so it cannot be edited.
        if(!TextUtils.isEmpty(iviteCode)){
            activityRegisterInviterCodeEdittext.setText(iviteCode);
            activityRegisterInviterCodeEdittext.setEnabled(false);
        }else{
            activityRegisterInviterCodeEdittext.setEnabled(true);
        }
        // Sets the initial button drawable from the current fields, which are normally still empty
        // here.
        changeSubState(false);
        activityLoginTopbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        // Registered after the prefilled setText above, so a code from the Intent does not trigger
        // a lookup; only later edits do.
        activityRegisterInviterCodeEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any text of exactly six characters triggers a lookup, answered in onInviterInfo
                // or showError. isChange is cleared so the next edit away from six characters
                // resets again.
                if(editable.length() == 6){
                        presenter.getInviterInfo(editable.toString());
                    isChange = false;
                }else {
                    // Example: "123456" is looked up; deleting to "12345" clears the names, ids,
                    // labels and list selections once and sets isChange; deleting to "1234" skips
                    // this block.
                    if(!isChange){
                        isChange = true;
                        mRegServiceNameAdapter.setmIsClick(true);
                        notice.setText("");
                        admin_id = "";
                        company_id = "";
                        mAdaminTv.setVisibility(View.GONE);
                        mServiceTv.setVisibility(View.GONE);
                        mAdminName = "";
                        mCompanyName = "";
                        mAdaminTv.setText("");
                        mServiceTv.setText("");
                        changeSubState(false);
                        if(datas != null && datas.size() > 0){
                            if(mRegServiceNameAdapter != null){
                                for (int i = 0; i < datas.size(); i++) {
                                    datas.get(i).setSelect(false);
                                }
                                mRegServiceNameAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });

        // Any edit recomputes the button drawable. This watcher does not otherwise read the
        // validation code.
        activityRegisterValidationcodeEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                changeSubState(false);
            }
        });

        activityRegisterPasswordEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                changeSubState(false);
            }
        });

        mIconCodeNotice.setOnClickListener(v ->{
            new AlertDialog(this).builder()
                            .setTitle("特权码说明")
                            .setMsg("特权码是示例机构客户经理的专属特权码，为6位数字，请咨询客户经理提供。")
                           .setPositiveButton("知道了", new View.OnClickListener() {
                               @Override
                               public void onClick(View v) {

                               }
                           }).show();

        });


    }

    private void checkEdittext()
    {
    }

    /**
     * true always picks the ccc drawable. false picks red only when the required fields are
     * filled, otherwise ccc. Only the background changes; the click handler still runs
     * onCommitClicked, which repeats the checks.
     */
    private void changeSubState(boolean isYellow)
    {
        if(isYellow){
            commit.setBackgroundResource(R.drawable.me_ccc_full_button_45);
        }else{
            String pwd = activityRegisterPasswordEdittext.getText().toString();
            String iviteCode = activityRegisterInviterCodeEdittext.getText().toString();
            if(inviterCodeLayout.getVisibility() == View.VISIBLE){
                // With the inviter section visible, red needs a password, a code of six or more
                // characters and both names from a successful lookup. For example "abc123" and
                // "654321" stay ccc until onInviterInfo has set mAdminName and mCompanyName.
                if(StringUtil.isEmpty(pwd) || StringUtil.isEmpty(iviteCode)  || !(iviteCode.length() >= 6) ||  StringUtil.isEmpty(mAdminName) ||StringUtil.isEmpty(mCompanyName)){
                    commit.setBackgroundResource(R.drawable.me_ccc_full_button_45);
                }else{
                    commit.setBackgroundResource(R.drawable.me_red_full_button_45);
                }
            }else{
                if(StringUtil.isEmpty(pwd)){
                    commit.setBackgroundResource(R.drawable.me_ccc_full_button_45);
                }else{
                    commit.setBackgroundResource(R.drawable.me_red_full_button_45);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();

    }

    public void changeState(String text, boolean isEnable)
    {
    }

    /**
     * On success, stores key, member id, name and avatar in BaseApplication and SharedPreferences,
     * saves the password for the phone number, and restarts IM by stopping and then initialising
     * it. Nothing happens when isOk is false. An exception anywhere is only printed, and the
     * activity stays open without setting a result.
     */
    public void onRegister(boolean isOk, User usercenter){
        if(isOk){
            try
            {
                BaseApplication.getInstance().setKey(usercenter.getData().getKey());
                BaseApplication.getInstance().setMember_id(usercenter.getData().getMember_id());
                BaseApplication.getInstance().setUsername(usercenter.getData().getMember_name());
                BaseApplication.getInstance().setAvatarUrl(usercenter.getData().getMember_avatar());
                BaseApplication.getInstance().setTelePhone(mobileNumber);
                // pwd here is the MD5Utils digest set in onCommitClicked, not the typed text.
                CalneToCommon.savePassword(mobileNumber, pwd);
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("key", usercenter.getData().getKey());
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("member_id", usercenter.getData().getMember_id());
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("username", usercenter.getData().getMember_name());
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("avatar", usercenter.getData().getMember_avatar());
                getUserTag();
                BaseApplication.getInstance().stopIM();
                BaseApplication.getInstance().initIM();
                // The REGISTER broadcast is posted 1500 ms later, after LOGIN has already gone out
                // on the next line and after finish has been called.
                new Handler().postDelayed(() -> sendBroadcast(new Intent().setAction("com.calneto.gujing.REGISTER")), 1500);
                sendBroadcast(new Intent().setAction("com.calneto.gujing.LOGIN"));

                // The caller receives RESULT_OK with the boolean extra "Register" set to true.
                setResult(RESULT_OK,new Intent().putExtra("Register",true));
                finish();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Disables the button and starts the SMS timer held by BaseApplication. The click handler
     * returns early until that timer reports isFinish.
     */
    public void onSendValidationCode(boolean isOk)
    {
        if(isOk) {
            activityRegisterValidationcodeButton.setClickable(false);
            BaseApplication.getInstance().getSmsTimer().start();
        }
    }

    /**
     * Fills the manager and company names and labels from the lookup result. Non-null names then
     * let changeSubState turn the button red.
     */
    public void onInviterInfo(boolean isOk, InviterinfoModel data){
        if(isOk){
            mRegServiceNameAdapter.setmIsClick(false);
            InviterinfoModel.Data mData = data.getData();
            if(mData != null){
                mCompanyName = mData.getCompany_name();
                mAdminName = mData.getAdmin_name();
                mAdaminTv.setText("客户经理：" + mData.getAdmin_name());
                mServiceTv.setText("服务机构：" + mData.getCompany_name());
                mAdaminTv.setVisibility(View.VISIBLE);
                mServiceTv.setVisibility(View.VISIBLE);
                if (datas != null && datas.size() > 0) {
                    for (int i = 0; i < datas.size(); i++) {
                        // Only a company whose id matches an item in datas is selected and sets
                        // admin_id and company_id. If none matches, both ids keep whatever they
                        // held before, while the names are still set.
                        if(mData.getCompany_id().equals(datas.get(i).getId())){
                            datas.get(i).setSelect(true);
                            admin_id = mData.getAdmin_id();
                            company_id = mData.getCompany_id();
                            checkEdittext();
                            break;
                        }
                    }
                }
                mRegServiceNameAdapter.notifyDataSetChanged();
            }

            changeSubState(false);
        }
    }

    /**
     * The local list shadows the field; its items are appended to the field that the adapter
     * already holds. An empty or null result leaves the list unchanged.
     */
    public void onAllCompany(boolean isOk, RegStep1Result data) {
        if(isOk){

            List<RegStep1Result.Data> datas = data.getData();
            if(datas != null && datas.size() > 0){
                this.datas.addAll(datas);
                mRegServiceNameAdapter.notifyDataSetChanged();
            }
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
     * Shows the message and clears both names, so the button stays ccc and onCommitClicked rejects
     * the code until a later lookup succeeds.
     */
    public void showError(long code, String message)
    {
        notice.setVisibility(View.VISIBLE);
        notice.setText(message);
        mAdminName  = "";
        mCompanyName = "";
        changeSubState(true);
    }

    /**
     * Requires a mobile number and a finished SMS timer. The slide-verify dialog's result is then
     * passed to onSendValidationCode, and a failure message is shown in notice.
     */
    private void onActivityRegisterValidationcodeButtonClicked()
    {
        notice.setText("");
        if (TextUtils.isEmpty(mobileNumber) == true) {
            ShowToast("请输入手机号");
            return;
        }
        if (BaseApplication.getInstance().getSmsTimer().isFinish() == false)
        {
            return;
        }
        SlideVerifyDialogFragment.getInstance("1",mobileNumber).setSlideVerifyListener((isSuccess, message) -> {
            onSendValidationCode(isSuccess);
            if(!isSuccess){
                notice.setText(message);
            }
        }).showDialog(getSupportFragmentManager());
    }

    /**
     * Checks run in order: mobile number (silent return), password present, then inviter code
     * present, at least six characters and resolved to both names, but only while that section is
     * visible.
     */
    private void onCommitClicked()
    {
        if (TextUtils.isEmpty(mobileNumber) == true) {
            return;
        }
        if (TextUtils.isEmpty(activityRegisterPasswordEdittext.getText().toString().trim())) {
            ToastUtil.show(this, "请输入密码");
            return;
        }

        String iviteCode = activityRegisterInviterCodeEdittext.getText().toString();
        if(inviterCodeLayout.getVisibility() == View.VISIBLE){
            if(StringUtil.isEmpty(iviteCode)){
                ShowToast("请输入特权码");
                return;
            }
            if( !(iviteCode.length() >= 6)){
                ShowToast("请输入有效特权码");
                return;
            }
            if(StringUtil.isEmpty(mAdminName) || StringUtil.isEmpty(mCompanyName)){
                ShowToast("请输入有效特权码");
                return;
            }
        }
        // The trimmed password must be 6 to 20 characters; "abc12" is rejected with a notice and
        // "abc123" passes.
        pwd = activityRegisterPasswordEdittext.getText().toString().trim();
        if(pwd.length() < 6 || pwd.length() > 20)
        {
            notice.setText("请输入6-20位数字英文密码");
            return;
        }
        // The pwd field now holds the digest, which onRegister later hands to savePassword.
        pwd = MD5Utils.textToMD5L32(pwd);
        String admin = activityRegisterInviterCodeEdittext.getText().toString().trim();
        notice.setText("");
        // The inviter text is sent trimmed even when its section is hidden. admin_id and
        // company_id come either from the Intent or from a successful lookup.
        presenter.register(mobileNumber, pwd, TextUtils.isEmpty(admin) ? "" : admin, admin_id, company_id, cache);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

    }

    /**
     * Finds every view by id and attaches the click handlers for the validation-code button and
     * commit.
     */
    private void bindView(View bindSource)
    {
        activityLoginTopbar = (CalneToTopBar) bindSource.findViewById(R.id.activity_login_topbar);
        notice = (TextView) bindSource.findViewById(R.id.notice);
        activityRegisterValidationcodeEdittext = (ClearEditText) bindSource.findViewById(R.id.activity_register_validationcode_edittext);
        activityRegisterValidationcodeButton = (TextView) bindSource.findViewById(R.id.activity_register_validationcode_button);
        activityRegisterPasswordEdittext = (ClearEditText) bindSource.findViewById(R.id.activity_register_password_edittext);
        activityRegisterInviterCodeEdittext = (ClearEditText) bindSource.findViewById(R.id.activity_register_inviter_code_edittext);
        activityLoginEdittextLayout = (LinearLayout) bindSource.findViewById(R.id.activity_login_edittext_layout);
        commit = (Button) bindSource.findViewById(R.id.commit);
        inviterCodeLayout = bindSource.findViewById(R.id.inviter_code_layout);
        mobile = bindSource.findViewById(R.id.mobile);
        mAdaminTv = bindSource.findViewById(R.id.admin_name);
        mServiceTv = bindSource.findViewById(R.id.service_name);
        mRecyclerView = bindSource.findViewById(R.id.recycleview);
        mIconCodeNotice = bindSource.findViewById(R.id.icon_code_notice);
        activityRegisterValidationcodeButton.setOnClickListener(v -> onActivityRegisterValidationcodeButtonClicked());
        commit.setOnClickListener(v -> onCommitClicked());
    }


}
