/*
 * Serves as the shared base for the app's fragment activities. It sets up a translucent status bar
 * with a white, dark-icon bar, a loading dialog and two broadcast receivers with different
 * lifetimes. The second receiver lives from onCreate to onDestroy and handles queued push
 * messages, key timeouts and payment results. The first lives only from onResume to onPause and
 * handles stock alerts, network changes and registration notices. Each resume also shows one
 * queued push message and, if the application's key-timeout flag is set, the session-expired
 * dialog. Touch dispatch drops rapid repeated taps and hides the keyboard when a tap lands outside
 * the focused EditText.
 */
package com.calneto.lib_base;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.calneto.lib_base.utils.ActivityJumpUtils;
import com.calneto.lib_base.utils.JPushTag;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.lib_core.dialog.AlertDialog;
import com.calneto.lib_core.dialog.BaseDialog;
import com.calneto.lib_core.dialog.LoadingDialog;
import com.calneto.lib_core.util.ToastUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

@SuppressLint("Registered")
public class BaseFragmentActivity extends RxFragmentActivity {
    /**
     * Request code that login() passes to the login page when the application holds no key.
     */
    public static final int LOGIN = 999;
    /**
     * Request codes the session-expired dialog passes when opening the password-reset or login
     * page.
     */
    public static final int REQUEST_CODE_PWD = 788;
    public static final int REQUEST_CODE_LOGIN = 789;
    /**
     * When true, onKeyDown skips the press-back-twice logic and defers to the default handling.
     */
    public boolean noExit;
    public boolean firstActivity;
    /**
     * Read in onCreate from the "parms" intent extra, so it is null when the starting intent did
     * not carry that extra.
     */
    protected HashMap<String, Object> params;
    /**
     * When set before onCreate runs, no receivers are registered and the loading dialog is not
     * created up front.
     */
    public boolean isLaunch = false;
    /**
     * True from onPause until the next onResume; normalPush, exitDialog, showRegisterDialog and
     * onNetWorkReConnected all return early while it is set.
     */
    private boolean isPause;
    private boolean isDialog;
    /**
     * True while the image push fragment tagged "push_img" is up; normalPush waits while this is
     * set and that fragment is still found.
     */
    private boolean isPushImgShowing;
    /**
     * Time of the last ACTION_UP that isFastDoubleClick let through, or of the last one dropped
     * while double-click checking is on.
     */
    private long lastClickTime;
    //加载等待框
    protected Dialog loadingDialog;
    protected SparseArray<List> sparseArray;
    /**
     * Static, so the toast and the timestamps used by showToastOnce are shared by every activity
     * built on this class.
     */
    private static Toast toast;
    private static long oneTime = 0;
    private static long twoTime = 0;
    private static String oldMsg;
    private MyRecevier myRecevier;
    private MyRecevier myRecevier2;
    /**
     * Created lazily by stockWarm and reused for every stock alert; baseDialog shows push messages
     * and keyDialog shows the session-expired prompt.
     */
    private BaseDialog stockDialog;
    private BaseDialog baseDialog = null;
    private BaseDialog keyDialog = null;
    private boolean isCheckDoubleClick = true;
    private boolean isHideKeyWord = true;
    /**
     * Time of the last back press that showed the exit hint; a second press within 2000 ms
     * finishes the activity.
     */
    public long time = 0;
    Button errorRetryBtn;
    /**
     * The EditText last seen by isShouldHideInput; it loses focus and is forgotten once the
     * keyboard is hidden on an outside tap.
     */
    EditText editText = null;

    private void initViews() {
    }


    /**
     * Sets the translucent flag before any content is attached. It creates the long-lived receiver
     * and dialogs unless isLaunch is set, then reads the intent parameters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus(true);
        if (!isLaunch) {
            registerRecevier2();
        }
        baseDialog = new BaseDialog(this);
        keyDialog = new BaseDialog(this);
        if (!isLaunch) {
            loadingDialog = LoadingDialog.createLoadingDialog(this, "努力加载中...");
        }
        sparseArray = new SparseArray<>();

        // Unchecked cast: an extra stored under "parms" that is not a HashMap throws
        // ClassCastException here.
        params = (HashMap<String, Object>) getIntent().getSerializableExtra("parms");

        // A non-null state bundle means the system is recreating this activity, so the app is sent
        // back to its launch screen rather than resuming with restored state.
        if (savedInstanceState != null) {
            PageJumpUtils.getInstance().toLaunchActivity();
        }
    }

    /**
     * Applies the status bar style after the layout is set, so fitsSystemWindows acts on the new
     * content view.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setStatusBar();
    }

    /**
     * Subclasses may override this to change the bar; keyboardEnable lets ImmersionBar resize the
     * layout when the soft keyboard opens.
     */
    protected void setStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarDarkFont(true).fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

