/*
 * Fixes ApiModel's type argument to ListEntyti, a BaseListModel of History, where each History is
 * one row of String and int fields with plain accessors. Three getters, for op_cw_begin, op_cw_end
 * and finish_money, replace null with "", while their setters store input unchanged. Those fields
 * may therefore hold null, but reads through them never return it; every other String getter can
 * return null. showHistoryTag is the one field with an initialiser.
 */
package com.calneto.stockpool.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;
import com.calneto.lib_base.model.base.BaseModel;

public class StockHistory extends ApiModel<StockHistory.ListEntyti> {


    public static class ListEntyti extends BaseListModel<History> {
    }

    public static class History extends BaseModel {

        private String stock_name;
        private String stock_scode;
        private String stock_code;
        /**
         * finish_price, finish_amount and finish_money are Strings, so the class does no numeric
         * parsing or rounding; callers must parse them before any arithmetic.
         */
        private String finish_price;
        private String finish_amount;
        private String finish_time;
        /**
         * handle is an int that reads 0 when unset; this class assigns no meaning to its values.
         */
        private int handle;
        private String reason;
        private String finish_money;

        private String op_cw_begin;
        private String op_cw_end;

        public String getOp_cw_begin() {
            // Checks only for null, so an empty String is returned as "" unchanged. For any input
            // this gives the same result a TextUtils.isEmpty guard would.
            return op_cw_begin==null ? "" : op_cw_begin;
        }

        public void setOp_cw_begin(String op_cw_begin) {
            this.op_cw_begin = op_cw_begin;
        }

        public String getOp_cw_end() {
            return op_cw_end==null ? "" : op_cw_end;
        }

        public void setOp_cw_end(String op_cw_end) {
            this.op_cw_end = op_cw_end;
        }

        public void setFinish_money(String finish_money) {
            this.finish_money = finish_money;
        }

        public String getFinish_money() {
            return finish_money == null ? "" : finish_money;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        /**
         * create_time is declared below the methods that use it, which Java allows for fields; its
         * getter returns null when the field is unset.
         */
        private String create_time;
        /**
         * Initialised false and changed only through setShowHistoryTag within this class.
         */
        private boolean showHistoryTag = false;

        public boolean isShowHistoryTag() {
            return showHistoryTag;
        }

        public void setShowHistoryTag(boolean showHistoryTag) {
            this.showHistoryTag = showHistoryTag;
        }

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

        public String getFinish_price() {
            return finish_price;
        }

        public void setFinish_price(String finish_price) {
            this.finish_price = finish_price;
        }

        public String getFinish_amount() {
            return finish_amount;
        }

        public void setFinish_amount(String finish_amount) {
            this.finish_amount = finish_amount;
        }

        public String getFinish_time() {
            return finish_time;
        }

        public void setFinish_time(String finish_time) {
            this.finish_time = finish_time;
        }

        public int getHandle() {
            return handle;
        }

        public void setHandle(int handle) {
            this.handle = handle;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }


}
