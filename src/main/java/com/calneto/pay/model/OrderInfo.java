/*
 * Response model of an order: its ids and serial numbers, the goods name and image, the amounts,
 * the end time of the next service period, and details such as buy times, master name and company
 * id. Every field is a string with a getter and no setter.
 */
package com.calneto.pay.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

/**
 * An order, as created (generateOrder: pay_sn and order_id) or read back (getOrderInfo). Amounts
 * are decimal strings; "0" or empty marks a row the screen hides.
 */
public class OrderInfo extends ApiModel<OrderInfo.Data> {

    public static class Data extends BaseModel {
        private String pay_sn;
        private String order_id;
        private String order_sn;
        private String product_template_id;
        private String goods_name;
        private String goods_img;
        /**
         * A time string kept as received; nothing here parses it.
         */
        private String next_end_time;
        /**
         * These three amounts are decimal strings kept unparsed, e.g. "100.00", so any arithmetic
         * or comparison on them is up to the caller.
         */
        private String order_amount;
        private String real_amount;
        private String discount_amount;
        private String free_service;
        private String master_name;
        private String buy_times;
        private String company_id;

        public String getPay_sn() {
            return pay_sn;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getProduct_template_id() {
            return product_template_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getNext_end_time() {
            return next_end_time;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getReal_amount() {
            return real_amount;
        }

        public String getDiscount_amount() {
            return discount_amount;
        }

        public String getFree_service() {
            return free_service;
        }

        public String getMaster_name() {
            return master_name;
        }

        public String getBuy_times() {
            return buy_times;
        }

        public String getCompany_id() {
            return company_id;
        }
    }
}
