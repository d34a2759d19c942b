/*
 * Wraps a response whose payload carries one text flag, is_guji_stock, whose getter returns an
 * empty string instead of null.
 */
package com.calneto.market.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

public class IsMiaoJiModel extends ApiModel<IsMiaoJiModel.Data> {

    public static class Data extends BaseModel {

        private String is_guji_stock;

        public String getIs_guji_stock() {
            return is_guji_stock==null?"":is_guji_stock;
        }

        public void setIs_guji_stock(String is_guji_stock) {
            this.is_guji_stock = is_guji_stock;
        }
    }
}
