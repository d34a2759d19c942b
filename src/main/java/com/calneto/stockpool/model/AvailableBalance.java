/*
 * Carries a pool's balance answer: ApiModel wraps one Data, and callers read its figures through
 * getters. There are no setters beside them, so nothing in this class changes a value once it is
 * set.
 */
package com.calneto.stockpool.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

/**
 * The funds of a pool: what is free to trade and the figures of the pool's account.
 */
public class AvailableBalance extends ApiModel<AvailableBalance.Data> {

    public static class Data extends BaseModel {
        /**
         * This is the only numeric field, so it can be compared or summed directly. The other
         * figures stay text and are shown as given.
         */
        private float available_balance;
        private String total_balance;
        private String market_value;
        private String total_gains_losses;
        private String day_gains_losses;
        private String position_ratio;

        public float getAvailable_balance() {
            return available_balance;
        }

        public String getTotal_balance() {
            return total_balance;
        }

        public String getMarket_value() {
            return market_value;
        }

        public String getTotal_gains_losses() {
            return total_gains_losses;
        }

        public String getDay_gains_losses() {
            return day_gains_losses;
        }

        public String getPosition_ratio() {
            return position_ratio;
        }
    }
}
