/*
 * Fixes ApiModel's type argument to Data, which holds one boolean and two float prices with plain
 * accessors and no checks on them.
 */
package com.calneto.stockpool.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

public class StockAvailable extends ApiModel<StockAvailable.Data> {

    public class Data extends BaseModel{

        /**
         * Starts false, so an unset flag reads the same as an explicit false.
         */
        private boolean is_available;
        /**
         * Both prices are floats that read 0.0 when unset; no ordering between them is enforced.
         */
        private float stock_rise_price;
        private float stock_fall_price;

        public boolean is_available() {
            return is_available;
        }

        public void setIs_available(boolean is_available) {
            this.is_available = is_available;
        }

        public float getStock_rise_price() {
            return stock_rise_price;
        }

        public void setStock_rise_price(float stock_rise_price) {
            this.stock_rise_price = stock_rise_price;
        }

        public float getStock_fall_price() {
            return stock_fall_price;
        }

        public void setStock_fall_price(float stock_fall_price) {
            this.stock_fall_price = stock_fall_price;
        }
    }
}
