/*
 * Runs the personal-centre screen. It shows either the logged-in profile or a login prompt, and it
 * lets the user change the avatar through a camera or gallery crop. It also covers editing the
 * nickname and signature in child screens, binding or unbinding WeChat, switching fingerprint
 * login, clearing image caches and logging out. The activity sends requests to
 * PersonalCentrePresenter, and results come back through the on* callbacks, which update the views
 * and the shared fields mUserInfo and bind_wx. WeChat binding runs in steps: a SendAuth request,
 * then a WX_LOGIN broadcast carrying the code, then wxReceiver, then presenter.bindWx, then
 * onbindWx.
 */
package com.calneto.me.mine;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.finger.FingerprintUtil;
import com.lidroid.xutils.bitmap.core.BitmapDecoder;
import com.calneto.lib_base.AgreementActivity;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.utils.ImageLoadUtils;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.lib_base.utils.permissions.RxPermissionsLaunUtil;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_base.widget.idcardcamera.global.Constant;
import com.calneto.lib_base.widget.idcardcamera.utils.FileUtils;
import com.calneto.lib_core.dialog.ActionSheetDialog;
import com.calneto.lib_core.dialog.AlertDialog;
import com.calneto.lib_core.dialog.BaseDialog;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.me.R;
import com.calneto.me.activity.AboutGujingActivity;
import com.calneto.me.message.activity.MessageSettingActivity;
import com.calneto.me.mine.model.AvatarModel;
import com.calneto.me.mine.model.UserInfoModel;
import com.calneto.me.mine.presenter.PersonalCentreContract;
import com.calneto.me.mine.presenter.PersonalCentrePresenter;
import com.calneto.me.photocrop.PhotoCropCallBack;
import com.calneto.me.photocrop.SysPhotoCropper;
import com.calneto.me.util.AvatarFileConverter;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.math.BigDecimal;
import java.net.URI;

/**
 * Implements the presenter's view contract, so the presenter reports results through
 * onGetUserInfo, onModifyAvatar, onLogout, onbindWx, onUnbindWx and onBindFail, and drives the
 * loading dialog through showLoading and dismissLoading.
 */
