/*
 * Models a response whose payload, Data, holds a list of CashInfo records made only of String
 * fields. ComCashBean passes Data to ApiModel as its type argument, Data exposes the list, and
 * each CashInfo exposes its fields through getters. No constructor or setter here assigns a field,
 * so these classes only offer a read path. Every CashInfo getter replaces null with a fixed
 * string, "--" for TAG_NAME and "" for the rest, so a record never hands back null, although
 * getList can.
 */
package com.calneto.market.model.stock;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

/**
 * Binds Data as ApiModel's type argument, so whatever ApiModel holds for that parameter is typed
 * as ComCashBean.Data; the class adds no members of its own.
 */
public class ComCashBean extends ApiModel<ComCashBean.Data> {
    /**
     * Static nested, so it can be created without a ComCashBean instance; its one field is the
     * record list.
     */
    public static class Data extends BaseModel {
        private List<CashInfo> list;

        /**
         * Returns the field as stored, with no null default, so a Data whose list was never
         * assigned yields null and a loop over it throws NullPointerException; check before
         * iterating.
         */
        public List<CashInfo> getList() {
            return list;
        }
    }

    /**
     * Each field is a String, the dates included, so nothing here parses or validates numbers or
     * dates.
     */
    public static class CashInfo extends BaseModel {
        private String TAG_NAME;
        private String STARTDATE;
        private String ENDDATE;
        private String C110101;
        private String C110301;
        private String C110401;
        private String C110000;
        private String C120101;
        private String C120301;
        private String C120401;
        private String C120501;
        private String C120000;
        private String C100000;
        private String C310301;
        private String C210201;
        private String C210301;
        private String C210401;
        private String C210000;
        private String C220101;
        private String C220201;
        private String C220301;
        private String C220000;
        private String C200000;
        private String C310111;
        private String C310501;
        private String C310000;
        private String C320301;
        private String C320801;
        private String C320701;
        private String C320000;
        private String C300000;
        private String C410101;
        private String C410201;
        private String C413201;
        private String C413301;

        /**
         * The null fallback is "--", not the "" used by every other getter in this class, so a
         * missing TAG_NAME can be told apart from a missing value field by the result alone.
         */
        public String getTAG_NAME() {
            return TAG_NAME==null?"--":TAG_NAME;
        }

        /**
         * Returns the stored text with no format check; a null STARTDATE gives "", so date parsing
         * on the result must handle the empty case first.
         */
        public String getSTARTDATE() {
            return STARTDATE==null?"":STARTDATE;
        }

        public String getENDDATE() {
            return ENDDATE==null?"":ENDDATE;
        }

        /**
         * A null field gives "", and Double.parseDouble("") throws NumberFormatException, so any
         * arithmetic on these results needs an isEmpty check before parsing.
         */
        public String getC110101() {
            return C110101==null?"":C110101;
        }

        public String getC110301() {
            return C110301==null?"":C110301;
        }

        public String getC110401() {
            return C110401==null?"":C110401;
        }

        public String getC110000() {
            return C110000==null?"":C110000;
        }

        public String getC120101() {
            return C120101==null?"":C120101;
        }

        public String getC120301() {
            return C120301==null?"":C120301;
        }

        public String getC120401() {
            return C120401==null?"":C120401;
        }

        public String getC120501() {
            return C120501==null?"":C120501;
        }

        public String getC120000() {
            return C120000==null?"":C120000;
        }

        public String getC100000() {
            return C100000==null?"":C100000;
        }

        public String getC310301() {
            return C310301==null?"":C310301;
        }

        public String getC210201() {
            return C210201==null?"":C210201;
        }

        public String getC210301() {
            return C210301==null?"":C210301;
        }

        public String getC210401() {
            return C210401==null?"":C210401;
        }

        public String getC210000() {
            return C210000==null?"":C210000;
        }

        public String getC220101() {
            return C220101==null?"":C220101;
        }

        public String getC220201() {
            return C220201==null?"":C220201;
        }

        public String getC220301() {
            return C220301==null?"":C220301;
        }

        public String getC220000() {
            return C220000==null?"":C220000;
        }

        public String getC200000() {
            return C200000==null?"":C200000;
        }

        public String getC310111() {
            return C310111==null?"":C310111;
        }

        public String getC310501() {
            return C310501==null?"":C310501;
        }

        public String getC310000() {
            return C310000==null?"":C310000;
        }

        public String getC320301() {
            return C320301==null?"":C320301;
        }

        public String getC320801() {
            return C320801==null?"":C320801;
        }

        public String getC320701() {
            return C320701==null?"":C320701;
        }

        public String getC320000() {
            return C320000==null?"":C320000;
        }

        public String getC300000() {
            return C300000==null?"":C300000;
        }

        public String getC410101() {
            return C410101==null?"":C410101;
        }

        public String getC410201() {
            return C410201==null?"":C410201;
        }

        public String getC413201() {
            return C413201==null?"":C413201;
        }

        /**
         * A field added to CashInfo needs its own getter with the same null fallback, because the
         * field is private and this class has no other accessor.
         */
        public String getC413301() {
            return C413301==null?"":C413301;
        }
    }
}
