/*
 * Fixes ApiModel's type argument to Pool, a BaseListModel of Entity, and each Entity describes one
 * pool. An Entity has scalar fields plus three nested lists: historyList of ListEntity, stock_list
 * of SortStock and tag_list of TagListModel. Accessors copy nothing, so the list getters return
 * the very List the field holds, and changes made through it show up in the Entity. Only
 * getMax_total_rate and getRate in Entity, and all three getters of SortStock, turn null or empty
 * into ""; every other getter returns the field unchanged, null included.
 */
package com.calneto.stockpool.model;

import android.text.TextUtils;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

public class StockPool extends ApiModel<StockPool.Pool> {

    /**
     * Adds nothing to BaseListModel; it only binds the element type to Entity.
     */
    public static class Pool extends BaseListModel<Entity> {

    }


    public static class Entity extends BaseModel {
        private String title;
        private int combine_id;
        private int type;
        private String price;
        private String today_sale_num;
        private String all_sale_num;
        private int plan_time;
        /**
         * residue_day is a float while run_days and plan_time are ints, so fractional days survive
         * only in this field; each reads 0 when unset.
         */
        private float residue_day;
        private String plan_income_rate;
        private String stock_real;
        private String rate;
        private int seller_id;
        private String seller_name;
        private int seller_type;
        private String max_total_rate;
        /**
         * is_stop_loss is an int flag, unlike is_fav, is_buy and is_pub, which are booleans, and
         * is_hot, which is a String. Callers must compare each in its own type; for example,
         * getIs_hot() can return null while is_fav() returns false when unset.
         */
        private int is_stop_loss;
        private boolean is_fav;
        private boolean is_buy;
        private boolean is_pub;
        private String is_hot;
        /**
         * pre_sell_time and run_expire_time are longs returned as given; nothing here compares
         * them with the current time.
         */
        private long pre_sell_time;
        private long run_expire_time;

        private String time;
        private int run_days;
        private String avatar;
        private String signature;
        private String yesterday_rate;
        private String total_rate;
        /**
         * The three lists start null and are never created here, so a missing list reads null
         * rather than empty; callers must check before iterating.
         */
        private List<ListEntity> historyList;
        private List<SortStock> stock_list;
        private List<TagListModel> tag_list;
        private String fav_num;
        /**
         * isCheck is the only public field and has no accessor. It starts false and is read and
         * written directly, so no setter in this class ever changes it.
         */
        public boolean isCheck = false;
        private String intro;
        private int status;
        private int is_position;


        /**
         * permissions and status have both a setter and a getter. is_position, is_stop_loss,
         * residue_day, run_expire_time, max_total_rate, rate, stock_list and tag_list have getters
         * only.
         */
        private int permissions;


        public int getIs_stop_loss() {
            return is_stop_loss;
        }

        public String getMax_total_rate() {
            // TextUtils.isEmpty covers both null and "", so this returns "" for either; a value of
            // only spaces is returned unchanged.
            return TextUtils.isEmpty(max_total_rate) ? "" : max_total_rate;
        }

        public float getResidue_day() {
            return residue_day;
        }

        public long getRun_expire_time() {
            return run_expire_time;
        }

        public List<TagListModel> getTag_list() {
            return tag_list;
        }

        public int getIs_position() {
            return is_position;
        }

        public void setPermissions(int permissions) {
            this.permissions = permissions;
        }

        public int getPermissions() {
            return permissions;
        }

        public List<SortStock> getStock_list() {
            return stock_list;
        }

        public String getRate() {
            return TextUtils.isEmpty(rate) ? "" : rate;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        /**
         * Each boolean flag reads false when unset, so an absent flag cannot be told apart from an
         * explicit false.
         */
        public boolean is_pub() {
            return is_pub;
        }

        public void setIs_pub(boolean is_pub) {
            this.is_pub = is_pub;
        }

        public int getCombine_id() {
            return combine_id;
        }

        public void setCombine_id(int combine_id) {
            this.combine_id = combine_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }


        public long getPre_sell_time() {
            return pre_sell_time;
        }

        public void setPre_sell_time(long pre_sell_time) {
            this.pre_sell_time = pre_sell_time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getToday_sale_num() {
            return today_sale_num;
        }

        public void setToday_sale_num(String today_sale_num) {
            this.today_sale_num = today_sale_num;
        }

        public String getAll_sale_num() {
            return all_sale_num;
        }

        public void setAll_sale_num(String all_sale_num) {
            this.all_sale_num = all_sale_num;
        }

        public int getPlan_time() {
            return plan_time;
        }

        public void setPlan_time(int plan_time) {
            this.plan_time = plan_time;
        }

        public String getPlan_income_rate() {
            return plan_income_rate;
        }

        public void setPlan_income_rate(String plan_income_rate) {
            this.plan_income_rate = plan_income_rate;
        }

        public String getStock_real() {
            return stock_real;
        }

        public void setStock_real(String stock_real) {
            this.stock_real = stock_real;
        }

        public String getYesterday_rate() {
            return yesterday_rate;
        }

        public void setYesterday_rate(String yesterday_rate) {
            this.yesterday_rate = yesterday_rate;
        }

        public String getTotal_rate() {
            return total_rate;
        }

        public void setTotal_rate(String total_rate) {
            this.total_rate = total_rate;
        }

        public int getRun_days() {
            return run_days;
        }

        public void setRun_days(int run_days) {
            this.run_days = run_days;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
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

        public boolean is_fav() {
            return is_fav;
        }

        public void setIs_fav(boolean is_fav) {
            this.is_fav = is_fav;
        }

        public String getIs_hot() {
            return is_hot;
        }

        public void setIs_hot(String is_hot) {
            this.is_hot = is_hot;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public boolean is_buy() {
            return is_buy;
        }

        public void setIs_buy(boolean is_buy) {
            this.is_buy = is_buy;
        }

        /**
         * Returns the held list itself; replacing it goes through setHistoryList, while stock_list
         * and tag_list have no setter at all.
         */
        public List<ListEntity> getHistoryList() {
            return historyList;
        }

        public void setHistoryList(List<ListEntity> historyList) {
            this.historyList = historyList;
        }

        public String getFav_num() {
            return fav_num;
        }

        public void setFav_num(String fav_num) {
            this.fav_num = fav_num;
        }




    }

    /**
     * SortStock neither extends BaseModel nor has setters. All three of its getters turn null or
     * empty into "", so rows with missing values read as "" rather than null.
     */
    public static class SortStock {
        private String stock_name;
        private String total_rate;
        private String profit_loss_ratio;


        public String getProfit_loss_ratio() {
            return TextUtils.isEmpty(profit_loss_ratio) ? "" : profit_loss_ratio;
        }

        public String getStock_name() {
            return TextUtils.isEmpty(stock_name) ? "" : stock_name;
        }

        public String getTotal_rate() {
            return TextUtils.isEmpty(total_rate) ? "" : total_rate;
        }
    }

    /**
     * ListEntity holds total_rate as a float, whereas Entity and SortStock keep their total_rate
     * as a String. Its plan_time is a String, whereas Entity's plan_time is an int, so converting
     * between them needs explicit parsing or formatting.
     */
    public static class ListEntity {

        private String title;
        private float total_rate;
        private String plan_time;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public float getTotal_rate() {
            return total_rate;
        }

        public void setTotal_rate(float total_rate) {
            this.total_rate = total_rate;
        }

        public String getPlan_time() {
            return plan_time;
        }

        public void setPlan_time(String plan_time) {
            this.plan_time = plan_time;
        }
    }


}
