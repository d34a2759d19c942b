package com.calneto.me.message.model;

import com.calneto.lib_base.model.base.BaseModel;

/**
 * One group (classify) of the message centre: its name, id and unread count.
 */
public class MessageGroupItemModel extends BaseModel {
    private String name;
    private int classify_id;
    private int noread;

    public String getName() {
        return name;
    }

    public int getClassify_id() {
        return classify_id;
    }

    public int getNoread() {
        return noread;
    }
}
