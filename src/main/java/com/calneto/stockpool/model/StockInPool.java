/*
 * Fixes ApiModel's type argument to Entity, a BaseListModel of StockEntity that adds three summary
 * fields, with each StockEntity describing one row. Entity and parts of StockEntity expose getters
 * without setters, so within this class those fields are only read. The getters for stock_real and
 * total_gains_losses in Entity, and for stock_available and market_value in StockEntity, turn null
 * or empty into "". The rest return the field as it is.
 */
package com.calneto.stockpool.model;

import android.text.TextUtils;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;
import com.calneto.lib_base.model.base.BaseModel;

public class StockInPool extends ApiModel<StockInPool.Entity> {

    public static class Entity extends BaseListModel<StockEntity> {
        private String stock_real; //仓位
        private String total_gains_losses; //总收益百分比
        /**
         * An int, so it reads 0 when unset and needs no getter guard.
         */
        private int trade_number; //停牌数量

        public String getStock_real() {
            return TextUtils.isEmpty(stock_real) ? "" : stock_real;
        }

        public int getTrade_number() {
            return trade_number;
        }

        public String getTotal_gains_losses() {
            return TextUtils.isEmpty(total_gains_losses) ? "" : total_gains_losses;
        }
    }

    public static class StockEntity extends BaseModel {
        /**
         * entrust_status has a getter but no setter and no null guard, so getEntrust_status
         * returns null when the field was never filled.
         */
        private String entrust_status;
        private String stock_scode; //股票代码
        private String stock_code; //股票编码
        private String stock_name; //股票名称
        private String earnings;//收益
        /**
         * This stock_real is separate from the Entity field of the same name and is not guarded:
         * its getter may return null, while Entity.getStock_real never does.
         */
        private String stock_real; //仓位
        private String cost_price; //持仓成本
        private String now_price;//现价
        private String profit_loss_ratio;//收益百分比
        /**
         * A long that reads 0 when unset; the class does not convert it to any date form.
         */
        private long time; //购入时间
        private String stock_available;
        private String market_value;

        public String getStock_available() {
            return TextUtils.isEmpty(stock_available) ? "" : stock_available;
        }

        public String getMarket_value() {
            return TextUtils.isEmpty(market_value) ? "" : market_value;
        }

        public String getEntrust_status() {
            return entrust_status;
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

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getNow_price() {
            return now_price;
        }

        public void setNow_price(String now_price) {
            this.now_price = now_price;
        }

        public String getCost_price() {
            return cost_price;
        }

        public void setCost_price(String cost_price) {
            this.cost_price = cost_price;
        }

        public String getStock_real() {
            return stock_real;
        }

        public void setStock_real(String stock_real) {
            this.stock_real = stock_real;
        }

        public String getEarnings() {
            return earnings;
        }

        public void setEarnings(String earnings) {
            this.earnings = earnings;
        }

        public String getProfit_loss_ratio() {
            return profit_loss_ratio;
        }

        public void setProfit_loss_ratio(String profit_loss_ratio) {
            this.profit_loss_ratio = profit_loss_ratio;
        }
    }

}
