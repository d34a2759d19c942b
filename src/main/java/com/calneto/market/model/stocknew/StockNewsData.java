/*
 * Holds one stock news or bulletin record as plain string fields, exposed only through getters.
 */
package com.calneto.market.model.stocknew;

public class StockNewsData {
    private String id;
    private String inter_bulletin_id;
    private String title;
    private String code;
    private String final_code;
    private String type;
    private String date;
    private String stock_name;

    /**
     * Getters return each field as stored with no defaulting, so a field that was never populated
     * comes back as null.
     */
    public String getId() {
        return id;
    }

    public String getInter_bulletin_id() {
        return inter_bulletin_id;
    }

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }

    public String getFinal_code() {
        return final_code;
    }

    public String getType() {
        return type;
    }

    public String getDate() {
        return date;
    }

    public String getStock_name() {
        return stock_name;
    }
}
