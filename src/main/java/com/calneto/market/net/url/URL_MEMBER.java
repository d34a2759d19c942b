/*
 * Gathers the user-center endpoint addresses as constants. Most are HTTP_HOST_MEMBER followed by a
 * controller c, an action a and sometimes a version v, so calls on one controller, such as sign,
 * stock, message, favorites, refer, refer_new or member_question, differ only in a or v.
 * ADD_GROUP_STOCK alone uses the second prefix HTTP. The alarm, like and stock-comment addresses
 * are complete strings, so editing either prefix leaves them unchanged. All are compile-time
 * constant strings, so other classes inline them and see a change only after they are recompiled
 * too.
 */
package com.calneto.market.net.url;

/**
 * 用户中心
 */
public class URL_MEMBER {

    /**
     * Ends with "?", so each suffix starts directly with c= and joins its other parameters with &.
     */
    private static final String HTTP_HOST_MEMBER = "https://u.api.marketdata.example/index.php?";
    /**
     * Only ADD_GROUP_STOCK is built on this prefix.
     */
    private static final String HTTP = "https://mystock.api.marketdata.example/index.php?";

    public static final String GET_USER_INFO = HTTP_HOST_MEMBER + "c=member&a=get";
    public static final String GET_APPROVE_TYPE = HTTP_HOST_MEMBER + "c=certification&a=type&v=2.0";
    public static final String GET_APPROVE_INFO = HTTP_HOST_MEMBER + "c=certification&a=view_info&v=2.0";
    /**
     * Certification can be submitted two ways. SUBMIT_APPROVE posts a member audit with no
     * version, while SUBMIT_APPROVE_2 uses the certification controller at v=2.0, like
     * GET_APPROVE_TYPE and GET_APPROVE_INFO.
     */
    public static final String SUBMIT_APPROVE = HTTP_HOST_MEMBER + "c=member&a=add_member_audit";
    public static final String SUBMIT_APPROVE_2 = HTTP_HOST_MEMBER + "c=certification&a=post&v=2.0";
    public static final String UPDATE_NAME = HTTP_HOST_MEMBER + "c=nickname&a=put";
    public static final String UPDATE_SIGN = HTTP_HOST_MEMBER + "c=signature&a=put";
    // 获取 短信 消息 对于 问答和 产品回复 个数
    public static final String GET_NUMBER_OF_QUESTION_OR_ANSWER = HTTP_HOST_MEMBER + "c=seller_question&a=get_notice&v=3.0";


    // 消息中心 进行绑定的 接口
    public static final String TAG_LIST = HTTP_HOST_MEMBER + "c=jpush&a=getTags";

    /*===推送设置--用户设置===*/
    //获取推送设置 <获取用户与策略关联信息>
    public static final String GET_REFER = HTTP_HOST_MEMBER + "c=refer&a=get&v=3.0";
    //设置推送
    public static final String MEMBER_SET = HTTP_HOST_MEMBER + "c=refer&a=set&v=3.0";
    //推送设置列表，所有可以被设置的推送
    public static final String MEMBER_GET_ALL = HTTP_HOST_MEMBER + "c=refer&a=get_all&v=3.0";
    //获取关注专家列表
    public static final String MASTER_ATTENTION = HTTP_HOST_MEMBER + "c=attention&a=get&v=3.0.2";

    //TAB 对应的 推送的类型
    public static final String GET_REFER_TAB = HTTP_HOST_MEMBER + "c=refer&a=get_tab&v=2.2";
    //设置参考推送
    public static final String SET_REFERENCE_PUSH = HTTP_HOST_MEMBER + "c=refer&a=set_off&v=2.2";
    //获取参考级推送
    public static final String GET_REFERENCE_PUSH_LIST = HTTP_HOST_MEMBER + "c=refer&a=Set_cankao&v=3.0.2";
    //获取新的关注信息
    public static final String NEW_ATTENTION = HTTP_HOST_MEMBER + "c=attention&a=has_noread_num&v=3.0.2";

    /*===推送设置*/