public class PersonalCentreActivity extends BaseFragmentActivity implements PersonalCentreContract.View {
    private CalneToTopBar mToolBar;
    private LinearLayout mFingerLoginLl;
    private CheckBox mFingerLogin;
    private LinearLayout mloginView;
    private LinearLayout mNotLoginView;
    private SimpleDraweeView mPersonalCentreAvatar;
    private SysPhotoCropper sysPhotoCropper;
    /**
     * HEAD_X and HEAD_Y give the output size in pixels of the square crop that setCropSize asks
     * for, so uploaded avatars are 200 by 200.
     */
    private final int HEAD_X = 200;
    private final int HEAD_Y = 200;
    /**
     * Request codes that tell onActivityResult which child screen answered; they must differ from
     * 2000 and LOGIN, which share the same method.
     */
    private static final int NICKNAME = 17;
    private static final int SIGNATURE = 18;
    private TextView mPersonalCentreNickname;
    private TextView mPersonalCentreSignature;
    private TextView mPersonalCentrePhone;
    private TextView mPhone;
    private TextView mLoginOut;
    /**
     * Intent extra key under which the caller passes a UserInfoModel.Data; it is read in initView
     * and read again after a successful login.
     */
    public static final String USER_INFO = "USERINFO";
    /**
     * Stays null until the launching extra or onGetUserInfo supplies it; while null, the nickname
     * and profile rows ignore clicks.
     */
    private UserInfoModel.Data mUserInfo;
    private TextView mBingWxState;
    /**
     * Holds "0" when WeChat is not bound and any other value when it is bound; while empty or
     * null, before user info arrives, a tap on the WeChat row does nothing.
     */
    private String bind_wx;
    /**
     * Shows the animated loading GIF set up by loadGif; cleanCustomCache hides it once the custom
     * cache folder is deleted.
     */
    private SimpleDraweeView mSimpleDraweeView;
    private TextView mCacheSizeTv;
    /**
     * Permission set chosen by rxPermission for the current request; it is replaced on every call.
     */
    private String[] perms;
    private View mAvatarLl, mNicknameLl, mPersonalProfileLl, mModifyPasswordLl, mWxAuthorization, mLogoutContainer, mAgreementTv;
    private View mMessageSettingContainer, mCustomerServiceContainer, mAboutGujingLl, mClearCacheLl;
    private PersonalCentrePresenter mPersonalCentrePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_activity_personal_centre);
        bindView(getWindow().getDecorView());
        // Created before initView and initData because initData calls getUserInfo on it when a key
        // exists.
        mPersonalCentrePresenter = new PersonalCentrePresenter(this, this, null);
        initView();
        loadGif();
        initData();
        initListener();
    }

    @Override
    protected void setStatusBar() {
        modifyTheme();
    }

    private void loadGif() {
        Uri uri = new Uri.Builder()
                .scheme("res")
                .path(String.valueOf(R.mipmap.core_icon_loading_gif))
                .build();
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .build();
        mSimpleDraweeView.setController(controller);
    }

    private void initData() {
        // An empty key means no one is logged in; the button then reads as a login prompt, and its
        // click handler sends the user to login(LOGIN) instead of the logout dialog.
        if (StringUtil.isEmpty(BaseApplication.getInstance().getKey())) {
            mloginView.setVisibility(View.GONE);
            mLoginOut.setBackgroundResource(R.drawable.me_f03a0b_shape);
            mLoginOut.setText("去登录");
        } else {
            mloginView.setVisibility(View.VISIBLE);
            mLoginOut.setBackgroundResource(R.drawable.me_ff3c00_shape);
            mLoginOut.setText("退出登录");
            // The fetch completes later through onGetUserInfo, which fills in the avatar, names,
            // phone and WeChat state.
            mPersonalCentrePresenter.getUserInfo();
        }
        try {
            // The size is computed on the main thread; on failure the exception is only logged,
            // and the label keeps whatever the layout gave it.
            mCacheSizeTv.setText(getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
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
        // May be null when the screen is started without the extra.
        mUserInfo = (UserInfoModel.Data) getIntent().getSerializableExtra(USER_INFO);
        mToolBar.setTitle("个人中心");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.calneto.gujing.WX_LOGIN");
        // The flagged overload exists from Android 13; RECEIVER_NOT_EXPORTED keeps other apps from
        // delivering WX_LOGIN to this receiver. The receiver is unregistered in onDestroy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(wxReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(wxReceiver, intentFilter);
        }
        sysPhotoCropper = new SysPhotoCropper(this, new PhotoCropCallBack() {
            @Override
            public void onFailed(String message) {
                Toast.makeText(PersonalCentreActivity.this, message, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onPhotoCropped(Uri uri) {
                try {
                    // new File(URI) accepts only absolute file: URIs and throws for anything else;
                    // that exception lands in the catch below, so neither the local display nor
                    // the upload happens.
                    File file = new File(new URI(uri.toString()));
                    if (!TextUtils.isEmpty(uri.toString())) {
                        // The cached entry for this path is dropped first, because otherwise a new
                        // crop written to the same path would show the old image.
                        ImageLoadUtils.clearAvatarCache(uri.toString());
                        ImageLoadUtils.loadAvater(uri.toString(), mPersonalCentreAvatar);
                    }
                    // The key includes the member id, so each account keeps its own local avatar
                    // path.
                    SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("LOCAL_AVATAR" + BaseApplication.getInstance().getMember_id(), uri.toString());
                    // The upload runs after the local preview, so the user sees the crop before
                    // the server replies in onModifyAvatar.
                    upLoadHead(file);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Aspect 1:1 together with HEAD_X by HEAD_Y keeps the avatar square at 200 by 200.
        sysPhotoCropper.setCropSize(1, 1, HEAD_X, HEAD_Y, true);
    }

    /**
     * Reads the cropped file into bytes, Base64-encodes them and also decodes the same file into a
     * Bitmap; the presenter receives both and passes the bitmap back to onModifyAvatar.
     */
    private void upLoadHead(File file) {
        byte[] bytes = null;
        try {
            bytes = AvatarFileConverter.getFile(file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // NO_WRAP produces one unbroken line with no newline characters, so the string can be sent
        // as a single field value.
        String fileString = Base64.encodeToString(bytes, Base64.NO_WRAP);
        Bitmap bitmap = BitmapDecoder.decodeFile(file.getAbsolutePath());
        mPersonalCentrePresenter.modifyAvatar(fileString, bitmap);

    }

    /**
     * A single dispatcher for every row wired in bindView; it picks the branch by view id.
     */
    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.avatar_ll) {
            showDialog();
        } else if (id == R.id.nickname_ll) {
            // Editing is allowed only after user info exists, so the editor is never opened before
            // the profile has loaded.
            if (mUserInfo != null) {
                Intent intent = new Intent(this, SetNickNameActivity.class);
                // The current label text is passed in, so the editor opens prefilled; the edited
                // value comes back under the same key in onActivityResult.
                intent.putExtra("NICKNAME", mPersonalCentreNickname.getText().toString());
                startActivityForResult(intent, NICKNAME);
            }
        } else if (id == R.id.personal_profile_ll) {
            if (mUserInfo != null) {
                Intent intent = new Intent(this, SetPersonalProfileActivity.class);
                intent.putExtra("SIGNATURE", mPersonalCentreSignature.getText().toString());
                startActivityForResult(intent, SIGNATURE);
            }
        } else if (id == R.id.modify_password_ll) {
            // 修改密码入口暂无操作
        } else if (id == R.id.wx_authorization) {
            wxAuthorization();
        } else if (id == R.id.fingerLogin) {
            finger();
        } else if (id == R.id.login_out) {
            // Uses the same empty-key test as initData, so the button's action always matches the
            // label initData gave it.
            if (StringUtil.isEmpty(BaseApplication.getInstance().getKey())) {
                login(LOGIN);
            } else {
                loginOutDialog();
            }
        } else if (id == R.id.logout_container) {
            Intent intent = new Intent(this, SecurityCentreActivity.class);
            intent.putExtra("PARAM_PHONE_NUMBER", mPersonalCentrePhone.getText().toString());
            // Request code 2000 is matched in onActivityResult, where RESULT_OK from this screen
            // also closes the personal centre.
            startActivityForResult(intent, 2000);
        } else if (id == R.id.agreement_tv) {
            startActivity(new Intent(this, AgreementActivity.class)
                    .putExtra("tabArray", new String[]{"指纹登录协议"})
                    .putExtra("urls", new String[]{"https://h5.app.example/p_1.2/h5/agreement.html?id=fingerprint"})
                    .putExtra("countTime", time)
                    .putExtra("title", "指纹登录协议")
                    .putExtra("confirm", false)
                    .putExtra("local", false));
        } else if (id == R.id.message_setting_container) {
            // The settings screen opens only when login() returns true.
            if (login()) {
                startActivity(new Intent(this, MessageSettingActivity.class));
            }
        } else if (id == R.id.customer_service_container) {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:0000-00000000")));
        } else if (id == R.id.about_gujing_ll) {
            startActivity(new Intent(this, AboutGujingActivity.class));
        } else if (id == R.id.clear_cache_ll) {
            clearCache();
        }
    }

    /**
     * Asks for confirmation first; only the confirm button starts simpleTask, and cancel just
     * closes the dialog.
     */
    private void clearCache() {
        final BaseDialog baseDialog = new BaseDialog(this);
        baseDialog.setmessage("确定清空所有缓存吗?")
                .setleftbtntext("取消")
                .setleftbtntextColor(R.color._666666)
                .setrightbtntext("确认")
                .setRightonclick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        simpleTask task = new simpleTask();
                        task.execute();
                    }
                });
        baseDialog.show();
    }

    /**
     * Deletes the custom picture cache folder and clears Fresco's caches on a background thread,
     * then recomputes and shows the cache size on the main thread.
     */
    private class simpleTask extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... params) {
            // The folder is the same one getTotalCacheSize measures, so the refreshed label
            // reflects this deletion.
            File file = StorageUtils.getOwnCacheDirectory(PersonalCentreActivity.this, "calneto/picture/cache");
            cleanCustomCache(file.getAbsolutePath());
            // Clears both the memory cache and the disk cache of Fresco's image pipeline.
            ImagePipelineFactory.getInstance().getImagePipeline().clearCaches();
            return null;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            mSimpleDraweeView.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                // onPostExecute runs on the main thread, so the label can be updated here.
                mCacheSizeTv.setText(getTotalCacheSize(PersonalCentreActivity.this));
            } catch (Exception e) {
                e.printStackTrace();
            }
            ToastUtil.show(PersonalCentreActivity.this, "清理完成");
        }
    }

    /**
     * Confirming calls presenter.logout; only a successful reply to onLogout actually clears the
     * session through loginOut.
     */
    private void loginOutDialog() {
        new AlertDialog(this).builder().setTitle("提示").setMsg("确定退出当前账号？").setGravity(Gravity.CENTER)
                .setPositiveButtonColor(getResources().getColor(com.calneto.lib_base.R.color._f03a0b))
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPersonalCentrePresenter.logout();
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    private void wxAuthorization() {
        // bind_wx decides the branch, so it must be kept current by onGetUserInfo, onbindWx and
        // onUnbindWx, or the wrong dialog opens.
        if (!TextUtils.isEmpty(bind_wx)) {
            if ("0".equals(bind_wx)) {
                showAlertDialog();
            } else {
                showUnBindDialog();
            }
        }
    }

    private void showUnBindDialog() {
        new AlertDialog(this).builder().setTitle("提示").setMsg("解除绑定后微信不能再登录本应用\n确认解除微信绑定？").setGravity(Gravity.CENTER).setPositiveButtonColor(getResources().getColor(com.calneto.lib_base.R.color._f03a0b))
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPersonalCentrePresenter.unBindWx();
                    }
                }).setNegativeButton("暂不解绑", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    /**
     * Clears the application's session, broadcasts LOGOUT so other listening screens can react,
     * and closes this screen.
     */
    private void loginOut() {
        BaseApplication.getInstance().loginOut();
        sendBroadcast(new Intent("com.calneto.gujing.LOGOUT"));
        finish();
    }

    /**
     * The click has already toggled the CheckBox before onClick runs. This line undoes that
     * toggle, so isChecked is the state before the tap. For example, a box that was on reads true
     * here and leads to the close dialog; a box that was off opens OpenFingerActivity, and
     * onResume later re-reads the saved state.
     */
    private void finger() {
        mFingerLogin.setChecked(!mFingerLogin.isChecked());
        if (mFingerLogin.isChecked()) {
            closeFingerLogin();
        } else {
            startActivity(new Intent(this, OpenFingerActivity.class));
        }
    }

    private void closeFingerLogin() {
        new AlertDialog(this).builder().setTitle("提示")
                .setMsg("关闭后将不能再使用指纹登录本应用确认关闭？")
                .setGravity(Gravity.CENTER)
                .setPositiveButtonColor(getResources().getColor(com.calneto.lib_base.R.color._f03a0b))
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The state is saved under the phone number, the same key onResume reads
                        // it back with.
                        CalneToCommon.saveFingerState(BaseApplication.getInstance().getTelePhone(), false);
                        // The box is unchecked only on confirm; the cancel button leaves it
                        // checked.
                        mFingerLogin.setChecked(false);
                    }
                })
                .setNegativeButton("暂不关闭", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                })
                .show();
    }

    /**
     * Each sheet item goes through rxPermission with a type: 0 means camera capture and 1 means
     * gallery pick.
     */
    private void showDialog() {
        ActionSheetDialog dialog = new ActionSheetDialog(this).builder();
        dialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                rxPermission(0);
            }

            @Override
            public void onIconClick(int which) {
            }
        });
        dialog.addSheetItem("从相册选取", ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                rxPermission(1);
            }

            @Override
            public void onIconClick(int which) {
            }
        });
        dialog.show();
    }

    private void rxPermission(int type) {
        if (type == 0) {
            // Camera capture also needs CAMERA; the gallery path needs only the storage
            // permissions.
            perms = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        } else {
            perms = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }

        RxPermissionsLaunUtil.getInstance().bind(this)
                .setOnPermissionsListener(new RxPermissionsLaunUtil.OnPermissionsListener() {
                    @Override
                    public void onNext() {
                        // Ensures the base directory on external storage exists before the cropper
                        // starts.
                        FileUtils.createOrExistsDir(Environment.getExternalStorageDirectory()
                                + File.separator + Constant.BASE_DIR);
                        if (type == 0) {
                            sysPhotoCropper.cropForCamera();
                        } else {
                            sysPhotoCropper.cropForGallery();
                        }
                    }

                    @Override
                    public void onStartSetting() {
                        // Runs when the permission helper reports that the user must grant access
                        // in system settings; a plain rejection is ignored.
                        startAppSettingActivity();
                    }

                    @Override
                    public void onReject(boolean isReset) {

                    }
                })
                .rxPermission(perms);
    }

    private void showAlertDialog() {
        new AlertDialog(this).builder().setTitle("提示").setMsg("即将跳转微信界面").setGravity(Gravity.CENTER).setPositiveButtonColor(getResources().getColor(R.color._f03a0b))
                .setPositiveButton("我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bindWx();
                    }
                }).show();
    }

    /**
     * Sends a WeChat SendAuth request with the snsapi_userinfo scope; the authorization code does
     * not return here but arrives later through the WX_LOGIN broadcast handled by wxReceiver.
     */
    private void bindWx() {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxapi.registerApp("YOUR_WX_APP_ID");
        if (wxapi != null) {
            // Without the WeChat app installed no request is sent, and the user is asked to
            // install it.
            if (wxapi.isWXAppInstalled()) {
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                wxapi.sendReq(req);
            } else {
                ToastUtil.show(this, "请先安装微信");
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fingerprint row shows only for a logged-in user on a device whose SDK and hardware
        // support it.
        boolean noKey = StringUtil.isEmpty(BaseApplication.getInstance().getKey());
        if (!noKey && FingerprintUtil.getInstance(this).checkSDKVersion() && FingerprintUtil.getInstance(this).hasDevice()) {
            mFingerLoginLl.setVisibility(View.VISIBLE);
        } else {
            mFingerLoginLl.setVisibility(View.GONE);
        }
        // Re-read on every resume, so a change made in OpenFingerActivity appears as soon as the
        // user comes back.
        boolean fingerState = CalneToCommon.getFingerState(BaseApplication.getInstance().getTelePhone(), false);
        mFingerLogin.setChecked(fingerState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every OK result goes to the cropper first, whatever the request code, before the
        // code-specific branches below run.
        if (resultCode == RESULT_OK) {
            sysPhotoCropper.handlerOnActivtyResult(requestCode, resultCode, data);
        }

        // 昵称返回
        if (requestCode == NICKNAME && resultCode == RESULT_OK && data != null) {
            String nick = data.getStringExtra("NICKNAME");
            if (!TextUtils.isEmpty(nick)) {
                mPersonalCentreNickname.setText(nick);

            }
        }
        // 签名返回
        if (requestCode == SIGNATURE && resultCode == RESULT_OK && data != null) {
            String signature = data.getStringExtra("SIGNATURE");
            if (!TextUtils.isEmpty(signature)) {
                mPersonalCentreSignature.setText(signature);

            }
        }

        // RESULT_OK from SecurityCentreActivity closes this screen as well.
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            finish();
        }

        // LOGIN matches login(LOGIN), sent from the login button while logged out. The extra is read
        // again from the Intent that launched this screen, not from data, and initData then
        // fetches fresh user info if a key now exists.
        if (requestCode == LOGIN && resultCode == RESULT_OK) {
            mUserInfo = (UserInfoModel.Data) getIntent().getSerializableExtra(USER_INFO);
            initData();
        }
    }

    @Override
    public void onModifyAvatar(boolean result, AvatarModel data, Bitmap bitmap) {
        if (result) {
            AvatarModel.Data d = data.getData();
            if (d != null) {
                ImageLoadUtils.clearAvatarCache(d.getMember_avatar());
                ImageLoadUtils.clearAvatarCache(d.getMember_avatar() + "?" + BaseApplication.getInstance().getAvatarTime());
                BaseApplication.getInstance().setAvatarUrl(d.getMember_avatar());
                BaseApplication.getInstance().setAvatarTime("" + System.currentTimeMillis());
                // When a local avatar path exists, onPhotoCropped has already shown it, so the
                // remote image is not loaded over it.
                if (TextUtils.isEmpty(BaseApplication.getInstance().getLocalAvatar())) {
                    ImageLoadUtils.loadAvater(d.getMember_avatar() + "?" + BaseApplication.getInstance().getAvatarTime(), mPersonalCentreAvatar);
                }
            }
        }
    }

    @Override
    public void onGetUserInfo(boolean result, UserInfoModel data) {
        if (result) {
            mUserInfo = data.getData();
            if (mUserInfo != null) {
                Log.e("getMember_avatar2", mUserInfo.getMember_avatar() + "?" + BaseApplication.getInstance().getAvatarTime());
                // A stored local avatar takes priority over the server URL; otherwise the URL
                // carries the avatar-time query, so the image loads under the same key
                // onModifyAvatar uses.
                if (!TextUtils.isEmpty(BaseApplication.getInstance().getLocalAvatar())) {
                    ImageLoadUtils.loadAvater(BaseApplication.getInstance().getLocalAvatar(), mPersonalCentreAvatar);
                } else {
                    ImageLoadUtils.loadAvater(mUserInfo.getMember_avatar() + "?" + BaseApplication.getInstance().getAvatarTime(), mPersonalCentreAvatar);
                }
                mPersonalCentreNickname.setText(mUserInfo.getMember_name());
                mPersonalCentreSignature.setText(mUserInfo.getSignature());
                mPersonalCentrePhone.setText(mUserInfo.getMobile());
                bind_wx = mUserInfo.getBind_wx();
                // Only the exact value "0" counts as unbound; any other value, including null, is
                // shown as bound.
                mBingWxState.setText("0".equals(bind_wx) ? "去绑定" : "已绑定");
                mBingWxState.setTextColor("0".equals(bind_wx) ? getResources().getColor(R.color._ff3c00) : getResources().getColor(R.color.text_third_title));
                mPhone.setText("绑定手机号: " + mUserInfo.getMobile());
            }
        }
    }

    @Override
    public void onLogout(boolean isSuccess) {
        if (isSuccess) {
            loginOut();
        }

    }

    @Override
    public void onbindWx(boolean result) {
        if (result) {
            ToastUtil.show(this, "绑定成功");
            // Set to "1" so the next tap on the row opens the unbind dialog instead of starting a
            // new bind.
            bind_wx = "1";
            mBingWxState.setText("已绑定");
            mBingWxState.setTextColor(getResources().getColor(R.color.text_third_title));

        }
    }

    @Override
    public void onUnbindWx(boolean result) {
        if (result) {
            ToastUtil.show(this, "解除绑定成功");
            // Reset to "0" so the next tap on the row starts a new bind.
            bind_wx = "0";
            mBingWxState.setText("去绑定");
            mBingWxState.setTextColor(getResources().getColor(R.color.ff0000));
        }
    }

    @Override
    public void onBindFail(String msg) {
        // Shows the failure message in a dialog with a single acknowledge button that does nothing
        // more.
        new AlertDialog(this).builder().setTitle("提示").setMsg(msg).setGravity(Gravity.CENTER).setPositiveButtonColor(getResources().getColor(R.color._f03a0b))
                .setPositiveButton("我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }

    /**
     * An empty or null code is dropped, so nothing is sent to the presenter.
     */
    private void getWxCode(String code) {
        if (!TextUtils.isEmpty(code)) {
            bind(code);
        }
    }

    private void bind(String code) {
        mPersonalCentrePresenter.bindWx(code);
    }

    /**
     * Presenter hooks that map onto the base activity's loading dialog and onto a toast for
     * errors; the error code is not used.
     */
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
        ToastUtil.show(this, msg);
    }

    /**
     * Registered in initView and unregistered in onDestroy; the action check repeats the filter,
     * so only WX_LOGIN reaches getWxCode.
     */
    BroadcastReceiver wxReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.calneto.gujing.WX_LOGIN".equals(intent.getAction())) {
                getWxCode(intent.getStringExtra("wx_code"));
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Stops fingerprint listening and releases the permission helper before the base teardown,
        // then unregisters the WeChat receiver.
        FingerprintUtil.getInstance(this).cancelListening();
        FingerprintUtil.getInstance(this).destory();
        RxPermissionsLaunUtil.getInstance().release();
        super.onDestroy();
        if (wxReceiver != null) {
            unregisterReceiver(wxReceiver);
        }
    }

    @Override
    public void onKeyTimeout() {
        super.onKeyTimeout();
        finish();
    }

    /**
     * Looks up views from the decor view and sends every clickable row to onClick. The fingerprint
     * listener sits on the CheckBox itself, not on its row, and mNotLoginView is looked up but
     * gets no listener.
     */
    private void bindView(View view) {

        mToolBar = (CalneToTopBar) view.findViewById(R.id.toolbar);
        mFingerLoginLl = (LinearLayout) view.findViewById(R.id.fingerLoginLl);
        mloginView = (LinearLayout) view.findViewById(R.id.login_ll);
        mNotLoginView = (LinearLayout) view.findViewById(R.id.not_login_view);
        mFingerLogin = (CheckBox) view.findViewById(R.id.fingerLogin);
        mPersonalCentreAvatar = (SimpleDraweeView) view.findViewById(R.id.personal_centre_avatar);
        mPersonalCentreNickname = (TextView) view.findViewById(R.id.personal_centre_nickname);
        mPersonalCentreSignature = (TextView) view.findViewById(R.id.personal_centre_signature);
        mPersonalCentrePhone = (TextView) view.findViewById(R.id.personal_centre_phone);
        mBingWxState = (TextView) view.findViewById(R.id.bing_wx_state_tv);
        mPhone = (TextView) view.findViewById(R.id.me_phone);
        mCacheSizeTv = (TextView) view.findViewById(R.id.cache_size);
        mLoginOut = (TextView) view.findViewById(R.id.login_out);
        mSimpleDraweeView = (SimpleDraweeView) view.findViewById(R.id.simpledraweeview);
        mAvatarLl = view.findViewById(R.id.avatar_ll);
        mNicknameLl = view.findViewById(R.id.nickname_ll);
        mPersonalProfileLl = view.findViewById(R.id.personal_profile_ll);
        mModifyPasswordLl = view.findViewById(R.id.modify_password_ll);
        mWxAuthorization = view.findViewById(R.id.wx_authorization);
        mLogoutContainer = view.findViewById(R.id.logout_container);
        mAgreementTv = view.findViewById(R.id.agreement_tv);
        mMessageSettingContainer = view.findViewById(R.id.message_setting_container);
        mCustomerServiceContainer = view.findViewById(R.id.customer_service_container);
        mAboutGujingLl = view.findViewById(R.id.about_gujing_ll);
        mClearCacheLl = view.findViewById(R.id.clear_cache_ll);


        mAvatarLl.setOnClickListener(this::onClick);
        mNicknameLl.setOnClickListener(this::onClick);
        mPersonalProfileLl.setOnClickListener(this::onClick);
        mModifyPasswordLl.setOnClickListener(this::onClick);
        mWxAuthorization.setOnClickListener(this::onClick);
        mFingerLogin.setOnClickListener(this::onClick);
        mLoginOut.setOnClickListener(this::onClick);
        mLogoutContainer.setOnClickListener(this::onClick);
        mAgreementTv.setOnClickListener(this::onClick);
        mMessageSettingContainer.setOnClickListener(this::onClick);
        mCustomerServiceContainer.setOnClickListener(this::onClick);
        mAboutGujingLl.setOnClickListener(this::onClick);
        mClearCacheLl.setOnClickListener(this::onClick);
    }

    /**
     * 获取缓存大小
     */
    public String getTotalCacheSize(Context context) throws Exception {
        // Counts only when external storage is mounted; otherwise the size stays 0, and
        // getFormatSize returns "0K".
        long cacheSize = 0;
        // 判断是否有SD卡,优先使用SD缓存
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            long internalCache = getFolderSize(StorageUtils.getOwnCacheDirectory(context, "calneto/picture/cache"));
            // Trimming happens before the size is read, so each call to this method also shrinks
            // Fresco's main disk cache, and the value shown is measured after that shrink.
            Fresco.getImagePipelineFactory().getMainFileCache().trimToMinimum();
            long fresco = Fresco.getImagePipelineFactory().getMainFileCache().getSize();
            cacheSize = internalCache + fresco;
        }
        return getFormatSize(cacheSize);
    }


    /**
     * Adds up file lengths by walking subfolders recursively. For example, a folder holding a
     * 1000-byte file and a subfolder with a 24-byte file gives 1024. listFiles returns null for a
     * missing path or a plain file; the resulting exception is caught, and the sum reached so far,
     * such as 0, is returned.
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 转换文件大小
     */
    public static String getFormatSize(double size) {
        // Divides by 1024 step by step and stops at the first unit where the value is at least 1.
        // For example, 500 bytes gives "0K", 1536 gives "1.50KB" and 3145728 gives "3.00MB".
        // Double.toString keeps BigDecimal from carrying the binary tail of the double, and values
        // are rounded half-up to two places.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

    /**
     * Deletes the folder together with its contents and the folder itself, then hides the loading
     * GIF if it is showing.
     */
    public void cleanCustomCache(String filePath) {
        File file = new File(filePath);
        deleteDir(file);
        try {
            if (null != mSimpleDraweeView && mSimpleDraweeView.getVisibility() == View.VISIBLE) {
                mSimpleDraweeView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // 循环删除
    private boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // 目录此时为空，可以删除
        return dir != null && dir.delete();
    }

}
