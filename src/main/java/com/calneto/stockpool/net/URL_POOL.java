/*
 * Lists the stock-pool service endpoints as string constants, each the private HTTP_HOST_POOL
 * prefix plus a c and an a parameter. The values are inlined at compile time into the classes that
 * use them. The host ends in "?", so callers join further parameters with "&".
 */
package com.calneto.stockpool.net;

/**
 * 默认为正式环境.
 */
public class URL_POOL {
    private static final String HTTP_HOST_POOL = "https://clb.api.stockapp.example/index.php?";//正式
    // 投资宣言和持仓
    public static final String GET_POOL_INFO_BY_ID = HTTP_HOST_POOL + "c=sellerService&a=getSellerYearLine";
    public static final String GET_CURRENT_STOCK_IN_POOL_BY_ID = HTTP_HOST_POOL + "c=sellerService&a=getSellerYearLine";
    public static final String GET_HISTORY_STOCK_IN_POOL_BY_ID = HTTP_HOST_POOL + "c=sellerService&a=getSellerYearLine";
    public static final String STOCKPOOL_AFFIRM = HTTP_HOST_POOL + "c=combine_new&a=buyPrompt";

    /**
     * Each plain entry here has a _NEW twin that keeps the same a value and switches c, for
     * example income to income_new. Both stay defined, so choose one by the c value wanted.
     */
    public static final String STOCK_REVENUE = HTTP_HOST_POOL + "c=income&a=newList";
    public static final String STOCK_REVENUE_NEW = HTTP_HOST_POOL + "c=income_new&a=newList";


    // 交流界面
    public static final String STOCKPOOLDETAIL_EXCHANGE = HTTP_HOST_POOL + "c=combine_new&a=communication";
    public static final String RELEASE_EXCHANGE = HTTP_HOST_POOL + "c=combine_new&a=addMessage";
    public static final String DELETE_EXCHANGE = HTTP_HOST_POOL + "c=combine_new&a=delMessage";
    public static final String EXCHANGE_LIST = HTTP_HOST_POOL + "c=combine_new&a=communicationList";

    public static final String SUBSCIBE_STOCK = HTTP_HOST_POOL + "c=combine_new&a=subscribeCombine";


    public static final String STOCKPOOL_DETAIL = HTTP_HOST_POOL + "c=combine&a=combineDetail";
    public static final String STOCKPOOL_DETAIL_NEW = HTTP_HOST_POOL + "c=combine_new&a=combineDetail";
    public static final String STOCK_HISTORY = HTTP_HOST_POOL + "c=combine&a=getHistoryList";
    public static final String STOCK_HISTORY_NEW = HTTP_HOST_POOL + "c=combine_new&a=getHistoryList";

    public static final String STOCK_IN_POOL = HTTP_HOST_POOL + "c=combine&a=getCurList";
    public static final String STOCK_IN_POOL_NEW = HTTP_HOST_POOL + "c=combine_new&a=getCurList";
}
