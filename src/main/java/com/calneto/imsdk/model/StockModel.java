/*
 * Holds chance, product and challenge-contest fields as raw strings, exposed only through getters.
 * Each getter except getStatus turns a null field into an empty string, so callers can display or
 * concatenate values without null checks. No value is parsed or validated here, so rate fields
 * come back as whatever text was stored.
 */
package com.calneto.imsdk.model;

public class StockModel {
    private String chance_title;//股票标题
    private String product_name;
    private String chance_url;
    private String status;
    private String not_read_cnt;//未读评论数量
    private String first_attention_rate;//2小时内关注人数占比(挑战赛)
    private String second_attention_rate;//4小时内关注人数占比(挑战赛)
    private String first_win_rate;//2小时内的赚钱几率(挑战赛)
    private String second_win_rate;//4小时内的赚钱几率(挑战赛)
    private String first_lose_rate;//2小时内套牢的几率(挑战赛)
    private String second_lose_rate;//4小时内套牢的几率(挑战赛)
    private String shipping_space;//建议仓位（挑战赛）
    private String feature;//话题、挑战赛活动特色小标题
    private String stock_code_msg;//资讯标题

    public String getChance_title() {
        // Null maps to an empty string here, so an empty title and a missing one look the same to
        // callers.
        return chance_title == null ? "" : chance_title;
    }

    public String getProduct_name() {
        return product_name == null ? "" : product_name;
    }

    public String getChance_url() {
        return chance_url == null ? "" : chance_url;
    }

    /**
     * Unlike every other getter here, returns the field unchanged, so a missing status comes back
     * as null rather than an empty string; compare it null-safely.
     */
    public String getStatus() {
        return status;
    }

    public String getNot_read_cnt() {
        return not_read_cnt == null ? "" : not_read_cnt;
    }

    public String getFirst_attention_rate() {
        return first_attention_rate == null ? "" : first_attention_rate;
    }

    public String getSecond_attention_rate() {
        return second_attention_rate == null ? "" : second_attention_rate;
    }

    public String getFirst_win_rate() {
        return first_win_rate == null ? "" : first_win_rate;
    }

    public String getSecond_win_rate() {
        return second_win_rate == null ? "" : second_win_rate;
    }

    public String getFirst_lose_rate() {
        return first_lose_rate == null ? "" : first_lose_rate;
    }

    public String getSecond_lose_rate() {
        return second_lose_rate == null ? "" : second_lose_rate;
    }

    public String getShipping_space() {
        return shipping_space == null ? "" : shipping_space;
    }

    public String getFeature() {
        return feature == null ? "" : feature;
    }

    public String getStock_code_msg() {
        return stock_code_msg == null ? "" : stock_code_msg;
    }
}
