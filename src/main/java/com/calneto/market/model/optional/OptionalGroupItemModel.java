/*
 * Carries one group entry: an integer id, a display name, an integer sort value and a fourth
 * integer, is_in_stock. Setters store values unchanged, and the name stays null until it is set.
 */
package com.calneto.market.model.optional;

import com.calneto.lib_base.model.base.BaseModel;

public class OptionalGroupItemModel extends BaseModel {
    private int stockgroup_id;
    private String stockgroup_name;
    private int stockgroup_sort;

    /**
     * Kept as an int rather than a boolean, so any integer is stored and returned as is; it reads
     * zero before its setter runs.
     */
    private int is_in_stock;

    public String getStockgroup_name() {
        return stockgroup_name;
    }

    public void setStockgroup_name(String stockgroup_name) {
        this.stockgroup_name = stockgroup_name;
    }

    public int getStockgroup_id() {
        return stockgroup_id;
    }

    public void setStockgroup_id(int stockgroup_id) {
        this.stockgroup_id = stockgroup_id;
    }

    public int getStockgroup_sort() {
        return stockgroup_sort;
    }

    public void setStockgroup_sort(int stockgroup_sort) {
        this.stockgroup_sort = stockgroup_sort;
    }

    public int getIs_in_stock() {
        return is_in_stock;
    }

    public void setIs_in_stock(int is_in_stock) {
        this.is_in_stock = is_in_stock;
    }
}
