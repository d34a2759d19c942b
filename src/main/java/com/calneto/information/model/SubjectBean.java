/*
 * Serializable holder for one subject: image, name, description, id, a numeric buy flag and an end
 * time, all read through plain getters. Only the id has a setter.
 */
package com.calneto.information.model;

import java.io.Serializable;

public class SubjectBean implements Serializable {

    private String img;
    private String name;
    private String desc_info;
    private String as_id;
    private int is_buy;
    private String end_time;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getDesc_info() {
        return desc_info;
    }

    public String getAs_id() {
        return as_id;
    }

    public void setAs_id(String as_id) {
        this.as_id = as_id;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public String getEnd_time() {
        return end_time;
    }


}
