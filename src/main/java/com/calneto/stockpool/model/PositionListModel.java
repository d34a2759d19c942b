/*
 * Describes a list payload of positions: PositionListModel fixes ApiModel's type argument to Data,
 * Data is a BaseListModel of PositionModel that adds an int status, and each PositionModel holds
 * one row. Every String accessor in PositionModel maps null and empty alike to "" on both write
 * and read, so callers never receive null from those getters. The int fields instead read 0 when
 * unset, which cannot be told apart from a real zero.
 */
package com.calneto.stockpool.model;

import android.text.TextUtils;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;
import com.calneto.lib_base.model.base.BaseModel;

public class PositionListModel extends ApiModel<PositionListModel.Data> {

    /**
     * Data and PositionModel are non-static inner classes, so code that constructs one needs an
     * enclosing PositionListModel instance, for example outer.new Data().
     */
    public class Data extends BaseListModel<PositionModel> {
        /**
         * Defaults to 0 until setStatus runs; the class gives no meaning to particular values.
         */
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

    }

    public class PositionModel extends BaseModel {
        private int combine_id;
        private String stock_fcode;
        private String stock_scode;
        private String stock_name;
        private String market_value;
        private String profit_loss;
        private String profit_loss_ratio;
        private String cost_price;
        private String now_price;
        /**
         * stock_real, use_balance and msgnums are plain ints with no normalising: unset reads 0,
         * and negative values pass through unchanged.
         */
        private int stock_real;

        private int use_balance;
        private int msgnums;

        public int getCombine_id() {
            return combine_id;
        }

        public void setCombine_id(int combine_id) {
            this.combine_id = combine_id;
        }

        public String getStock_fcode() {
            // TextUtils.isEmpty is true for null and for "", so both come back as "". The guard
            // here still matters because the field starts null before any setter call.
            return TextUtils.isEmpty(stock_fcode) ? "" : stock_fcode;
        }

        public void setStock_fcode(String stock_fcode) {
            // Storing "" instead of null keeps the field non-null after any setter call; a String
            // of only spaces has nonzero length, so it is not empty and is stored unchanged.
            this.stock_fcode = TextUtils.isEmpty(stock_fcode) ? "" : stock_fcode;
        }

        public String getStock_scode() {
            return TextUtils.isEmpty(stock_scode) ? "" : stock_scode;
        }

        public void setStock_scode(String stock_scode) {
            this.stock_scode = TextUtils.isEmpty(stock_scode) ? "" : stock_scode;
        }

        public String getStock_name() {
            return TextUtils.isEmpty(stock_name) ? "" : stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = TextUtils.isEmpty(stock_name) ? "" : stock_name;
        }

        public String getMarket_value() {
            return TextUtils.isEmpty(market_value) ? "" : market_value;
        }

        public void setMarket_value(String market_value) {
            this.market_value = TextUtils.isEmpty(market_value) ? "" : market_value;
        }

        public String getProfit_loss() {
            return TextUtils.isEmpty(profit_loss) ? "" : profit_loss;
        }

        public void setProfit_loss(String profit_loss) {
            this.profit_loss = TextUtils.isEmpty(profit_loss) ? "" : profit_loss;
        }

        public String getProfit_loss_ratio() {
            return TextUtils.isEmpty(profit_loss_ratio) ? "" : profit_loss_ratio;
        }

        public void setProfit_loss_ratio(String profit_loss_ratio) {
            this.profit_loss_ratio = TextUtils.isEmpty(profit_loss_ratio) ? "" : profit_loss_ratio;
        }

        public String getCost_price() {
            return TextUtils.isEmpty(cost_price) ? "" : cost_price;
        }

        public void setCost_price(String cost_price) {
            this.cost_price = TextUtils.isEmpty(cost_price) ? "" : cost_price;
        }

        public String getNow_price() {
            return TextUtils.isEmpty(now_price) ? "" : now_price;
        }

        public void setNow_price(String now_price) {
            this.now_price = TextUtils.isEmpty(now_price) ? "" : now_price;
        }

        public int getStock_real() {
            return stock_real;
        }

        public void setStock_real(int stock_real) {
            this.stock_real = stock_real;
        }

        public int getUse_balance() {
            return use_balance;
        }

        public void setUse_balance(int use_balance) {
            this.use_balance = use_balance;
        }

        public int getMsgnums() {
            return msgnums;
        }

        public void setMsgnums(int msgnums) {
            this.msgnums = msgnums;
        }
    }


}
