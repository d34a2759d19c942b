/*
 * Models a pool detail payload: StockPoolDetail parameterizes ApiModel with StockDetail, and
 * StockDetail holds the pool's figures, status codes, seller profile, tags, a list of
 * combineInList position records and a list of historyEntity summaries. The classes only store
 * values. Several String getters turn null into an empty string so display code can use them
 * directly, while the rest return fields as stored, null included. Many fields have a getter but
 * no setter, so outside code can read them but not assign them.
 */
package com.calneto.stockpool.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

public class StockPoolDetail extends ApiModel<StockPoolDetail.StockDetail> {
    /**
     * Mixes numeric and string forms: rates, counts and day figures such as trade_number or
     * run_days are Strings, times are longs, and price, priceShow and residue_day are floats.
     */
    public static class StockDetail extends BaseModel {
        /**
         * rate and success_rate have only null-guarding getters and no setters, so a null value
         * reads back as an empty string.
         */
        private String rate ;
        private String success_rate ;

        public long getFinish_time() {
            return finish_time;
        }

        public void setFinish_time(long finish_time) {
            this.finish_time = finish_time;
        }

        /**
         * finish_time, run_expire_time, pre_sell_time and run_start_time are stored as longs; this
         * class never converts or compares them, so their unit is whatever the code that fills
         * them uses.
         */
        private long finish_time ;

        public long getRun_expire_time() {
            return run_expire_time;
        }

        public void setRun_expire_time(long run_expire_time) {
            this.run_expire_time = run_expire_time;
        }

        private long run_expire_time ;

        /**
         * status and type are plain int codes with setters, and this class does not define what
         * their values mean.
         */
        private int status ;

        private String plan_income_rate;

        private int plan_time;
        /**
         * residue_day is a float that can be read through getResidue_day but has no setter.
         */
        private float residue_day ;

        public float getResidue_day() {
            return residue_day;
        }

        public long getPre_sell_time() {
            return pre_sell_time;
        }

        public void setPre_sell_time(long pre_sell_time) {
            this.pre_sell_time = pre_sell_time;
        }

        private long pre_sell_time ;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        private int type ;




        /**
         * Returns an empty string instead of null, so callers can call String methods on the value
         * or display it without a null check; getRate, getSuccess_rate, getTrade_number,
         * getMax_total_rate and getStop_line follow the same pattern.
         */
        public String getPlan_income_rate() {
            if(plan_income_rate==null){
                return  "";
            }
            return plan_income_rate;
        }

        public void setPlan_income_rate(String plan_income_rate) {
            this.plan_income_rate = plan_income_rate;
        }

        public int getPlan_time() {
            return plan_time;
        }

        public void setPlan_time(int plan_time) {
            this.plan_time = plan_time;
        }


        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        private String title ;

        public long getRun_start_time() {
            return run_start_time;
        }

        private long run_start_time ;

        public int getIs_communicate() {
            return is_communicate;
        }

        private int is_communicate ;



        public List<combineInList> getCombineInList() {
            return combineInList;
        }

        /**
         * Each combineInList entry records one history event with a time, a price string, a handle
         * code and a stock name and code; the getter returns the list as stored, which is null if
         * it was never filled.
         */
        private List<combineInList> combineInList ;

        public String getRate() {
            if(rate==null){
                return "";
            }
            return rate;
        }

        public String getSuccess_rate() {
            if(success_rate == null){
                return "";
            }
            return success_rate;
        }

        public List<TagListModel> getTag_list() {
            return tag_list;
        }

        /**
         * Tags use TagListModel from the same package; unlike the guarded string fields, a missing
         * list is not replaced and comes back as null.
         */
        private List<TagListModel> tag_list ;


        public int getIs_position() {
            return is_position;
        }

        private int is_position;

        public String getTrade_number() {
            if(trade_number==null){
                return "";
            }
            return trade_number;
        }

        private String trade_number ;

        public String getMax_total_rate() {
            if(max_total_rate==null){
                return "";
            }
            return max_total_rate;
        }

        private String max_total_rate ;

        public int getPermissions() {
            return permissions;
        }

        public String getSignature() {
            return signature;
        }

        private String signature;


        /**
         * permissions is an int read through getPermissions; like signature just above, it has no
         * setter.
         */
        private int permissions ;

        /**
         * is_pub is a boolean with both a reader, is_pub(), and a setter, so it can be changed
         * locally after loading.
         */
        public boolean is_pub() {
            return is_pub;
        }

        public void setIs_pub(boolean is_pub) {
            this.is_pub = is_pub;
        }

        private boolean is_pub ;


        public String getStop_line() {
            if(stop_line==null){
                return "";
            }
            return stop_line;
        }

