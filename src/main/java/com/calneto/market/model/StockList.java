/*
 * Describes a stock-list response. BaseStockData supplies the shared response members, and this
 * class adds a data list of StockBean rows, each holding a code, name, price, change value and
 * FCOD as text. Every getter returns its field unchanged, so absent keys arrive as null.
 */
package com.calneto.market.model;

import com.calneto.market.model.stock.BaseStockData;

import java.util.ArrayList;

/**
 * 股票列表返回
 */
public class StockList extends BaseStockData {

    /**
     * Not defaulted, so it is null until set; the getter hands out this same list object rather
     * than a copy.
     */
    private ArrayList<StockBean> data;

    public ArrayList<StockBean> getData() {
        return data;
    }

    public void setData(ArrayList<StockBean> data) {
        this.data = data;
    }

    public static class StockBean {
        /**
         * SCOD : 000001
         * SNAM : 平安银行
         * NPRI : 12.00
         * CRAT : 0.25
         * FCOD : null
         */

        private String SCOD;
        private String SNAM;
        private String NPRI;
        private String CRAT;
        private String FCOD;

        /**
         * Returns null when SCOD is absent, so callers that use the code as a key must check
         * first.
         */
        public String getSCOD() {
            return SCOD;
        }

        public void setSCOD(String SCOD) {
            this.SCOD = SCOD;
        }

        public String getSNAM() {
            return SNAM;
        }

        public void setSNAM(String SNAM) {
            this.SNAM = SNAM;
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

        public String getFCOD() {
            return FCOD;
        }

        public void setFCOD(String FCOD) {
            this.FCOD = FCOD;
        }
    }
}
