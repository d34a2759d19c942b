/*
 * Holds the endpoint URLs that the market screens request, each as a public static final String.
 * Most are HTTP_HOST plus a path and a query that names a controller (c) and an action (a). The
 * data-center, K-line and index-news entries spell out other hosts in full. Every value is a
 * constant expression, so the compiler copies it into each class that reads it, and a changed URL
 * only takes effect in classes recompiled against it.
 */
package com.calneto.market.net.url;

public class URL_STOCK {
    /**
     * Shared base for every constant built as HTTP_HOST + "..."; editing it moves all of those at
     * once but leaves the fully written quote.agent and news hosts as they are.
     */
    private static final String HTTP_HOST = "https://mk2.api.stock.example";

    /**
     * The stock_card entries share one pattern, /index.php with c=stock_card and v=1.0, and differ
     * only in the a= action, e.g. base_info here against finance_profit in COMPANY_INCOME.
     */
    public static final String COMPANY_INFO=HTTP_HOST+"/index.php?c=stock_card&a=base_info&v=1.0";//获取看盘--公司Tab--“公司信息”
    public static final String COMPANY_MAIN_INDEX=HTTP_HOST+"/index.php?c=stock_card&a=finance_primary&v=1.0";//公司tab--主要指标
    public static final String COMPANY_STOCK_HANDLER=HTTP_HOST+"/index.php?c=stock_card&a=top_stock&v=1.0";
    public static final String COMPANY_INCOME=HTTP_HOST+"/index.php?c=stock_card&a=finance_profit&v=1.0";
    public static final String COMPANY_CASH=HTTP_HOST+"/index.php?c=stock_card&a=finance_cash&v=1.0";
    public static final String COMPANY_FINANCE=HTTP_HOST+"/index.php?c=stock_card&a=finance_capital&v=1.0";
    //数据中心股东增减持
    public static final String HANDLER_CHANGE=HTTP_HOST+"/index.php?c=stock_card&a=holder_change&v=1.0";
    //高管变动
    public static final String MANAGER_CHANGE=HTTP_HOST+"/index.php?c=stock_card&a=senior_change&v=1.0";
    //资金流向
    public static final String HOLDER_TRADE=HTTP_HOST+"/index.php?c=stock_card&a=trade_data&v=1.0";
    public static final String WINNER_TOP=HTTP_HOST+"/index.php?c=stock_card&a=top_classes&v=1.0";//数据中心

    public static final String STOCK_CARD=HTTP_HOST+"/index.php?c=stock_card&a=index&v=1.0";

    public static final String OPERATE_PROFIT=HTTP_HOST+"/index.php?c=stock_card&a=operate_profit&v=1.0";//-----经营效益

    public static final String OPERATE_ANALYZE=HTTP_HOST+"/index.php?c=stock_card&a=operate_analyze&v=1.0";//----经营分析

    /**
     * These entries sit on the quote.agent host and carry site=quote and v=app instead of v=1.0;
     * their controller is datacenter, not the data_center used by the HTTP_HOST entries below.
     */
    public static final String DATA_CENTER_ACHIEVE_TAB="https://quote.agent.stock.example/?site=quote&v=app&c=datacenter&a=achievetab";//数据中心业绩tab


    public static final String DATA_CENTER_ACHIEVE_FILTER_LIST="https://quote.agent.stock.example?site=quote&v=app&c=datacenter&a=achievefilterlist";//数据中心业绩最高最低筛选

    public static final String DATA_CENTER_SENIOR_STOCK="https://quote.agent.stock.example?site=quote&v=app&c=datacenter&a=senio";

    public static final String DATA_CENTER_SENIOR_DETAIL="https://quote.agent.stock.example?site=quote&v=app&c=datacenter&a=seniordetail";

    public static final String DATA_CENTER_LOOSE_STOCK="https://quote.agent.stock.example?site=quote&v=app&c=datacenter&a=scatteredstockhoder";

    public static final String DATA_CENTER_LOOSE_STOCK_DETAIL="https://quote.agent.stock.example?site=quote&v=app&c=datacenter&a=scatteredstockhoderdetail";

    public static final String DATA_CENTER_BANSELL="https://quote.agent.stock.example?site=quote&v=app&c=datacenter&a=ban";

    public static final String DATA_CENTER_BANSELL_DETAIL="https://quote.agent.stock.example?site=quote&v=app&c=datacenter&a=bandetail";

    /**
     * Unlike the stock_card entries, this one sits at the host root (/?) with no index.php.
     */
    public static final String ZJ_TOP_BLACK = HTTP_HOST+"/?c=bk_zijin&a=get&v=1.0";
    /*数据中心*/
    public static final String DATA_CENTER_STOP_RESUME_FILTER=HTTP_HOST+"/index.php?c=data_center&a=stop_resume_filter&v=1.0";

    public static final String DATA_CENTER_STOCK_STOP_RESUME=HTTP_HOST+"/index.php?c=data_center&a=stock_stop_resume&v=1.0";
    /**
     * The two achievereport entries call the same action and are told apart only by type,
     * achieve_new here and achieve_fast below.
     */
    public static final String DATA_CENTER_ACHIEVE_REPORT_ACHIEVE_NEW="https://quote.agent.stock.example?site=quote&v=app&c=datacenter&&a=achievereport&type=achieve_new";

