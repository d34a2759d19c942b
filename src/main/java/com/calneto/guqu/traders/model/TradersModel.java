/*
 * Typed response for the review list. ApiModel wraps a Data payload that holds a hasmore marker, a
 * page_time value and a list of IMMessage records from the IM SDK's table type.
 */
package com.calneto.guqu.traders.model;

import com.calneto.imsdk.database.table.IMMessage;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

public class TradersModel extends ApiModel<TradersModel.Data> {

    public static class Data extends BaseModel {

        /**
         * hasmore is text, so callers test it by its string value rather than as a boolean.
         */
        private String hasmore;
        private String page_time;
        private List<IMMessage> list;

        public String getHasmore() {
            return hasmore;
        }

        public void setHasmore(String hasmore) {
            this.hasmore = hasmore;
        }

        public String getPage_time() {
            return page_time;
        }

        public void setPage_time(String page_time) {
            this.page_time = page_time;
        }

        public List<IMMessage> getList() {
            return list;
        }

        public void setList(List<IMMessage> list) {
            this.list = list;
        }
    }


}
