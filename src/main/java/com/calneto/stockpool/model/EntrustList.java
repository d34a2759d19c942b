/*
 * Wraps one page of orders. ApiModel holds a Data, which is a BaseListModel of Entrust rows, so
 * paging comes from that base. Each row only exposes its parsed values through getters.
 */
package com.calneto.stockpool.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;
import com.calneto.lib_base.model.base.BaseModel;

/**
 * A page of a pool's orders (entrusts).
 */
public class EntrustList extends ApiModel<EntrustList.Data> {

    public static class Data extends BaseListModel<Entrust> {
    }

    /**
     * One order. status: 0 reported, 1 filled, -1 expired, -2 reported pending cancellation, -3
     * cancelled; handle: 0 buy, 1 sell, 2 dividend payout, 3 bonus shares; entrust_time in
     * seconds.
     */
    public static class Entrust extends BaseModel {
        private int entrust_id;
        private String stock_name;
        private String stock_scode;
        private String stock_code;
        private int status;
        private int is_undo_flag;
        private int handle;
        private int entrust_amount;
        private int finish_amount;
        /**
         * Prices are float, which keeps about seven significant digits. 12.34f widened to double
         * reads 12.34000015258789, so format the value rather than printing the widened number.
         */
        private float entrust_price;
        private float finish_price;
        /**
         * The value is in seconds, so multiply by 1000 for Java's millisecond time APIs. Being a
         * long keeps the product clear of overflow: 1,700,000,000 s becomes 1,700,000,000,000 ms,
         * far past the int limit of 2,147,483,647.
         */
        private long entrust_time;

        public int getEntrust_id() {
            return entrust_id;
        }

        public String getStock_name() {
            return stock_name;
        }

        public String getStock_scode() {
            return stock_scode;
        }

        public String getStock_code() {
            return stock_code;
        }

        public int getStatus() {
            return status;
        }

        public int getIs_undo_flag() {
            return is_undo_flag;
        }

        public int getHandle() {
            return handle;
        }

        public int getEntrust_amount() {
            return entrust_amount;
        }

        public int getFinish_amount() {
            return finish_amount;
        }

        public float getEntrust_price() {
            return entrust_price;
        }

        public float getFinish_price() {
            return finish_price;
        }

        public long getEntrust_time() {
            return entrust_time;
        }
    }
}
