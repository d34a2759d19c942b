/*
 * Models a response whose payload is a page of comments plus a page_time value. Each comment can
 * hold its own list of replies of the same type, forming a tree of any depth. Text getters turn
 * null into an empty string; the replies list and the numeric fields pass through unchanged.
 */
package com.calneto.market.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

public class Discusses extends ApiModel<Discusses.Data> {

    public static class Discuss extends BaseModel {
        private String content;

        public int getMember_id() {
            return member_id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        private int member_id;

        private int seller_type;
        public int getSeller_type() {
            return seller_type;
        }

        public void setSeller_type(int seller_type) {
            this.seller_type = seller_type;
        }
        /**
         * Replies reuse Discuss, so a reply can itself have replies; walking the tree means
         * recursing and checking each level's list for null.
         */
        private List<Discuss> replies;


        public String getMember_name() {
            return member_name==null?"":member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getMember_avatar() {
            return member_avatar==null?"":member_avatar;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }

        public String getContent() {
            return content==null?"":content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getComment_time() {
            return comment_time==null?"":comment_time;
        }

        public void setComment_time(String comment_time) {
            this.comment_time = comment_time;
        }

        public long getUps() {
            return ups;
        }

        public void setUps(long ups) {
            this.ups = ups;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        private String member_name;
        private String member_avatar;
        private String comment_time;
        /**
         * ups is a long and id an int; both read 0 when never set, as do member_id and
         * seller_type.
         */
        private long ups;
        private int id;

        public List<Discuss> getReplies() {
            return replies;
        }

        public void setReplies(List<Discuss> replies) {
            this.replies = replies;
        }
    }

    public static class Data extends BaseListModel<Discuss> {
        /**
         * The getter maps null to an empty string, so an absent value reads as "".
         */
        private String page_time;

        public String getPage_time() {
            return page_time==null?"":page_time;
        }

        public void setPage_time(String page_time) {
            this.page_time = page_time;
        }
    }
}
