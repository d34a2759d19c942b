/*
 * Request address constants for a second host, separate from the content host in URL_COMMON. They
 * cover combination management (combine_new, seller_combine) and order placement, cancelling and
 * logs (entrust, entrust_new). They also cover the mj, jn and policy/policy_new actions, seller
 * question handling (member_question), comment reads (live_comment), notes on a combination and
 * reports. Each value is the shared prefix followed by c and a parameters, and sometimes a v
 * parameter. The class has no state and no methods, so callers just pass the finished strings on.
 * Any parameters they add must start with "&".
 */
package com.calneto.lib_base_gxs.net;

/**
 * Some fields are declared "public final static" and others "public static final". Java treats the
 * two orders as the same, so every field here is an unchangeable class constant. The class has no
 * instance members and is only read by name.
 */
public class URL_CREATE_POOL {
    /**
     * The private prefix is shared by every constant below, so changing it moves the whole class
     * to another host. These are compile-time constant strings that Java copies into calling
     * classes, so those classes must be recompiled to pick up a change. Several constants differ
     * only in the v parameter, so the version suffix alone picks the route. For example, TIP_LIST
     * is "c=jn&a=getListBySellers" and MASTER_TIP_LIST is the same with "&v=1.1" added. Likewise
     * DELETE_LIVE and DELETE_MASTER_LIVE differ only by "&v=1.1". Removing or editing a suffix
     * changes which route a request reaches.
     */
    private static final String HTTP_HOST_MASTER = "https://seller.api.stock-app.example/index.php?";

    /** 获取我的组合列表 */
    public final static String GET_MY_CREATE_POOL = HTTP_HOST_MASTER + "c=combine_new&a=getMyList";

    /** 获取平台组合列表 */
    public final static String GET_SELLER_COMBINE_LIST = HTTP_HOST_MASTER + "c=seller_combine&a=getList";

    /** 查询可设置为平台组合股票列表 */
    public final static String GET_AVAILABLE_LIST = HTTP_HOST_MASTER + "c=seller_combine&a=getAvailableList";

    /** 添加股票到可设置平台组合列表 */
    public static final String SELLER_COMBINE_ADD = HTTP_HOST_MASTER + "c=seller_combine&a=addStock";

    /** 添加仓位 */
    public static final String ADD_POS = HTTP_HOST_MASTER + "c=seller_combine&a=addPos";

    /** 确定修改价格 */
    public final static String MODIFY_POOL_PRICE = HTTP_HOST_MASTER + "c=seller_combine&a=changeCombinePrice";

    /** 设置平台组合 */
    public static final String SELLER_UPDATE_COMBINE = HTTP_HOST_MASTER + "c=seller_combine&a=updateCombine";

    /** 发布组合 */
    public static final String ADD_COMBINE = HTTP_HOST_MASTER + "c=combine_new&a=release";

    /** 设置平台组合公告预约时间 */
    public static final String COMBINE_SET_PLAN_TIME = HTTP_HOST_MASTER + "c=combine_new&a=setPlanTime";

    /** 更新股票池的发布状态 */
    public static final String CHANGE_PUB_STATUS = HTTP_HOST_MASTER + "c=combine_new&a=changePubStatus";

    /** 设置平台预约时间-添加股票前 */
    public static final String CREATE_POOL_CHECK_TIME =  HTTP_HOST_MASTER + "c=seller_combine&a=checkTime";

    /** 获取卖家信息 */
    public final static String GET_SELLER_INFO = HTTP_HOST_MASTER + "c=entrust&a=getSellerInfo";

    /** 查询股票最大上涨与最大买入仓位 */
    public final static String GET_STOCK_INFO = HTTP_HOST_MASTER + "c=entrust&a=getStockInfo";

    /** 查询股票当前的持仓数量 */
    public final static String GET_STOCK_NUM = HTTP_HOST_MASTER + "c=entrust_new&a=getStockNum";

    /** 获取平台持仓股票列表 */
    public final static String ENTRUST_POSITION_LIST = HTTP_HOST_MASTER + "c=combine_new&a=getList";

    /** 下单 */
    public static final String ADD_ENTRUST_STOCK = HTTP_HOST_MASTER + "c=entrust_new&a=add";

    /** 获取持仓详情 */
    public static final String GET_ENTRUST_LIST = HTTP_HOST_MASTER + "c=entrust_new&a=entrustList";