    public static final String GET_OPREATION = HTTP_HOST_MEMBER + "c=member&a=get_seller_style_list";
    /**
     * The get, post and check actions all sit on the same sign controller, and none of them sends
     * a version.
     */
    public static final String GET_SIGN_LOG = HTTP_HOST_MEMBER + "c=sign&a=get";
    public static final String SIGN = HTTP_HOST_MEMBER + "c=sign&a=post";
    public static final String IS_SIGN = HTTP_HOST_MEMBER + "c=sign&a=check";
    public static final String MODIFY_NICKNAME = HTTP_HOST_MEMBER + "c=predeposit&a=get";
    public static final String MODIFY_AVATAR = HTTP_HOST_MEMBER + "c=avatar&a=put";
    public static final String MODIFY_STOCK_SORT = HTTP_HOST_MEMBER + "c=stock&a=get";
    /**
     * The type, get, del and clear actions are on the message controller, separate from the
     * refer_new message center further down.
     */
    public static final String MESSAGE_TYPELIST = HTTP_HOST_MEMBER + "c=message&a=type";
    public static final String GET_SYSTEM_MESSAGES = HTTP_HOST_MEMBER + "c=message&a=get";
    public static final String DELETE_SYSTEM_MESSAGE = HTTP_HOST_MEMBER + "c=message&a=del";
    public static final String CLEAR_SYSTEM_MESSAGES = HTTP_HOST_MEMBER + "c=message&a=clear";
    public static final String GET_LABELS = HTTP_HOST_MEMBER + "c=member&a=get_authentication_other_list";
    /**
     * The get, check, post and del actions share the unversioned stock controller and differ only
     * in the a value.
     */
    public static final String GET_MY_STOCKS = HTTP_HOST_MEMBER + "c=stock&a=get";
    public static final String IS_MY_STOCK = HTTP_HOST_MEMBER + "c=stock&a=check";
    public static final String POST_MY_STOCK = HTTP_HOST_MEMBER + "c=stock&a=post";
    public static final String DELETE_MY_STOCK = HTTP_HOST_MEMBER + "c=stock&a=del";
    public static final String MODIFY_PASSWORD = HTTP_HOST_MEMBER + "c=password&a=put";
    public static final String UPLOAD_IMAGE = HTTP_HOST_MEMBER + "c=file&a=post";
    public static final String SEND_FEEDBACK = HTTP_HOST_MEMBER + "c=feedback&a=post";
    public static final String GET_FEEDBACK_HISTORY = HTTP_HOST_MEMBER + "c=member&a=get_feedback_list";
    public static final String SHARE_STATISTICS = HTTP_HOST_MEMBER + "c=share&a=post";

    public static final String POST_INFO = HTTP_HOST_MEMBER	+ "c=feedback&a=post";
    public static final String GET_IM_ACCOUNT = HTTP_HOST_MEMBER	+ "c=im&a=user";
    public static final String LIGHT_ACHIEVER = HTTP_HOST_MEMBER	+ "c=achiever&a=light_achiever";
    public static final String GET_USER_ACHIEVERS = HTTP_HOST_MEMBER + "c=achiever&a=get";
    public static final String GET_MY_CHECK = HTTP_HOST_MEMBER + "c=paylog&a=get";
    /**
     * GET_MY_FAVORITES and MY_FAVORITES call the same favorites get action, but only MY_FAVORITES
     * sends v=1.1.
     */
    public static final String GET_MY_FAVORITES = HTTP_HOST_MEMBER + "c=favorites&a=get";
    public static final String GET_FAVORITES_REPORT = HTTP_HOST_MEMBER + "c=favorites&a=report";
    /**
     * SEND_ASK uses member_question at v=3.0, while SEND_ASK_COMMENT goes to the question
     * controller with no version.
     */
    public static final String POST_COMMENT = HTTP_HOST_MEMBER + "c=comment&a=post&v=3.0";
    public static final String SEND_ASK = HTTP_HOST_MEMBER + "c=member_question&a=post&v=3.0";
    public static final String SEND_ASK_COMMENT = HTTP_HOST_MEMBER + "c=question&a=comment";
    public static final String GET_MESSAGE_NUM = HTTP_HOST_MEMBER + "c=refer&a=message_read&v=3.0.2";
    public static final String POST_FOVARITE_MASTERS = HTTP_HOST_MEMBER + "c=favorites&a=batch_seller";
    public static final String POST_FAVORITE = HTTP_HOST_MEMBER + "c=favorites&a=post";
    public static final String DELETE_FAVORITE = HTTP_HOST_MEMBER + "c=favorites&a=del";
    public static final String UPLOAD_VOICE = HTTP_HOST_MEMBER + "c=file&a=voice_post";
    public static final String MY_FAVORITES = HTTP_HOST_MEMBER + "c=favorites&a=get&v=1.1";
    /**
     * A complete address on another host with site=love and v=user, so it does not depend on
     * either prefix.
     */
    public static final String POST_LIKE = "https://service.agent.stockservice.example/index.php?site=love&c=Up&a=addup&v=user";
    //讨论提示 参考消息
    public static final String REFER_READ = HTTP_HOST_MEMBER + "c=refer&a=read&v=2.0";

