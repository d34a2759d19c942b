package com.calneto.guqu.imchat.model;

import java.io.Serializable;

/**
 * The current notice of a class chat, parsed from the box's notice_info. An absent notice has id
 * "0", the chat room's value for "no notice".
 */
public class NoticeInfoModel implements Serializable {
    private String id;
    private String content;
    private String notice_image;

    public String getId() {
        return id == null ? "0" : id;
    }

    public String getContent() {
        return content;
    }

    public String getNotice_image() {
        return notice_image;
    }
}
