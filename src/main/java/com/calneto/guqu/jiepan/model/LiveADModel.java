package com.calneto.guqu.jiepan.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

/**
 * Response wrapper for the advert banner of a teacher's live room: its image and the page it
 * opens.
 */
public class LiveADModel extends ApiModel<LiveADModel.Data> {

    public static class Data extends BaseModel {
        private String ad_img;
        private String ad_url;

        public String getAd_img() {
            return ad_img;
        }

        public String getAd_url() {
            return ad_url;
        }
    }
}
