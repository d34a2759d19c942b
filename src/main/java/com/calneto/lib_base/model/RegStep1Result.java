package com.calneto.lib_base.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

/**
 * The institutions a new user can register with. select is the row's local check state.
 */
public class RegStep1Result extends ApiModel<List<RegStep1Result.Data>> {

    public static class Data extends BaseModel {
        private String id;
        private String short_name;
        private boolean select;

        public String getId() {
            return id;
        }

        public String getShort_name() {
            return short_name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
