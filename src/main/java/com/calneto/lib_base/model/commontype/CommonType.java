/*
 * Defines a type record, CommonTypeBean, that serves two roles. It is stored as a row of the
 * xUtils commontype table, and through the Data subclass it is the type argument of ApiModel for
 * single-record responses. All members are plain fields with getters and setters. Only type_mark's
 * getter replaces null, with an empty string; every other String getter returns null as is. The
 * numeric fields id, type_id, defaultImg and object_type are primitive ints, so they read as 0
 * when never set.
 */
package com.calneto.lib_base.model.commontype;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import com.calneto.lib_base.model.base.ApiModel;

public class CommonType extends ApiModel<CommonType.Data> {
    /**
     * Data adds no members, so an ApiModel of Data carries exactly the bean's fields.
     */
    public static class Data extends CommonTypeBean {
    }


    @Table(name = "commontype")
    public static class CommonTypeBean {
        private String type_mark;
        private String type_parent_icon;
        private String class_price;

        public String getType_mark() {
            // Only this getter guards against null, returning an empty string in its place.
            return type_mark==null?"":type_mark;
        }

        public void setType_mark(String type_mark) {
            this.type_mark = type_mark;
        }

        public String getType_parent_icon() {
            return type_parent_icon;
        }

        public void setType_parent_icon(String type_parent_icon) {
            this.type_parent_icon = type_parent_icon;
        }

        public String getClass_price() {
            return class_price;
        }

        public void setClass_price(String class_price) {
            this.class_price = class_price;
        }

        public String getType_icon() {
            return type_icon;
        }

        public void setType_icon(String type_icon) {
            this.type_icon = type_icon;
        }

        private String type_icon;
        @Id
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getType_intro() {
            return type_intro;
        }

        public void setType_intro(String type_intro) {
            this.type_intro = type_intro;
        }

        public String getType_buyed_img() {
            return type_buyed_img;
        }

        public void setType_buyed_img(String type_buyed_img) {
            this.type_buyed_img = type_buyed_img;
        }

        private String type_intro;
        private String type_buyed_img;

        /**
         * Unlike the String image fields, this is an int, so it defaults to 0 when not set.
         */
        private int defaultImg;

        public int getDefaultImg() {
            return defaultImg;
        }

        public void setDefaultImg(int defaultImg) {
            this.defaultImg = defaultImg;
        }

        private int type_id;
        private String type_name;
        private String type_color;
        private String type_img;
        private String type_sort;

        /**
         * Primitive int, so a missing value reads as 0 rather than null.
         */
        private int object_type;

        public int getType_id() {
            return type_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getType_color() {
            return type_color;
        }

        public void setType_color(String type_color) {
            this.type_color = type_color;
        }

        public String getType_img() {
            return type_img;
        }

        public void setType_img(String type_img) {
            this.type_img = type_img;
        }

        public String getType_sort() {
            return type_sort;
        }

        public void setType_sort(String type_sort) {
            this.type_sort = type_sort;
        }

        public int getObject_type() {
            return object_type;
        }

        public void setObject_type(int object_type) {
            this.object_type = object_type;
        }
    }
}
