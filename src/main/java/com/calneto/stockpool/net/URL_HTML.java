/*
 * Holds the addresses of web pages the app opens, as public string constants. Most are a page path
 * appended to HTTP_HOST_HTML, and a few are written out in full on another host. Each is a static
 * final String built only from literals, so the compiler inlines its value into every class that
 * reads it, and a change here takes effect only after those classes are recompiled. Constants
 * ending in "?" or "=" are prefixes that callers complete by appending a query string or a value.
 */
package com.calneto.stockpool.net;

public class URL_HTML {

    /**
     * Public, unlike the member and pool hosts, so other code can build page addresses from it.
     * The absolute entries that spell out another host do not follow a change to this value.
     */
    public static final String HTTP_HOST_HTML = "https://h5.api.stockapp.example";//正式

    public static final String LEARN_STOCK = HTTP_HOST_HTML + "/LearnStock/index1.html";
    /**
     * The trailing "?" means callers append their parameters directly, starting with the first
     * name, e.g. "a=1&b=2" and not "&a=1".
     */
    public static final String NOR_VIP_SELL = HTTP_HOST_HTML + "/u/member_order_sale.html?";//特色服务会员出售
    /**
     * Written as a full address rather than derived from HTTP_HOST_HTML. Everything after "#!" is
     * a URL fragment, so any query a caller appends ends up inside that fragment.
     */
    public static final String XUFEI = "https://m.stockapp.example/#!/thirdNoData";//续费入口
    public static final String VIP_SELL = HTTP_HOST_HTML + "/u/seller_order_sale2.0.8.html?";
    public static final String PLAN = HTTP_HOST_HTML + "/gj.html";
    public static final String HELP = HTTP_HOST_HTML + "/fq_list.html";
    public static final String GIFT_TOP = HTTP_HOST_HTML + "/u/bonus.html?";// 礼金榜
    public static final String GUJI = HTTP_HOST_HTML + "/u/stock_plan.html?";// 我的股计
    public static final String GUJIZN = HTTP_HOST_HTML + "/gjzn.html";// 我的股计
    public static final String MESSAGE_CENTER = HTTP_HOST_HTML + "/message_center.html";// 消息中心H5页面
    public static final String THIRD_SERVICE = "https://m.stockapp.example/#!/thirdIndex";// 软件服务H5页面
    public static final String JOINMRSTOCK = "https://m.stockapp.example/#!/thirdJtyMore";// 如何加入软件股服计划
    public static final String FEEDBACK = "https://m.stockapp.example/third/thirdReviewPage.html";// 反馈H5页面
    public static final String SHARE_URL = HTTP_HOST_HTML + "/share.html?";
    /**
     * These agreement entries share one path and differ only in the code value of the query
     * string.
     */
    public static final String COMMON = HTTP_HOST_HTML + "/service_agreement.html?code=tongyong";
    public static final String DOWLOAD = HTTP_HOST_HTML + "/jump.html";//下载
    public static final String CAIXUETANG = HTTP_HOST_HTML + "/service_agreement.html?code=cxt_vip";
    public static final String JINGRONGWAIBAO = HTTP_HOST_HTML + "/service_agreement.html?code=goumai";
    public static final String GOUMAIXIEYI = HTTP_HOST_HTML + "/service_agreement.html?code=goumaixieyi";
    /**
     * Ends with "code=", so the caller appends the agreement code itself to complete the address.
     */
    public static final String SANFANGXIEYI = HTTP_HOST_HTML + "/service_agreement.html?code=";
    public static final String BOX_INTRODUCE =  HTTP_HOST_HTML + "/GXApp/h5/BGXintroduce.html";//百股现介绍页
    public static final String DK_INTRODUCE =  HTTP_HOST_HTML + "/GXApp/h5/DKintroduce.html";//定开计划介绍页
    public static final String GX_INTRODUCE =  HTTP_HOST_HTML + "/GXApp/h5/GXintriduce.html";//股信介绍页
    public static final String GX_MASTER_LIST_URL =  HTTP_HOST_HTML + "/GXApp/h5/GSintroduce.html";//股信介绍页
    public static final String GX_MASTER_DETAIL_URL =  HTTP_HOST_HTML + "/GXApp/h5/item-introduce.html";//股信介绍页
    public static final String GX_MOMENTS_URL =  HTTP_HOST_HTML + "/GXApp/h5/GQintroduce.html";//股圈介绍页
    public static final String BUY_ORDER =  HTTP_HOST_HTML + "/newOrder/h5/newOrder.html?";//新的下单页面
    public static final String ORDER_SERIVE_HOME =  HTTP_HOST_HTML + "/newOrder/h5/subscription.html";//新的订阅服务首页
    public static final String STOCK_MESSAGE =  HTTP_HOST_HTML + "/service_agreement.html?code=gx";//个股资讯H5页面
    public static final String STOCK_REPORT =  HTTP_HOST_HTML + "/report_detail.html";//个股研报H5页面
    public static final String STOCK_NEWS =  HTTP_HOST_HTML + "/news_detail.html";//个股新闻H5页面
    public static final String STOCK_ANNO =  HTTP_HOST_HTML + "/announcement_detail.html";//个股公告H5页面
    public static final String STOCK_GMP =  HTTP_HOST_HTML + "/gmp.html";//个股描述页面
    /**
     * Two variants of the same kind of page that differ only in file name; the caller chooses
     * which one to load.
     */
    public static final String STOCK_GMP_DARK =  HTTP_HOST_HTML + "/Bigdeal/market_gg_blue.html";//多控展示页面
    public static final String STOCK_GMP_LIGHT =  HTTP_HOST_HTML + "/Bigdeal/market_gg_white.html";//多控展示页面
    public static final String WEIHU = HTTP_HOST_HTML + "/App3.0/gxs_service.html";//数据维护
    public static final String FINGER_AGREMENT = HTTP_HOST_HTML + "/fingerprint.html";//指纹协议
    public static final String CALNETO_SHOP = HTTP_HOST_HTML + "/gxssc.html";//股信商城页面
    public static final String SERVICE_MANUAL =  HTTP_HOST_HTML + "/App3.0/service_manual.html";//使用说明首页
    /**
     * Already carries a fixed query parameter, so anything a caller adds must be joined with "&",
     * not "?".
     */
    public static final String FAQ =  HTTP_HOST_HTML + "/App3.0/operation_desc.html?ActId=34";//常见问题
    public static final String SELECTION_STOCK_HOME = HTTP_HOST_HTML + "/QTapp/h5/home.html";//精选个股首页页面

