/*
 * Holds shared endpoint addresses for news search, quote info, stock discussion lists and an ad
 * feed. Only GET_TALK_AD is built from the private host prefix, which ends with "?". The other
 * three are complete strings on their own hosts.
 */
package com.calneto.market.net.url;

public class URL_COMMON {
    private static final String HTTP_HOST_COMMON = "https://content.api.marketdata.example/index.php?";
    public static final String SEARCH_NEWS = "https://service.agent.stockservice.example/index.php?c=Search&a=search&site=news&v=app";
    // 获取股票资讯
    public static final String GET_STOCK_BASE_LIST = "https://quote.agent.marketdata.example/?site=quote&v=app&c=hq&a=info";
    // 获取个股列表评论
    public static final String GET_STOCK_DISCUSS_LIST = "https://service.agent.stockservice.example/?site=leavingmessage&c=stock&a=index&v=app";
    // 对 直播讨论的广告
    public static final String GET_TALK_AD = HTTP_HOST_COMMON + "c=custom_ad&a=index&v=2.0.1";
}
