/*
 * Models the winners-list payload as an ApiModel whose Data lists WinnerInfo days. Each day
 * carries its own totals as text plus two lists of TradeInfo, one for the buying side and one for
 * the selling side. Every class exposes getters only.
 */
package com.calneto.market.model.stock;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

/**
 * The stock's days on the daily winners list ("龙虎榜"), each with the top buying and selling
 * brokers.
 */
public class WinnerBean extends ApiModel<WinnerBean.Data> {
    public static class Data extends BaseModel {
        private List<WinnerInfo> list;

        public List<WinnerInfo> getList() {
            return list;
        }
    }

    /**
     * in_value, out_value and total_value are stored strings of their own; the class does not add
     * up the TradeInfo lists to produce or check them.
     */
    public static class WinnerInfo extends BaseModel {
        private String date;
        /**
         * Read through getIncreace, spelled as the field is.
         */
        private String increace;
        private String price;
        private String in_value;
        private String out_value;
        private String total_value;
        private String INFO_CLS_NAME;
        /**
         * in and out both hold TradeInfo rows, and every row has both BVALUE and SVALUE, so a row
         * in the in list may still show a selling amount.
         */
        private List<TradeInfo> in;
        private List<TradeInfo> out;

        public String getDate() {
            return date;
        }

        public String getIncreace() {
            return increace;
        }

        public String getPrice() {
            return price;
        }

        public String getIn_value() {
            return in_value;
        }

        public String getOut_value() {
            return out_value;
        }

        public String getTotal_value() {
            return total_value;
        }

        public String getINFO_CLS_NAME() {
            return INFO_CLS_NAME;
        }

        public List<TradeInfo> getIn() {
            return in;
        }

        public List<TradeInfo> getOut() {
            return out;
        }
    }

    /**
     * One broker's buying (BVALUE) and selling (SVALUE) that day.
     */
    public static class TradeInfo extends BaseModel {
        private String BRANCH_NAME;
        private String BVALUE;
        private String SVALUE;

        public String getBRANCH_NAME() {
            return BRANCH_NAME;
        }

        public String getBVALUE() {
            return BVALUE;
        }

        public String getSVALUE() {
            return SVALUE;
        }
    }
}