    /**
     * Switches the bar to the _f03a0b color with light icons; calling setStatusBar again restores
     * the default look.
     */
    public void modifyTheme(){
        ImmersionBar.with(this).statusBarColor(R.color._f03a0b)
                .statusBarDarkFont(false).fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

    public void setCheckDoubleClick(boolean checkDoubleClick) {
        this.isCheckDoubleClick = checkDoubleClick;
    }

    public void setHideKeyWord(boolean hideKeyWord) {
        this.isHideKeyWord = hideKeyWord;
    }

    /**
     * Called on every onResume; each call registers a new receiver, which onPause unregisters
     * again.
     */
    private void registerBroad() {
        if (isLaunch) {
            return;
        }
        registerRecevier();
    }

    /**
     * Does nothing while paused; the positive button opens a web page through PageJumpUtils, and
     * the negative button's listener body is empty.
     */
    private void showRegisterDialog() {
        if (isPause) return;
        new AlertDialog(this).builder().setTitle("提示")
                .setMsg("恭喜您注册成功，欢迎进入爱财社")
                .setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL)
                .setPositiveButtonColor(getResources().getColor(R.color._f03a0b))
                .setPositiveButton("操作指引", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PageJumpUtils.getInstance().toWebPage(BaseFragmentActivity.this, "操作指引", "https://h5.broker.example/p_1.2/h5/agreement.html?id=guidelines");
                    }
                }).setNegativeButton("关闭", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }


    @Override
    protected void onResume() {
        // Cleared before the calls below, because normalPush and exitDialog return at once while
        // isPause is true.
        isPause = false;
        super.onResume();
        registerBroad();
        initViews();
        normalPush();
        exitDialog();

    }

    /**
     * 设置状态栏是否透明
     *
     * @param enable 是否透明
     */
    protected void setTranslucentStatus(boolean enable) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Only the translucent-status bit is set or cleared; every other window flag is kept as it
        // was.
        int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (enable) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * 设置按返回键是否不退出应用
     *
     * @param enable 是否不退出
     */
    public void setNoExitAppOnBackClick(boolean enable) {
        this.noExit = enable;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only an activity hosted inside a parent activity gets the press-back-twice behaviour; a
        // top-level activity always uses the default handling.
        if (getParent() == null) {
            return super.onKeyDown(keyCode, event);
        }
        if (noExit)
            return super.onKeyDown(keyCode, event);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For example, with time at 0 the first press shows the hint and records its time; a
            // second press 1500 ms later finishes, while one 2500 ms later shows the hint again.
            if (System.currentTimeMillis() - time > 2000) {
                Toast.makeText(this, "再按一次退出程序",
                        Toast.LENGTH_LONG).show();
                time = System.currentTimeMillis();
            } else {
                //退出
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void ShowToast(String strMsg, int nDuration) {
        ToastUtil.show(this, strMsg, nDuration);
    }

    public void ShowToast(String strMsg) {
        ToastUtil.show(this, strMsg);
    }

    public void closeKeyWord() {
        // peekDecorView returns null when the window has no decor yet, so nothing is created just
        // to hide the keyboard.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 关闭输入法键盘
     *
     * @param view
     */
    public void closeKeyWord(View view) {
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showKeyWord() {
        try {
            //打开键盘
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput toggles the keyboard, so calling this while it is already open hides
            // it; any failure is only printed.
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a visible dialog from outliving its activity's window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Only the long-lived receiver is removed here; the other one was already removed in
        // onPause.
        unregisterRecevier2();
    }


    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
        // Pairs with the registration in onResume, so stock alerts and network events reach only
        // the activity in the foreground.
        unregisterRecevier();
    }

    public View getErrorRetryBtn() {
        return errorRetryBtn;
    }

    /**
     * Creates the dialog lazily when onCreate skipped it for isLaunch, and never shows it on a
     * finishing activity; exceptions from show are printed and swallowed.
     */
    public void showLoadingDialog() {
        try {
            if (loadingDialog != null) {
                if (!loadingDialog.isShowing()) {
                    if (!this.isFinishing()) {
                        loadingDialog.show();
                    }
                }
            } else {
                loadingDialog = LoadingDialog.createLoadingDialog(this, "努力加载中");
                if (!this.isFinishing()) {
                    loadingDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissLoadingDialog() {
        try {
            if (loadingDialog != null && !this.isFinishing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        // The keyboard is hidden before super.finish(), while the window still has a token.
        closeKeyWord();
        super.finish();
    }

    /**
     * Returns true only when a running process named after this package reports foreground
     * importance, and false when the system returns no process list.
     */
    public boolean isAppOnForeground() {
        ActivityManager activityManager = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);

        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }


    /**
     * Reads the status bar dimension id by reflection on the platform's internal resource class
     * and returns 0 if any step fails.
     */
    private int getStatusBarHeight() {
        int height = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int resId = Integer.parseInt(field.get(obj).toString());
            height = getResources().getDimensionPixelSize(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return height;
    }

    /**
     * Reuses one application-context toast, so repeated calls replace its text instead of
     * stacking. The first call creates the toast without setting oldMsg, so a second call with the
     * same text goes to the branch that sets and remembers it. Later repeats of the remembered
     * text are shown again when more than 1 ms separates the two timestamps.
     */
    public void showToastOnce(String newMsg) {
        if (TextUtils.isEmpty(newMsg)) return;
        if (toast == null) {
            toast = Toast.makeText(BaseApplication.getInstance(), newMsg, Toast.LENGTH_LONG);
            toast.show();
            oneTime = System.currentTimeMillis();
        } else {
            twoTime = System.currentTimeMillis();
            if (newMsg.equals(oldMsg)) {
                if (twoTime - oneTime > 1) {
                    toast.show();
                }
            } else {
                oldMsg = newMsg;
                toast.setText(newMsg);
                toast.show();
            }
        }
        // Carries this call's time forward as the previous-call time for the next comparison.
        oneTime = twoTime;

    }

    public void goToSearch() {
        goToSearch(true);
    }

    /**
     * Opens the same search route as the other overloads and also passes groupId as
     * PARAM_GROUP_ID.
     */
    public void goToSearch(int groupId) {
        ARouter.getInstance().build("/market/aggregate/search")
                .withString("PARAM_STOCK_ACTION", "search_stock")
                .withInt("PARAM_STOCK_TYPE", 1)
                .withInt("PARAM_GROUP_ID", groupId)
                .navigation();
    }

    public void goToSearch(boolean addAttention) {
        ARouter.getInstance().build("/market/aggregate/search")
                .withString("PARAM_STOCK_ACTION", "search_stock")
                .withInt("PARAM_STOCK_TYPE", 1)
                .navigation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to every fragment the support FragmentManager holds, so
        // fragments receive results for requests the activity started.
        if (getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * A null or empty application key counts as logged out: the login page is opened with request
     * code LOGIN and false is returned.
     */
    public boolean login() {
        if ("".equals(BaseApplication.getInstance().getKey()) || BaseApplication.getInstance().getKey() == null) {
            PageJumpUtils.getInstance().toLoginPage(this, LOGIN);
            return false;
        }
        return true;
    }

    /**
     * Same check as login(), but the caller chooses the request code the login page is started
     * with.
     */
    public boolean login(int requestCode) {
        if ("".equals(BaseApplication.getInstance().getKey()) || BaseApplication.getInstance().getKey() == null) {
            PageJumpUtils.getInstance().toLoginPage(this, requestCode);
            return false;
        }
        return true;
    }


    /**
     * Empty hooks for subclasses, called from the receiver; onPaySuccess gets the "type" and
     * "part" extras of the payment broadcast.
     */
    public void onPaySuccess(int day, boolean isPaySuccess) {
    }

    public void changeAvatar() {
    }

    public void setDialog(boolean isDialog) {
        this.isDialog = isDialog;
    }

    /**
     * Restarts the IM connection by stopping it and starting it again, and is skipped while the
     * activity is paused.
     */
    public void onNetWorkReConnected() {
        if (isPause) return;
        BaseApplication.getInstance().stopIM();
        BaseApplication.getInstance().initIM();
    }

    public void onNetWorkDisConnected() {

    }

    public void onKeyTimeout() {

    }

    public void getUserTag() {
        JPushTag.tagLogin();
    }


    /**
     * Shows at most one message from the application's push queue. Each dialog button that only
     * closes calls normalPush again, so the queue drains one message at a time. Buttons that open
     * a link do not call it, so later messages wait for the next onResume or NORMAL_PUSH_MESSAGE
     * broadcast. It returns early when the queue is empty, a push dialog is already up, or the
     * activity is paused.
     */
    private void normalPush() {
        try {
            if (baseDialog == null) {
                return;
            }
            if (BaseApplication.getInstance().getPushList().size() < 1) {
                return;
            }
            if (baseDialog.isShowing() || (isPushImgShowing && getFragmentManager().findFragmentByTag("push_img") != null) || isPause) {
                return;
            }
            String content = "";
            String title = "";
            String toUrl = "";
            String type = "";
            try {
                String pushJson = BaseApplication.getInstance().getPushList().get(0);
                // The entry is removed before parsing, so malformed JSON is dropped rather than
                // left blocking the head of the queue.
                BaseApplication.getInstance().getPushList().remove(0);
                JSONObject jsonObject = new JSONObject(pushJson);
                if (jsonObject.has("msg_content")) {
                    content = jsonObject.getString("msg_content");
                }
                if (jsonObject.has("title")) {
                    title = jsonObject.getString("title");
                } else {
                    // The default title is used only when parsing succeeds and has no "title"; if
                    // parsing throws first, all four fields stay empty.
                    title = "温馨提示";
                }
                if (jsonObject.has("jump_url")) {
                    toUrl = jsonObject.getString("jump_url");
                }
                if (jsonObject.has("type")) {
                    type = jsonObject.getString("type");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // For the "putong_img" type, content goes to PushDialogFragment and jump_url is opened
            // on click; closing the fragment clears the flag and moves on to the next message.
            if ("putong_img".equals(type)) {
                String finalToUrl = toUrl;
                new PushDialogFragment().setListener(new PushDialogFragment.PushDialogFragmentListener() {
                    @Override
                    public void onClose() {
                        isPushImgShowing = false;
                        normalPush();
                    }

                    @Override
                    public void onClick() {
                        if (!TextUtils.isEmpty(finalToUrl)) {
                            goToTargetActivity(finalToUrl, null);
                        }
                    }
                }).show(content, getFragmentManager(), "push_img");
                isPushImgShowing = true;
            } else {
                // Agreement-type messages get two buttons; only the left label depends on the
                // type, and the right button always opens jump_url.
                if ("refund".equals(type) || "qiandingxieyi".equals(type)) {
                    String finalToUrl = toUrl;
                    baseDialog.settitle(title).setmessage(content)
                            .setleftbtntext("qiandingxieyi".equals(type) ? "待会签订" : "再想想").setrightbtntext("签订协议").setLeftView()
                            .setleftbtntextColor(getResources().getColor(R.color.gray_light_text))
                            .setrightbtntextColor(getResources().getColor(R.color._f03a0b))
                            .setLeftonclick(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    normalPush();
                                }
                            }).setRightonclick(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            goToTargetActivity(finalToUrl, null);
                        }
                    });
                    baseDialog.setCancelable(false);
                    baseDialog.setCanceledOnTouchOutside(false);
                    baseDialog.show();
                    return;
                }

                // With no link, a single confirm button shows the next message; with a link, the
                // user can close (next message) or view it.
                if (TextUtils.isEmpty(toUrl)) {
                    baseDialog.settitle(title).setmessage(content)
                            .setLeftGone().setrightbtntext("确认")
                            .setrightbtntextColor(getResources().getColor(R.color._f03a0b))
                            .setRightonclick(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    normalPush();
                                }
                            });
                } else {
                    String finalToUrl = toUrl;
                    baseDialog.settitle(title).setmessage(content)
                            .setleftbtntext("关闭").setrightbtntext("查看").setLeftView()
                            .setleftbtntextColor(getResources().getColor(R.color.gray_light_text))
                            .setrightbtntextColor(getResources().getColor(R.color._f03a0b))
                            .setLeftonclick(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    normalPush();
                                }
                            }).setRightonclick(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            goToTargetActivity(finalToUrl, null);
                        }
                    });
                }
                // Back and outside taps cannot close the dialog, so one of its buttons must be
                // used.
                baseDialog.setCancelable(false);
                baseDialog.setCanceledOnTouchOutside(false);
                baseDialog.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills the reused stock dialog with msg. Either button broadcasts STOCK_WARM_DISMISS, which
     * closes the stock dialog in any activity whose short-lived receiver is registered. When the
     * "ReadPrivateWaring" preference is true, the notification notifyId is also cleared. The view
     * button then opens the detail page for objectId.
     */
    private void stockWarm(String msg, String objectId, int notifyId) {

        if (stockDialog == null) {
            stockDialog = new BaseDialog(this);
        }
        stockDialog.settitle("").setmessage(msg)
                .setleftbtntext("关闭").setrightbtntext("查看")
                .setleftbtntextColor(getResources().getColor(R.color.gray_light_text))
                .setrightbtntextColor(getResources().getColor(R.color._f03a0b))
                .setLeftonclick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        BaseFragmentActivity.this.sendBroadcast(new Intent().setAction("STOCK_WARM_DISMISS"));
                        try {
                            boolean isQiangMa = SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("ReadPrivateWaring", false);
                            if (isQiangMa)
                                JPushInterface.clearNotificationById(BaseFragmentActivity.this, notifyId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).setRightonclick(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                BaseFragmentActivity.this.sendBroadcast(new Intent().setAction("STOCK_WARM_DISMISS"));
                try {
                    boolean isQiangMa = SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("ReadPrivateWaring", false);
                    if (isQiangMa)
                        JPushInterface.clearNotificationById(BaseFragmentActivity.this, notifyId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                PageJumpUtils.getInstance().toStockDetail(BaseFragmentActivity.this, objectId);
            }
        });
        // The dialog is shown only when it has a window.
        if (stockDialog.getWindow() != null) {
            stockDialog.show();
        }
    }

    private void stockDialogDismiss() {
        if (stockDialog.getWindow() != null) {
            stockDialog.dismiss();
        }
    }

    /**
     * Delegates to ActivityJumpUtils with this activity as context, a null second argument and 0
     * for the last argument.
     */
    public boolean goToTargetActivity(String url, Class<?> installedActivity) {
        return ActivityJumpUtils.goToTargetActivity(url, null, installedActivity, this, 0);
    }

    private void exitDialog() {
        try {
            if (isPause) return;

            // Shows nothing unless the activity is resumed, the dialog is not already up and the
            // application's key-timeout flag is set.
            if (keyDialog == null || keyDialog.isShowing() || !BaseApplication.getInstance().isKeyTimeout()) {
                return;
            }
            keyDialog.setmessage("您的登录状态已过期，请重新登录。")
                    .setrightbtntext("重新登录").setleftbtntext("修改密码")
                    .setrightbtntextColor(getResources().getColor(R.color._f03a0b))
                    .setLeftGone()
                    .setRightonclick((dialog, which) -> {
                        PageJumpUtils.getInstance().toLoginPage(this, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, REQUEST_CODE_LOGIN);
                        BaseFragmentActivity.this.sendBroadcast(new Intent("com.calneto.gujing.LOGOUT"));
                        BaseApplication.getInstance().setKeyTimeout(false);

                    })
                    .setLeftonclick((dialog, which) -> {
                        PageJumpUtils.getInstance().toForgetPwd(this, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, REQUEST_CODE_PWD);
                        BaseFragmentActivity.this.sendBroadcast(new Intent("com.calneto.gujing.LOGOUT"));
                        BaseApplication.getInstance().setKeyTimeout(false);

                    });
            keyDialog.setCancelable(false);
            keyDialog.setCanceledOnTouchOutside(false);
            keyDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void registerRecevier() {
        myRecevier = new MyRecevier();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("STOCK_WARM");
        intentFilter.addAction("STOCK_WARM_DISMISS");
        intentFilter.addAction("android.intent.action.calneto_network_disconnect");
        intentFilter.addAction("android.intent.action.calneto_network_connect");
        intentFilter.addAction("com.calneto.gujing.REGISTER");
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out; only this app's own
        // broadcasts reach the receiver.
        ContextCompat.registerReceiver(this, myRecevier, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void registerRecevier2() {
        myRecevier2 = new MyRecevier();
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction("NORMAL_PUSH_MESSAGE");
        intentFilter2.addAction("android.intent.action.calneto_key_timeout");
        intentFilter2.addAction("com.calneto.gujing.pay_success");
        ContextCompat.registerReceiver(this, myRecevier2, intentFilter2, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Exceptions from unregistering are printed and swallowed.
     */
    private void unregisterRecevier() {
        if (null != myRecevier) {
            try {
                unregisterReceiver(myRecevier);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void unregisterRecevier2() {
        if (null != myRecevier2) {
            try {
                unregisterReceiver(myRecevier2);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * One receiver class serves both registrations; each instance gets only the actions in the
     * filter it was registered with.
     */
    class MyRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("android.intent.action.calneto_network_connect")) {
                onNetWorkReConnected();
            } else if (intent.getAction().equals("android.intent.action.calneto_network_disconnect")) {
                onNetWorkDisConnected();
            } else if (intent.getAction().equals("android.intent.action.calneto_key_timeout")) {
                // The flag is set before exitDialog so its check passes; if the activity is
                // paused, the flag stays set and the dialog appears on the next onResume.
                BaseApplication.getInstance().setKeyTimeout(true);
                BaseApplication.getInstance().loginOut();
                exitDialog();
                onKeyTimeout();
            } else if ("NORMAL_PUSH_MESSAGE".equals(intent.getAction())) {
                normalPush();
            } else if ("STOCK_WARM".equals(intent.getAction())) {
                String msg = intent.getStringExtra("msg_content");
                String objectId = intent.getStringExtra("object_id");
                // notifyId falls back to 0 when the alert carries no id.
                int notifyId = intent.getIntExtra("notifyId", 0);
                stockWarm(msg, objectId, notifyId);
            } else if ("STOCK_WARM_DISMISS".equals(intent.getAction())) {
                stockDialogDismiss();
            } else if (intent.getAction().equals("com.calneto.gujing.pay_success")) {
                int type = intent.getIntExtra("type", 0);
                boolean part = intent.getBooleanExtra("part", false);
                onPaySuccess(type, part);
            }
            // Checked separately from the chain above; since the actions differ, at most one
            // branch runs for any intent.
            if ("com.calneto.gujing.REGISTER".equals(intent.getAction())) {
                showRegisterDialog();
            }
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // isFastDoubleClick runs first and updates lastClickTime even when checking is off. A
        // dropped tap also moves lastClickTime forward, so taps at 0, 200 and 450 ms are dropped
        // after the first, and one at 800 ms is delivered.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (isFastDoubleClick() && isCheckDoubleClick) {
                lastClickTime = System.currentTimeMillis();
                return true;
            }
        } else if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // With keyboard hiding turned off, ACTION_DOWN is dispatched unchanged.
            if (!isHideKeyWord) {
                return super.dispatchTouchEvent(ev);
            }
            View v = getCurrentFocus();
            // The keyboard is hidden only when the focused view is an EditText and the touch falls
            // outside its bounds.
            if (isShouldHideInput(v, ev)) {

                closeKeyWord();
                if (editText != null) {
                    editText.clearFocus();
                    editText = null;
                }
            }
            return super.dispatchTouchEvent(ev);
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，<br/>
     * 因为当用户点击EditText时则不能隐藏
     *
     * @param v     旧视图
     * @param event 点击事件
     * @return 是否隐藏
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Also stores the focused EditText in editText as a side effect. For an EditText at (100,
        // 200) sized 300x80, a touch hides the keyboard unless 100 < x < 400 and 200 < y < 280.
        // The inequalities are strict, so a touch exactly on an edge counts as outside.
        if (v != null && (v instanceof EditText)) {
            editText = (EditText) v;
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }

        return false;
    }

    private boolean isFastDoubleClick() {

        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Returns true when at most 300 ms have passed since lastClickTime; otherwise the current
        // time is recorded and false is returned.
        if (0 <= timeD && timeD <= 300) {
            return true;
        }
        lastClickTime = time;
        return false;

    }


    public void showSearchKey(String anyword)
    {

    }
    /**
     * 前往本应用的管理界面
     */
    public void startAppSettingActivity() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back stack and
        // the recent-apps list once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent);
    }
}
