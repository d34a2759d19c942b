/*
 * Declares the stock record carried by an ApiModel: MyStock fixes the ApiModel type parameter to
 * Data, and Data adds nothing to MyStockBean, so the record's fields and accessors all live in
 * MyStockBean. Values are strings except sort, which is an int.
 */
package com.calneto.market.model.stock;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

public class MyStock extends ApiModel<MyStock.Data> {

    /**
     * Data is an empty subclass, so any field or accessor added to MyStockBean automatically
     * becomes part of the type MyStock is parameterized with.
     */
    public static class Data extends MyStockBean{

    }

    public static class MyStockBean extends BaseModel {
        /**
         * Getters for the eight fields from stock_up through stock_buyfrist_down return an empty
         * string for null; the six that follow return null when unset.
         */
        private String stock_up;
        private String stock_down;
        private String stock_up_rate;
        private String stock_down_rate;
        private String stock_five_up_rate;
        private String stock_five_down_rate;
        private String stock_buyfrist_up;
        private String stock_buyfrist_down;
        private String stock_name;
        private String stock_scode;
        private String stock_code;
        private String now;
        private String chg;
        private String percent;
        /**
         * sort is a primitive int, so an unset value reads as 0 rather than null and cannot be
         * told apart from an explicit 0.
         */
        private int sort;

        public String getStock_up() {
            return stock_up==null?"":stock_up;
        }

        public void setStock_up(String stock_up) {
            this.stock_up = stock_up;
        }

        public String getStock_down() {
            return stock_down==null?"":stock_down;
        }

        public void setStock_down(String stock_down) {
            this.stock_down = stock_down;
        }

        public String getStock_up_rate() {
            return stock_up_rate==null?"":stock_up_rate;
        }

        public void setStock_up_rate(String stock_up_rate) {
            this.stock_up_rate = stock_up_rate;
        }

        public String getStock_down_rate() {
            return stock_down_rate==null?"":stock_down_rate;
        }

        public void setStock_down_rate(String stock_down_rate) {
            this.stock_down_rate = stock_down_rate;
        }

        public String getStock_five_up_rate() {
            return stock_five_up_rate==null?"":stock_five_up_rate;
        }

        public void setStock_five_up_rate(String stock_five_up_rate) {
            this.stock_five_up_rate = stock_five_up_rate;
        }

        public String getStock_five_down_rate() {
            return stock_five_down_rate==null?"":stock_five_down_rate;
        }

        public void setStock_five_down_rate(String stock_five_down_rate) {
            this.stock_five_down_rate = stock_five_down_rate;
        }

        public String getStock_buyfrist_up() {
            return stock_buyfrist_up==null?"":stock_buyfrist_up;
        }

        public void setStock_buyfrist_up(String stock_buyfrist_up) {
            this.stock_buyfrist_up = stock_buyfrist_up;
        }

        public String getStock_buyfrist_down() {
            return stock_buyfrist_down==null?"":stock_buyfrist_down;
        }

        public void setStock_buyfrist_down(String stock_buyfrist_down) {
            this.stock_buyfrist_down = stock_buyfrist_down;
        }

        /**
         * getStock_name and the getters after it return the raw field, so null can reach the
         * caller.
         */
        public String getStock_name() {
            return stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }

        public String getStock_scode() {
            return stock_scode;
        }

        public void setStock_scode(String stock_scode) {
            this.stock_scode = stock_scode;
        }

        public String getStock_code() {
            return stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }

        /**
         * There is no stock_fcode field: this setter writes stock_code, so whichever of
         * setStock_code and setStock_fcode runs last decides what getStock_code returns. For
         * example, setStock_code with A followed by setStock_fcode with B leaves getStock_code
         * returning B.
         */
        public void setStock_fcode(String stock_fcode) {
            this.stock_code = stock_fcode;
        }

        public String getNow() {
            return now;
        }

        public void setNow(String now) {
            this.now = now;
        }

        public String getChg() {
            return chg;
        }

        public void setChg(String chg) {
            this.chg = chg;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
