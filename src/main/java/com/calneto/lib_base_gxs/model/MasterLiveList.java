/*
 * LiveList carries one DpWind block and a list of MasterLives rows. MasterLives repeats many
 * LiveEntity and Data fields but with its own types: hit_num, policy_num and fav_num are strings
 * here, object_class is returned as the raw string, and its ArticleTag and ArticleStock are
 * separate inner classes. As in MasterLive, getSell_price and getPolicytime parse strings and fall
 * back to 0, and a few string getters turn null into "".
 */
package com.calneto.lib_base_gxs.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

//操盘直播列表
public class MasterLiveList extends ApiModel<MasterLiveList.LiveList>{

    /**
     * Both fields are returned as stored, so getDp_wind and getList may give null when absent.
     */
    public static class LiveList extends BaseModel{
        private DpWind dp_wind;
        private List<MasterLives> list;
        public DpWind getDp_wind() {
            return dp_wind;
        }

        public void setDp_wind(DpWind dp_wind) {
            this.dp_wind = dp_wind;
        }

        public List<MasterLives> getList() {
            return list;
        }

        public void setList(List<MasterLives> list) {
            this.list = list;
        }
    }
    /**
     * One row of LiveList.list. Most getters return fields as stored, which may be null; only
     * getMj_icon, getForwarding_content, getChild_policy_id and getPlan_income_rate map null to
     * "".
     */
    public static class MasterLives extends BaseModel{
        private String signature;
        /**
         * Rates and counts such as success_rate, fav_num, hit_num, policy_num and jn_win_rate are
         * strings here and must be parsed before any arithmetic.
         */
        private String success_rate;
        private String fav_num;
        private int show_type;
        /**
         * ArrayList here, while MasterLive.LiveEntity exposes img_up as a List.
         */
        private ArrayList<String> img_up;
        private String hit_num;
        private String policy_num;
        private int object_id;
        private int object_type;
        private String object_title;
        /**
         * Returned raw by getObject_class, unlike MasterLive.LiveEntity, which parses its
         * object_class to an int.
         */
        private String object_class;
        private String sell_price;
        private String jn_win_rate;
        private String cycle;
        /**
         * day_hit_num is an int although hit_num above is a string.
         */
        private int day_hit_num;

        public String getMj_icon() {
            return mj_icon == null?"":mj_icon;
        }

        private String mj_icon;

        /**
         * Same rule as LiveEntity.getPolicytime: "42" gives 42, and null, "" or a non-number give
         * 0 because every parse failure is caught.
         */
        public long getPolicytime() {
            try{
                return Long.parseLong(policytime);
            }catch (Exception ex){
                return 0;
            }

        }

        private String policytime;

        public int getArticle_type() {
            return article_type;
        }

        /**
         * Both lists come back as stored and may be null; their element types are this class's own
         * ArticleTag and ArticleStock.
         */
        public List<ArticleTag> getArticle_tag() {
            return article_tag;
        }

        public List<ArticleStock> getArticle_stock() {
            return article_stock;
        }

        public int getIs_del() {
            return is_del;
        }

        private int article_type;//文章来源，0为本地，1为WEB，默认值为0

        public int getIs_forwarding() {
            return is_forwarding;
        }

        /**
         * is_forwarding and is_del are read-only ints with getters and no setters.
         */
        private  int is_forwarding;
        private  int is_del;

        private List<ArticleTag> article_tag;
        private List<ArticleStock> article_stock;
        public String getForwarding_content() {
            return forwarding_content == null?"":forwarding_content;
        }

        public String getChild_policy_id() {
            return child_policy_id == null ?"":child_policy_id ;
        }

        public String getPlan_income_rate() {
            return plan_income_rate==null?"":plan_income_rate;
        }

        private String  child_policy_id;
        private String forwarding_content;
        private String plan_income_rate;


        private String vice_title;
        /**
         * playtime is an int; vice_title and cycle come back as stored and may be null.
         */
        private int playtime;

        public String getCycle() {
            return cycle;
        }

        public void setCycle(String cycle) {
            this.cycle = cycle;
        }

        public String getVice_title() {
            return vice_title;
        }

        public void setVice_title(String vice_title) {
            this.vice_title = vice_title;
        }

        public int getPlaytime() {
            return playtime;
        }

