/*
 * Holds one class entry, built on BaseModel, with its name, id, an image string and instructions
 * text. Every getter returns the stored value unchanged, so any unset field comes back as null.
 */
package com.calneto.guqu.imchat.model;

import com.calneto.lib_base.model.base.BaseModel;

public class ClassItemModel extends BaseModel {
    private String class_name;
    private String touxiang_img;
    private String class_id;
    private String instructions;

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getTouxiang_img() {
        return touxiang_img;
    }

    public void setTouxiang_img(String touxiang_img) {
        this.touxiang_img = touxiang_img;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }
}
