/*
 * Response model of a product: its id and a list of skus, each with an id, a price string and a
 * check flag that the screen sets to mark the chosen sku.
 */
package com.calneto.pay.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

/**
 * A product with its skus (getGoods, and the red packet of customRedbag). check is the screen's own
 * choice.
 */
public class Goods extends ApiModel<Goods.Data> {

    public static class Data extends BaseModel {
        private String goods_id;
        private List<SkuBean> sku;

        public String getGoods_id() {
            return goods_id;
        }

        public List<SkuBean> getSku() {
            return sku;
        }
    }

    public static class SkuBean extends BaseModel {
        private String sku_id;
        private String price;
        /**
         * Marks the sku selected on screen; it changes through setCheck.
         */
        private boolean check;

        public String getSku_id() {
            return sku_id;
        }

        public String getPrice() {
            return price;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
