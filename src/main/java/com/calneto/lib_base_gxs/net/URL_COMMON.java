/*
 * String constants for request addresses on one content host. Each constant joins the shared host
 * prefix with a query string that names a route through the c and a parameters. Some constants
 * also carry a v parameter or other fixed values. The class keeps no state and needs no call
 * order, because callers just read the finished strings. Because the prefix already ends in "?"
 * and every constant already has parameters, any further parameter a caller adds must start with
 * "&".
 */
package com.calneto.lib_base_gxs.net;

/**
 * Holds only static constants, so it is used by name and never through an instance.
 */
public class URL_COMMON {
        /**
         * Every public constant in this class is built from this prefix, so a change here moves
         * all of them to the new host. The prefix and each concatenation are compile-time
         * constants, so Java copies their values into the classes that use them. Those classes
         * must be recompiled to see a new value. The prefix is private, so addresses on this host
         * can only be formed inside this class.
         */
        private static final String HTTP_HOST_COMMON = "https://content.api.stock-app.example/index.php?";

    /**
     * 获取版本
     */
    public static final String GET_VERSION = HTTP_HOST_COMMON + "c=vr&a=one";

    /**
     * 微信分享
     */
    public static final String GET_SHARE_INFO = HTTP_HOST_COMMON + "c=member&a=member_info";
    /**
     * 获取配置信息
     */
    public static final String GET_CONFIGS = HTTP_HOST_COMMON + "c=special&a=one";

    /**
     * 通过页面code获取对应的广告位信息
     */
    public static final String GET_ADV_POSITION_BY_PAGE_CODE = HTTP_HOST_COMMON + "c=adv&a=one";

    /**
     * 根据广告位置code获取广告信息
     */
    public static final String GET_ADV_BY_ADV_POSITION_CODE = HTTP_HOST_COMMON + "c=adv&a=one";

    /**
     * 是否在白名单
     */
    public static final String WHITE_LIST = HTTP_HOST_COMMON + "c=whitelist&a=inwhite";
    /**
     * 获取文档内容
     */
    public static final String GET_DOCUMENT = HTTP_HOST_COMMON + "c=document&a=one";

    /**
     * 获取常见问题台前台列表
     */
    public static final String GET_FQA_LIST = HTTP_HOST_COMMON + "c=agency_service&a=get";
    /**
     * 获取对应投顾台常见问题列表
     */
    public static final String GET_FQA_CLASS = HTTP_HOST_COMMON + "c=agency&a=get";
    /**
     * 获取投顾台常见问题的详情
     */
    public static final String GET_FQA_DETAIL = HTTP_HOST_COMMON + "c=agency_service&a=one";
    /**
     * 获取b_b专家列表
     */
    public static final String GET_RECOMMEND_MASTER = HTTP_HOST_COMMON + "c=cycle_recommend&a=getList&v=2.0.1";
    /**
     * 获取股吧列表
     */
    public static final String GET_BOARD_BASE_LIST = HTTP_HOST_COMMON + "c=sector&a=get";
    /**
     * 获取股吧-股票池列表
     */
    public static final String GET_INDUSTRY_POOL_LIST = HTTP_HOST_COMMON + "c=sectorpool&a=get";


    /**
     * 字典，用来获取白名单即（全局问答是否开通）
     */
    public static final String GET_COMMON_TYPE = HTTP_HOST_COMMON + "c=common_type&a=get";

    /**
     * 上下线推送接口———上线
     */
    public static final String SEND_ON_LINE = HTTP_HOST_COMMON + "c=online&a=online";
    /**
     * 上下线推送接口———下线
     */
    public static final String SEND_OFF_LINE = HTTP_HOST_COMMON + "c=online&a=offline";
    /**
     * 搜索文章列表
     */
    public static final String SEARCH_ARTICLE_LIST = HTTP_HOST_COMMON + "c=search_article&a=article_list&v=3.0";

    /**
     * 搜索新闻
     */
    public static final String SEARCH_NEWS = HTTP_HOST_COMMON + "c=search_new&a=news&v=3.0";

    /**
     * 搜索直播列表
     */
    public static final String SEARCH_POLICY_LIST = HTTP_HOST_COMMON + "c=search_new&a=policy&v=3.0";

