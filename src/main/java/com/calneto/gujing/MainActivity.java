package com.calneto.gujing;

import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.calneto.gujing.utils.FragmentUtils;
import com.calneto.guqu.MainFragment;
import com.calneto.hegui.activity.video.VideoCallActivity;
import com.calneto.hegui.util.HeGuiVideoCheckUtil;
import com.calneto.imsdk.service.NettyService;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.biz.OtherBiz;
import com.calneto.lib_base.model.ADBean;
import com.calneto.lib_base.model.AdModel;
import com.calneto.lib_base.model.MessageCountModel;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseStringData;
import com.calneto.lib_base.service.MessageNotifyService;
import com.calneto.lib_base.utils.ActivityJumpUtils;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.NotificationUtil;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.RxTimerUtil;
import com.calneto.lib_base.utils.SplashUtil;
import com.calneto.lib_base.utils.Util;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.lib_base_kotlin.utils.LeaveUtil;
import com.calneto.lib_core.dialog.BaseDialog;
import com.calneto.lib_core.util.ScreenUtil;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.lib_core.view.NoScrollViewPager;
import com.calneto.market.fragment.HqHomeFragment;
import com.calneto.market.util.InitDataUtil;
import com.calneto.market.util.lib.SystemBarTintManager;
import com.qq.gdt.action.GDTAction;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Route(path = "/phone/main_activity")
public class MainActivity extends BaseFragmentActivity {

