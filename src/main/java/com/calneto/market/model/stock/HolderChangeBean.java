/*
 * Wraps a shareholder change answer: the payload Data holds a list of HolderChangeInfo rows, whose
 * five fields are strings with getters only.
 */
package com.calneto.market.model.stock;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

/**
 * Changes in the holdings of the company's major shareholders.
 */
public class HolderChangeBean extends ApiModel<HolderChangeBean.Data> {
    public static class Data extends BaseModel {
        private List<HolderChangeInfo> list;

        /**
         * Returns the stored list itself: null when unset, and changes made through it change this
         * Data.
         */
        public List<HolderChangeInfo> getList() {
            return list;
        }
    }

    public static class HolderChangeInfo extends BaseModel {
        private String DECLAREDATE;
        private String ADD_NAME;
        private String ADD_NUM;
        /**
         * ADD_PCT and END_HOLD_PCT are text, so they must be parsed, with null handled, before any
         * arithmetic.
         */
        private String ADD_PCT;
        private String END_HOLD_PCT;

        public String getDECLAREDATE() {
            return DECLAREDATE;
        }

        public String getADD_NAME() {
            return ADD_NAME;
        }

        public String getADD_NUM() {
            return ADD_NUM;
        }

        public String getADD_PCT() {
            return ADD_PCT;
        }

        public String getEND_HOLD_PCT() {
            return END_HOLD_PCT;
        }
    }
}
