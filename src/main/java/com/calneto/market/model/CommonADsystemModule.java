/*
 * Describes an API response whose payload is a list of entries, each a flat bean of text, int
 * values and a list of ids. Four text getters turn null into an empty string while the rest pass
 * values through. Callers can therefore read the hot-spot title, image, summary and id without
 * null checks, but must still guard url, logo, title, scale and id_arr.
 */
package com.calneto.market.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.ArrayList;

public class CommonADsystemModule extends ApiModel<CommonADsystemModule.Data> {
    /**
     * Adds no members; its only effect is to bind BaseListModel's element type to
     * CommonADsystemBean.
     */
    public static class Data extends BaseListModel<CommonADsystemBean> {

    }

    public static class CommonADsystemBean extends BaseModel {

        private String hot_spot_id;
        private String hot_spot_title;

        /**
         * The int fields default to 0 when never set, so 0 cannot be told apart from an absent
         * value.
         */
        private int content_id;

        private int content_type;



        /**
         * Returns an empty string instead of null, so a missing image reference reaches callers as
         * "".
         */
        public String getHot_spot_title_img() {
            return hot_spot_title_img==null?"":hot_spot_title_img;
        }

        public void setHot_spot_title_img(String hot_spot_title_img) {
            this.hot_spot_title_img = hot_spot_title_img;
        }

        private String hot_spot_title_img;//热点栏目标题二级图片

        public String getSummary() {
            return summary==null?"":summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        private String summary;//热点栏目简介


        public String getHot_spot_title() {
            return hot_spot_title==null?"":hot_spot_title;
        }

        public void setHot_spot_title(String hot_spot_title) {
            this.hot_spot_title = hot_spot_title;
        }

        public String getHot_spot_id() {
            return hot_spot_id==null?"":hot_spot_id;
        }

        public void setHot_spot_id(String hot_spot_id) {
            this.hot_spot_id = hot_spot_id;
        }

        /**
         * From here on the getters return fields unchanged, so null passes through to the caller.
         */
        private String scale;
        private int top_num;
        private String url;
        private ArrayList<String> id_arr;

        public String getScale() {
            return scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public int getTop_num() {
            return top_num;
        }

        public void setTop_num(int top_num) {
            this.top_num = top_num;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Returns the stored list itself, not a copy; changes made through it are visible to every
         * other holder of this bean.
         */
        public ArrayList<String> getId_arr() {
            return id_arr;
        }

        public void setId_arr(ArrayList<String> id_arr) {
            this.id_arr = id_arr;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        private String logo;
        private String title;
        private int sort;

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getContent_type() {
            return content_type;
        }

        public void setContent_type(int content_type) {
            this.content_type = content_type;
        }

        public int getContent_id() {
            return content_id;
        }

        public void setContent_id(int content_id) {
            this.content_id = content_id;
        }
    }
}
