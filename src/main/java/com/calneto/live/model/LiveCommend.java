/*
 * Models a paged feed: ApiModel carries Data, a BaseListModel of LiveEntity, and each LiveEntity
 * mixes text, voice, image, article-link, question and policy-message fields. Several numeric
 * values are stored as strings and parsed on every getter call, and any failure, null included,
 * yields 0 or 0.0. Many String getters substitute "" for null, while the list getters and the rest
 * return the raw field.
 */
package com.calneto.live.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class LiveCommend extends ApiModel<LiveCommend.Data> {
    public static class Data extends BaseListModel<LiveCommend.LiveEntity> {

    }

    /**
     * Non-static inner class, so creating one needs an enclosing LiveCommend instance; its three
     * getters return "" in place of null.
     */
    public class ArticleStock extends BaseModel {

        private String stock_code;
        private String stock_name;
        private String stock_crat;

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

    //文章关联话题
    public class ArticleTag extends BaseModel {

        private String tag_name;

        public String getTag_name() {
            return tag_name == null ? "" : tag_name;
        }
    }

    public static class LiveEntity extends BaseModel {
        private int playtime;
        /**
         * Exposed through getImg and setImg rather than accessors named after img_up; the getter
         * hands back the stored list itself, so changes to that list change this entity.
         */
        private ArrayList<String> img_up;
        private String sell_price;

        /**
         * Parses policytime on each call: "1500" gives 1500, while null, "" or "12a" make
         * parseLong throw and the catch returns 0, so 0 means missing and unparseable alike.
         */
        public long getPolicytime() {
            try {
                return Long.parseLong(policytime);
            } catch (Exception e) {
                return 0;
            }
        }

        //扣分
        private String policy_point;
        //政策消息id,让大v的队列消息做标识
        private String policy_id;
        //政策消息发布时间
        private String policytime;
        //信息标题
        private String object_title;
        private String mj_icon;
        //通用投顾类型的消息
        private String object_id;
        private String object_type;
        private String object_class;
        //是否扣分的消息
        private String show_type;

        public String getMj_icon() {
            return mj_icon == null ? "" : mj_icon;
        }


        //文章话题
        private List<ArticleTag> article_tag;
        //文章关联个股
        private List<ArticleStock> article_stock;

        /**
         * Unlike the string getters, this and getArticle_stock return null when no list was set.
         */
        public List<ArticleTag> getArticle_tag() {
            return article_tag;
        }

        public List<ArticleStock> getArticle_stock() {
            return article_stock;
        }

        //文章类型(0-普通文章，1-妙记文章，2-盘中文章，3-复盘，4-牛叉的人买的股票，5-首页摘要三部曲,6-财经速递,7-财经简报)
        private int article_type;

        /**
         * Returns the raw int; values outside the 0 to 7 listed in the field comment pass through
         * unchanged, and 0 is also the unset default.
         */
        public int getArticle_type() {
            return article_type;
        }

        /**
         * No setter exists for is_del, is_forwarding, forwarding_content, plan_income_rate or
         * cycle, so only direct field writes give them values.
         */
        public int getIs_del() {
            return is_del;
        }

        /**
         * Per the field comment, 1 marks a forward; any other value, including the default 0, is
         * returned as is.
         */
        public int getIs_forwarding() {
            return is_forwarding;
        }

        public String getForwarding_content() {
            return forwarding_content == null ? "" : forwarding_content;
        }

        public String getPlan_income_rate() {
            return plan_income_rate == null ? "" : plan_income_rate;
        }

        public String getCycle() {
            return cycle == null ? "" : cycle;
        }


        //是否删除
        private int is_del;
        //是否为转发 1为转发
        private int is_forwarding;
        //转发时的文字内容
        private String forwarding_content;
        //当为含有收益的预测盈收信息
        private String plan_income_rate;
        //方案周期
        private String cycle;

        //语音地址
        private String voice_url;

        /**
         * Returns null when unset, unlike the null-to-empty getters above.
         */
        public String getVoice_url() {
            return voice_url;
        }

        public void setVoice_url(String voice_url) {
            this.voice_url = voice_url;
        }

        public int getPlaytime() {
            return playtime;
        }

        public void setPlaytime(int playtime) {
            this.playtime = playtime;
        }

        public String getUnread_comment() {
            return unread_comment;
        }

        public void setUnread_comment(String unread_comment) {
            this.unread_comment = unread_comment;
        }

        public long getComment_time() {
            return comment_time;
        }

        public void setComment_time(long comment_time) {
            this.comment_time = comment_time;
        }

        private String unread_comment;
        private long comment_time;
        /**
         * time and comment_time are separate longs, both 0 when unset, and neither is derived from
         * the other.
         */
        private long time;
        private String content;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getQuestion_member() {
            return question_member;
        }

        public void setQuestion_member(String question_member) {
            this.question_member = question_member;
        }

        public String getAnswer_id() {
            return answer_id;
        }

        public void setAnswer_id(String answer_id) {
            this.answer_id = answer_id;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        //问题提出用户昵称
        private String question_member;
        //方案或者相关ID
        private String answer_id;
        //问题
        private String answer;


        /**
         * Same parse-or-0 rule: "42" gives 42, but "3000000000" exceeds int range, so parseInt
         * throws and the result is 0.
         */
        public int getPolicy_id() {
            try {
                return Integer.parseInt(policy_id);
            } catch (Exception e) {
                return 0;
            }

        }

        /**
         * parseInt does not trim, so " 7" yields 0, not 7.
         */
        public int getObject_id() {
            try {
                return Integer.parseInt(object_id);
            } catch (Exception e) {
                return 0;
            }
        }

        /**
         * 0 is both the unset result and the failure result, so a real type 0 cannot be told apart
         * from a missing one.
         */
        public int getObject_type() {
            try {
                return Integer.parseInt(object_type);
            } catch (Exception e) {
                return 0;
            }
        }

        public String getObject_title() {
            return object_title;
        }

        public void setObject_title(String object_title) {
            this.object_title = object_title;
        }

        public int getObject_class() {
            try {
                return Integer.parseInt(object_class);
            } catch (Exception e) {
                return 0;
            }
        }

        public ArrayList<String> getImg() {
            return img_up;
        }

        public void setImg(ArrayList<String> img) {
            this.img_up = img;
        }

        /**
         * parseDouble trims surrounding whitespace, so " 9.9 " gives 9.9; null makes it throw
         * NullPointerException, which the catch also turns into 0.0.
         */
        public double getSell_price() {
            try {
                return Double.parseDouble(sell_price);
            } catch (Exception e) {
                return 0.0;
            }
        }

        public int getShow_type() {
            try {
                return Integer.parseInt(show_type);
            } catch (Exception e) {
                return 0;
            }
        }

        /**
         * parseInt accepts a leading sign, so "-5" gives -5, while "5.0" fails and gives 0.
         */
        public int getPolicy_point() {
            try {
                return Integer.parseInt(policy_point);
            } catch (Exception e) {
                return 0;
            }
        }


    }
}
