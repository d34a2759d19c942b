package com.calneto.hegui.model;

import com.calneto.lib_base.model.base.BaseModel;

/**
 * One choice of a picker (occupation, education, sex): the value sent (type) and its label.
 */
public class OccAndEduBean extends BaseModel {
    private String type;
    private String name;

    public OccAndEduBean(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
