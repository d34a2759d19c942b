package com.calneto.hegui.model;

import com.calneto.lib_base.model.base.BaseModel;

/**
 * What recognition read from the back of an identity card: the expiry date, yyyyMMdd or "长期".
 */
public class IDCardInfoBackModel extends BaseModel {
    private String end_date;

    public String getEnd_date() {
        return end_date;
    }
}
