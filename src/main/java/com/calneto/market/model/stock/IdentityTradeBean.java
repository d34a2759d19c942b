/*
 * Wraps a block trade answer: Data holds a list of IndetityInfo rows, each a trade whose fields
 * are all strings with getters only.
 */
package com.calneto.market.model.stock;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

/**
 * Block trades in the stock: date, price, volume and the buying and selling brokers.
 */
public class IdentityTradeBean extends ApiModel<IdentityTradeBean.Data> {
    public static class Data extends BaseModel {
        private List<IndetityInfo> list;

        /**
         * Returns the stored list itself, so it is null when unset and edits through it reach this
         * Data.
         */
        public List<IndetityInfo> getList() {
            return list;
        }
    }

    public static class IndetityInfo extends BaseModel {
        private String TRADEDATE;
        /**
         * WRT_PRC and TVOLUME are text; parse them before any sum or comparison.
         */
        private String WRT_PRC;
        private String TVOLUME;
        private String BUY_BRANCH;
        private String SELL_BRANCH;

        public String getTRADEDATE() {
            return TRADEDATE;
        }

        public String getWRT_PRC() {
            return WRT_PRC;
        }

        public String getTVOLUME() {
            return TVOLUME;
        }

        public String getBUY_BRANCH() {
            return BUY_BRANCH;
        }

        public String getSELL_BRANCH() {
            return SELL_BRANCH;
        }
    }
}
