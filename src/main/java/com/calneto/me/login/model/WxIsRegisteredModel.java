/*
 * Response wrapper for a registration lookup. Its Data payload carries is_registered and mobile_en
 * as strings, and RegisterStep1Presenter hands the whole model to its view.
 */
package com.calneto.me.login.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

public class WxIsRegisteredModel extends ApiModel<WxIsRegisteredModel.Data> {
    /**
     * Non-static inner class, so each Data instance belongs to an enclosing WxIsRegisteredModel.
     * getIs_registered turns null into "", while getMobile_en returns null as stored.
     */
    public class Data extends BaseModel{
        private String is_registered;
        private String mobile_en;

        public String getIs_registered() {
            return is_registered == null ? "" : is_registered;
        }

        public void setIs_registered(String is_registered) {
            this.is_registered = is_registered;
        }

        public String getMobile_en() {
            return mobile_en;
        }

        public void setMobile_en(String mobile_en) {
            this.mobile_en = mobile_en;
        }
    }
}