    /** 撤单 */
    public static final String REVOKE_ENTRUST = HTTP_HOST_MASTER + "c=entrust_new&a=revoke";

    /** 获取调仓记录 */
    public static final String GET_POSITION_LOG = HTTP_HOST_MASTER + "c=entrust_new&a=positionLog";

    /** 删除或终止平台组合 */
    public static final String DELETE_OR_STOP_POOL = HTTP_HOST_MASTER + "c=entrust_new&a=finishCombine";

    /**
     * 上架策略
     */
    public static final String MJ_IS_ADD = HTTP_HOST_MASTER + "c=mj&a=is_add&v=3.0";
    /**
     * 获取卖家涨跌神可用的股票
     */
    public static final String PRODUCT_SELECT = HTTP_HOST_MASTER + "c=policy&a=goodsList";
    /**
     * 添加涨跌神
     */
    public static final String ADD_MJ = HTTP_HOST_MASTER + "c=mj&a=add_Mj&v=3.0";

    /**
     * 获取对应卖家所有上架的涨跌神
     */
    public static final String SELLER_MJ_LIST = HTTP_HOST_MASTER + "c=mj&a=sellerMjList&v=3.0";
    /**
     * 切换上下架状态（目前只有下架）
     */
    public static final String OFF_SHELF_MJ = HTTP_HOST_MASTER + "c=mj&a=offShelfMj&v=3.0";
    /**
     * 获取股票详情中的涨跌神
     */
    public static final String IS_STOCK_MJ = HTTP_HOST_MASTER + "c=mj&a=is_stock_mj&v=3.0";
    /**
     * 发布市场观点
     */
    public static final String STOCK_IDEA = HTTP_HOST_MASTER + "c=live_mj&a=pubLiveMj&v=3.0";

    /**
     * 检查股票是否可用
     */
    public static final String STOCK_AVAILABLE = HTTP_HOST_MASTER + "c=stock_new&a=is_available";
    /**
     * 交易信号推送，判断是否可以点击
     */
    public static final String IS_ADD_TIP = HTTP_HOST_MASTER + "c=jn&a=is_add";

    /**
     * 判断当前选中股票是否已上架锦囊
     */
    public static final String JUDGE_IS_ADD_TIP = HTTP_HOST_MASTER + "c=jn&a=is_stock_jn";

    /**
     * 获取交易信号记录
     **/
    public static final String TIP_LIST = HTTP_HOST_MASTER + "c=jn&a=getListBySellers";

    /**
     * 获取交易信号记录
     **/
    public static final String MASTER_TIP_LIST = HTTP_HOST_MASTER + "c=jn&a=getListBySellers&v=1.1";

    /**
     * 交易信号，添加交易推送—————推送理由
     */
    public static final String RELEASE_REASON = HTTP_HOST_MASTER + "c=point&a=post";

    /**
     * 交易信号推送，确认推送—————添加推送
     */
    public static final String ADD_TIP = HTTP_HOST_MASTER + "c=jn&a=postJn";



    /**
     * 删除交易信号
     */
    public static final String DELETE_TIP = HTTP_HOST_MASTER + "c=jn&a=deleteJn";


    /**
     * 卖家上架的问答列表
     */
    public static final String LIVE_QUESTION_ANSWER = HTTP_HOST_MASTER + "c=member_question&a=question_manage&v=3.0";
    /**
     * 回答问题
     */
    public static final String MASTER_ANSWER_THE_QUESTION = HTTP_HOST_MASTER + "c=member_question&a=answer_post&v=3.0";
    /**
     * 获取卖家未回答问题详情
     */
    public static final String MASTER_QUESTION_INFO = HTTP_HOST_MASTER + "c=member_question&a=sellerAnswerInfo&v=3.0";
    /**
     * 获取问答数量
     */
    public static final String ANSWER_GET_COUNT = HTTP_HOST_MASTER + "c=member_question&a=get_count&v=3.0";

    /**
     * 下架交易信号
     */
    public static final String TIP_UNSHELVEREL = HTTP_HOST_MASTER + "c=jn&a=belowShelves";

    /**
     * 上直播
     */
    public static final String ADD_STOCK_LIVE = HTTP_HOST_MASTER + "c=policy&a=add";

