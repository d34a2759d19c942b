/*
 * Collects app-wide constants: string keys and broadcast action names that other code matches by
 * value, two integer codes, storage endpoint settings, and three helpers that read the
 * application's manifest meta-data. Each helper asks PackageManager for the app's own
 * ApplicationInfo with GET_META_DATA and then reads one key. Only the string values matter when
 * matching, so a constant's name and its value can differ, as with STOCK_WARM_DISSMIS.
 */
package com.calneto.lib_base_gxs.utils;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class Constans {
    /**
     * 推送通行证
     */
    public static final String EXTRA_BUNDLE = "push_bundle";

    /**
     * 网络断开
     */
    public static final String NETWORK_DISABLE = "android.intent.action.calneto_network_disconnect";
    /**
     * 网络联通
     */
    public static final String NETWORK_ABLE = "android.intent.action.calneto_network_connect";

    public static final int REQUEST_SUCCESS = 1;

    public static final int LOGIN_REJECT = -6;

    /**
     * 网络请求超时
     */
    public static final String QERUEST_OVERTIME = "android.intent.action.request_overtime";


    /**
     * 股票 AppID（meta-data: stock_app_id）
     */
    public static String getStockAppID(Application app) {
        ApplicationInfo appInfo = null;
        try {
            // GET_META_DATA is required here; without it, the metaData bundle on the returned
            // ApplicationInfo is null.
            appInfo = app.getPackageManager().getApplicationInfo(app.getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // getString returns null when the stock_app_id key is absent from the manifest.
        return appInfo.metaData.getString("stock_app_id");
    }


    /**
     * 网信sdk appKey
     */
    public static String getWangXinAppKey(Application app) {
        ApplicationInfo appInfo = null;
        try {
            appInfo = app.getPackageManager().getApplicationInfo(app.getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The key is read with getInt, so the manifest value must be an integer. A value of 12345
        // yields "12345", while a missing key or a string-typed value yields "0".
        int appKey = appInfo.metaData.getInt("WANGXIN_APP_KEY");
        return appKey + "";
    }
    public static final String getVersionType(Application app) {
        ApplicationInfo appInfo2 = null;
        try {
            appInfo2 = app.getPackageManager().getApplicationInfo(app.getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Follows the same steps as the app key: an integer version_type becomes its decimal
        // string, and an absent key gives "0".
        int versionType = appInfo2.metaData.getInt("version_type");

        return versionType + "";
    }
    /**
     * 红点指引
     */
    /**
     * 大盘全部小红点number
     */
    public static final String MEMBER_SET_ALL_NUMBER="MEMBER_SET_ALL_NUMBER";
    /**
     * 个股详细小红点number
     */
    public static final String NUMBER_STOCK="NUMBER_STOCK";
    /**
     * 指数详情小红点number
     */
    public static final String NUMBER_REFERENCE="NUMBER_REFERENCE";
    /**
     * 消息设置小红点number
     */
    public static final String MESSAGE_SET_NUMBER="MESSAGE_SET_NUMBER";
    /**
     * 双击个股消息盒子
     */
    public static final String DOUBLE_CLICK_STOCK_MESSAGE="DOUBLE_CLICK_STOCK_MESSAGE";
    /**
     * 双击个股大家谈
     */
    public static final String DOUBLE_CLICK_STOCK_CYCLE="DOUBLE_CLICK_STOCK_CYCLE";
    /**
     * 双击指数详情
     */
    public static final String DOUBLE_CLICK_HOME_REFERECNE="DOUBLE_CLICK_HOME_REFERECNE";
    /**
     * 更新大盘消息盒子已读提示
     */
    public static final String NOTICE_STOCK_MESSAGE_BOX_READ="NOTICE_STOCK_MESSAGE_BOX_READ";
    /**
     * 通知大盘消息盒子提示
     */
    public static final String NOTICE_STOCK_MESSAGE_HOME="NOTICE_STOCK_MESSAGE_HOME";
    /**
     * 通知大家谈有新消息
     */
    public static final String NOTICE_STOCK_MESSAGE_CYCLE_NEW="NOTICE_STOCK_MESSAGE_CYCLE_NEW";
    /**
     * 更新大家谈为已读
     */
    public static final String NOTICE_STOCK_MESSAGE_CYCLE_READ="NOTICE_STOCK_MESSAGE_CYCLE_READ";
    /**
     * 首页传递消息盒子信息
     */
    public static final String STOCK_WARM="STOCK_WARM";

    /**
     * 用户切换的广播，用来监听用户是否登出OR登录成功
     */
    public static final String LOGIN_SUCCESS = "LOGIN";
    public static final String LOGOUT_SUCCESS = "LOGOUT";
    /**
     * These values use a package-style prefix, while LOGIN and LOGOUT above are bare words.
     * Receivers must register for exactly these strings.
     */
    public static final String AVATAR_CHANGE = "com.calneto.gujing.avatar_change";  //修改头像成功
    public static final String UPDATE_QUESTION = "com.calneto.gujing.update_question";
    public static final String UPLOAD_STOCK_INFO = "UPLOAD_STOCK_INFO";/*上传缓存的股票個數*/

    /**
     * 第三方登录广告相关
     */
    public static final String WX_LOGIN = "WX_LOGIN";
    /**
     * 登录或者修改密码取消的时候
     */
    public static final String LOGIN_OR_PWD_CANCEL = "LOGIN_OR_PWD_CANCEL";


    /**
     * These four constants hold their own names as values, except STOCK_WARM_DISSMIS.
     */
    public static final String MESSAGE_VIBRATOR = "MESSAGE_VIBRATOR";
    public static final String NORMAL_PUSH_MESSAGE = "NORMAL_PUSH_MESSAGE";
    public static final String STOCK_WARM_DISSMIS = "STOCK_WARM_DISMISS";
    public static final String DOWNLOAD_ACTION_NAME = "DOWNLOAD_ACTION_NAME";

    /**
     * The first three IM constants hold their own names as values.
     */
    public static final String IM_CONNECT = "IM_CONNECT";
    public static final String IM_DISCONNECT = "IM_DISCONNECT";
    public static final String IM_FORCE_CONNECT = "IM_FORCE_CONNECT";
    /**
     * Unlike its neighbors, this value is lowercase and differs from its name.
     */
    public static final String IM_TCP_FAILURE = "gx_tcp_failure";

    //从后台到前台
    public static final String APP_FOREGROUND = "APP_FOREGROUND";
    public static final String APP_BACKGROUND = "APP_BACKGROUND";
    public static final String APP_SETTING_UPDATE = "APP_SETTING_UPDATE";

    public static final String RULE_SP_NAME = "rule";
    public static final String IM_DAO_ERROR = "IM_DAO_ERROR";
    public static final String IM_DAO_ERROR_MSG = "IM_DAO_ERROR_MSG";

    public static final String Oss_Endpoint = "https://oss-cn-hangzhou.aliyuncs.com";
    public static final String Oss_Bucket = "heguisys";

    /**
     * 浮标更新
     */
    public static final String FLOAT_BALL_UPDATE = "FLOAT_BALL_UPDATE";
    /**
     * Declared final static rather than static final; in Java the two orders mean the same thing.
     */
    public final static String BIG_BUSNIESS_SETTING = "BIG_BUSNIESS_SETTING";
    public static final String CHANGE_STOCK_COLOR = "CHANGE_STOCK_COLOR";

    /**
     * QUESTION_TYPE's value differs from its name, while QUESTION_EXITS holds its own name.
     */
    public static final String QUESTION_TYPE = "update_question_type";
    public static final String QUESTION_EXITS = "QUESTION_EXITS";

    public static final String SUPERTOAST_DISMISS = "SUPERTOAST_DISMISS";
    public static final String SUPERTOAST_SHOW = "SUPERTOAST_SHOW";



    /**
     * Holds the same string as AUDIO_URL, so the two cannot be told apart by value.
     */
    public static final String AUDIO_PROGRESS = "AUDIO_URL";
    public static final String AUDIO_STATUS = "AUDIO_STATUS";
    public static final String AUDIO_URL = "AUDIO_URL";
    public static final String AUDIO_SHOW = "AUDIO_SHOW";


    /**
     * A bare value, without the android.intent.action prefix that the player and timeout actions
     * below carry.
     */
    public static final String STOP_NETWORK_SERVICE_ACTION = "STOP_NETWORK_SERVICE";
    public static final String HIDE_ANSWER_TOAST = "com.calneto.gujing.answer_toast_hide";

    public static final String PLAYER_BUFFERING = "android.intent.action.player.buffering"; //缓冲
    public static final String PLAYER_AUDIO_FOCUS = "android.intent.action.player.audio_focus"; //获取音频焦点
    public static final String PLAYER_PAUSE = "android.intent.action.player.pause"; //播放器暂停


    public static final String ANSWER_TOAST = "com.calneto.gujing.answer_toast";


    /**
     * These player actions share the android.intent.action prefix with the network and timeout
     * actions near the top.
     */
    public static final String MAIN_START_PLAYER = "android.intent.action.main_start_player";
    public static final String MAIN_STOP_PLAYER = "android.intent.action.main_stop_player";

    public static final String KEY_TIMEOUT = "android.intent.action.key_timeout"; //直播答题超时广播

}
