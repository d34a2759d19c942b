/*
 * Defines a response whose payload is a list of Bean entries. Each entry carries a few strings and
 * a list of Comment entries. String getters in both Bean and Comment return "" instead of null,
 * while the comment list is handed back unchanged. Data only narrows BaseListModel to Bean.
 */
package com.calneto.market.model.selection;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.ArrayList;

public class TopicStock extends ApiModel<TopicStock.Data> {

    public static class Data extends BaseListModel<TopicStock.Bean>{
    }
    /**
     * A single comment entry with two name fields and a text field; all three read as "" when
     * unset.
     */
    public static class Comment extends BaseModel{

        private String comment_name;
        private String comment_to_name;
        private String detail;

        public String getComment_name() {
            return comment_name == null ? "" : comment_name;
        }

        public void setComment_name(String comment_name) {
            this.comment_name = comment_name;
        }

        public String getComment_to_name() {
            return comment_to_name == null ? "" : comment_to_name;
        }

        public void setComment_to_name(String comment_to_name) {
            this.comment_to_name = comment_to_name;
        }

        public String getDetail() {
            return detail == null ? "" : detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }

    public static class Bean extends BaseModel{

        private String group_name;
        private String group_img;
        private String stock_code;
        private String addition_word;
        /**
         * Unlike the string fields, this list has no empty default. It stays null until
         * setComment_list is called, and getComment_list returns that null, so callers must check
         * it before iterating.
         */
        private ArrayList<Comment> comment_list;

        public String getGroup_name() {
            return group_name == null ? "" : group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public String getGroup_img() {
            return group_img == null ? "" : group_img;
        }

        public void setGroup_img(String group_img) {
            this.group_img = group_img;
        }

        public String getStock_code() {
            return stock_code == null ? "" : stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }

        public String getAddition_word() {
            return addition_word == null ? "" : addition_word;
        }

        public void setAddition_word(String addition_word) {
            this.addition_word = addition_word;
        }

        public ArrayList<Comment> getComment_list() {
            return comment_list;
        }

        /**
         * Stores the caller's ArrayList reference itself, so later changes made through that list
         * show through getComment_list.
         */
        public void setComment_list(ArrayList<Comment> comment_list) {
            this.comment_list = comment_list;
        }
    }

}