    /**
     * The question controller at v=1.1, separate from the member_question actions used by SEND_ASK
     * and the GET_SELLER_QUESTION group.
     */
    public static final String GET_MY_ASK_LIST = HTTP_HOST_MEMBER + "c=question&a=get&v=1.1";
    public static final String GET_MY_ORDERS = HTTP_HOST_MEMBER + "c=order&a=get";
    public static final String GET_MY_TRANSACTION_DETAILS = HTTP_HOST_MEMBER + "c=pdlog&a=get";
    public static final String GET_MY_POINT_CHANGE_DETAILS = HTTP_HOST_MEMBER + "c=favorites&a=put";
    public static final String GET_MY_POINT = HTTP_HOST_MEMBER + "c=favorites&a=put";
    /**
     * GET_BILL reads with the log action at v=1.1, and DELETE_BILL uses put on the same bill
     * controller without a version.
     */
    public static final String GET_BILL = HTTP_HOST_MEMBER + "c=bill&a=log&v=1.1";
    public static final String DELETE_BILL = HTTP_HOST_MEMBER + "c=bill&a=put";
    /**
     * Three unversioned plan actions that differ only in the a value: remaining_days,
     * remaining_agency_days and remaining_bigbuy_days.
     */
    public static final String REMAINING_DAYS = HTTP_HOST_MEMBER + "c=plan&a=remaining_days";
    public static final String THRID_SERVICE_REMAINING_DAYS = HTTP_HOST_MEMBER + "c=plan&a=remaining_agency_days";
    public static final String REMAINING_DAYS_BIG_BUSINESS = HTTP_HOST_MEMBER + "c=plan&a=remaining_bigbuy_days";
    /**
     * Built on HTTP, not HTTP_HOST_MEMBER. URL_MY_STOCK.ADD_GROUP_STOCK uses lower-case groupstock
     * with v=user on its own prefix, so the two strings are not interchangeable.
     */
    public static final String ADD_GROUP_STOCK = HTTP
            +"c=GroupStock&a=addgroupstock";
            /**
             * The warning addresses share one query layout: the list, getwarningone and
             * changewarning actions, each with v=user and site=warning.
             */
            public static final String GET_ALARM_LIST = "https://service.agent.stockservice.example/index.php?c=warning&a=list&v=user&site=warning";
    public static final String GET_ALARM_INFO = "https://service.agent.stockservice.example/index.php?c=warning&a=getwarningone&v=user&site=warning";
    public static final String STOCK_ALARM = "https://service.agent.stockservice.example/index.php?c=warning&a=changewarning&v=user&site=warning";
    /**
     * Reply and comment differ only in the a value. Both use site=leavingmessage, like
     * URL_COMMON.GET_STOCK_DISCUSS_LIST, but send v=user instead of v=app.
     */
    public static final String SEND_STOCK_COMMENT_REPLY = "https://service.agent.stockservice.example/?site=leavingmessage&c=stock&a=reply&v=user";
    public static final String SEND_STOCK_COMMENT = "https://service.agent.stockservice.example/?site=leavingmessage&c=stock&a=comment&v=user";

    /**
     * The member_question actions my_question, getOne, comment, ispub and get_count all run at
     * v=3.0, and GET_ASK_TIME joins them further down.
     */
    public static final String GET_SELLER_QUESTION = HTTP_HOST_MEMBER + "c=member_question&a=my_question&v=3.0";
    public static final String SELLER_QUESTION_GETONE = HTTP_HOST_MEMBER + "c=member_question&a=getOne&v=3.0";
    public static final String SELLER_QUESTION_COMMENT = HTTP_HOST_MEMBER + "c=member_question&a=comment&v=3.0";
    public static final String SELLER_QUESTION_ISPUB = HTTP_HOST_MEMBER + "c=member_question&a=ispub&v=3.0";
    public static final String QUESTION_GET_COUNT = HTTP_HOST_MEMBER + "c=member_question&a=get_count&v=3.0";
    public static final String COUNT_SEARCH_STOCK = HTTP_HOST_MEMBER + "c=stock_log&a=index";
    /**
     * These two refer_new reads use v=3.0, while the delete and top-placement actions below use
     * v=2.0. REFER_NEW_CANKAO_AND_MSG is back at v=3.0.
     */
    public static final String GET_MESSAGE_LIST = HTTP_HOST_MEMBER + "c=refer_new&a=message_center&v=3.0";
    public static final String GET_MESSAGE_CATEGORY = HTTP_HOST_MEMBER + "c=refer_new&a=message&v=3.0";

    public static final String DELETE_MESSAGE_CATEGORY = HTTP_HOST_MEMBER + "c=refer_new&a=delClass&v=2.0";
    public static final String GET_ASK_TIME = HTTP_HOST_MEMBER +"c=member_question&a=getAskTime&v=3.0";
    /**
     * 操作提示
     */
    public static final String STOCK_PROMPT = HTTP_HOST_MEMBER + "c=stock&a=prompt&v=2.1";

     /**
      * placedTop, clearPlacedTop and clearTopMessages are all refer_new actions at v=2.0.
      */
     public static final String SET_MESSAGE_CATEGORY_TOP = HTTP_HOST_MEMBER+"c=refer_new&a=placedTop&v=2.0";
      public static final String CLEAR_MESSAGE_CATEGORY_TOP = HTTP_HOST_MEMBER+"c=refer_new&a=clearPlacedTop&v=2.0";
      public static final String CLEAR_MESSAGE_NOTICE = HTTP_HOST_MEMBER+"c=refer_new&a=clearTopMessages&v=2.0";
      public static final String REFER_NEW_CANKAO_AND_MSG = HTTP_HOST_MEMBER+"c=refer_new&a=cankaoAndMsg&v=3.0";

}
