/*
 * Holds one stock row: code and name strings, two integers, a local selection flag and three more
 * string values. All of them are stored by setters without checks.
 */
package com.calneto.market.model.optional;

import com.calneto.lib_base.model.base.BaseModel;

public class StockItemModel extends BaseModel {
    private String stock_code;//	string	股票代码
    private String stock_name;//	string	股票名称
    /**
     * Stored as an int, so values other than the two listed ones are kept without complaint.
     */
    private int is_top;//	int	是否置顶(1=置顶,0=未置顶)
    /**
     * Stored as an int and returned unchanged by getIs_dange; it reads zero until it is set.
     */
    private int is_dange;

    /**
     * Starts false, and within this class only setSelected changes it.
     */
    private boolean selected = false;
    /**
     * These three are kept as strings, so any parsing is left to callers, and a null is returned
     * as is.
     */
    private String stock_pre;
    private String NPRI;
    private String CRAT;

    public String getStock_code() {
        return stock_code;
    }

    public void setStock_code(String stock_code) {
        this.stock_code = stock_code;
    }

    public String getStock_name() {
        return stock_name;
    }

    public void setStock_name(String stock_name) {
        this.stock_name = stock_name;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public int getIs_dange() {
        return is_dange;
    }

    public void setIs_dange(int is_dange) {
        this.is_dange = is_dange;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getStock_pre() {
        return stock_pre;
    }

    public void setStock_pre(String stock_pre) {
        this.stock_pre = stock_pre;
    }

    public String getNPRI() {
        return NPRI;
    }

    public void setNPRI(String NPRI) {
        this.NPRI = NPRI;
    }

    public String getCRAT() {
        return CRAT;
    }

    public void setCRAT(String CRAT) {
        this.CRAT = CRAT;
    }
}
