/*
 * Collects endpoint addresses as public string constants, each built by appending a query string
 * to the private host prefix HTTP_HOST_MASTER. Every constant is a compile-time constant
 * expression, so other classes that use it hold the combined string, and changing the host means
 * recompiling those classes. The constants differ in their c and a parameters, and some also add a
 * v parameter.
 */
package com.calneto.stockpool.net;

public class URL_CREATE_POOL {

    /**
     * The prefix already ends with a question mark, so each constant below starts directly with
     * its first parameter and adds no separator before it.
     */
    private static final String HTTP_HOST_MASTER = "https://seller.api.company.example/index.php?";


    /**
     * Constants sharing a c value are grouped here by position only; the same c value can reappear
     * further down, as policy does again in PRODUCT_SELECT.
     */
    public static final String ADD_STOCK_LIVE = HTTP_HOST_MASTER+ "c=policy&a=add";
    /**
     * DELETE_LIVE and DELETE_MASTER_LIVE carry the same c and a values and differ only in the
     * added v parameter.
     */
    public static final String DELETE_LIVE = HTTP_HOST_MASTER+ "c=policy&a=del";
    public static final String UPDATE_LIVE_NAME =HTTP_HOST_MASTER+ "c=policy&a=updatePolicyName&v=1.1" ;
    public static final String GET_STOCK_LIVE = HTTP_HOST_MASTER+ "c=policy&a=getSellerPolicy" ;
    public static final String RELEASE_REASON = HTTP_HOST_MASTER+ "c=point&a=post";
    public static final String STOCK_IDEA = HTTP_HOST_MASTER+ "c=live_mj&a=pubLiveMj&v=3.0";
    public static final String MASTER_ADD_LIVE = HTTP_HOST_MASTER+"c=policy_new&a=add_new&v=1.1";
    public static final String MASTER_RELEASE_LIVE = HTTP_HOST_MASTER+"c=live_release&a=add_live&v=3.0";
    public static final String MASTER_ARTICLE = HTTP_HOST_MASTER+"c=live_articles&a=pubLiveArticle&v=3.0";
    public static final String MASTER_BULLS = HTTP_HOST_MASTER+"c=policy&a=reportGoodsList&v=1.1";
    public static final String MASTER_STOCK = HTTP_HOST_MASTER+"c=policy_new&a=combineGoodsList&v=1.1";
    /**
     * MASTER_EXCHANGE, MASTER_RELEASE_EXCHANGE and MASTER_DELETE_EXCHANGE share one c value and
     * carry no v parameter.
     */
    public static final String MASTER_EXCHANGE = HTTP_HOST_MASTER + "c=combine_new_comments&a=getList";

    public static final String MASTER_RELEASE_EXCHANGE = HTTP_HOST_MASTER+"c=combine_new_comments&a=add";
    public static final String MASTER_DELETE_EXCHANGE = HTTP_HOST_MASTER+"c=combine_new_comments&a=del_comments";
    public static final String DELETE_MASTER_LIVE = HTTP_HOST_MASTER+ "c=policy&a=del&v=1.1";

    /**
     * MASTER_TIP_LIST and TIP_LIST name the same c and a pair, and only MASTER_TIP_LIST adds
     * v=1.1.
     */
    public static final String MASTER_TIP_LIST = HTTP_HOST_MASTER+"c=jn&a=getListBySellers&v=1.1";
    /**
     * The member_question constants here all send v=3.0.
     */
    public static final String ANSWER_GET_COUNT = HTTP_HOST_MASTER + "c=member_question&a=get_count&v=3.0";
    public static final String MASTER_QUESTION_INFO = HTTP_HOST_MASTER + "c=member_question&a=sellerAnswerInfo&v=3.0";
    public static final String MASTER_ANSWER_THE_QUESTION = HTTP_HOST_MASTER + "c=member_question&a=answer_post&v=3.0";
    public static final String LIVE_QUESTION_ANSWER = HTTP_HOST_MASTER + "c=member_question&a=question_manage&v=3.0";
    public static final String SET_COMMEND_READED = HTTP_HOST_MASTER + "c=live_comment&a=ignore_all&v=3.0";
    public static final String CHANGE_REPORT_STATE =HTTP_HOST_MASTER+"c=report&a=pub" ;
    public static final String UPDATE_MASTER_POINT =HTTP_HOST_MASTER+"c=live_view&a=upLiveView&v=3.0";

    public static final String GET_ALL_MEMBER =HTTP_HOST_MASTER+"c=policy_new&a=getAllMember&v=1.1" ;
    public static final String COMMEND_LIST = HTTP_HOST_MASTER + "c=live_comment&a=getSellerComments&v=3.0";

    public static final String TRANSPOND_LIVE =HTTP_HOST_MASTER+"c=policy_new&a=forwarding_post_new" ;
    /**
     * CREATE_POOL_CHECK_TIME, GET_PUB_TIME and CHECK_COMBINE_NUM share the c value seller_combine
     * and have no v parameter.
     */
    public static final String CREATE_POOL_CHECK_TIME = HTTP_HOST_MASTER+"c=seller_combine&a=checkTime";
    public static final String GET_PUB_TIME = HTTP_HOST_MASTER+"c=seller_combine&a=getPubTime";
    public static final String CHECK_COMBINE_NUM = HTTP_HOST_MASTER+"c=seller_combine&a=checkCombineNum";

    // 主播端发布计划状态设置
    public static final String CHANGE_PUB_STATUS = HTTP_HOST_MASTER+"c=combine_new&a=changePubStatus";