        private String stop_line ;

        /**
         * priceShow is a float separate from price and has only a getter; nothing in this class
         * keeps the two in step.
         */
        private float priceShow ;

        public int getIs_end_combine() {
            return is_end_combine;
        }

        private int is_end_combine;

        /**
         * all_sale_num and the String getters after it return the stored reference directly, so a
         * missing value comes back as null rather than an empty string.
         */
        public String getAll_sale_num() {
            return all_sale_num;
        }

        public void setAll_sale_num(String all_sale_num) {
            this.all_sale_num = all_sale_num;
        }

        private String all_sale_num ;

        public float getPriceShow() {
            return priceShow;
        }

        public int getIs_stop_loss() {
            return is_stop_loss;
        }

        private int is_stop_loss ;

        public String getStock_real() {
            return stock_real;
        }

        public void setStock_real(String stock_real) {
            this.stock_real = stock_real;
        }

        private String stock_real ;

        public String getRun_days() {
            return run_days;
        }

        public void setRun_days(String run_days) {
            this.run_days = run_days;
        }

        private String run_days ;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        private String avatar;

        public int getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(int seller_id) {
            this.seller_id = seller_id;
        }

        private int seller_id ;

        public String getSeller_name() {
            return seller_name;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        private String seller_name;

        public int getSeller_type() {
            return seller_type;
        }

        public void setSeller_type(int seller_type) {
            this.seller_type = seller_type;
        }

        private int seller_type ;

        public String getFav_num() {
            return fav_num;
        }

        public void setFav_num(String fav_num) {
            this.fav_num = fav_num;
        }

        private String fav_num ;

        public boolean is_fav() {
            return is_fav;
        }

        public void setIs_fav(boolean is_fav) {
            this.is_fav = is_fav;
        }

        private boolean is_fav ;

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        private String intro ;

        public boolean is_buy() {
            return is_buy;
        }

        public void setIs_buy(boolean is_buy) {
            this.is_buy = is_buy;
        }

        private boolean is_buy ;

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        private float price ;

        /**
         * total_rate is a String here but a float in historyEntity, so copying a value between the
         * two needs an explicit conversion.
         */
        public String getTotal_rate() {
            return total_rate;
        }

        public void setTotal_rate(String total_rate) {
            this.total_rate = total_rate;
        }

        private String total_rate ;

        public String getDay_rate() {
            return day_rate;
        }

        public void setDay_rate(String day_rate) {
            this.day_rate = day_rate;
        }

        private String day_rate ;

        public String getTop_combine_rate() {
            return top_combine_rate;
        }

        public void setTop_combine_rate(String top_combine_rate) {
            this.top_combine_rate = top_combine_rate;
        }

        private String top_combine_rate ;

        public List<historyEntity> getHistoryList() {
            return historyList;
        }

        public void setHistoryList(List<historyEntity> historyList) {
            this.historyList = historyList;
        }

        /**
         * historyList is the only list in StockDetail that has a setter.
         */
        private List<historyEntity> historyList ;

    }
    /**
     * historyEntity summarizes another entry with its id, its title, total_rate as a float and
     * plan_time as a String, unlike StockDetail, where plan_time is an int; it does not extend
     * BaseModel.
     */
    public static class historyEntity {
        public String getCombine_id() {
            // combine_id has no setter, and its getter maps null to an empty string.
            return combine_id==null?"":combine_id;
        }

        private String combine_id ;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        private String title;

        public float getTotal_rate() {
            return total_rate;
        }

        public void setTotal_rate(float total_rate) {
            this.total_rate = total_rate;
        }

        private float total_rate ;

        public String getPlan_time() {
            return plan_time;
        }

        public void setPlan_time(String plan_time) {
            this.plan_time = plan_time;
        }

        private String plan_time ;

    }
    /**
     * combineInList holds one position record: history_time is a long, history_price a String and
     * handle an int code whose values are not defined here; it does not extend BaseModel.
     */
    public static class combineInList{
        public long getHistory_time() {
            return history_time;
        }

        public void setHistory_time(long history_time) {
            this.history_time = history_time;
        }

        private long  history_time ;

        public String getHistory_price() {
            return history_price;
        }

        public void setHistory_price(String history_price) {
            this.history_price = history_price;
        }

        private String history_price ;

        public int getHandle() {
            return handle;
        }

        public void setHandle(int handle) {
            this.handle = handle;
        }

        private int handle ;

        public String getStock_name() {
            return stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }

        private String stock_name;

        public String getStock_scode() {
            return stock_scode;
        }

        public void setStock_scode(String stock_scode) {
            this.stock_scode = stock_scode;
        }

        private String stock_scode;
    }
}
