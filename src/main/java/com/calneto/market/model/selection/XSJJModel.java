/*
 * Carries two separate lists of XSJJItemModel, list and opdata. Neither getter substitutes an
 * empty list, and list is read through getData but written through setList.
 */
package com.calneto.market.model.selection;

import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

public class XSJJModel extends BaseModel {

    private List<XSJJItemModel> list;

    private List<XSJJItemModel> opdata;

    public List<XSJJItemModel> getOpdata() {
        return opdata;
    }

    public void setOpdata(List<XSJJItemModel> opdata) {
        this.opdata = opdata;
    }

    public List<XSJJItemModel> getData() {
        return list;
    }

    public void setList(List<XSJJItemModel> list) {
        this.list = list;
    }
}
