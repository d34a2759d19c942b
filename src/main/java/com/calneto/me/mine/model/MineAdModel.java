/*
 * Has getters only. A reader walks from Data to getPage_info and then to each place's getContent
 * to reach the Ad objects, and checks each level for null on the way.
 */
package com.calneto.me.mine.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

/**
 * The ads of one app page: its places, each with its ads (image and link). Any level may be null.
 */
public class MineAdModel extends ApiModel<MineAdModel.Data> {

    public static class Data extends BaseModel {
        private MineAD page_info;

        public MineAD getPage_info() {
            return page_info;
        }
    }

    public static class MineAD extends BaseModel {
        private List<AdContent> page_place_info;

        public List<AdContent> getPage_place_info() {
            return page_place_info;
        }
    }

    public static class AdContent extends BaseModel {
        private List<Ad> content;

        public List<Ad> getContent() {
            return content;
        }
    }

    public static class Ad extends BaseModel {
        /**
         * The image address and the target of a tap; nothing here checks them for null or empty.
         */
        private String img_url;
        private String link;

        public String getImg_url() {
            return img_url;
        }

        public String getLink() {
            return link;
        }
    }
}
