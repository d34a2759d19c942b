/*
 * Lists the member service endpoints as string constants for the networking code. Each one is
 * HTTP_HOST_MEMBER followed by a c and an a parameter, and many also carry a v parameter. The host
 * already ends in "index.php?", so every constant is a complete URL with a query string, and
 * callers adding their own fields must start them with "&". As compile-time constants, the values
 * are inlined into the classes that use them, so a change here needs those classes recompiled.
 * Several names hold the same string, so the name alone does not tell which request is sent;
 * compare the string.
 */
package com.calneto.stockpool.net;

public class URL_MEMBER {

    /**
     * Private, so code outside this class cannot build new member URLs from it and must use one of
     * the constants below.
     */
    private static final String HTTP_HOST_MEMBER = "https://u.api.stockapp.example/index.php?";//正式
    /**
     * A caller field is appended after the fixed pair. For example, adding n=5 gives the host plus
     * "c=member&a=get&n=5".
     */
    public static final String GET_USER_INFO = HTTP_HOST_MEMBER + "c=member&a=get";
    public static final String GET_MY_CHECK = HTTP_HOST_MEMBER + "c=paylog&a=get";
    /**
     * Holds the same string as SEND_FEEDBACK further down, so either name produces an identical
     * request.
     */
    public static final String POST_INFO = HTTP_HOST_MEMBER + "c=feedback&a=post";

    public static final String GET_MY_FAVORITES = HTTP_HOST_MEMBER + "c=favorites&a=get";
    public static final String GET_FAVORITES_REPORT = HTTP_HOST_MEMBER + "c=favorites&a=report";
    /**
     * Uses the same c and a as GET_MY_FAVORITES, plus v=1.1, so the two differ only in that extra
     * parameter.
     */
    public static final String MY_FAVORITES = HTTP_HOST_MEMBER + "c=favorites&a=get&v=1.1";
    public static final String POST_FOVARITE_MASTERS = HTTP_HOST_MEMBER + "c=favorites&a=batch_seller";
    public static final String POST_FAVORITE = HTTP_HOST_MEMBER + "c=favorites&a=post";
    public static final String DELETE_FAVORITE = HTTP_HOST_MEMBER + "c=favorites&a=del";
    public static final String GET_MY_TRANSACTION_DETAILS = HTTP_HOST_MEMBER + "c=pdlog&a=get";
    /**
     * Identical to GET_MY_POINT_CHANGE_DETAILS on the next line, and both use the same c value as
     * the favorites entries above. They are separate literals, so editing one leaves the other
     * unchanged.
     */
    public static final String GET_MY_POINT = HTTP_HOST_MEMBER + "c=favorites&a=put";
    public static final String GET_MY_POINT_CHANGE_DETAILS = HTTP_HOST_MEMBER + "c=favorites&a=put";

    /**
     * Holds the same string as MODIFY_STOCK_SORT below. The trailing method notes on these lines
     * are the only sign of which HTTP method each expects; the URL itself carries none.
     */
    public static final String GET_MY_STOCKS = HTTP_HOST_MEMBER + "c=stock&a=get";// get
    public static final String REMAINING_DAYS = HTTP_HOST_MEMBER + "c=plan&a=remaining_days";// get
    public static final String REMAINING_DAYS_BIG_BUSINESS = HTTP_HOST_MEMBER + "c=plan&a=remaining_bigbuy_days";// get
    public static final String STOCK_ALARM = HTTP_HOST_MEMBER + "c=stock&a=put";//put
    // 第三方服务剩余天数
    public static final String THRID_SERVICE_REMAINING_DAYS = HTTP_HOST_MEMBER + "c=plan&a=remaining_agency_days";
    public static final String GET_ALARM_INFO = HTTP_HOST_MEMBER + "c=stock&a=getWarningOne";//get
    public static final String GET_ALARM_LIST = HTTP_HOST_MEMBER + "c=stock&a=getWarningList";//get
    public static final String IS_MY_STOCK = HTTP_HOST_MEMBER + "c=stock&a=check";//get
    public static final String DELETE_MY_STOCK = HTTP_HOST_MEMBER + "c=stock&a=del";//del
    public static final String POST_MY_STOCK = HTTP_HOST_MEMBER + "c=stock&a=post";//post
    /**
     * The v=2.1 parameter is part of the fixed string, so if a caller also sends v, the query
     * holds it twice.
     */
    public static final String STOCK_PROMPT = HTTP_HOST_MEMBER + "c=stock&a=prompt&v=2.1";//post
    public static final String MODIFY_STOCK_SORT = HTTP_HOST_MEMBER + "c=stock&a=get";//put
    public static final String MODIFY_AVATAR = HTTP_HOST_MEMBER + "c=avatar&a=put";
    /**
     * Sends c=predeposit and a=get. The request that carries c=nickname is UPDATE_NAME further
     * down.
     */
    public static final String MODIFY_NICKNAME = HTTP_HOST_MEMBER + "c=predeposit&a=get";//put
    public static final String MODIFY_PASSWORD = HTTP_HOST_MEMBER + "c=password&a=put";//put
    public static final String SIGN = HTTP_HOST_MEMBER + "c=sign&a=post";
    public static final String IS_SIGN = HTTP_HOST_MEMBER + "c=sign&a=check";
    public static final String GET_SIGN_LOG = HTTP_HOST_MEMBER + "c=sign&a=get";
    public static final String GET_MY_ASK_LIST = HTTP_HOST_MEMBER + "c=question&a=get&v=1.1";
    public static final String GET_MY_ORDERS = HTTP_HOST_MEMBER + "c=order&a=get";

