package com.calneto.pay.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

/**
 * What a paid article can be bought as: the article alone, or a package of the author's service.
 */
public class PaidNewsGoods extends ApiModel<PaidNewsGoods.Data> {

    public static class Data extends BaseModel {
        private SkuBean news_goods_sku_info;
        private List<SkuBean> business_service_sku_info;

        public SkuBean getNews_goods_sku_info() {
            return news_goods_sku_info;
        }

        public List<SkuBean> getBusiness_service_sku_info() {
            return business_service_sku_info;
        }
    }

    public static class SkuBean extends BaseModel {
        private String goods_id;
        private String goods_sku_id;
        private String price;
        /** How many periods the package runs. */
        private String servicetime;
        /** The period's unit: "2" day, "8" week, "3" month, "4" quarter, "6" year. */
        private String datetype;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_sku_id() {
            return goods_sku_id;
        }

        public String getPrice() {
            return price;
        }

        public String getServicetime() {
            return servicetime;
        }

        public String getDatetype() {
            return datetype;
        }
    }
}