    /**
     * 热点内容的列表
     */
    public static final String GET_HOTPOINT_LIST = HTTP_HOST_COMMON + "c=article&a=hit_article";
    /**
     * 热点分类的列表
     */
    public static final String GET_HOTPOINT_TYPE = HTTP_HOST_COMMON + "c=article&a=article&v=1.1";
    /**
     * 股吧类型列表，判断是否有股票池
     */
    public static final String GET_BASE_SETTING = HTTP_HOST_COMMON + "c=st&a=one";
    /**
     * 获取轮播间隔
     */
    public static final String GET_TALK_AD = HTTP_HOST_COMMON + "c=custom_ad&a=index&v=2.0.1";

    /**
     * 获取评论
     */
    public static final String GET_COMMENTS = HTTP_HOST_COMMON + "c=comment&a=get&v=1.1";

    /**
     * 获取股市吧发言列表
     */
    public static final String GET_STOCK_DISCUSS_LIST = HTTP_HOST_COMMON + "c=bb&a=get&v=1.2";


    /**
     * 获取开机图
     */
    public static final String LAUNCH_PAGE = HTTP_HOST_COMMON + "c=launch_page&a=index";

    //热门股票主页：
    public static final String HOT_STOCK_HOME = HTTP_HOST_COMMON + "c=stock&a=info&v=3.0";

    //热门股票问答分页：
    public static final String HOT_STOCK_ASK = HTTP_HOST_COMMON + "c=question&a=stock_question_list&v=3.0";

    //热门股票新闻分页：
    public static final String HOT_STOCK_NEWS = HTTP_HOST_COMMON + "c=article&a=seller_article";


    //问股主页推荐盯牛专家列表
    public static final String GET_ASK_ACTIVE_MASTER = HTTP_HOST_COMMON + "c=group_page&a=index&page_code=wengu_v3&v=3.0";

    //主页活跃专家列表：
    public static final String ACTIVE_ANSWER = HTTP_HOST_COMMON + "c=member_question&a=active_seller&v=3.0";

    //主页热门股票列表：
    public static final String GET_HOT_STOCK_IN_ASK = HTTP_HOST_COMMON + "c=member_question&a=hot_question&v=3.0";

    //根据我关注的股票获取问答列表：
    public static final String GET_ASK_LIST_BY_STOCK = HTTP_HOST_COMMON + "c=member_question&a=stock_question&v=3.0";

    //评论详情精选评论：
    public static final String GET_ASK_CHOICENESS = HTTP_HOST_COMMON + "c=member_question&a=select_answer&v=3.0";

    /**
     * Asks the question route for its "one" action with no v parameter, so it goes to the
     * unversioned route. The other question constant, HOT_STOCK_ASK, uses a different action and
     * asks for version 3.0.
     */
    public static final String GET_ASK_DETAIL = HTTP_HOST_COMMON + "c=question&a=one";

    //是否已经添加风险申明
    public static final String IS_RISK = HTTP_HOST_COMMON + "c=risk&a=isRisk";

    //阅读风险申明
    public static final String READ_RISK = HTTP_HOST_COMMON + "c=risk&a=updateRisk";
    //同意风险申明
    public static final String ADD_RISK = HTTP_HOST_COMMON + "c=risk&a=addRisk";
    /**
     * 新研报专用接口
     */
    public static final String IS_PLAN_RELEASE = HTTP_HOST_COMMON + "c=plan&a=is_release";
    /**
     * 敏感词验证接口
     */
    public static final String BADWORD_VERIFICATION = HTTP_HOST_COMMON + "c=badword&a=get";
    /**
     * 得到当前时间，免sign验证
     */
    public static final String GET_CURRENT_TIME = HTTP_HOST_COMMON + "c=time&a=get_current_time&fp=1";
    /**
     * 获取今日节目单
     */
    public static final String GET_TODAY_PROGRAM = HTTP_HOST_COMMON + "v=1.1&c=group_page&a=getList";
    /**
     * 获取广告系统
     */
    public static final String GET_AD_SYSTEM = HTTP_HOST_COMMON + "c=group_page&a=index&v=3.0";
    /**
     * 获取数据中心零售相关信息
     */
    public static final String DATA_CENTER_RETAIL = HTTP_HOST_COMMON + "c=group_page&a=index&page_code=data_center_retail&v=2.0.1";

    /**
     * 获取股吧领航模块数据
     */
    public static final String MASTER_TYPE = HTTP_HOST_COMMON + "c=member&a=getState";
    /**
     * 系统维护接口
     */
    public static final String GET_MAINTENANCE = HTTP_HOST_COMMON + "c=st&a=is_maintenance";
}
