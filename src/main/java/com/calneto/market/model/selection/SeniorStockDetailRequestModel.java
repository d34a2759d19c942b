/*
 * Binds ApiModel to Data, which pairs a stock code and a stock name with a list of
 * SeniorStockDetailItemModel rows. Both strings have null turned into an empty string.
 */
package com.calneto.market.model.selection;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

public class SeniorStockDetailRequestModel extends ApiModel<SeniorStockDetailRequestModel.Data> {
    public static class Data extends BaseModel {
        private String STK_CODE; //String	 股票代码
        private String STK_NAME; //String	 股票名称

        private List<SeniorStockDetailItemModel> list;

        public String getSTK_CODE() {
            return STK_CODE == null ? "" : STK_CODE;
        }

        public void setSTK_CODE(String STK_CODE) {
            this.STK_CODE = STK_CODE == null ? "" : STK_CODE;
        }

        public String getSTK_NAME() {
            return STK_NAME == null ? "" : STK_NAME;
        }

        public void setSTK_NAME(String STK_NAME) {
            this.STK_NAME = STK_NAME == null ? "" : STK_NAME;
        }

        /**
         * Returns the list field under the name getData, while setList writes it. The list is
         * neither copied nor null-checked, so it may be null.
         */
        public List<SeniorStockDetailItemModel> getData() {
            return list;
        }

        public void setList(List<SeniorStockDetailItemModel> list) {
            this.list = list;
        }
    }
}