    /**
     * 删除直播
     */
    public static final String DELETE_LIVE = HTTP_HOST_MASTER + "c=policy&a=del";
    /**
     * 获取直播
     */
    public static final String GET_STOCK_LIVE = HTTP_HOST_MASTER + "c=policy&a=getSellerPolicy";
    /**
     * 获取对应卖家交易信号
     */
    public static final String MASTER_TIP = HTTP_HOST_MASTER + "c=policy&a=jnGoodsList&v=1.1";

    /**
     * 获取对应盯牛
     */
    public static final String MASTER_STOCK = HTTP_HOST_MASTER + "c=policy_new&a=combineGoodsList&v=1.1";
    /**
     * 删除盯牛直播
     */
    public static final String DELETE_MASTER_LIVE = HTTP_HOST_MASTER + "c=policy&a=del&v=1.1";

    /**
     * 更新直播名称
     */
    public static final String UPDATE_LIVE_NAME = HTTP_HOST_MASTER + "c=policy&a=updatePolicyName&v=1.1";

    /**
     * 获取全部主播
     */
    public static final String GET_ALL_MEMBER = HTTP_HOST_MASTER + "c=policy_new&a=getAllMember&v=1.1";

    /**
     * 发布直播
     */
    public static final String MASTER_ADD_LIVE = HTTP_HOST_MASTER + "c=policy_new&a=add_new&v=1.1";

    /**
     * 卖家发布直播
     */
    public static final String MASTER_RELEASE_LIVE = HTTP_HOST_MASTER + "c=live_release&a=add_live&v=3.0";

    /**
     * 获取个人仓位
     */
    public static final String MASTER_BULLS = HTTP_HOST_MASTER + "c=policy&a=reportGoodsList&v=1.1";
    /**
     * 获取盯Nan评论
     */
    public static final String COMMEND_LIST  = HTTP_HOST_MASTER + "c=live_comment&a=getSellerComments&v=3.0";

    /**
     * 设置盯Nan评论为已读
     */
    public static final String SET_COMMEND_READED  = HTTP_HOST_MASTER + "c=live_comment&a=ignore_all&v=3.0";


    /**
     * 查看检测平台组合
     */
    public static final String CHECK_COMBINE_NUM = HTTP_HOST_MASTER + "c=seller_combine&a=checkCombineNum";

    /**
     * 删除组合备注
     */
    public static final String MASTER_DELETE_EXCHANGE = HTTP_HOST_MASTER + "c=combine_new_comments&a=del_comments";
    /**
     * 获取组合备注列表
     */
    public static final String MASTER_EXCHANGE = HTTP_HOST_MASTER + "c=combine_new_comments&a=getList";
    /**
     * 发布备注备注
     */
    public static final String MASTER_RELEASE_EXCHANGE = HTTP_HOST_MASTER + "c=combine_new_comments&a=add";
    /**
     * 转发直播
     */
    public static final String TRANSPOND_LIVE = HTTP_HOST_MASTER + "c=policy_new&a=forwarding_post_new";

    /**
     * 置顶直播
     */
    public static final String TOP_LIVE = HTTP_HOST_MASTER + "c=policy_new&a=PolicyPlacedTop";

    /**
     * 更新卖家间动态
     */
    public static final String UPDATE_MASTER_POINT = HTTP_HOST_MASTER + "c=live_view&a=upLiveView&v=3.0";

    /**
     * 发布盯Nan文章
     */
    public static final String MASTER_ARTICLE = HTTP_HOST_MASTER + "c=live_articles&a=pubLiveArticle&v=3.0";

    /**
     * 对策略进行举报
     */
    public static final String CHANGE_REPORT_STATE = HTTP_HOST_MASTER + "c=report&a=pub";
    /**
     * 获取我的对于该股票的举报列表
     */
    public static final String GET_MY_REPORTS = HTTP_HOST_MASTER + "c=report&a=get";
    /**
     * 停止举报
     */
    public static final String STOP_REPORT = HTTP_HOST_MASTER + "c=report&a=reportEnd";
    /**
     * 获取是否允许发表该观点
     */
    public static final String GET_PUB_TIME = HTTP_HOST_MASTER + "c=seller_combine&a=getPubTime";
    /**
     * 获取盯牛可用余额
     */
    public static final String SELLER_GET_AVAILABLE_BALANCE = HTTP_HOST_MASTER + "c=entrust_new&a=getCombineBalance";




}
