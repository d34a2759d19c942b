package com.calneto.hegui.model;

import com.calneto.lib_base.model.base.BaseModel;

/**
 * What recognition read from the front of an identity card.
 */
public class IDCardInfoFontModel extends BaseModel {
    private String name;
    private String sex;
    private String num;
    private String address;

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getNum() {
        return num;
    }

    public String getAddress() {
        return address;
    }
}
