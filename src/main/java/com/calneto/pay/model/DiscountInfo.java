package com.calneto.pay.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

/**
 * What a promotion code gives on a sku: the discount, the amount left to pay and any extra service
 * period.
 */
public class DiscountInfo extends ApiModel<DiscountInfo.Data> {

    public static class Data extends BaseModel {
        private String discount_amount;
        private String amount_paid;
        private String free_service;

        public String getDiscount_amount() {
            return discount_amount;
        }

        public String getAmount_paid() {
            return amount_paid;
        }

        public String getFree_service() {
            return free_service;
        }
    }
}
