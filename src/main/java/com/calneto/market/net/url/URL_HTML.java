/*
 * Collects web page addresses. The intro_zhibiao pages and SANFANGXIEYI are paths joined to
 * HTTP_HOST_HTML. SANFANGXIEYI ends with "code=", so the caller must append a code value. The
 * report, announcement and news detail pages are full addresses on a separate path.
 */
package com.calneto.market.net.url;

public class URL_HTML {
    /**
     * Has no trailing slash, so every page path joined to it starts with "/".
     */
    public static final String HTTP_HOST_HTML = "https://h5.stockservice.example/old";
    public static final String THIRD_SERVICE = "https://www.stockportal.example/";

    public static final String intro_zhibiao_macd = HTTP_HOST_HTML + "/directions.html";
    public static final String intro_zhibiao_boll = HTTP_HOST_HTML + "/boll.html";
    public static final String intro_zhibiao_kdj = HTTP_HOST_HTML + "/kdj.html";
    public static final String intro_zhibiao_1 = HTTP_HOST_HTML + "/gj4.html";
    public static final String intro_zhibiao_2 = HTTP_HOST_HTML + "/gj2.html";
    public static final String intro_zhibiao_3 = HTTP_HOST_HTML + "/gj3.html";
    public static final String intro_zhibiao_obv = HTTP_HOST_HTML + "/obv.html";
    public static final String intro_zhibiao_trix = HTTP_HOST_HTML + "/trix.html";
    public static final String intro_zhibiao_cci = HTTP_HOST_HTML + "/cci.html";
    public static final String intro_zhibiao_mtm = HTTP_HOST_HTML + "/mtm.html";
    public static final String intro_zhibiao_tvol = HTTP_HOST_HTML + "/volume.html";
    /**
     * 三方协议
     */
    public static final String SANFANGXIEYI = HTTP_HOST_HTML + "/service_agreement.html?code=";

    /**
     * These three are absolute, so changing HTTP_HOST_HTML does not move them. All three share the
     * p_1.2/h5 path and differ only in the page name.
     */
    public static final String STOCK_REPORT = "https://h5.stockservice.example/p_1.2/h5/report_detail.html";
    public static final String STOCK_ANNO = "https://h5.stockservice.example/p_1.2/h5/announcement_detail.html";
    public static final String STOCK_NEWS = "https://h5.stockservice.example/p_1.2/h5/news_detail.html";

}