    /**
     * The message entries mix c=refer and c=refer_new with different v values, so each one must be
     * copied exactly rather than derived from a neighbouring entry.
     */
    public static final String GET_MESSAGE_CATEGORY = HTTP_HOST_MEMBER + "c=refer_new&a=message&v=3.0";

    public static final String GET_MESSAGE_NUM = HTTP_HOST_MEMBER + "c=refer&a=message_read&v=3.0.2";
    public static final String GET_MESSAGE_LIST = HTTP_HOST_MEMBER + "c=refer_new&a=message_center&v=3.0";
    public static final String GET_REFERENCE_PUSH_LIST = HTTP_HOST_MEMBER + "c=refer&a=Set_cankao&v=3.0.2";
    public static final String DELETE_MESSAGE_CATEGORY = HTTP_HOST_MEMBER + "c=refer_new&a=delClass&v=2.0";
    public static final String SET_MESSAGE_CATEGORY_TOP = HTTP_HOST_MEMBER + "c=refer_new&a=placedTop&v=2.0";
    public static final String CLEAR_MESSAGE_CATEGORY_TOP = HTTP_HOST_MEMBER + "c=refer_new&a=clearPlacedTop&v=2.0";
    public static final String CLEAR_MESSAGE_NOTICE = HTTP_HOST_MEMBER + "c=refer_new&a=clearTopMessages&v=2.0";

    public static final String SET_REFERENCE_PUSH = HTTP_HOST_MEMBER + "c=refer&a=set_off&v=2.2";
    public static final String GET_REFER = HTTP_HOST_MEMBER + "c=refer&a=get&v=3.0";
    public static final String GET_REFER_TAB = HTTP_HOST_MEMBER + "c=refer&a=get_tab&v=2.2";
    public static final String REFER_READ = HTTP_HOST_MEMBER + "c=refer&a=read&v=2.0";
    public static final String MEMBER_SET = HTTP_HOST_MEMBER + "c=refer&a=set&v=3.0";
    public static final String MEMBER_GET_ALL = HTTP_HOST_MEMBER + "c=refer&a=get_all&v=3.0";

    public static final String REFER_NEW_CANKAO_AND_MSG = HTTP_HOST_MEMBER + "c=refer_new&a=cankaoAndMsg&v=3.0";

    public static final String GET_SYSTEM_MESSAGES = HTTP_HOST_MEMBER + "c=message&a=get";
    public static final String MESSAGE_TYPELIST = HTTP_HOST_MEMBER + "c=message&a=type";

    public static final String POST_LIKE = HTTP_HOST_MEMBER + "c=up&a=post";// 评论点赞
    public static final String POST_COMMENT = HTTP_HOST_MEMBER + "c=comment&a=post&v=3.0";// 提交评论
    public static final String SEND_STOCK_COMMENT = HTTP_HOST_MEMBER + "c=bb&a=post&v=1.1";// 提交圈子消息
    public static final String GET_SELLER_QUESTION = HTTP_HOST_MEMBER + "c=member_question&a=my_question&v=3.0";// 获取提问列表
    public static final String SELLER_QUESTION_GETONE = HTTP_HOST_MEMBER + "c=member_question&a=getOne&v=3.0";// 获取提问详情
    public static final String SELLER_QUESTION_ISPUB = HTTP_HOST_MEMBER + "c=member_question&a=ispub&v=3.0";// 提问是否公开
    public static final String SEND_ASK = HTTP_HOST_MEMBER + "c=member_question&a=post&v=3.0";// 发送提问
    public static final String SELLER_QUESTION_COMMENT = HTTP_HOST_MEMBER + "c=member_question&a=comment&v=3.0";// 答复提问