    public static final String AD_URL = "url";
    private NoScrollViewPager mViewPager;
    private TabLayout mToolbarTab;
    private DemandAdapter mDemandAdapter;
    private ArrayList<Fragment> fragments = new ArrayList();//存fragment
    private String[] tab_array;
    private int mSelectedIndex = 0;
    private Fragment fragment;
    private List<TextView> mTabTextList;
    private boolean hasSynIm = false;
    private static final int milliseconds = 1000 * 5;
    private static final String GET_MESSAGRE_COUNT = "GET_MESSAGRE_COUNT";
    private TextView my_red;
    private TextView mIMMessageCount;
    SystemBarTintManager mTintManager;
    private String ad_url;
    private boolean hasShowAd;
    public static final String SETTINGS_ACTION = "android.settings.APPLICATION_DETAILS_SETTINGS";
    private View rootView;
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutChangeListener;
    private boolean mIsSoftKeyboardShowing;
    private Fragment currFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && !SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("resetNotifyChannle", false)) {
            NotificationUtil.deleteNoNumberNotification(
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE), "gujing");
            SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("resetNotifyChannle", true);
        }
        initSDK();
        initData();
        initView();
        setViewPagerAdapter();
        setTabBindViewPager();
        setItem();
        register();
        if (BaseApplication.getInstance().getMember_id()!= 0){
            getUserTag();
        }


        BaseApplication.getInstance().setHost("im.app.example");
        BaseApplication.getInstance().setPort(28282);
        BaseApplication.getInstance().setMiniprogramType(0);
        BaseApplication.getInstance().initIM();
        checkMaintain();

        Util.checkUpdate(this, false);

        Uri uri = getIntent().getData();
        if (uri == null){
            ad_url =  getIntent().getStringExtra(AD_URL);
        }
        else {
            //外链跳转
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ActivityJumpUtils.goToTargetActivity(uri.toString(), null, null, MainActivity.this,0);
                }
            },500);
        }

        mTintManager = new SystemBarTintManager(this);
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("UPLOAD_FTP_BUCKET", "jzx-ftp");
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("UPLOAD_COMPLIANCE_BUCKET", "jzx-compliance");
        requestSplashAd();
        RxTimerUtil.getInstance();


    }

    private void showUpdateDialog(String message) {
        runOnUiThread(() -> Util.updateDialog(MainActivity.this, message));
    }

    /**
     * 初始化数据
     */
    private void initData() {
        tab_array = getResources().getStringArray(R.array.tab_main);
        fragments.clear();
        Fragment homeFragment = FragmentUtils.getHomeFragmentIndex();
        if (homeFragment != null) {
            fragments.add(homeFragment);
        }
        currFragment = homeFragment;

        Fragment robotInfoFragment = FragmentUtils.getRobotInfoFragment("1");
        if (robotInfoFragment != null) {
            fragments.add(robotInfoFragment);
        }

        Fragment hqFragment = FragmentUtils.getHQFragment();
        if (hqFragment != null) {
            fragments.add(hqFragment);
        }

        Fragment gqFragment = FragmentUtils.getGqFragment();
        if (gqFragment != null) {
            fragments.add(gqFragment);
        }

        Fragment meFragment = FragmentUtils.getMeFragment();
        if (meFragment != null) {
            fragments.add(meFragment);
        }

        InitDataUtil.initHqData(getApplicationContext(), this, null);

        getMessageCount();
        CalneToCommon.getAppBadWord(this);
    }


    private void getMessageCount() {
        if (BaseApplication.getInstance().getMember_id() == 0){
            return;
        }

        RxTimerUtil.getInstance().interval(true, milliseconds, GET_MESSAGRE_COUNT, number -> getMessage());
    }

    private void getMessage() {
        if (BaseApplication.getInstance().getMember_id() == 0){
            return;
        }

        new OtherBiz().getMessageCount().enqueue(new Callback<ApiModel<MessageCountModel>>() {

            @Override
            public void onResponse(Call<ApiModel<MessageCountModel>> call, Response<ApiModel<MessageCountModel>> response) {
                if (response == null || response.body() == null) {
                    return;
                }
                final MessageCountModel data = response.body().getData();
                if (data != null) {
                    if (!"0".equals(data.getReddot())) {
                        my_red.setVisibility(View.VISIBLE);
                    } else {
                        my_red.setVisibility(View.INVISIBLE);
                    }
                    setMessageCount(data.getReddot());
                }
            }

            @Override
            public void onFailure(Call<ApiModel<MessageCountModel>> call, Throwable throwable) {

            }
        });
    }

    private void setMessageCount(String num) {
        Intent intent = new Intent("MSG_COUNT");
        intent.putExtra("MSG_COUNT_NUM",num);
        sendBroadcast(intent);
    }

    /**
     * 初始化布局
     */
    private void initView() {
        rootView = findViewById(R.id.ll_root);
        mViewPager = (NoScrollViewPager) findViewById(R.id.mViewPager);
        mToolbarTab = (TabLayout) findViewById(R.id.toolbar_tab);
        initInput();

    }
    private void initInput() {
        //获取屏幕高度
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        final int mHeight =  metrics.heightPixels;
        mLayoutChangeListener = () -> {
            //获取main在窗体的可视区域
            Rect rect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            //获取main在窗体的不可视区域高度
            int mainInvisibleHeight = mHeight - (rect.bottom - rect.top);
            boolean isKeyboardShowing = mainInvisibleHeight > mHeight / 3;
            if ((mIsSoftKeyboardShowing && !isKeyboardShowing)
                    || (!mIsSoftKeyboardShowing && isKeyboardShowing)) {
                mIsSoftKeyboardShowing = isKeyboardShowing;
                if (mIsSoftKeyboardShowing) {
                    mToolbarTab.setVisibility(View.GONE);
                } else {
                    mToolbarTab.setVisibility(View.VISIBLE);
                }
            }
        };
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(mLayoutChangeListener);
    }

    private void setCommentVisible(boolean visible) {
        if (fragments == null || fragments.size() < 1) {
            return;
        }
        Fragment fragment = fragments.get(3);
        if (fragment instanceof MainFragment){
            ((MainFragment)fragment).setJiePanCommentVisible(visible);
        }
    }

    /**
     * 设置ViewPager适配器
     */
    private void setViewPagerAdapter() {
        mDemandAdapter = new DemandAdapter(getSupportFragmentManager());
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(mDemandAdapter);
        int selectedTab = getIntent().getIntExtra("selectedTab", 0);
        mViewPager.setCurrentItem(selectedTab);
        mSelectedIndex = selectedTab;
    }

    /**
     * ViewPage与Tab绑定
     */
    private void setTabBindViewPager() {
        mToolbarTab.setupWithViewPager(mViewPager);
        mToolbarTab.clearOnTabSelectedListeners();

        //Tab的点击监听，与ViewPage控制切换
        mToolbarTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition(), false);
                currFragment = fragments.get(tab.getPosition());
                BaseApplication.getInstance().setFragment(fragments.get(tab.getPosition()));
                mSelectedIndex = tab.getPosition();
                if (tab.getPosition() != 3){
                    BaseApplication.getInstance().setCurrentGuQuTabIndex(-1);
                }
                else {
                    BaseApplication.getInstance().setCurrentGuQuTabIndex(0);
                }
                setStatusBar();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 设置tab选中子项颜色
     *
     * @param colorStateList
     */
    private void setTabTextColor(ColorStateList colorStateList) {
        if (mTabTextList != null && mTabTextList.size() > 0) {

            for (TextView textView : mTabTextList) {
                textView.setTextColor(colorStateList);
            }
        }
    }

    private void setItem() {
        mTabTextList = new ArrayList<>();
        for (int i = 0; i < mToolbarTab.getTabCount(); i++) {
            if (mToolbarTab != null && mToolbarTab.getTabAt(i) != null && getTabView(i) != null)
                mToolbarTab.getTabAt(i).setCustomView(getTabView(i));
        }
    }

    private final int[] resId = {R.drawable.selector_home_sy,
            R.drawable.selector_home_ai,
            R.drawable.selector_home_hq, R.drawable.selector_home_gx, R.drawable.selector_home_mine};

    /**
     * 自定义tab
     *
     * @param i 索引
     */
    public View getTabView(int i) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_tab, null);
        ImageView iv_top = (ImageView) view.findViewById(R.id.tab_image);
        TextView title = (TextView) view.findViewById(R.id.tab_text);
        if (i == 4) {
            my_red = (TextView) view.findViewById(R.id.tab_red_point);
        }

        if (i ==3){
            mIMMessageCount = (TextView) view.findViewById(R.id.tab_message_count);
        }

        mTabTextList.add(title);

        iv_top.setVisibility(View.VISIBLE);
        iv_top.setImageResource(resId[i]);

        title.setText(tab_array[i]);
        return view;
    }

    private void register() {
        try {

            unregisterReceiver(loginBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //注册广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.calneto.gujing.LOGIN");
        intentFilter.addAction("com.calneto.gujing.LOGOUT");
        intentFilter.addAction("com.calneto.gujing.FULLSCREEN");
        intentFilter.addAction("com.calneto.gujing.EDITSCREEN");
        intentFilter.addAction("JIEPAN_TO_CHAT");
        intentFilter.addAction("HE_GUI_CHECK_VIDEO");
        intentFilter.addAction("im_tcp_success");
        intentFilter.addAction("jzx_disagree_private");
        intentFilter.addAction("jzx_agree_private");
        intentFilter.addAction("IM_MESSAGE_NUM");
        intentFilter.addAction("android.intent.action.calneto_key_timeout");
        registerReceiver(loginBroadcastReceiver, intentFilter);
    }

    public BroadcastReceiver loginBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.calneto.gujing.LOGIN".equals(intent.getAction())) {
                InitDataUtil.initOptionalData(MainActivity.this, MainActivity.this, null);
                getMessageCount();
            } else if ("com.calneto.gujing.FULLSCREEN".equals(intent.getAction())) {
                mToolbarTab.setVisibility(View.GONE);
            } else if ("com.calneto.gujing.EDITSCREEN".equals(intent.getAction())) {
                mToolbarTab.setVisibility(View.VISIBLE);
            } else if ("JIEPAN_TO_CHAT".equals(intent.getAction())) {
                mViewPager.setCurrentItem(3);
            } else if ("HE_GUI_CHECK_VIDEO".equals(intent.getAction())) {
                int id = intent.getIntExtra("room_id", 0);
                if (id > 0) {
                    Intent intent1 = new Intent(MainActivity.this, VideoCallActivity.class);
                    intent1.putExtra("PARAM_ROOM_ID", id);
                    startActivity(intent1);
                }
            } else if ("android.intent.action.calneto_key_timeout".equals(intent.getAction())) {
                HeGuiVideoCheckUtil.cancel();
                RxTimerUtil.getInstance().cancel(GET_MESSAGRE_COUNT);
                my_red.setVisibility(View.INVISIBLE);
                mIMMessageCount.setVisibility(View.INVISIBLE);

            } else if ("com.calneto.gujing.LOGOUT".equals(intent.getAction())) {
                hasSynIm = false;

                RxTimerUtil.getInstance().cancel(GET_MESSAGRE_COUNT);
                my_red.setVisibility(View.INVISIBLE);
                mIMMessageCount.setVisibility(View.INVISIBLE);
            } else if ("IM_DISCONNECT".equals(intent.getAction())) {
                BaseApplication.getInstance().stopIM();
                BaseApplication.getInstance().initIM();
            } else if ("im_tcp_success".equals(intent.getAction()) && !hasSynIm) {
                if (BaseApplication.getInstance().getMember_id() != 0) {
                    BaseApplication.getInstance().synChatData();
                    hasSynIm = true;
                }
            }
            else if ("jzx_agree_private".equals(intent.getAction())) {
                afterAgreementInit();
            }
            else if ("jzx_disagree_private".equals(intent.getAction())) {
                //不同意隐私协议时不做处理
            }

            else if ("IM_MESSAGE_NUM".equals(intent.getAction())){
                int messagenum = intent.getIntExtra("messageNumber",0);
                if (mIMMessageCount!=null && messagenum != 0){
                    mIMMessageCount.setVisibility(View.VISIBLE);
                    mIMMessageCount.setText(messagenum > 99?"99+":""+messagenum);
                }
                else {
                    if (mIMMessageCount!=null)
                        mIMMessageCount.setVisibility(View.GONE);
                }
            }
        }
    };

    public class DemandAdapter extends FragmentStatePagerAdapter {

        public DemandAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }


        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    public TabLayout getmToolbarTab() {
        return mToolbarTab;
    }

    public void setmToolbarTab(TabLayout mToolbarTab) {
        this.mToolbarTab = mToolbarTab;

    }

    /**
     * 重置TabLayout的下标参数
     */
    private void resetTabParams() {
        LinearLayout slidingTabStrip = getTabStrip();
        if (slidingTabStrip == null)
            return;
        for (int i = 0; i < slidingTabStrip.getChildCount(); i++) {
            LinearLayout tabView = (LinearLayout) slidingTabStrip.getChildAt(i);
            int width;
            if (i == 0) {
                width = ScreenUtil.sScreenWidth / 5;
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                params.width = width;
                tabView.setLayoutParams(params);
            } else if (i == 1) {
                width = ScreenUtil.sScreenWidth / 5;
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                params.width = width;
                tabView.setLayoutParams(params);
            } else if (i == 2) {
                width = ScreenUtil.sScreenWidth / 4;
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                params.width = width;
                tabView.setLayoutParams(params);
            } else {
                width = ScreenUtil.sScreenWidth / 5;
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                params.width = width;
                tabView.setLayoutParams(params);
            }
        }
    }

    private LinearLayout getTabStrip() {
        Field slidingTabStrip;
        LinearLayout layout = null;
        try {
            slidingTabStrip = mToolbarTab.getClass().getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            slidingTabStrip = null;
            e.printStackTrace();
        }
        slidingTabStrip.setAccessible(true);
        try {
            layout = (LinearLayout) slidingTabStrip.get(mToolbarTab);
        } catch (Exception e) {
            e.printStackTrace();
        }
        layout.setClipChildren(false);

        return layout;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loginBroadcastReceiver != null) {
            unregisterReceiver(loginBroadcastReceiver);
        }
        HeGuiVideoCheckUtil.cancel();
        HeGuiVideoCheckUtil.cancelCheckVideoStatus();
        RxTimerUtil.getInstance().cancel(GET_MESSAGRE_COUNT);
    }

    private void checkVideo() {
        if (BaseApplication.getInstance().getMember_id() == 0){
            return;
        }

        HeGuiVideoCheckUtil.cancel();
        HeGuiVideoCheckUtil.getAuthenticationVideoInfo(getApplicationContext(), this, null, new HeGuiVideoCheckUtil.OnAuthVideoListener() {
            @Override
            public void onSuccess(long room_id) {
                if (room_id > 0){
                    Intent intent = new Intent(MainActivity.this, VideoCallActivity.class);
                    intent.putExtra("PARAM_ROOM_ID", (int) room_id);
                    startActivity(intent);
                }
            }

            @Override
            public void checkVideoStatusSuccess(int status) {

            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - time > 2000) {
                ToastUtil.show(this, "再按一次退出程序");
                time = System.currentTimeMillis();
            } else {
                new LeaveUtil().showIntroPageDialog(MainActivity.this,()->{
                    try {
                        stopService(new Intent(MainActivity.this, MessageNotifyService.class));
                        stopService(new Intent(MainActivity.this, NettyService.class));
                        NotificationUtil.cancelAll(MainActivity.this);
                        RxTimerUtil.getInstance().cancelAll();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    finish();
                    return null;
                });
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void setStatusBar() {
    }

    private void initJpush() {
        JCollectionAuth.setAuth(MainActivity.this, true);

        JPushInterface.init(this);
        Log.d("Registration", JPushInterface.getRegistrationID(this));
        JPushInterface.setDebugMode(false);  //开发者模式 true=开， false=关闭

        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
        builder.statusBarDrawable = R.mipmap.ic_launcher_app;
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;
        if (SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("MESSAGE_VIBRATOR", false))
            builder.notificationDefaults = Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
        else
            builder.notificationDefaults = Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND;

        JPushInterface.setDefaultPushNotificationBuilder(builder);
        JPushInterface.setLatestNotificationNumber(this, 100);  //锁屏设置通知数
    }
    private void initSDK(){
        afterAgreementInit();
        BaseApplication.getInstance().initUUID();
        BaseApplication.getInstance().initNetworkService();
        BaseApplication.getInstance().initLiveCycle();
        BaseApplication.getInstance().initRequest();
    }

    /**
     * 读取了协议后的初始化
     */
    private void afterAgreementInit(){
        if (!SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("ReadPrivateWaring", false)){
            return;
        }

        initJpush();
        BaseApplication.getInstance().initTBS();
        BaseApplication.getInstance().initCrash();
        BaseApplication.getInstance().initChannel();
        BaseApplication.getInstance().initShare();


    }

    @Override
    protected void onStart() {
        super.onStart();

    }


    @Override
    protected void onResume() {
        super.onResume();
        if (SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("ReadPrivateWaring", false))
            JPushInterface.onResume(this);
        gdtAction();
        if (!TextUtils.isEmpty(ad_url) && !hasShowAd){
            adJump(ad_url);
        }

        if (currFragment instanceof HqHomeFragment){
            ((HqHomeFragment)currFragment).setUserVisibleHint();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("ReadPrivateWaring", false))
            JPushInterface.onPause(this);
    }


    private void checkMaintain() {
        new OtherBiz().checkMaintain("android","774")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseStringData>() {
                    @Override
                    public void accept(BaseStringData baseData) throws Exception {
                        if (baseData!= null&&"1".equals(baseData.getData())){//维护中

                            PageJumpUtils.getInstance().toWebPage(MainActivity.this,"维护","https://h5.app.example/p_1.2/h5/dx_service.html");
                            MainActivity.this.finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });


    }


    private void gdtAction() {
        try {
            if ("tengxun".equals(BaseApplication.getInstance().getChannelName())) {
                if (BaseApplication.getInstance().getMember_id() == 0) {
                    JSONObject passiveObject = new JSONObject();
                    passiveObject.put("audience_type", 0);
                    GDTAction.logAction("START_APP", passiveObject);
                } else {
                    JSONObject passiveObject = new JSONObject();
                    passiveObject.put("audience_type", 1);
                    GDTAction.logAction("START_APP", passiveObject);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showNotificationPermissionWaring(){
        BaseDialog dialog = new BaseDialog(MainActivity.this);
        dialog.setCancel(false).settitle("温馨提示")
                .setmessage("您已关闭消息通知，可能会影响后续接收消息的及时性")
                .setleftbtntext("暂时不用")
                .setleftbtntextColor(getResources().getColor(R.color.text_second_title))
                .setrightbtntext("前往开启")
                .setLeftonclick((dialog1, which) -> {
                    SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("IgnoreNotificationPermission", true);
                    dialog1.dismiss();
                }).setRightonclick((dialog12, which) -> {
                    //显示通知
                    setNotificationPermission();
                }).show();
    }


    private void setNotificationPermission(){
        try {
            JPushInterface.goToAppNotificationSettings(this);
        }
        catch (Exception exception){
            startActivity(new Intent().setAction(SETTINGS_ACTION).setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null)));
        }
    }


    /**
     * 判断通知是否打开
     * @param context
     * @return
     */
    private boolean isNotificationEnabled(Context context) {

        // For 8.0 and above android.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            // NotificationManager.IMPORTANCE_NONE means user disable the notification
            if (manager.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                return false;
            }
        }

        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(
                    "checkOpNoThrow", new Class[] { Integer.TYPE, Integer.TYPE, String.class});

            Field opPostNotificationValue = appOpsClass.getDeclaredField(
                    "OP_POST_NOTIFICATION");

            int value = (int) opPostNotificationValue.get(Integer.class);
            return ((int)checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == 0);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return false;
    }

    private void adJump(String ad_url) {
        hasShowAd = true;
        if (ad_url.contains("ActId")){
            ActivityJumpUtils.goToTargetActivity(ad_url, null, null, MainActivity.this, 0);
        }
        else {
            ARouter.getInstance().build("/common/activity/webpage")
                    .withString("other_url", ad_url).navigation(MainActivity.this);

        }
    }

    private void requestSplashAd() {
        new OtherBiz().getAD("Bootpage").enqueue(new Callback<ApiModel<AdModel>>() {
            @Override
            public void onResponse(Call<ApiModel<AdModel>> call, Response<ApiModel<AdModel>> response) {
                try {
                    ApiModel<AdModel> body = response.body();
                    if (body == null || body.getCode() < 1) {
                        return;
                    }
                    if (body.getData() != null && body.getData().getPage_info() != null &&
                            body.getData().getPage_info().getPage_place_info() != null &&
                            body.getData().getPage_info().getPage_place_info().size() > 0 &&
                            body.getData().getPage_info().getPage_place_info().get(0).getContent().size() > 0) {
                        ArrayList<ADBean.AD> content = (ArrayList<ADBean.AD>) body.getData().getPage_info().getPage_place_info().get(0).getContent();
                        SplashUtil.getInstance(MainActivity.this).saveData(content);
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onFailure(Call<ApiModel<AdModel>> call, Throwable t) {

            }
        });
    }



}
