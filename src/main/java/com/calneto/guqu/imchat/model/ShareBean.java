/*
 * Describes one share target, built on BaseModel: target and group ids, a box name and image, and
 * a description.
 */
package com.calneto.guqu.imchat.model;

import com.calneto.lib_base.model.base.BaseModel;

public class ShareBean  extends BaseModel {
    private String target_id;
    private String group_id;
    private String box_name;
    private String box_image;
    private String describe;

    /**
     * Each getter returns "" when its field is null, so a fresh bean yields five empty strings and
     * never null. The setters store values unchanged, including null.
     */
    public String getTarget_id() {
        return target_id == null ? "" : target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public String getGroup_id() {
        return group_id == null ? "" : group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getBox_name() {
        return box_name == null ? "" : box_name;
    }

    public void setBox_name(String box_name) {
        this.box_name = box_name;
    }

    public String getBox_image() {
        return box_image == null ? "" : box_image;
    }

    public void setBox_image(String box_image) {
        this.box_image = box_image;
    }

    public String getDescribe() {
        return describe == null ? "" : describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
