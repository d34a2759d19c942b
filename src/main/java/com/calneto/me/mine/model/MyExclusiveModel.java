/*
 * A response whose Data payload pairs an is_show string with a list of ExclusiveModel items.
 */
package com.calneto.me.mine.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

public class MyExclusiveModel extends ApiModel<MyExclusiveModel.Data> {
    public static class Data extends BaseModel {
        private String is_show;
        /**
         * The list stays null if it is never set, and getList returns the stored reference, so
         * callers must handle a null or empty list themselves.
         */
        private List<ExclusiveModel> list;

        public String getIs_show() {
            return is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public List<ExclusiveModel> getList() {
            return list;
        }

        public void setList(List<ExclusiveModel> list) {
            this.list = list;
        }
    }
}
