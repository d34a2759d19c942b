package com.calneto.lib_base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import cn.jiguang.share.android.api.JShareInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calneto.imsdk.IMClient;
import com.calneto.imsdk.utils.GXSharedPreferenceUtil;
import com.calneto.lib_base.biz.CurrentTimeBiz;
import com.calneto.lib_base.service.MessageNotifyService;
import com.calneto.lib_base.utils.Constants;
import com.calneto.lib_base.utils.JPushTag;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.lib_base.utils.crash.CrashHandler;
import com.calneto.lib_core.util.CountDownTimerUtil;
import com.calneto.lib_core.util.timer.ISmsTimerCallback;
import com.calneto.lib_base.request.ApiRequest;
import com.calneto.netlib.protocol.RetrofitClient;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.meituan.android.walle.WalleChannelReader;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.qq.gdt.action.GDTAction;
import com.tencent.smtt.sdk.QbSdk;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The application: holds the signed-in member (restored from the "gujing_setting" preferences the
 * login screens write), the IM client, the server clock and the setup of the libraries, which the
 * launcher and MainActivity start only after the user agreed to the privacy terms.
 */
public class BaseApplication extends Application {

    /** Retries of the base-setting downloads (bad words); CalneToCommon resets it after 10. */
    public static int baseSettingUpdateRetryCount = 0;
    /** User agent of the app's own quote clients; initChannel puts the channel in. */
    public static String USER_AGENT = "android_juzhixuan_1.6.3.23032300_" + Build.MODEL + "_" + Build.VERSION.RELEASE;

    private static BaseApplication instance;

    private String key;
    private int member_id;
    private String username;
    private String telePhone;
    private String avatarUrl;
    private String avatarTime = "";
    private String uuid;
    private String appCode;
    private String hqAppCode;
    private String channelName;
    private String stockCode;
    private boolean updateStock;
    private boolean keyTimeout;
    private boolean tradeDay = true;
    /** Server time minus device time, in ms, from the last server answer. */
    private long timeOffset;
    private int askQuestionCount;
    private int currentGuQuTabIndex = -1;
    private int lastGuQuTabIndex;
    private Fragment fragment;
    private IMClient imClient;
    private final SmsTimer smsTimer = new SmsTimer();
    private final List<String> pushList = new ArrayList<>();
    private final List<Integer> notifyList = new ArrayList<>();
    private final List<String> chatGroupList = new ArrayList<>();

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SharedPreferenceUtil sp = SharedPreferenceUtil.getInstance(this);
        key = sp.getValue("key", "");
        member_id = sp.getValue("member_id", 0);
        username = sp.getValue("username", "");
        avatarUrl = sp.getValue("avatar", "");
        telePhone = sp.getValue("telephone", "");
        uuid = sp.getValue("uuid", "");
        appCode = sp.getValue(Constants.APP_CODE, "");
        hqAppCode = sp.getValue(Constants.HQ_APP_CODE, "");
        if (isDev()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
    }

    public Context getContext() {
        return this;
    }

    /** A build whose UMENG_CHANNEL meta-data is the dev channel. */
    public boolean isDev() {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null && "juzhixuan_dev".equals(info.metaData.getString("UMENG_CHANNEL"));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // ---- libraries, started by LaunchActivity (after consent) and MainActivity ----

    public void initFresco(Context context) {
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(context);
        }
    }

