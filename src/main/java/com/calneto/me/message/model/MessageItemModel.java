package com.calneto.me.message.model;

import com.calneto.lib_base.model.base.BaseModel;

/**
 * One message. itime is in seconds; style_id picks how a row shows and whether it opens jump_url.
 * lastEditDate is not sent: the adapters set it to the message's day, or "" when the row above
 * has the same day.
 */
public class MessageItemModel extends BaseModel {
    private String sms_id;
    private int style_id;
    private long itime;
    private String title;
    private String content;
    private String icon;
    private String icon_name;
    private String jump_url;
    private String lastEditDate;

    public String getSms_id() {
        return sms_id;
    }

    public int getStyle_id() {
        return style_id;
    }

    public long getItime() {
        return itime;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public String getIcon_name() {
        return icon_name;
    }

    public String getJump_url() {
        return jump_url;
    }

    public String getLastEditDate() {
        return lastEditDate;
    }

    public void setLastEditDate(String lastEditDate) {
        this.lastEditDate = lastEditDate;
    }
}