    public static final String GET_ASK_TIME = HTTP_HOST_MEMBER + "c=member_question&a=getAskTime&v=3.0";// 获取剩余时间

    /**
     * Uses c=question with no v parameter, unlike the member_question entries around it, so it
     * reaches a different c value.
     */
    public static final String SEND_ASK_COMMENT = HTTP_HOST_MEMBER + "c=question&a=comment";// 发送提问回复


    /**
     * Uses c=seller_question, a third question-related c value alongside question and
     * member_question.
     */
    public static final String GET_NUMBER_OF_QUESTION_OR_ANSWER = HTTP_HOST_MEMBER + "c=seller_question&a=get_notice&v=3.0";

    public static final String GET_APPROVE_INFO = HTTP_HOST_MEMBER+"c=certification&a=view_info&v=2.0";
    public static final String GET_USER_ACHIEVERS = HTTP_HOST_MEMBER + "c=achiever&a=get";
    public static final String LIGHT_ACHIEVER = HTTP_HOST_MEMBER + "c=achiever&a=light_achiever";

    /**
     * The upload entries share c=file and differ only in a. The file content is not part of this
     * string and must be sent by the caller.
     */
    public static final String UPLOAD_IMAGE = HTTP_HOST_MEMBER+"c=file&a=post";
    public static final String GET_OPREATION = HTTP_HOST_MEMBER+"c=member&a=get_seller_style_list";
    public static final String SUBMIT_APPROVE = HTTP_HOST_MEMBER+"c=member&a=add_member_audit";
    public static final String SUBMIT_APPROVE_2 = HTTP_HOST_MEMBER+"c=certification&a=post&v=2.0";
    public static final String GET_APPROVE_TYPE = HTTP_HOST_MEMBER+"c=certification&a=type&v=2.0";

    public static final String UPLOAD_VOICE = HTTP_HOST_MEMBER + "c=file&a=voice_post";//上传语音

    /**
     * Sends c=signature, while SIGN above sends c=sign, so the two are separate requests despite
     * their similar names.
     */
    public static final String UPDATE_SIGN = HTTP_HOST_MEMBER + "c=signature&a=put";
    public static final String UPDATE_NAME = HTTP_HOST_MEMBER + "c=nickname&a=put";

    public static final String COUNT_SEARCH_STOCK = HTTP_HOST_MEMBER + "c=stock_log&a=index";

    public static final String TAG_LIST = HTTP_HOST_MEMBER + "c=jpush&a=getTags";
    public static final String GET_LABELS = HTTP_HOST_MEMBER + "c=member&a=get_authentication_other_list";
    public static final String SEND_FEEDBACK = HTTP_HOST_MEMBER + "c=feedback&a=post";

    /**
     * Shares c=message with GET_SYSTEM_MESSAGES and MESSAGE_TYPELIST and differs from them only in
     * a.
     */
    public static final String CLEAR_SYSTEM_MESSAGES = HTTP_HOST_MEMBER + "c=message&a=clear";
    public static final String DELETE_SYSTEM_MESSAGE = HTTP_HOST_MEMBER + "c=message&a=del";

    /**
     * Carries v=1.1, while DELETE_BILL on the next line carries no v at all.
     */
    public static final String GET_BILL = HTTP_HOST_MEMBER + "c=bill&a=log&v=1.1";
    public static final String DELETE_BILL = HTTP_HOST_MEMBER + "c=bill&a=put";

    public static final String GET_FEEDBACK_HISTORY = HTTP_HOST_MEMBER +"c=member&a=get_feedback_list";

    public static final String GET_IM_ACCOUNT = HTTP_HOST_MEMBER + "c=im&a=user";
    public static final String QUESTION_GET_COUNT = HTTP_HOST_MEMBER + "c=member_question&a=get_count&v=3.0";//获取今天提问，现在时间，
    public static final String SHARE_STATISTICS = HTTP_HOST_MEMBER + "c=share&a=post";  //分享统计接口
    /**
     * 关注
     */
    public static final String MASTER_ATTENTION = HTTP_HOST_MEMBER + "c=attention&a=get&v=3.0.2";
    /**
     * Uses the same c and v as MASTER_ATTENTION, with a different a.
     */
    public static final String NEW_ATTENTION = HTTP_HOST_MEMBER + "c=attention&a=has_noread_num&v=3.0.2";

}
