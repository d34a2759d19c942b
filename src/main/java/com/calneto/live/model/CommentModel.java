/*
 * Models a paged comment response: ApiModel carries a Data payload, Data is a BaseListModel of
 * Comment, and each Comment holds author details, a message, a time, counters and a child list of
 * further Comment objects, so replies nest as a tree of one type. The class has no logic beyond
 * getters and setters, which store and return values unchanged.
 */
package com.calneto.live.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

public class CommentModel extends ApiModel<CommentModel.Data> {
    public static class Data extends BaseListModel<CommentModel.Comment> {

    }

    public static class Comment extends BaseModel {
        /**
         * comment_member_id : 10
         * comment_member_name : 10
         * avatar : 10
         * comment_message : x
         * comment_time : 10
         */

        private int comment_member_id;
        private String comment_member_name;
        private String avatar;
        private String comment_message;
        /**
         * Kept as a long, so values beyond int range fit; it is 0 when never set.
         */
        private long comment_time;

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        private String signature;
        /**
         * fav_num and ups are separate int counters, each 0 until set, and neither is derived from
         * the other.
         */
        private int fav_num;

        public int getFav_num() {
            return fav_num;
        }

        /**
         * The parameter is named favs, but it is assigned to fav_num.
         */
        public void setFav_num(int favs) {
            this.fav_num = favs;
        }

        public int getComment_member_id() {
            return comment_member_id;
        }

        public void setComment_member_id(int comment_member_id) {
            this.comment_member_id = comment_member_id;
        }

        public String getComment_member_name() {
            return comment_member_name;
        }

        public void setComment_member_name(String comment_member_name) {
            this.comment_member_name = comment_member_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getComment_message() {
            return comment_message;
        }

        public void setComment_message(String comment_message) {
            this.comment_message = comment_message;
        }

        public long getComment_time() {
            return comment_time;
        }

        public void setComment_time(long comment_time) {
            this.comment_time = comment_time;
        }

        public int getUps() {
            return ups;
        }

        public void setUps(int ups) {
            this.ups = ups;
        }

        private int ups;

        public int getSeller_type() {
            return seller_type;
        }

        public void setSeller_type(int seller_type) {
            this.seller_type = seller_type;
        }

        private int seller_type;

        public List<Comment> getChild() {
            return child;
        }

        public void setChild(List<Comment> child) {
            this.child = child;
        }

        /**
         * Null until set, so code walking the reply tree must check for null as well as for an
         * empty list before iterating.
         */
        private List<Comment> child;
        private boolean isAttention;

        /**
         * The isAttention/setAttention pair follows the boolean accessor form, so bean-style
         * naming treats this as the property attention.
         */
        public boolean isAttention() {
            return isAttention;
        }

        public void setAttention(boolean attention) {
            isAttention = attention;
        }

        public int getComment_id() {
            return comment_id;
        }

        public void setComment_id(int comment_id) {
            this.comment_id = comment_id;
        }

        /**
         * Separate from comment_member_id and 0 when unset, so a 0 here cannot be told apart from
         * a missing id.
         */
        private int comment_id;

    }
}