    public void initImageLoader(Context context) {
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
        }
    }

    /** A random id made once and kept; the server knows the device by it (client_id). */
    public void initUUID() {
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            SharedPreferenceUtil.getInstance(this).putValue("uuid", uuid);
        }
        RetrofitClient.UUID = uuid;
    }

    /** Watches connectivity; ConnectionReceiver turns the changes into the app's own broadcasts. */
    public void initNetworkService() {
        registerReceiver(new ConnectionReceiver(this), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** When the app comes back to the foreground, the server clock is read again. */
    public void initLiveCycle() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            private int started;

            @Override
            public void onActivityStarted(Activity activity) {
                if (started++ == 0) {
                    syncServerTime();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                started--;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Hands the member and app codes to the request layer, sets up the cloud API's requests
     * (ApiRequest needs its context before the first one) and reads the server clock.
     */
    public void initRequest() {
        ApiRequest.getInstance().createApiManager(this);
        RetrofitClient.MEMBER_ID = member_id + "";
        RetrofitClient.MEMBER_KEY = key;
        RetrofitClient.APP_CODE = appCode;
        RetrofitClient.HQ_APP_CODE = hqAppCode;
        syncServerTime();
    }

    private void syncServerTime() {
        new CurrentTimeBiz().getCurrentTime().subscribe(serverTime -> {
            if (serverTime != null && serverTime.getData() != null && serverTime.getData().getTime() > 0) {
                // The server counts seconds.
                timeOffset = serverTime.getData().getTime() * 1000 - System.currentTimeMillis();
                tradeDay = serverTime.getData().is_trade_day();
            }
        }, Throwable::printStackTrace);
    }

    /** Course files open (CourseDetailActivity) once the web engine reports its views are ready. */
    public void initTBS() {
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                SharedPreferenceUtil.getInstance(BaseApplication.this).putValue("tbs_init_key", true);
            }
        });
    }

    public void initCrash() {
        CrashHandler.getInstance().init(true, true);
    }

    /** The channel written into the APK, else the UMENG_CHANNEL meta-data, else the main one. */
    public void initChannel() {
        String channel = WalleChannelReader.getChannel(this);
        if (TextUtils.isEmpty(channel)) {
            try {
                ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null) {
                    channel = info.metaData.getString("UMENG_CHANNEL");
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(channel)) {
            channel = "juzhixuan";
        }
        channelName = channel;
        SharedPreferenceUtil.getInstance(this).putValue("channel", channel);
        USER_AGENT = "android_" + channel + "_1.6.3.23032300_" + Build.MODEL + "_" + Build.VERSION.RELEASE;
        if ("tengxun".equals(channel)) {
            GDTAction.init(this, Constants.USER_ACTION_SET_ID, Constants.APP_SECRET_KEY);
        }
    }

    public String getChannelName() {
        return channelName;
    }

    public void initShare() {
        JShareInterface.init(this);
    }

    // ---- IM ----

    /** Builds the IM client for the current member and starts its socket and notification services. */
    public void initIM() {
        imClient = IMClient.bulid(this)
                .setUserToken(member_id + "", key)
                .setUUID(uuid)
                .create(MessageNotifyService.class);
    }

    public void stopIM() {
        if (imClient != null) {
            imClient.shutdown("stop");
        }
        sendBroadcast(new Intent(MessageNotifyService.KEY_STOP));
    }

    /** Pulls the member's conversations from the server into the local IM database. */
    public void synChatData() {
        if (imClient != null) {
            imClient.synConversation(null);
        }
    }

    public IMClient getImClient() {
        return imClient;
    }

    /** Forgets the member here and in the preferences, stops IM and push aliasing, and tells the app. */
    public void loginOut() {
        stopIM();
        JPushTag.clearTag();
        JPushTag.tagNoLogin();
        setKey("");
        setMember_id(0);
        setUsername("");
        setAvatarUrl("");
        SharedPreferenceUtil sp = SharedPreferenceUtil.getInstance(this);
        sp.putValue("key", "");
        sp.putValue("member_id", 0);
        sp.putValue("username", "");
        sp.putValue("avatar", "");
        sp.putValue("company_id", "");
        RetrofitClient.MEMBER_ID = "0";
        RetrofitClient.MEMBER_KEY = "";
        sendBroadcast(new Intent(Constants.LOGOUT_SUCCESS));
    }

    // ---- member ----

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /** The phone number of the last sign-in, kept for the login form. */
    public String getTelePhone() {
        return telePhone;
    }

    public void setTelePhone(String telePhone) {
        this.telePhone = telePhone;
        SharedPreferenceUtil.getInstance(this).putValue("telephone", telePhone);
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAvatarTime() {
        return avatarTime;
    }

    public void setAvatarTime(String avatarTime) {
        this.avatarTime = avatarTime;
    }

    /** The cropped avatar PersonalCentreActivity stored for this member, or "". */
    public String getLocalAvatar() {
        return SharedPreferenceUtil.getInstance(this).getValue("LOCAL_AVATAR" + member_id, "");
    }

    public boolean isKeyTimeout() {
        return keyTimeout;
    }

    public void setKeyTimeout(boolean keyTimeout) {
        this.keyTimeout = keyTimeout;
    }

    public String getUuid() {
        return uuid;
    }

    // ---- environment ----

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
        SharedPreferenceUtil.getInstance(this).putValue(Constants.APP_CODE, appCode);
    }

    public String getHQAppCode() {
        return hqAppCode;
    }

    public void setHqAppCode(String hqAppCode) {
        this.hqAppCode = hqAppCode;
        SharedPreferenceUtil.getInstance(this).putValue(Constants.HQ_APP_CODE, hqAppCode);
    }

    public void setAliRegion(String aliRegion) {
        SharedPreferenceUtil.getInstance(this).putValue(Constants.ALI_REGION, aliRegion);
    }

    /** Host and port of the chat server; NettyService reads them when it connects. */
    public void setHost(String host) {
        GXSharedPreferenceUtil.getInstance(this).putValue(Constants.IM_HOST, host);
    }

    public void setPort(int port) {
        GXSharedPreferenceUtil.getInstance(this).putValue(Constants.IM_PORT, port);
    }

    public void setMiniprogramType(int miniprogramType) {
        SharedPreferenceUtil.getInstance(this).putValue(Constants.MINIPROGRAM_TYPE, miniprogramType);
    }

    /** Now by the server's clock (ms). */
    public long getTime() {
        return System.currentTimeMillis() + timeOffset;
    }

    /** False on a market holiday, as the server last said. */
    public boolean isTradeDay() {
        return tradeDay;
    }

    // ---- screen state ----

    public String getStockCode() {
        return stockCode;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public boolean isUpdateStock() {
        return updateStock;
    }

    public void setUpdateStock(boolean updateStock) {
        this.updateStock = updateStock;
    }

    public int getAskQuestionCount() {
        return askQuestionCount;
    }

    public void setAskQuestionCount(int askQuestionCount) {
        this.askQuestionCount = askQuestionCount;
    }

    /** Inner tab of the chat tab on show, -1 while another main tab is shown. */
    public int getCurrentGuQuTabIndex() {
        return currentGuQuTabIndex;
    }

    public void setCurrentGuQuTabIndex(int currentGuQuTabIndex) {
        this.currentGuQuTabIndex = currentGuQuTabIndex;
    }

    public void setLastGuQuTabIndex(int lastGuQuTabIndex) {
        this.lastGuQuTabIndex = lastGuQuTabIndex;
    }

    /** The main tab's fragment on show. */
    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public List<String> getPushList() {
        return pushList;
    }

    public List<Integer> getNotifyList() {
        return notifyList;
    }

    public List<String> getChatGroupList() {
        return chatGroupList;
    }

    public SmsTimer getSmsTimer() {
        return smsTimer;
    }

    /**
     * The 60 s wait between two SMS codes. It belongs to the application, so it keeps counting when
     * the screen that started it closes; screens attach their callback while they show.
     */
    public static class SmsTimer {
        private ISmsTimerCallback callback;
        private boolean finish = true;

        public void setTimerCallback(ISmsTimerCallback callback) {
            this.callback = callback;
        }

        public boolean isFinish() {
            return finish;
        }

        public void start() {
            finish = false;
            CountDownTimerUtil.getInstance().addCountDownTimer("sms", 60, new CountDownTimerUtil.OnCountDownTimeTickListener() {
                @Override
                public void onTick(long secondsLeft) {
                    if (callback != null) callback.onTick(secondsLeft * 1000);
                }

                @Override
                public void onCountDownFinish() {
                    finish = true;
                    if (callback != null) callback.onFinish();
                }
            });
        }
    }
}
