/*
 * Models the payload of a company's key financial figures. ApiModel is parameterized with the
 * nested Data, whose list holds the IndexInfo reports. Both nested classes extend BaseModel and
 * offer only getters, with no setters or constructors. Each value is therefore read exactly as the
 * object was filled, and every figure stays a String that the reader must parse.
 */
package com.calneto.market.model.stock;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

/**
 * The company's key financial figures, one IndexInfo per report (latest first).
 */
public class MainIndexBean extends ApiModel<MainIndexBean.Data> {
    /**
     * Wraps only the report list; getList hands out the stored list itself, so changes made
     * through it alter this object, and it is null if the object was filled without one.
     */
    public static class Data extends BaseModel {
        private List<IndexInfo> list;

        public List<IndexInfo> getList() {
            return list;
        }
    }

    /**
     * One report (TAG_NAME names it): per-share figures, profitability, growth and solvency, as
     * text.
     */
    public static class IndexInfo extends BaseModel {
        /**
         * TAG_NAME is the only field that labels a report; the order of the reports comes from the
         * list, not from any key here.
         */
        private String TAG_NAME;
        /**
         * Each figure is text, so Double.parseDouble throws NullPointerException on a null field
         * and NumberFormatException on an empty or non-numeric one; IndexCalculatingFormula.values
         * shows the pattern of catching that and using 0.
         */
        private String EPS;
        private String BPS;
        private String OCFPS;
        private String CRPS;
        private String UDPPS;
        private String TOT_REV;
        private String NET_PROFIT;
        private String GROSS_MARGIN;
        private String NET_MARGIN;
        private String ROE;
        private String REV_YOY;
        private String NP_YOY;
        private String DEBT_RATIO;
        private String CURRENT_RATIO;
        private String QUICK_RATIO;

        public String getTAG_NAME() {
            return TAG_NAME;
        }

        public String getEPS() {
            return EPS;
        }

        public String getBPS() {
            return BPS;
        }

        public String getOCFPS() {
            return OCFPS;
        }

        public String getCRPS() {
            return CRPS;
        }

        public String getUDPPS() {
            return UDPPS;
        }

        public String getTOT_REV() {
            return TOT_REV;
        }

        public String getNET_PROFIT() {
            return NET_PROFIT;
        }

        public String getGROSS_MARGIN() {
            return GROSS_MARGIN;
        }

        public String getNET_MARGIN() {
            return NET_MARGIN;
        }

        public String getROE() {
            return ROE;
        }

        public String getREV_YOY() {
            return REV_YOY;
        }

        public String getNP_YOY() {
            return NP_YOY;
        }

        public String getDEBT_RATIO() {
            return DEBT_RATIO;
        }

        public String getCURRENT_RATIO() {
            return CURRENT_RATIO;
        }

        public String getQUICK_RATIO() {
            return QUICK_RATIO;
        }
    }
}