        public void setPlaytime(int playtime) {
            this.playtime = playtime;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getSuccess_rate() {
            return success_rate;
        }

        public void setSuccess_rate(String success_rate) {
            this.success_rate = success_rate;
        }

        public String getFav_num() {
            return fav_num;
        }

        public void setFav_num(String fav_num) {
            this.fav_num = fav_num;
        }


        public int getShow_type() {
            return show_type;
        }

        public void setShow_type(int show_type) {
            this.show_type = show_type;
        }

        public ArrayList<String> getImg_up() {
            return img_up;
        }

        public void setImg_up(ArrayList<String> img_up) {
            this.img_up = img_up;
        }

        public String getHit_num() {
            return hit_num;
        }

        public void setHit_num(String hit_num) {
            this.hit_num = hit_num;
        }

        public String getPolicy_num() {
            return policy_num;
        }

        public void setPolicy_num(String policy_num) {
            this.policy_num = policy_num;
        }

        public int getObject_id() {
            return object_id;
        }

        public void setObject_id(int object_id) {
            this.object_id = object_id;
        }

        public int getObject_type() {
            return object_type;
        }

        public void setObject_type(int object_type) {
            this.object_type = object_type;
        }

        public String getObject_title() {
            return object_title;
        }

        public void setObject_title(String object_title) {
            this.object_title = object_title;
        }

        public String getObject_class() {
            return object_class;
        }

        public void setObject_class(String object_class) {
            this.object_class = object_class;
        }

        /**
         * Parses sell_price: "0.5" gives 0.5, null or "" give 0; setSell_price stores the text
         * unparsed, so a bad value only shows up here as 0.
         */
        public double getSell_price() {
            try{
                return Double.parseDouble(sell_price);
            }catch (Exception ex){
                return 0;
            }

        }

        public void setSell_price(String sell_price) {
            this.sell_price = sell_price;
        }



        public int getDay_hit_num() {
            return day_hit_num;
        }

        public void setDay_hit_num(int day_hit_num) {
            this.day_hit_num = day_hit_num;
        }

        public int getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(int seller_id) {
            this.seller_id = seller_id;
        }

        private int seller_id;

        public String getPolicy_title() {
            return policy_title;
        }

        public void setPolicy_title(String policy_title) {
            this.policy_title = policy_title;
        }

        private String policy_title;

        /**
         * The getter name differs from its field: it returns content, and there is no setter for
         * it.
         */
        public String getPolicy_content() {
            return content;
        }

        private String content;
        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        private String avatar;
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

        private int seller_type;
        public String getJn_win_rate() {
            return jn_win_rate;
        }

        public void setJn_win_rate(String jn_win_rate) {
            this.jn_win_rate = jn_win_rate;
        }
        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        private int point;

    }
    /**
     * Only point_wz, point and instructions have accessors; id, seller_name, time, up_percentage,
     * fall_percentage and gxs_say are held without any.
     */
    public  static class DpWind extends BaseModel{
        private String id ;
        private String seller_name ;
        /**
         * time is a String here, unlike the long time fields in MasterLive.
         */
        private String time ;
        private String up_percentage ;
        private String fall_percentage ;
        private String gxs_say ;

        /**
         * Returns point_wz as stored, possibly null, with no empty-string default.
         */
        public String getPoint_wz() {
            return point_wz;
        }

        public void setPoint_wz(String point_wz) {
            this.point_wz = point_wz;
        }

        private String point_wz ;
        private int point ;
        private String instructions ;

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        /**
         * instructions, like the other DpWind strings, is returned without null mapping.
         */
        public String getInstructions() {
            return instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }
    }
    /**
     * Non-static inner class, so creating one with new needs an enclosing MasterLiveList; same
     * fields as MasterLive.ArticleTag but a different type, so the two are not assignable to each
     * other.
     */
    public  class ArticleTag extends BaseModel{
        private String tag_name ;

        public String getTag_name() {
            return tag_name == null?"":tag_name;
        }
    }

    /**
     * Also non-static and a type of its own; each getter maps null to "", and none of its fields
     * has a setter.
     */
    public  class  ArticleStock extends BaseModel{
        private String stock_crat;

        public String getStock_name() {
            return stock_name ==null ? "" : stock_name;
        }

        public String getStock_code() {
            return stock_code ==null ? "" : stock_code;
        }

        public String getStock_crat() {
            return stock_crat ==null ? "" : stock_crat;
        }

        private String stock_name;
        private String stock_code;
    }
}
