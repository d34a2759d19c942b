/*
 * Models a paged list of goods entries: ApiModel carries EntityList, a BaseListModel of Entity,
 * and each Entity holds goods fields, an image URL, a check flag and lists of MjStock, TagName and
 * StockName records. The int constants are type codes, and getType parses article_type into one,
 * falling back to 4, the BULL code, when parsing fails. Most getters return stored values, while a
 * few string getters swap null for "".
 */
package com.calneto.live.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

public class MasterTip_Stock extends ApiModel<MasterTip_Stock.EntityList> {
    public static class EntityList extends BaseListModel<MasterTip_Stock.Entity>{

    }
    /**
     * Fixed codes; 4 is BULL, the same number getType returns on failure, but getType uses a
     * literal, so changing BULL does not change that fallback.
     */
    public static final int GUJI = 17;//鸽吉
    public static final int BULL = 4;//牛的人
    public static final int TIP = 3;//推荐机
    public static final int POOL = 9;//连接
    public static final int ARTICLE = 30;//文章

    public static class Entity extends BaseModel {
        /**
         * The three list fields have getters only and return null when unset.
         */
        private List<MjStock> mj_stock;

        private List<TagName> tag_name;
        private List<StockName> stock_name;

        public List<MjStock> getMj_stock() {
            return mj_stock;
        }

        public List<TagName> getTag_name() {
            return tag_name;
        }

        public List<StockName> getStock_name() {
            return stock_name;
        }

        /**
         * Parses on each call: "30" gives 30, ARTICLE, while null or "x" make parseInt throw and
         * yield 4, so a missing type reads as BULL rather than 0.
         */
        public int getType() {
            try {
                return Integer.parseInt(article_type);
            } catch (Exception e) {
                return 4;
            }
        }
        public String getPlan_income_rate() {
            return plan_income_rate == null ? "" : plan_income_rate;
        }
        /**
         * Returns "" for a missing cycle, like getPlan_income_rate above.
         */
        public String getGoods_cycle() {
            return goods_cycle == null ? "" : goods_cycle;
        }
        private String goods_cycle;
        private String plan_income_rate;
        private String article_type;

        private String vice_title;

        public String getVice_title() {
            return vice_title;
        }

        public void setVice_title(String vice_title) {
            this.vice_title = vice_title;
        }


        /**
         * isCheck and setCheck expose this flag in the boolean accessor form, as the property
         * check.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }


        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        private String imgUrl;
        private boolean isCheck = false;

        private String goods_id;
        private String goods_title;
        /**
         * goods_price is already a double, 0.0 when unset, so no parse-or-default step applies to
         * it, unlike goods_id, which stays a String.
         */
        private double goods_price;
        private int goods_type;
        private String goods_type_icon;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        /**
         * Only the title getter maps null to ""; getGoods_id and getGoods_type_icon return null
         * when unset.
         */
        public String getGoods_title() {
            return goods_title == null?"":goods_title;
        }

        public void setGoods_title(String goods_title) {
            this.goods_title = goods_title;
        }

        public double getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(double goods_price) {
            this.goods_price = goods_price;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(int goods_type) {
            this.goods_type = goods_type;
        }

        public String getGoods_type_icon() {
            return goods_type_icon;
        }

        public void setGoods_type_icon(String goods_type_icon) {
            this.goods_type_icon = goods_type_icon;
        }


    }

    /**
     * Non-static inner class, so direct construction needs an enclosing MasterTip_Stock instance;
     * both getters return "" for null.
     */
    public class MjStock extends BaseModel {
        private String goods_id;

        public String getGoods_id() {
            return goods_id == null ? "" : goods_id;
        }

        public String getStock_name() {
            return stock_name == null ? "" : stock_name;
        }

        private String stock_name;
    }

    /**
     * The sample record below lists many keys, but only article_id and tag_name have fields in
     * this class.
     */
    public class TagName extends BaseModel {
        //{"id":"","member_id":"","member_name":"","seller_id":"","seller_name":"","is_top":"","is_essence":"","comment_scan_num":"","like_num":"","comment_num":"","article_type_power":"","article_id":"","tag_name":"明月","comment_time":"","collectioned":"","seller_type":"","ti_time":"","like":false,"share":"","is_new":""}
        private String article_id;
        private String tag_name;

        public String getArticle_id() {
            return article_id == null ? "" : article_id;
        }

        public String getTag_name() {
            return tag_name == null ? "" : tag_name;
        }


    }

    /**
     * Non-static like MjStock; the sample record shows stock_code as a digit string, so its
     * leading zeros survive only because it is held as a String.
     */
    public class StockName extends BaseModel {
        //{"article_id":"258180","stock_code":"000977","stock_name":"浪潮信息","stock_crat":"[超级牛]"}
        private String stock_code;
        private String stock_name;
        private String stock_crat;
        private String goods_id;
        private String article_id;


        public String getArticle_id() {
            return article_id == null ? "" : article_id;
        }

        public String getStock_name() {
            return stock_name == null ? "" : stock_name;
        }

        public String getStock_code() {
            return stock_code == null ? "" : stock_code;
        }

        public String getStock_crat() {
            return stock_crat == null ? "" : stock_crat;
        }


    }
}
