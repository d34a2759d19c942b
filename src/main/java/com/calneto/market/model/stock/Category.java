/*
 * Holds a list of category entries, each with three String values, MARKET, SNAM and FCOD, whose
 * getters all return "" in place of null.
 */
package com.calneto.market.model.stock;

import com.calneto.lib_base.model.base.BaseModel;

import java.util.ArrayList;

public class Category extends BaseStockData {

    private ArrayList<CategoryBean> data;

    public ArrayList<CategoryBean> getData() {
        return data;
    }

    public void setData(ArrayList<CategoryBean> data) {
        this.data = data;
    }

    /**
     * Setters keep null as given; only reading through a getter maps it to "", so getMARKET()
     * never returns null.
     */
    public static class CategoryBean extends BaseModel {

        private String MARKET;
        private String SNAM;
        private String FCOD;

        public String getMARKET() {
            return MARKET==null?"":MARKET;
        }

        public void setMARKET(String MARKET) {
            this.MARKET = MARKET;
        }

        public String getSNAM() {
            return SNAM==null?"":SNAM;
        }

        public void setSNAM(String SNAM) {
            this.SNAM = SNAM;
        }

        public String getFCOD() {
            return FCOD==null?"":FCOD;
        }

        public void setFCOD(String FCOD) {
            this.FCOD = FCOD;
        }
    }
}
