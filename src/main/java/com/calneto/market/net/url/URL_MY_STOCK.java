/*
 * Holds the add-to-group stock address, built from a prefix that already carries site=mystock and
 * ends with &, so the suffix starts with c=.
 */
package com.calneto.market.net.url;

public class URL_MY_STOCK {
    private static final String HTTP_HOST = "https://service.agent.stockservice.example//index.php?site=mystock&";

    public static final String ADD_GROUP_STOCK = HTTP_HOST+"c=groupstock&v=user&a=addgroupstock";
}
