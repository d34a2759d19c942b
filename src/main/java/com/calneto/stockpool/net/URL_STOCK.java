/*
 * Holds the request addresses for quote, chart, ranking, data-centre and company-card calls, each
 * a public constant string built by appending a query string to one shared host. Every value joins
 * only constant strings, so each is a compile-time constant and can be used inside annotations, as
 * GetMinChartRichParam does with GET_FEN_SHI_CHART in @HttpUri. Each query string fixes the
 * controller and action (c= and a=, or mod= with method=) and often a v= version. Changing
 * HTTP_HOST moves every address here at once, but not the request classes that write their own
 * hosts into @HttpUri.
 */
package com.calneto.stockpool.net;

/**
 * 股票大盘相关地址
 */
public class URL_STOCK {
    private final static String HTTP_HOST = "https://mk2.api.stockapp.example";

    //stock token
    public final static String GET_TOKEN = HTTP_HOST + "/token/?";

    //获取股票分时图
    public final static String GET_FEN_SHI_CHART = HTTP_HOST + "/?mod=quote&a=get&c=time_data&v=1.0";

    //获取大盘分时图 bk_time_data
    public final static String GET_BK_FEN_SHI_CHART = HTTP_HOST + "/?mod=quote&a=get&c=bk_time_data";

    //获取大盘k线图 bk_kline_data
    public final static String GET_BK_KLINE_CHART = HTTP_HOST + "/?mod=quote&a=get&c=bk_kline_data";

    // 获取大盘列表排序
    public final static String GET_BRAND_LIST = HTTP_HOST + "/?mod=quote&a=get&c=bk_sort&v=2.0";

    //上涨下跌平盘
    public final static String GET_UP_MID_DOWN = HTTP_HOST + "/?mod=quote&a=get&c=stkTg&v=2.0";

    // 上证 深证
    public final static String GET_CN_INDEX_LIST = HTTP_HOST + "/?mod=quote&a=get&c=ind_list";
    //上证 深证类排序
    public final static String GET_CN_INDEX_BRAND = HTTP_HOST + "/?mod=quote&a=get&c=ind_sort&v=2.0";
    //获取股票列表排序
    public final static String GET_CN_STOCK_LIST = HTTP_HOST + "/?mod=quote&a=get&c=stk_list";
    //沪深京A股排序
    public final static String GET_CN_STOCK_BRAND = HTTP_HOST + "/?mod=quote&a=get&c=stk_sort";
    //行业系列指数排序
    public final static String GET_CN_BOARD_BRAND = HTTP_HOST + "/?mod=quote&a=get&c=bk_sort";
    //概念系列指数排序
    public final static String GET_CN_BOARD_BRAND_ALL = HTTP_HOST + "/?mod=quote&a=get&c=bk_sort_all";
    //板指股票列表排序
    public final static String GET_CN_STOCK_IN_BOARD_BRAND = HTTP_HOST + "/?mod=quote&a=get&c=bk_stk_sort";
    //更多数据 ， 所属板块，内外盘，资金流向
    public final static String GET_MORE_DETAIL_DATA = HTTP_HOST + "/?mod=quote&c=time_data&a=more&v=1.0";
    //获取K线图
    public final static String GET_KLINE_CHART = HTTP_HOST + "/?mod=quote&a=get&method=kline_data&v=1.0";
    //获取大盘最新的指数 行情
    public final static String GET_STOCK_NEW_DATA = HTTP_HOST + "/?mod=stock_page&a=get&c=last_data";

    //获取主力流入数据
    public final static String GET_STOCK_FUND = HTTP_HOST + "/?mod=quote&a=get&c=zijin_data";

    //获取股票逐笔成交 数据
    public final static String GET_STOCK_TRANS_DETAILS = HTTP_HOST + "/?mod=quote&a=get&c=dealinfo_data&v=1.0";

    //获取股票基本资料
    public final static String GET_STOCK_BASE_DATA = HTTP_HOST + "/index.php?c=index&a=index";
    /**
     * Same index.php entry and action as GET_STOCK_BASE_DATA, but with c=stkbase instead of
     * c=index, so the server routes it to a different controller.
     */
    public final static String GET_STOCK_BASE_DATA_PART = HTTP_HOST + "/index.php?c=stkbase&a=index";


    //获取 dk 股票基本信息
    public final static String GET_DK_STOCK_BASE_DATA = HTTP_HOST + "/index.php?c=dk&a=index";

    //获取多日分时数据
    public final static String GET_7_DAY_FEN_SHI_CHART = HTTP_HOST + "/?mod=quote&a=get&c=sevenkline_data&days=4";

    //获取股票分类构成
    public final static String GET_STOCK_BRAND = HTTP_HOST + "/?mod=quote&a=get&c=bk_sort_all&v=2.0";
    //获取股票类别
    public final static String GET_STOCK_MEMBER_LIST_BRAND = HTTP_HOST + "/?mod=quote&a=get&c=classification_sort&v=2.0";
    //板块资金
    public final static String ZJ_TOP_BLACK = HTTP_HOST + "/?c=bk_zijin&a=get&v=1.0";