    /**
     * GET_MY_REPORTS and STOP_REPORT share c=report with CHANGE_REPORT_STATE above, each with a
     * different a value.
     */
    public static final String GET_MY_REPORTS = HTTP_HOST_MASTER+"c=report&a=get";
    public static final String GET_MY_CREATE_POOL = HTTP_HOST_MASTER+"c=combine_new&a=getMyList";
    public static final String STOP_REPORT = HTTP_HOST_MASTER+"c=report&a=reportEnd";

    /**
     * 计划直播按个股
     * 计划列表
     * 加入计划计划列表
     */
    public static final String GET_SELLER_COMBINE_LIST = HTTP_HOST_MASTER+"c=seller_combine&a=getList";
    //加入计划股票列表
    public static final String GET_AVAILABLE_LIST = HTTP_HOST_MASTER+"c=seller_combine&a=getAvailableList";
    /**
     * GET_ENTRUST_LIST uses c=entrust_new, which DELETE_OR_STOP_POOL, REVOKE_ENTRUST,
     * GET_STOCK_NUM, GET_POSITION_LOG, ADD_ENTRUST_STOCK and SELLER_GET_AVAILABLE_BALANCE also
     * use.
     */
    public static final String GET_ENTRUST_LIST = HTTP_HOST_MASTER+"c=entrust_new&a=entrustList";

    public static final String TOP_LIVE = HTTP_HOST_MASTER+"c=policy_new&a=PolicyPlacedTop";
    // 删除计划或停止计划
    public static final String DELETE_OR_STOP_POOL = HTTP_HOST_MASTER + "c=entrust_new&a=finishCombine";
    /**
     * The jn constants from IS_ADD_TIP to TIP_LIST send no v parameter.
     */
    public static final String IS_ADD_TIP = HTTP_HOST_MASTER + "c=jn&a=is_add";
    public static final String JUDGE_IS_ADD_TIP = HTTP_HOST_MASTER + "c=jn&a=is_stock_jn";
    public static final String ADD_TIP = HTTP_HOST_MASTER + "c=jn&a=postJn";
    public static final String TIP_UNSHELVEREL = HTTP_HOST_MASTER + "c=jn&a=belowShelves";
    public static final String DELETE_TIP = HTTP_HOST_MASTER + "c=jn&a=deleteJn";
    public static final String TIP_LIST = HTTP_HOST_MASTER+"c=jn&a=getListBySellers";

    public static final String REVOKE_ENTRUST = HTTP_HOST_MASTER + "c=entrust_new&a=revoke";
    public static final String GET_STOCK_NUM = HTTP_HOST_MASTER + "c=entrust_new&a=getStockNum";

    public static final String GET_POSITION_LOG = HTTP_HOST_MASTER + "c=entrust_new&a=positionLog";
    /**
     * GET_SELLER_INFO and GET_STOCK_INFO use c=entrust, a different value from entrust_new.
     */
    public static final String GET_SELLER_INFO = HTTP_HOST_MASTER + "c=entrust&a=getSellerInfo";
    public static final String STOCK_AVAILABLE = HTTP_HOST_MASTER + "c=stock_new&a=is_available";
    public static final String GET_STOCK_INFO = HTTP_HOST_MASTER + "c=entrust&a=getStockInfo";

    /**
     * The mj constants from ADD_MJ to MJ_IS_ADD all send v=3.0.
     */
    public static final String ADD_MJ = HTTP_HOST_MASTER + "c=mj&a=add_Mj&v=3.0";
    public static final String IS_STOCK_MJ = HTTP_HOST_MASTER + "c=mj&a=is_stock_mj&v=3.0";
    public static final String OFF_SHELF_MJ = HTTP_HOST_MASTER + "c=mj&a=offShelfMj&v=3.0";
    public static final String SELLER_MJ_LIST = HTTP_HOST_MASTER + "c=mj&a=sellerMjList&v=3.0";
    public static final String MJ_IS_ADD = HTTP_HOST_MASTER + "c=mj&a=is_add&v=3.0";
    public static final String PRODUCT_SELECT = HTTP_HOST_MASTER + "c=policy&a=goodsList";
    public static final String ADD_POS = HTTP_HOST_MASTER + "c=seller_combine&a=addPos";

    /**
     * ENTRUST_POSITION_LIST shares c=combine_new with GET_MY_CREATE_POOL and ADD_COMBINE but uses
     * the getList action.
     */
    public static final String ENTRUST_POSITION_LIST = HTTP_HOST_MASTER + "c=combine_new&a=getList";
    public static final String ADD_ENTRUST_STOCK = HTTP_HOST_MASTER + "c=entrust_new&a=add";

    // 计划直播间按仓位
    // 加入计划
    public static final String SELLER_COMBINE_ADD = HTTP_HOST_MASTER + "c=seller_combine&a=addStock";
    // 计划可用资金
    public static final String SELLER_GET_AVAILABLE_BALANCE = HTTP_HOST_MASTER + "c=entrust_new&a=getCombineBalance";
    // 设置计划结束时间
    public static final String COMBINE_SET_PLAN_TIME = HTTP_HOST_MASTER + "c=combine_new&a=setPlanTime";
    // 发布计划
    public static final String ADD_COMBINE = HTTP_HOST_MASTER + "c=combine_new&a=release";
    // 计划修改
    public static final String SELLER_UPDATE_COMBINE = HTTP_HOST_MASTER + "c=seller_combine&a=updateCombine";
    /**
     * MODIFY_POOL_PRICE is the last of the seller_combine constants and, like the others with that
     * c value, carries no v parameter.
     */
    public static final String MODIFY_POOL_PRICE = HTTP_HOST_MASTER + "c=seller_combine&a=changeCombinePrice";
}
