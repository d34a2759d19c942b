/*
 * Collects app-wide constants: broadcast action names, intent-extra and SharedPreferences key
 * strings, payment method identifiers, activity request codes and numeric content-type codes. It
 * also has one helper that reads a meta-data value from the app's own manifest entry. The
 * constants carry no behaviour of their own, so a sender and a receiver only agree while both use
 * the same constant, and a value must not change on one side alone.
 */
package com.calneto.lib_base.utils;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class Constants {

    public static final String TAG = "gujingApp";

    public static final String WX_APPID = "YOUR_WX_APP_ID";

    public static final String WX_XIAOCHENGXU_ID = "YOUR_MINIPROGRAM_ID";

    public static final String APP_SECRET_KEY = "YOUR_APP_SECRET_KEY";

    public static final String USER_ACTION_SET_ID = "YOUR_USER_ACTION_SET_ID";

    public static final String UPLOAD_ALIAS_HG = "compliance";
    public static final String RELEASE_APP_CODE = "YOUR_RELEASE_APP_CODE";
    public static final String RELEASE_HQ_APP_CODE = "YOUR_RELEASE_HQ_APP_CODE";
    public static final String RELEASE_ALI_REGION = "beijing";

    /**
     * 请求Code
     */
    public static final int COMMENT_REQUEST_CODE = 0x0111;
    /**
     * Request codes must stay distinct from each other and from any other code the same activity
     * uses, so that onActivityResult can tell the three results apart.
     */
    public static final int REPLY_REQUEST_CODE = 0x0112;
    public static final int REPLY_LIST_REQUEST_CODE = 0x0113;

    /**
     * Broadcast action values do not follow their constant names (ACTION_IM_TCP_DISCONNECT is
     * "IM_DISCONNECT"), so a receiver filter has to be built from the constant and not retyped
     * from the name.
     */
    public static final String ACTION_IM_TCP_DISCONNECT = "IM_DISCONNECT";
    public static final String ACTION_IM_TCP_SUCCESS = "im_tcp_success";
    public static final String ACTION_SHOW_EMOJI = "ACTION_SHOW_EMOJI";
    public static final String ACTION_PRIVATE_DISAGREEMENT = "jzx_disagree_private";
    public static final String ACTION_PRIVATE_AGREEMENT = "jzx_agree_private";
    /**
     * Type codes are only unique inside their own group. TYPE_STOCK_CHANCE and TYPE_BAG_SELLER are
     * both 1, and TYPE_STOCK_POOL and TYPE_BAG_SCHOOL are both 2, so a code means nothing without
     * knowing which group it is compared against.
     */
    public static final int TYPE_STOCK_CHANCE = 1;
    public static final int TYPE_STOCK_POOL = 2;
    public static final int TYPE_SCHOOL_NEW = 200001;//新的策略社区
    //第三方荐股
    public static final int TYPE_THIRD_SERVICE = 4;
    public static final int TYPE_QUESTION = 20;//实时问答
    public static final int TYPE_RED_BAG = 99;
    public static final int TYPE_GU_XIN_TALK = 100001;//股语
    public static final int TYPE_GU_XIN_CYCLE = 100002;//股语-圈子广场
    public static final int TYPE_GU_XIN_REDBAG = 100003;//股语-红包

    public static final int TYPE_THIRD_SERVICE_ARTICLE = 6;
    //首页分类，荐股社区
    public static final int TYPE_SALE_ACTIVITY = 7;            //首页运营
    public static final int TYPE_RESEARCH = 8;                 //首页研究
    public static final int TYPE_NEW_POOL = 9;          //首页研究资金流
    public static final int TYPE_ASK_NUM = 10;          //首页问答板块
    public static final int TYPE_BIG_BUSINESS = 11;                      //V7金刚区域
    public static final int TYPE_NEW_BIG_BUSINESS = 16;
    public static final int TYPE_GU_JI = 17;                      //股迹社区
    //私人定制
    public static final int TYPE_PERSONAL_CUSTOM = 13;
    public static final int TYPE_REWARD = 14;

    //课程袋子
    public static final int TYPE_BAG_SELLER = 1;                 //课程袋子 - 热销课程
    public static final int TYPE_BAG_SCHOOL = 2;                 //课程袋子 - 课堂行情
    public static final int TYPE_ACE_PACK = 3;                 //课程袋子 - 王牌课包

    /* Activity之间跳转传入参数 */
    public static final String PRODUCT_INDEXID = "product_indexid";
    public static final String BUSINESS_ATTENTION = "BUSINESS_ATTENTION";
    public static final String IS_ATTENTION = "IS_ATTENTION";
    public static final String IS_BUY = "IS_BUY";
    public static final String COMMENT_TOTAL = "COMMENT_TOTAL";
    public static final String BUSINESS_ID = "BUSINESS_ID";
    public static final String LOAD_MORE_STATE = "LOAD_MORE_STATE";
    public static final String DISABLE_LOAD_MORE = "DISABLE_LOAD_MORE";
    public static final String DISABLE_REFRESH = "DISABLE_REFRESH";
    public static final String STOCK_WARM = "STOCK_WARM";
    /**
     * The value is spelled DISMISS while the name is spelled DISSMIS, so matching code must use
     * the constant.
     */
    public static final String STOCK_WARM_DISSMIS = "STOCK_WARM_DISMISS";
    public static final String LOCAL_AVATAR = "LOCAL_AVATAR";

    /**
     * Login & Register
     */
    public static final String LOGIN_SUCCESS = "com.calneto.gujing.LOGIN";
    //判断登录 时间戳
    public static final String LOGIN_REQUEST = "LOGIN_REQUEST";
    public static final String LOGOUT_SUCCESS = "com.calneto.gujing.LOGOUT";
    public static final String REGISTER_SUCCESS = "com.calneto.gujing.REGISTER";
    //头像出错update
    public static final String AVATAR_CHANGE = "com.calneto.gujing.avatar_change";
    public static final String FULL_SCREEN = "com.calneto.gujing.FULLSCREEN";



    //支付type
    public static final String PAY_METHOND_ALIPAY = "alipay";
    public static final String PAY_METHOND_WX = "wxpay";
    public static final String PAY_METHOND_OFFLINE = "app_pay_offline";

    /*支付状态*/
    public static final String PAY_BC = "com.calneto.gujing.pay_success";
    public static final String PAY_FAIL = "com.calneto.gujing.pay_failure";
    public static final String WEB_UPDATE_ACTION_PAY = "WEB_UPDATE_ACTION_PAY";

    /*stock瘦身*/
    public static final String EDIT_SCREEN = "com.calneto.gujing.EDITSCREEN";
    public static final String UPLOAD_STOCK_INFO = "UPLOAD_STOCK_INFO";


    /* SharedPreferences */
    public static final String IM_MESSAGE_NUM = "IM_MESSAGE_NUM";
    public static final String MSG_COUNT_NUM = "MSG_COUNT_NUM";
    public static final String MESSAGE_VIBRATOR = "MESSAGE_VIBRATOR";
    public static final String PAY_GOODS_TYPE = "PAY_GOODS_TYPE";
    public static final String NORMAL_PUSH_MESSAGE = "NORMAL_PUSH_MESSAGE";

    /**
     * Main
     */
    public static final String MAIN_TAB_SWITCH = "MAIN_TAB_SWITCH";

    public static final String MAIN_TAB_POS = "MAIN_TAB_POS";

    public static final String WEB_UPDATE ="WEBVIEW_UPDATE" ;
    public static final String MINIPROGRAM_TYPE = "MINIPROGRAM_TYPE";

    //充值红包
    public final static String REDBAG_SUCCESS = "REDBAG_SUCCESS";
    public final static String REDBAG_AMOUNT = "REDBAG_AMOUNT";

    //接盘跳转聊天
    public final static String JIEPAN_TO_CHAT = "JIEPAN_TO_CHAT";

    /**
     * 主站阿里云环境
     */
    public final static String APP_CODE = "APP_CODE";
    public final static String ALI_REGION = "ALI_REGION";

    public final static String HQ_APP_CODE = "HQ_APP_CODE";

    /**
     * IM阿里云环境
     */
    public final static String IM_HOST = "IM_HOST";

    public final static String IM_PORT = "IM_PORT";

    /**
     * 视频挂断，系统action
     */
    public final static String HE_GUI_VIDEO_HANGUP = "HE_GUI_VIDEO_HANGUP";

    public final static String MSG_COUNT = "MSG_COUNT";


    public final static String HE_GUI_CHECK_VIDEO = "HE_GUI_CHECK_VIDEO";


    /**
     * 系统action
     */
    public final static String KEY_TIMEOUT = "android.intent.action.calneto_key_timeout";
    public final static String NETWORK_DISABLE = "android.intent.action.calneto_network_disconnect";
    public final static String NETWORK_ABLE = "android.intent.action.calneto_network_connect";

    /**
     * 获取股票ID
     *
     * @param application
     * @return
     */
    public static String getStockAppID(Application application) {
        ApplicationInfo appInfo = null;
        try {
            appInfo = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(),
                            PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (null != appInfo.metaData) {
            return appInfo.metaData.getString("stock_app_id");
        }
        return "";
    }
}