    public static final String DATA_CENTER_ACHIEVE_REPORT_ACHIEVE_FAST="https://quote.agent.stock.example?site=quote&v=app&c=datacenter&&a=achievereport&type=achieve_fast";

    
    //综合详情页
    /**
     * 获取分钟数据
     */
    public static final String GET_FEN_SHI_CHART = HTTP_HOST + "/?mod=quote&a=get&c=time_data&v=1.0";
    /**
     * 获取k线数据
     */
    public static final String GET_KLINE_CHART = "https://quote.agent.stock.example/?site=quote&c=klinedata&a=get&v=app&serviceversion=v2";
    /**
     * 获取k线数据（分钟）
     */
    public static final String GET_KMINLINE_CHART = "https://quote.agent.stock.example/?site=quote&c=fklinedata&a=get&v=app&serviceversion=v2";

    /**
     * 获取指标数据
     */
    public static final String GET_ZHIBIAO_CHART = HTTP_HOST + "/?mod=quote&a=get&c=kline_zhibiao";
    /**
     * 获取数据中心具体股票详情
     */
    public static final String GET_MORE_DETAIL_DATA = HTTP_HOST + "/?mod=quote&c=time_data&a=more&v=1.0";
    /**
     * 获取资金
     */
    public static final String GET_STOCK_FUND = HTTP_HOST + "/?mod=quote&a=get&c=zijin_data";
    /**
     * 版块七日分时数据
     */
    public static final String GET_7_DAY_FEN_SHI_CHART = HTTP_HOST + "/?mod=quote&a=get&c=sevenkline_data&days=4";

    /**
     * 板块五档买卖
     */
    public static final String GET_BK_FEN_SHI_CHART = HTTP_HOST + "/?mod=quote&a=get&c=bk_time_data";
    /**
     * The quote entries from here use mod=quote&a=get and choose data by c=; some repeat a c value
     * with and without v=2.0, e.g. GET_BRAND_LIST and GET_CN_BOARD_BRAND both ask for bk_sort.
     */
    public static final String GET_BK_KLINE_CHART = HTTP_HOST + "/?mod=quote&a=get&c=bk_kline_data";
    public static final String GET_CN_INDEX_BRAND = HTTP_HOST + "/?mod=quote&a=get&c=ind_sort&v=2.0";
    public static final String GET_BRAND_LIST = HTTP_HOST + "/?mod=quote&a=get&c=bk_sort&v=2.0";
    public static final String GET_STOCK_BRAND = HTTP_HOST + "/?mod=quote&a=get&c=bk_sort_all&v=2.0";
    public static final String GET_STOCK_MEMBER_LIST_BRAND = HTTP_HOST + "/?mod=quote&a=get&c=classification_sort&v=2.0";
    public static final String GET_STOCK_LIST = HTTP_HOST + "/?mod=quote&a=get&c=stk_sort&v=2.0";
    public static final String GET_CN_BOARD_BRAND = HTTP_HOST + "/?mod=quote&a=get&c=bk_sort";
    public static final String GET_CN_BOARD_BRAND_ALL = HTTP_HOST + "/?mod=quote&a=get&c=bk_sort_all";
    public static final String GET_CN_STOCK_BRAND = HTTP_HOST + "/?mod=quote&a=get&c=stk_sort";
    public static final String GET_CN_STOCK_IN_BOARD_BRAND = HTTP_HOST + "/?mod=quote&a=get&c=bk_stk_sort";
    public static final String GET_CN_INDEX_LIST = HTTP_HOST + "/?mod=quote&a=get&c=ind_list";
    public static final String GET_CN_STOCK_LIST = HTTP_HOST + "/?mod=quote&a=get&c=stk_list";
    /**
     * The only entry under the /base/ path; it fixes c=ALL and an appid parameter in the string
     * itself.
     */
    public static final String GET_STOCK_BASE = HTTP_HOST + "/base/?appid=YOUR_APP_ID&a=get&c=ALL";
    //个股背离
    public static final String GET_UP_MID_DOWN=HTTP_HOST+"/?mod=quote&a=get&c=stkTg&v=2.0";
    //综合数据
    public static final String GET_STOCK_NEW_DATA=HTTP_HOST+"/?mod=stock_page&a=get&c=last_data";
    //动态分时
    public static final String GET_STOCK_TRANS_DETAILS=HTTP_HOST+"/?mod=quote&a=get&c=dealinfo_data&v=1.0";

    /**
     * 获取个股基本信息
     */
    public static final String GET_STOCK_BASE_DATA = HTTP_HOST + "/index.php?c=index&a=index";

    /**
     * 个股基础数据
     */
    public static final String GET_DK_STOCK_BASE_DATA = HTTP_HOST + "/index.php?c=dk&a=index";

    /**
     * Third stock-base query beside GET_STOCK_BASE_DATA (c=index) and GET_DK_STOCK_BASE_DATA
     * (c=dk); all three use /index.php with a=index and differ only in the controller.
     */
    public static final String GET_STOCK_BASE_DATA_PART = HTTP_HOST + "/index.php?c=stkbase&a=index";

    /**
     * 获取TOKEN
     */
    public static final String GET_TOKEN = HTTP_HOST + "/token/?";


    /**
     * Stock news goes through HTTP_HOST's quote module, while the index news list on the next line
     * goes to a separate news host written out in full.
     */
    public static final String GET_STOCK_NEWS_LIST = HTTP_HOST + "/?mod=quote&a=get&c=article&v=2.0";
    public static final String GET_STOCK_INDEX_NEWS_LIST = "https://service.agent.news.example/index.php?c=article&a=getzhishulist&v=app&site=news&serviceversion=v2";
}
