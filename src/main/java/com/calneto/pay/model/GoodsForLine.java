/*
 * Response model of a product whose skus come in two lists, online and offline, along with its id,
 * name, image and the names of the services given with it. Each sku carries its price and
 * conditions as strings, plus a check flag that the screen sets to mark the selected sku. Besides
 * check, price is the only field with a setter, so it can be replaced after loading.
 */
package com.calneto.pay.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

/**
 * A product with its online and offline skus and the services given with it. check is the
 * screen's own choice.
 */
public class GoodsForLine extends ApiModel<GoodsForLine.Data> {

    public static class Data extends BaseModel {
        private String goods_id;
        private String name;
        private String img;
        private Sku sku;
        /**
         * Plain strings, one for each service given with the product.
         */
        private List<String> free_service_list;

        public String getGoods_id() {
            return goods_id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public Sku getSku() {
            return sku;
        }

        public List<String> getFree_service_list() {
            return free_service_list;
        }
    }

    public static class Sku extends BaseModel {
        /**
         * Both lists hold the same SkuBean type, so online and offline skus are read the same way.
         */
        private List<SkuBean> online;
        private List<SkuBean> offline;

        public List<SkuBean> getOnline() {
            return online;
        }

        public List<SkuBean> getOffline() {
            return offline;
        }
    }

    public static class SkuBean extends BaseModel {
        private String sku_id;
        private String price;
        /** "1": the price is set by the user. */
        private String is_yj;
        /** "1": a promotion code may be entered. */
        private String is_join;
        /**
         * Kept as strings as received; nothing here parses them.
         */
        private String buy_date;
        private String buy_times;
        private String master_name;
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

        /**
         * Lets the received price be overwritten, as for a sku whose is_yj is "1".
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public String getIs_yj() {
            return is_yj;
        }

        public String getIs_join() {
            return is_join;
        }

        public String getBuy_date() {
            return buy_date;
        }

        public String getBuy_times() {
            return buy_times;
        }

        public String getMaster_name() {
            return master_name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
