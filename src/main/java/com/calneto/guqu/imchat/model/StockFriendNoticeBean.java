/*
 * Holds three message counts as strings, returned exactly as stored. A missing count is null, and
 * a count must be parsed before any arithmetic.
 */
package com.calneto.guqu.imchat.model;

public class StockFriendNoticeBean {

    private String notice_msg_count;
    private String dynamic_msg_count;
    private String msg_count;

    public String getNotice_msg_count() {
        return notice_msg_count;
    }

    public String getDynamic_msg_count() {
        return dynamic_msg_count;
    }

    public String getMsg_count() {
        return msg_count;
    }
}