    //业绩报告 快报
    public final static String DATA_CENTER_ACHIEVE_REPORT_ACHIEVE_FAST = HTTP_HOST + "/index.php?c=data_center&a=achieve_report&type=achieve_fast&v=2.0";

    // 业绩数据header
    public final static String DATA_CENTER_ACHIEVE_TAB = HTTP_HOST + "/index.php?c=data_center&a=achieve_tab&v=1.0";

    //业绩报告 最新
    public final static String DATA_CENTER_ACHIEVE_REPORT_ACHIEVE_NEW = HTTP_HOST + "/index.php?c=data_center&a=achieve_report&type=achieve_new&v=2.0";
    //季度数据筛选列表
    public final static String DATA_CENTER_ACHIEVE_FILTER_LIST = HTTP_HOST + "/index.php?c=data_center&a=achieve_filter_list&v=1.0";

    /**
     * Data-centre action loose_stock at v=1.0; the constant below shares its controller and
     * version and differs only in the a= action.
     */
    public final static String DATA_CENTER_LOOSE_STOCK = HTTP_HOST + "/index.php?c=data_center&a=loose_stock&v=1.0";

    /**
     * Detail counterpart of DATA_CENTER_LOOSE_STOCK; only the a= action differs.
     */
    public final static String DATA_CENTER_LOOSE_STOCK_DETAIL = HTTP_HOST + "/index.php?c=data_center&a=loose_stock_detail&v=1.0";

    //大宗交易
    public final static String DATA_CENTER_BANSELL = HTTP_HOST + "/index.php?c=data_center&a=bansell&v=2.0";

    //大宗交易详情
    public final static String DATA_CENTER_BANSELL_DETAIL = HTTP_HOST + "/index.php?c=data_center&a=bansell_detail&v=1.0";

    //龙虎榜榜单列表
    public final static String DATA_CENTER_SENIOR_STOCK = HTTP_HOST + "/index.php?c=data_center&a=senior_stock&v=2.0";

    //龙虎榜榜单详情
    public final static String DATA_CENTER_SENIOR_DETAIL = HTTP_HOST + "/index.php?c=data_center&a=senior_detail&v=2.0";

    //停复牌
    public final static String DATA_CENTER_STOCK_STOP_RESUME = HTTP_HOST + "/index.php?c=data_center&a=stock_stop_resume&v=1.0";

    //停复牌筛选
    public final static String DATA_CENTER_STOP_RESUME_FILTER = HTTP_HOST + "/index.php?c=data_center&a=stop_resume_filter&v=1.0";

    //财务报告
    public final static String COMPANY_INCOME = HTTP_HOST + "/index.php?c=stock_card&a=finance_profit&v=1.0";

    //经营现金流
    public final static String COMPANY_CASH = HTTP_HOST + "/index.php?c=stock_card&a=finance_cash&v=1.0";

    //公司基本信息
    public final static String COMPANY_INFO = HTTP_HOST + "/index.php?c=stock_card&a=base_info&v=1.0";

    // 资产负债表
    public final static String COMPANY_FINANCE = HTTP_HOST + "/index.php?c=stock_card&a=finance_capital&v=1.0";

    // 主要财务指标
    public final static String COMPANY_MAIN_INDEX = HTTP_HOST + "/index.php?c=stock_card&a=finance_primary&v=1.0";

    //主要股东
    public final static String COMPANY_STOCK_HANDLER = HTTP_HOST + "/index.php?c=stock_card&a=top_stock&v=1.0";

    /**
     * Company-card controller with action top_classes; like the other stock_card addresses it pins
     * v=1.0 and leaves the other parameters to the caller.
     */
    public final static String WINNER_TOP = HTTP_HOST + "/index.php?c=stock_card&a=top_classes&v=1.0";

    /**
     * Company-card action senior_change, on the same controller and version as the other
     * stock_card addresses.
     */
    public final static String MANAGER_CHANGE = HTTP_HOST + "/index.php?c=stock_card&a=senior_change&v=1.0";

    //股东动向
    public final static String HANDLER_CHANGE = HTTP_HOST + "/index.php?c=stock_card&a=holder_change&v=1.0";

    /**
     * Company-card action trade_data. It is a separate action from HANDLER_CHANGE (holder_change)
     * on the same controller.
     */
    public final static String HOLDER_TRADE = HTTP_HOST + "/index.php?c=stock_card&a=trade_data&v=1.0";

    // 主营构成
    public final static String OPERATE_ANALYZE = HTTP_HOST + "/index.php?c=stock_card&a=operate_analyze&v=1.0";

    // 盈利预测
    public final static String OPERATE_PROFIT = HTTP_HOST + "/index.php?c=stock_card&a=operate_profit&v=1.0";

    // 首页
    public final static String STOCK_CARD = HTTP_HOST + "/index.php?c=stock_card&a=index&v=1.0";
}
