/*
 * The response to the first password-change request; its Data payload holds one string, cache_key.
 * ModifyPasswordPresenter hands this whole response to the view.
 */
package com.calneto.me.mine.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

public class ModifyPasswordModel extends ApiModel<ModifyPasswordModel.Data> {
    public static class Data extends BaseModel {
        private String cache_key;

        public String getCache_key() {
            return cache_key;
        }

        public void setCache_key(String cache_key) {
            this.cache_key = cache_key;
        }
    }
}
