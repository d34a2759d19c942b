package com.calneto.me.message.model;

import com.calneto.lib_base.model.base.BaseModel;

/**
 * One kind (classify) of push message and whether the user receives it (is_select 1) or not (0).
 */
public class MessageSettingItemModel extends BaseModel {
    private int classify_id;
    private String name;
    private int is_select;

    public int getClassify_id() {
        return classify_id;
    }

    public String getName() {
        return name;
    }

    public int getIs_select() {
        return is_select;
    }

    public void setIs_select(int is_select) {
        this.is_select = is_select;
    }
}
