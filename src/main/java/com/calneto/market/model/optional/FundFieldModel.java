/*
 * Holds a field name and a separate sort name as plain strings; the getters and setters do no
 * checks, so either value is null until it is set.
 */
package com.calneto.market.model.optional;

import com.calneto.lib_base.model.base.BaseModel;

public class FundFieldModel extends BaseModel {
    private String fieldName;
    private String fieldSortName;

    public String getFieldSortName() {
        return fieldSortName;
    }

    public void setFieldSortName(String fieldSortName) {
        this.fieldSortName = fieldSortName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }
}
