/*
 * Models a list response: MyCreatePool carries a Data payload through ApiModel, and Data gets its
 * item list from BaseListModel and adds an is_null flag. Each item is a MyCreatePoolBean with
 * title, rate, sale, price and status fields, a tag list, and StockInfo rows giving a stock name
 * and a profit and loss ratio as text. No method computes anything; every member is an accessor.
 * The only behaviour is the null handling on string fields and the false start of isOpen.
 */
package com.calneto.stockpool.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

/**
 * Binds ApiModel's type parameter to the nested Data class, so the payload this response carries
 * is a Data.
 */
public class MyCreatePool extends ApiModel<MyCreatePool.Data> {

    /**
     * Its list items are MyCreatePoolBean through BaseListModel's type parameter; the only field
     * it adds is is_null.
     */
    public static class Data extends BaseListModel<MyCreatePoolBean> {
        /**
         * An int whose meaning is not fixed here. It reads 0 when never set, so 0 cannot be told
         * apart from an absent value.
         */
        private int is_null;

        public int getIs_null() {
            return is_null;
        }

        public void setIs_null(int is_null) {
            this.is_null = is_null;
        }
    }

    /**
     * Each string field is guarded on both sides: the setter stores "" for null, and the getter
     * returns "" for a field never set, so reads never give null. Lists and ints have no such
     * guard.
     */
    public static class MyCreatePoolBean extends BaseModel {
        private String title;
        private List<TagListModel> combine_tag;
        private String total_rate;
        private String plan_income_rate;
        private String max_total_rate;
        private String run_days;
        private String pre_sell_time;
        private String intro;
        /**
         * Reads 0 when never set, which cannot be told apart from a real 0.
         */
        private int combine_id;
        private String plan_time;
        private String total_sale_money;
        private String total_sale_num;
        private String price;
        private String qj_total_sale_num;
        private String qj_today_sale_num;
        private String bz_price;
        private String bz_today_sale_num;
        private String bz_total_sale_num;
        private String peek_price;
        private String peek_today_sale_num;
        private String peek_total_sale_num;
        /**
         * is_stop, is_extend, is_pub and is_communicate are ints rather than booleans. No code
         * here maps them to true or false, so callers compare the numbers themselves, and an unset
         * one reads 0.
         */
        private int is_stop;
        private int is_extend;
        private int comments_num;
        private int is_pub;
        /**
         * Any int is accepted; the class defines no set of status codes.
         */
        private int status;
        private int is_communicate;
        /**
         * Neither stock_info nor combine_tag is guarded, so both getters return null until set,
         * and the lists are shared by reference with the caller.
         */
        private List<StockInfo> stock_info;
        /**
         * The only field given an initialiser, so it starts false for every new item. Nothing else
         * in the class reads or changes it apart from isOpen and setOpen.
         */
        private boolean isOpen = false;

        public String getTitle() {
            // The guard covers a field that was never set: a fresh item has title null, and this
            // returns "" for it.
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            // Turns null into "", so after setTitle(null) the field holds "" and getTitle returns
            // "" as well. No setter for a string field here ever stores null.
            this.title = title == null ? "" : title;
        }

        public String getTotal_rate() {
            return total_rate == null ? "" : total_rate;
        }

        public void setTotal_rate(String total_rate) {
            this.total_rate = total_rate == null ? "" : total_rate;
        }

        public String getPlan_income_rate() {
            return plan_income_rate == null ? "" : plan_income_rate;
        }

        public void setPlan_income_rate(String plan_income_rate) {
            this.plan_income_rate = plan_income_rate == null ? "" : plan_income_rate;
        }

        public String getMax_total_rate() {
            return max_total_rate == null ? "" : max_total_rate;
        }

        public void setMax_total_rate(String max_total_rate) {
            this.max_total_rate = max_total_rate == null ? "" : max_total_rate;
        }

        public String getRun_days() {
            return run_days == null ? "" : run_days;
        }

        public void setRun_days(String run_days) {
            this.run_days = run_days == null ? "" : run_days;
        }

        public String getPre_sell_time() {
            return pre_sell_time == null ? "" : pre_sell_time;
        }

        public void setPre_sell_time(String pre_sell_time) {
            this.pre_sell_time = pre_sell_time == null ? "" : pre_sell_time;
        }

        public String getIntro() {
            return intro == null ? "" : intro;
        }

        public void setIntro(String intro) {
            this.intro = intro == null ? "" : intro;
        }


        public List<TagListModel> getCombine_tag() {
            return combine_tag;
        }

        public void setCombine_tag(List<TagListModel> combine_tag) {
            this.combine_tag = combine_tag;
        }

        public int getCombine_id() {
            return combine_id;
        }

        public void setCombine_id(int combine_id) {
            this.combine_id = combine_id;
        }

        public String getPlan_time() {
            return plan_time == null ? "" : plan_time;
        }