    /**
     * 指标界面
     */
    public static final String intro_chengjiu = HTTP_HOST_HTML + "/achievement.html";
    /**
     * The numeric suffixes do not follow the page numbers: _1 opens gj4.html, _2 opens gj2.html
     * and _3 opens gj3.html. Check the path, not the name, when picking one.
     */
    public static final String intro_zhibiao_2 = HTTP_HOST_HTML + "/gj2.html";
    public static final String intro_zhibiao_3 = HTTP_HOST_HTML + "/gj3.html";
    public static final String intro_zhibiao_1 = HTTP_HOST_HTML + "/gj4.html";
    public static final String intro_zhibiao_mtm = HTTP_HOST_HTML + "/mtm.html";
    public static final String intro_zhibiao_trix = HTTP_HOST_HTML + "/trix.html";
    public static final String intro_zhibiao_cci = HTTP_HOST_HTML + "/cci.html";
    public static final String intro_zhibiao_kdj = HTTP_HOST_HTML + "/kdj.html";
    public static final String intro_zhibiao_obv = HTTP_HOST_HTML + "/obv.html";
    public static final String intro_zhibiao_boll = HTTP_HOST_HTML + "/boll.html";
    public static final String intro_zhibiao_macd = HTTP_HOST_HTML + "/directions.html";

    public static final String intro_zhibiao_tvol = HTTP_HOST_HTML + "/volume.html";


}
