/*
 * Holds a detail payload made of two header strings and a list of XSJJDetailItemModel rows. Each
 * row may carry its own nested list of the same type, so the data forms a tree. String setters and
 * getters both replace null with "". Of the two float fields, only UNLTD_VOL is scaled by 10000
 * when read.
 */
package com.calneto.market.model.selection;

import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

public class XSJJDetailModel extends BaseModel {

    private String STOCKCODE;

    private String STOCKSNAME;

    private List<XSJJDetailItemModel> list;

    public String getSTOCKCODE() {
        return STOCKCODE == null ? "" : STOCKCODE;
    }

    public void setSTOCKCODE(String STOCKCODE) {
        this.STOCKCODE = STOCKCODE == null ? "" : STOCKCODE;
    }

    public String getSTOCKSNAME() {
        return STOCKSNAME == null ? "" : STOCKSNAME;
    }

    public void setSTOCKSNAME(String STOCKSNAME) {
        this.STOCKSNAME = STOCKSNAME == null ? "" : STOCKSNAME;
    }

    /**
     * The list is read through getData but written through setList, and there is no getList on the
     * outer class; the result is null until setList is called.
     */
    public List<XSJJDetailItemModel> getData() {
        return list;
    }

    public void setList(List<XSJJDetailItemModel> list) {
        this.list = list;
    }


    /**
     * The class is not static, so each instance is tied to an enclosing XSJJDetailModel, and
     * constructing one with new needs an outer instance, as in outer.new XSJJDetailItemModel().
     */
    public class XSJJDetailItemModel extends BaseModel{
        private String date;
        private String holder_total;
        private float unltd_val_total;

        private String itemGroupName;

        public String getDate() {
            return date == null ? "" : date;
        }

        public void setDate(String date) {
            this.date = date == null ? "" : date;
        }

        public String getHolder_total() {
            return holder_total == null ? "" : holder_total;
        }

        public void setHolder_total(String holder_total) {
            this.holder_total = holder_total == null ? "" : holder_total;
        }

        /**
         * Returned exactly as stored, with no scaling, unlike getUNLTD_VOL below.
         */
        public float getUnltd_val_total() {
            return unltd_val_total;
        }

        public void setUnltd_val_total(float unltd_val_total) {
            this.unltd_val_total = unltd_val_total;
        }


        public String getItemGroupName() {
            return itemGroupName == null ? "" : itemGroupName;
        }

        public void setItemGroupName(String itemGroupName) {
            this.itemGroupName = itemGroupName == null ? "" : itemGroupName;
        }

        private String HOLDER_NAME;
        private float UNLTD_VOL;

        public String getHOLDER_NAME() {
            return HOLDER_NAME == null ? "" : HOLDER_NAME;
        }

        public void setHOLDER_NAME(String HOLDER_NAME) {
            this.HOLDER_NAME = HOLDER_NAME == null ? "" : HOLDER_NAME;
        }

        // stored in units of 10,000
        public float getUNLTD_VOL() {
            return UNLTD_VOL*10000;
        }

        /**
         * Stores the value unscaled. Feeding getUNLTD_VOL's result back in scales it again: 1.5
         * reads as 15000, and after setting 15000 back it reads as 150000000.
         */
        public void setUNLTD_VOL(float UNLTD_VOL) {
            this.UNLTD_VOL = UNLTD_VOL;
        }

        private List<XSJJDetailItemModel> list;

        public List<XSJJDetailItemModel> getList() {
            return list;
        }

        public void setList(List<XSJJDetailItemModel> list) {
            this.list = list;
        }
    }
}
