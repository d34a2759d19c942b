/*
 * Holds two lists of SeniorStockItemModel rows, list and opdata, each stored and returned without
 * copying or null checks.
 */
package com.calneto.market.model.selection;

import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

public class SeniorStockModel extends BaseModel {
    private List<SeniorStockItemModel> list;
    private List<SeniorStockItemModel> opdata;

    public List<SeniorStockItemModel> getOpdata() {
        return opdata;
    }

    public void setOpdata(List<SeniorStockItemModel> opdata) {
        this.opdata = opdata;
    }

    /**
     * Reads the list field under the name getData, and setList writes the same field.
     */
    public List<SeniorStockItemModel> getData() {
        return list;
    }

    public void setList(List<SeniorStockItemModel> list) {
        this.list = list;
    }
}