        public void setPlan_time(String plan_time) {
            this.plan_time = plan_time == null ? "" : plan_time;
        }

        public String getTotal_sale_money() {
            return total_sale_money == null ? "" : total_sale_money;
        }

        public void setTotal_sale_money(String total_sale_money) {
            this.total_sale_money = total_sale_money == null ? "" : total_sale_money;
        }

        public String getTotal_sale_num() {
            return total_sale_num == null ? "" : total_sale_num;
        }

        public void setTotal_sale_num(String total_sale_num) {
            this.total_sale_num = total_sale_num == null ? "" : total_sale_num;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public void setPrice(String price) {
            this.price = price == null ? "" : price;
        }

        public String getQj_total_sale_num() {
            return qj_total_sale_num == null ? "" : qj_total_sale_num;
        }

        public void setQj_total_sale_num(String qj_total_sale_num) {
            this.qj_total_sale_num = qj_total_sale_num == null ? "" : qj_total_sale_num;
        }

        public String getQj_today_sale_num() {
            return qj_today_sale_num == null ? "" : qj_today_sale_num;
        }

        public void setQj_today_sale_num(String qj_today_sale_num) {
            this.qj_today_sale_num = qj_today_sale_num == null ? "" : qj_today_sale_num;
        }

        public String getBz_price() {
            return bz_price == null ? "" : bz_price;
        }

        public void setBz_price(String bz_price) {
            this.bz_price = bz_price == null ? "" : bz_price;
        }

        public String getBz_today_sale_num() {
            return bz_today_sale_num == null ? "" : bz_today_sale_num;
        }

        public void setBz_today_sale_num(String bz_today_sale_num) {
            this.bz_today_sale_num = bz_today_sale_num == null ? "" : bz_today_sale_num;
        }

        public String getBz_total_sale_num() {
            return bz_total_sale_num == null ? "" : bz_total_sale_num;
        }

        public void setBz_total_sale_num(String bz_total_sale_num) {
            this.bz_total_sale_num = bz_total_sale_num == null ? "" : bz_total_sale_num;
        }

        public String getPeek_price() {
            return peek_price == null ? "" : peek_price;
        }

        public void setPeek_price(String peek_price) {
            this.peek_price = peek_price == null ? "" : peek_price;
        }

        public String getPeek_today_sale_num() {
            return peek_today_sale_num == null ? "" : peek_today_sale_num;
        }

        public void setPeek_today_sale_num(String peek_today_sale_num) {
            this.peek_today_sale_num = peek_today_sale_num == null ? "" : peek_today_sale_num;
        }

        public String getPeek_total_sale_num() {
            return peek_total_sale_num == null ? "" : peek_total_sale_num;
        }

        public void setPeek_total_sale_num(String peek_total_sale_num) {
            this.peek_total_sale_num = peek_total_sale_num == null ? "" : peek_total_sale_num;
        }

        public int getIs_stop() {
            return is_stop;
        }

        public void setIs_stop(int is_stop) {
            this.is_stop = is_stop;
        }

        public int getIs_extend() {
            return is_extend;
        }

        public void setIs_extend(int is_extend) {
            this.is_extend = is_extend;
        }

        public int getComments_num() {
            return comments_num;
        }

        public void setComments_num(int comments_num) {
            this.comments_num = comments_num;
        }

        public int getIs_pub() {
            return is_pub;
        }

        public void setIs_pub(int is_pub) {
            this.is_pub = is_pub;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<StockInfo> getStock_info() {
            return stock_info;
        }

        public void setStock_info(List<StockInfo> stock_info) {
            this.stock_info = stock_info;
        }

        /**
         * Boolean accessors follow the is/set pattern: setOpen(true) followed by isOpen() returns
         * true. The parameter name differs from the field, so the assignment needs no this.
         */
        public boolean isOpen() {
            return isOpen;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        public int getIs_communicate() {
            return is_communicate;
        }

        public void setIs_communicate(int is_communicate) {
            this.is_communicate = is_communicate;
        }

    }

    /**
     * Unlike MyCreatePoolBean, StockInfo does not extend BaseModel. Its two string fields get the
     * same null-to-empty guard on set and get.
     */
    public static class StockInfo{
        private String stock_name;
        private String profit_loss_ratio;

        public String getStock_name() {
            return stock_name == null ? "" : stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name == null ? "" : stock_name;
        }

        /**
         * profit_loss_ratio is text; when unset it reads "". A caller must handle that before
         * parsing, since Double.parseDouble("") throws.
         */
        public String getProfit_loss_ratio() {
            return profit_loss_ratio == null ? "" : profit_loss_ratio;
        }

        public void setProfit_loss_ratio(String profit_loss_ratio) {
            this.profit_loss_ratio = profit_loss_ratio == null ? "" : profit_loss_ratio;
        }
    }

}
