/*
 * Fixes ApiModel's type argument to the nested class Date, which exposes read-only text, price and
 * type. The two String getters turn null or empty into "", and type reads 0 when unset.
 */
package com.calneto.stockpool.model;

import android.text.TextUtils;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

public class StockPoolAffirmModel extends ApiModel<StockPoolAffirmModel.Date>{

    public static class Date extends BaseModel {

        private String text;
        private String price;
        private int type;

        public String getText() {
            return TextUtils.isEmpty(text) ? "" : text;
        }

        public String getPrice() {
            return TextUtils.isEmpty(price) ? "" : price;
        }

        public int getType() {
            return type;
        }
    }
}
