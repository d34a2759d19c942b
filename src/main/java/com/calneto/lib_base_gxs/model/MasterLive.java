/*
 * MasterLive binds ApiModel to Data, which holds counters, seller fields and two lists: LiveEntity
 * posts in policy_list and WzLive entries in wz_list. Several fields arrive as strings but are
 * read as numbers through getters that parse them and fall back to 0 on null or bad text. Many
 * string getters turn null into an empty string so callers can use them without null checks,
 * though some return the raw value. LiveEntity.getTextLink assembles an HTML anchor from its stock
 * fields.
 */
package com.calneto.lib_base_gxs.model;

import android.text.TextUtils;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class MasterLive extends ApiModel<MasterLive.Data> {
    //操盘直播详情
    public static class Data extends BaseModel {
        private String  avatar;
        private int  day_hit_num;
        private int  point;
        private ArrayList<LiveEntity> policy_list;//最新操盘
        private ArrayList<WzLive> wz_list; //文珠指标
        private String point_text;

        public String getPoint_text() {
            // Null maps to an empty string; an empty value from the data comes back unchanged.
            return point_text==null?"":point_text;
        }
        private boolean  is_ask;

        /**
         * Reads is_ask; Data has no setter for it, unlike most other fields.
         */
        public boolean isAsk() {
            return is_ask;
        }

        /**
         * Three views of the same comments_num string: this one maps null to "", getComment_num
         * returns it raw and possibly null, and getCommentNum parses it.
         */
        public String getComments_num() {
            return comments_num==null?"":comments_num;
        }

        public String getComment_num() {
            return comments_num;
        }

        public int getCommentNum(){
            // Any failure, including null or a non-integer such as "12.5" or "abc", yields 0; "12"
            // yields 12.
            try {
                return Integer.parseInt(comments_num);
            }catch (Exception ex){
                return 0;
            }
        }
        /**
         * Stores into comments_num, the field behind all three comment getters above.
         */
        public void setComment_num(String comments_num) {
            this.comments_num = comments_num;
        }

        public int getAvailable_point_num() {
            return available_point_num;
        }

        public void setAvailable_point_num(int available_point_num) {
            this.available_point_num = available_point_num;
        }

        public String getSatisfy() {
            return satisfy;
        }

        public void setSatisfy(String satisfy) {
            this.satisfy = satisfy;
        }

        public ArrayList<WzLive> getWz_list() {
            return wz_list;
        }

        public void setWz_list(ArrayList<WzLive> wz_list) {
            this.wz_list = wz_list;
        }

        /**
         * Kept as a string, so numeric use goes through getCommentNum.
         */
        private String comments_num ;
        private String satisfy ;//推荐满意度
        private int available_point_num ;//剩余可领取优惠券数量
        private int policy_status ;//是否推荐（-1=没有设置,1=推荐,0=不推荐）

        public int getPolicy_status() {
            return policy_status;
        }

        public void setPolicy_status(int policy_status) {
            this.policy_status = policy_status;
        }

        private boolean is_fav;

        /**
         * Named after the field rather than isFav, and paired with setIs_fav.
         */
        public boolean is_fav() {
            return is_fav;
        }

        public void setIs_fav(boolean is_fav) {
            this.is_fav = is_fav;
        }

        private int  is_history;

        public int getIs_history() {
            return is_history;
        }

        public void setIs_history(int is_history) {
            this.is_history = is_history;
        }

        private int hit_num;
        public int getHit_num() {
            return hit_num;
        }

        public void setHit_num(int hit_num) {
            this.hit_num = hit_num;
        }
        public int getPolicy_num() {
            return policy_num;
        }

        public void setPolicy_num(int policy_num) {
            this.policy_num = policy_num;
        }
        private int policy_num;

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


        public int getDay_hit_num() {
            return day_hit_num;
        }

        public void setDay_hit_num(int day_hit_num) {
            this.day_hit_num = day_hit_num;
        }


        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }


        public ArrayList<LiveEntity> getPolicy_list() {
            return policy_list;
        }

        public void setPolicy_list(ArrayList<LiveEntity> policy_list) {
            this.policy_list = policy_list;
        }
    }
    /**
     * Entry type of Data.wz_list; it has getters and no setters, so its values cannot be changed
     * through this class's API once an instance exists.
     */
    public static class WzLive extends BaseModel {
        private int  policy_id ;

        public String getContent() {
            return content;
        }

        public long getTime() {
            return time;
        }

        public int getPolicy_id() {
            return policy_id;
        }

        private  String content ;
        private  long time ;
        private  int praise_num;

        public int getPraise_num() {
            return praise_num;
        }
    }
    /**
     * Entry type of Data.policy_list. String getters such as getContent, getAnswer and
     * getStock_code return "" for null, while getCycle, getVice_title, getVoice_url,
     * getQuestion_member and getAnswer_id return the raw value, which may be null.
     */
    public static class LiveEntity extends BaseModel {
        private int  policy_id ;
        private String content ;
        private String cycle;/*周期*/
        private int comment_num;
        private int is_pub;//是否已经发表（1=未到发表时间，0=已发表）
        private int is_top;//是否置顶(1=是，0=否)
        private int is_del;//是否删除（1=是，0=否）

        /**
         * stock_codes is a separate field from stock_code below; inside this class getTextLink
         * uses it for the link text, where null becomes an empty string.
         */
        public String getStock_codes() {
            return stock_codes == null?"":stock_codes;
        }

        private String stock_codes;
        public String getMj_icon() {
            return mj_icon == null?"":mj_icon;
        }

        /**
         * Among is_pub, is_top and is_del, only is_top has a setter.
         */
        public void setIs_top(int is_top) {
            this.is_top = is_top;
        }

        private String mj_icon;
        public String getArticle_policy_img() {
            return article_policy_img == null?"":article_policy_img;
        }

        private String article_policy_img;//策略图

        /**
         * Stored as text; getSell_price parses it.
         */
        private String sell_price;//一次性测试价录
        /**
         * Returned as the stored list, possibly null; there is no empty-list default.
         */
        private List<String>  img_up;
        private String question_member;//提问用户
        private String answer;
        private boolean  is_up;


        private String answer_id;
        private  int praise_num;
        private int is_forwarding;

        /**
         * Parses the policytime string, so "12345" gives 12345; null, "", non-digits such as
         * "12:30" or a value beyond the long range all give 0.
         */
        public long getPolicytime() {
            try{
                return Long.parseLong(policytime);
            }catch (Exception ex){
                return 0;
            }

        }

        /**
         * Held as a string; read it as a number through getPolicytime, or use the separate long
         * field time through getTime.
         */
        private String policytime;
        private String  child_policy_id;
        private String forwarding_content;
        private int playtime;
        private String vice_title;

        public int getIs_top() {
            return is_top;
        }

        /**
         * Kept as a string with null mapped to "", unlike the int policy_id.
         */
        public String getChild_policy_id() {
            return child_policy_id == null ?"":child_policy_id ;
        }

        public String getForwarding_content() {
            return forwarding_content == null?"":forwarding_content;
        }

        /**
         * Returned as text with null mapped to ""; no numeric parse is offered for this rate.
         */
        public String getPlan_income_rate() {
            return plan_income_rate==null?"":plan_income_rate;
        }

        private int policy_point;

        public String getCycle() {
            return cycle;
        }

        public void setCycle(String cycle) {
            this.cycle = cycle;
        }

        public String getVice_title() {
            return vice_title;
        }

        public int getPlaytime() {
            return playtime;
        }

        private String voice_url ;

        public String getVoice_url() {
            return voice_url;
        }

        private int show_type;
        private String  stock_code ;
        private String  stock_name;
        private String  plan_income_rate;

        public int getShow_type() {
            return show_type;
        }

        public int getPolicy_point() {
            return policy_point;
        }

        public void setPolicy_point(int policy_point) {
            this.policy_point = policy_point;
        }

        public List<String> getImg_up() {
            return img_up;
        }

        public String getQuestion_member() {
            return question_member;
        }

        public String getAnswer_id() {
            return answer_id;
        }
        private int article_type;//文章来源，0为本地，1为WEB，默认值为0

        public String getAnswer() {
            return answer==null?"":answer;
        }

        public int getComment_num() {
            return comment_num;
        }

        public int getIs_pub() {
            return is_pub;
        }
        public String getArticle_url() {
            return article_url == null?"":article_url;
        }
        public String getStock_name() {
            return stock_name == null?"":stock_name;
        }
        public String getStock_code() {
            return stock_code == null?"":stock_code;
        }
        private String article_url;

        public int getIs_forwarding() {
            return is_forwarding;
        }

        public int getIs_del() {
            return is_del;
        }
        private String object_class;

        public int getArticle_type() {
            return article_type;
        }

        /**
         * Both lists are returned as stored and may be null, unlike the string getters.
         */
        public List<ArticleTag> getArticle_tag() {
            return article_tag;
        }

        public List<ArticleStock> getArticle_stock() {
            return article_stock;
        }

        private List<ArticleTag> article_tag;
        private List<ArticleStock> article_stock;

        public int getPraise_num() {
            return praise_num;
        }

        public void setPraise_num(int praise_num) {
            this.praise_num = praise_num;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public int getPolicy_id() {
            return policy_id;
        }

        public String getContent() {
            return content ==  null ? "":content;
        }

        public int getObject_id() {
            return object_id;
        }

        public int getObject_type() {
            return object_type;
        }

        public String getObject_title() {
            return object_title;
        }

        /**
         * Returns an int although the field is a String: "3" gives 3, while null, "" or "A" give 0
         * because the parse failure is caught.
         */
        public int getObject_class() {
            try{
                return Integer.parseInt(object_class);
            }catch (Exception ex){
                return 0;
            }

        }

        /**
         * Parses sell_price as a double: "9.90" gives 9.9, and null (NullPointerException) or ""
         * (NumberFormatException) both end in the catch and give 0.
         */
        public double getSell_price() {
            try{
                return Double.parseDouble(sell_price);
            }catch (Exception ex){
                return 0;
            }

        }

        public int getCombine_status() {
            return combine_status;
        }


        public int getJn_status() {
            return jn_status;
        }


        private int object_id;
        private int object_type;
        private String object_title;
        private int  combine_status;
        //默认为0，加牛URL已经发布时为1
        private int  jn_status;
        /**
         * Numeric time set through setTime; independent of the policytime string.
         */
        private  long time;
        /**
         * Builds an anchor only when both stock_code and stock_name are non-empty, otherwise
         * returns "". With stock_code "123", stock_name "Foo" and stock_codes null the result is
         * <a href='index.php?shares_id=123'>Foo  </a>, with two spaces because the empty codes
         * value sits between them.
         */
        public String getTextLink(){
            String str = "";
            if(!TextUtils.isEmpty(stock_code) && !TextUtils.isEmpty(stock_name)){
                str = "<a href='index.php?shares_id="+stock_code+"'>"+stock_name+" "+getStock_codes()+" </a>";
            }
            
            return  str;

        }

    }


    /**
     * Non-static inner class, so creating one with new needs an enclosing MasterLive; it is a
     * separate type from MasterLiveList.ArticleTag despite identical contents, so lists of the two
     * do not interchange.
     */
    public  class ArticleTag extends BaseModel{
        private String tag_name ;

        public String getTag_name() {
            return tag_name == null?"":tag_name;
        }
    }

    /**
     * Also non-static; every getter maps null to "", and stock_crat is exposed only as a string.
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
