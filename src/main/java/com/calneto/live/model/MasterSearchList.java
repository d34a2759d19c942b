/*
 * Models a paged seller search result: ApiModel carries MasterArray, a BaseListModel of Master,
 * and each Master holds one seller's avatar, id, name, type, fav_num count, is_fav flag and
 * display strings. It is plain getter/setter state with no parsing, and the doc block shows sample
 * values for most fields.
 */
package com.calneto.live.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;
import com.calneto.lib_base.model.base.BaseModel;

public class MasterSearchList extends ApiModel<MasterSearchList.MasterArray> {


    public static class MasterArray extends BaseListModel<MasterSearchList.Master> {

    }

    public static class Master extends BaseModel {

        /**
         * seller_id : 15
         * seller_type : 1
         * fav_num : 1
         * is_fav : true
         * rate : 0.68
         * sign : 价值长投;基本功研究;坚守40只股票
         * success_rate : 60%
         * satisfy : 98%
         */

        private String seller_avatar;
        private int seller_id;
        private String seller_name;
        private int seller_type;
        /**
         * Held as a long, while CommentModel.Comment keeps its fav_num as an int.
         */
        private long fav_num;
        private boolean is_fav;
        /**
         * The sample value 0.68 is kept as text, so numeric comparison needs explicit parsing.
         */
        private String rate;
        /**
         * The sample packs several phrases into one string separated by semicolons, and splitting
         * is left to callers.
         */
        private String sign;
        /**
         * success_rate and satisfy keep their percent sign, as in "60%", so Double.parseDouble
         * fails on them unless the sign is stripped first.
         */
        private String success_rate;
        private String satisfy;


        public String getSeller_avatar() {
            return seller_avatar;
        }

        public void setSeller_avatar(String seller_avatar) {
            this.seller_avatar = seller_avatar;
        }

        public int getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(int seller_id) {
            this.seller_id = seller_id;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public int getSeller_type() {
            return seller_type;
        }

        public void setSeller_type(int seller_type) {
            this.seller_type = seller_type;
        }

        public long getFav_num() {
            return fav_num;
        }

        public void setFav_num(long fav_num) {
            this.fav_num = fav_num;
        }

        /**
         * Returns false when unset, the boolean default.
         */
        public boolean is_fav() {
            return is_fav;
        }

        public void setIs_fav(boolean is_fav) {
            this.is_fav = is_fav;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getSuccess_rate() {
            return success_rate;
        }

        public void setSuccess_rate(String success_rate) {
            this.success_rate = success_rate;
        }

        public String getSatisfy() {
            return satisfy;
        }

        public void setSatisfy(String satisfy) {
            this.satisfy = satisfy;
        }
    }
}
