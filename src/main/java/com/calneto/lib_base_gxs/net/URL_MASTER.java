/*
 * Request address constants for a third host, used to read seller and combination data. This
 * covers combination lists and holdings, seller details and income curves, policy listings and
 * details, jn signal lists and the current dp_wind reading. Each constant appends fixed c, a and
 * sometimes v query parameters to one private prefix. The class holds no state and imposes no call
 * order, and callers add any further parameters after "&".
 */
package com.calneto.lib_base_gxs.net;

/**
 * 获取所有lianjie
 *
 */
public class URL_MASTER {

    /**
     * This private prefix forms every constant in the class, so changing it retargets all of them
     * at once. These are compile-time constants that Java copies into the classes that use them,
     * so those classes must be recompiled after a change. The host is different from the ones in
     * URL_COMMON and URL_CREATE_POOL.
     */
    private static final String HTTP_HOST_MASTER = "https://clb.api.stock-app.example/index.php?";
    /**
     * 获取股票池列表
     **/
    public static final String STOCKPOOL_LIST = HTTP_HOST_MASTER + "c=combine_new&a=combineList";
    /**
     * 获取热门股票池列表
     **/
    public static final String HOT_STOCKPOOL = HTTP_HOST_MASTER + "c=combine_new&a=combine";
    /**
     * 获取股票相关直播列表
     **/
    public static final String HOT_STOCK_LIVE = HTTP_HOST_MASTER + "c=seller&a=stock_policy&v=3.0";
    //获取盯牛直播信息列表
    public static final String GET_MASTER_LIVE = HTTP_HOST_MASTER + "c=policy_new&a=getPolicyList&v=3.0";
    //获取盯牛直播列表，先获取对应规则
    public static final String MASTER_LIVE_LIST = HTTP_HOST_MASTER + "c=policy_new&a=policySellers&v=3.0";

    //根据盯牛Id获取当前周的和下周最新的组合
    public final static String MASTERDETAIL_COMBINE = HTTP_HOST_MASTER + "c=combine_new&a=sellerCombineList";
    /**
     * 获取卖家投资情况数据
     **/
    public static final String INVESTMENT_SITUATION = HTTP_HOST_MASTER + "c=seller_new&a=investmentSituation";
    /**
     * 获取卖家牛推荐股票
     **/
    public static final String INVESTMENT_RECOMEND = HTTP_HOST_MASTER + "c=seller&a=seller_recommend&v=3.0";
    /**
     * 获取卖家最近一个月观点
     */
    public static final String INVESTMENT_MASTER_POINT = HTTP_HOST_MASTER + "c=seller&a=seller_policy&seller_id=681&v=3.0";
    /**
     * 获取卖家发布的全部交易信号列表
     */
    public static final String GET_MASTER_TIPS = HTTP_HOST_MASTER + "c=jn&a=getListBySeller";

    /**
     * 获取90天以内的每个交易日的池子最新获得金额
     */
    public static final String GET_MASTER_YIELD_CURVE = HTTP_HOST_MASTER + "c=income&a=sellerList";
    /**
     * 获取平台每周池子价格
     * **/
    public static final String GET_POOL_YIELD_CURVE = HTTP_HOST_MASTER + "c=income&a=list";

    /**
     * 获取盯牛详情下的直播信息
     **/
    public static final String MASTER_LIVES = HTTP_HOST_MASTER + "c=policy_new&a=getPolicyList&v=3.0";

    //根据policyid获取对应的直播信息（获取所有的直播）
    public static final String GET_MASTER_PLOY = HTTP_HOST_MASTER + "c=policy&a=get";
    //根据policyid获取直播详情
    public static final String GET_POLICY_DETAILS = HTTP_HOST_MASTER + "c=policy_new&a=details&v=3.0";

    //根据卖家ID获取卖家详情
    public static final String GET_MASTER_INFO = HTTP_HOST_MASTER + "c=seller&a=getSellerInfo";
    /**
     * Belongs to the c=combine group with GET_POOL_LIST, GET_POOL_BY_ID, GET_POOL_SPACE_NOTE and
     * GET_POOL_CURRENT_SPACE. None of these five sends a v parameter. They also use a different
     * controller name from the combine_new entries above.
     */
    public static final String GET_MASTER_INVESTMENT = HTTP_HOST_MASTER + "c=combine&a=get_info";


    //根据卖家id，获取对应卖家平台组合
    public static final String GET_POOL_LIST = HTTP_HOST_MASTER + "c=combine&a=getList";


    //获取对应组合的信息
    public static final String GET_POOL_BY_ID = HTTP_HOST_MASTER + "c=combine&a=get_base_info";


    //获取对应组合持仓记录
    public static final String GET_POOL_SPACE_NOTE = HTTP_HOST_MASTER + "c=combine&a=get_history_list";


    //获取组合当前持仓
    public static final String GET_POOL_CURRENT_SPACE = HTTP_HOST_MASTER + "c=combine&a=get_cur_list";

    /**
     * 获取专家详情下的交易信号列表
     */
    public static final String GET_MASTER_TIP_DETAIL = HTTP_HOST_MASTER + "c=jn&a=payDetail&v=1.1";

    //获取当前平均风向指
    public static final String GET_WIND_VANE = HTTP_HOST_MASTER + "c=dp_wind&a=info";

    /**
     * 获取所有盯牛还是组合Id
     * **/
    public static final String COMBINE_FREECOMBINE = HTTP_HOST_MASTER + "c=combine_new&a=freeCombine";

    /**
     * 获取所有问股
     * **/
    public static final String STOCK_FAQ = HTTP_HOST_MASTER + "c=member_question&a=questionBySeller&v=3.0";

    /**
     * 获取师傅的基本信息
     * **/
    public static final String TEACHER_BASEINFO = HTTP_HOST_MASTER + "c=seller&a=getSellerInfo";

    /**
     * 获取师傅观点列表
     * **/
    public static final String MASTER_CENTER_TIPS = HTTP_HOST_MASTER + "c=jn&a=getListBySeller&v=1.1";




}
