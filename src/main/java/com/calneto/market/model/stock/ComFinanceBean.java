/*
 * Models a response whose payload, Data, holds a list of FinanceInfo records, all of whose fields
 * are Strings. ComFinanceBean gives Data to ApiModel as its type argument, Data exposes the list,
 * and FinanceInfo exposes one getter per field. Nothing in these classes writes a field. Each
 * FinanceInfo getter turns null into "--" for TAG_NAME or "" for any other field, while getList
 * returns its field unchanged.
 */
package com.calneto.market.model.stock;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

/**
 * Declares no members; its only role is to fix ApiModel's type parameter to ComFinanceBean.Data.
 */
public class ComFinanceBean extends ApiModel<ComFinanceBean.Data> {
    /**
     * Static nested, so it needs no enclosing ComFinanceBean instance; it carries the record list
     * and nothing else.
     */
    public static class Data extends BaseModel {
        private List<FinanceInfo> list;

        /**
         * No null substitution happens here, unlike the record getters, so callers get null when
         * the list was never set and must guard before calling size or iterating.
         */
        public List<FinanceInfo> getList() {
            return list;
        }
    }

    /**
     * Has a single date field, ENDDATE, and no STARTDATE; the remaining fields are String values
     * with B-prefixed names.
     */
    public static class FinanceInfo extends BaseModel {
        private String TAG_NAME;
        private String ENDDATE;
        private String B110101;
        private String B110401;
        private String B110701;
        private String B110901;
        private String B110801;
        private String B111501;
        private String B112101;
        private String B110001;
        private String B130101;
        private String B130301;
        private String B140101;
        private String B140401;
        private String B150001;
        private String B160000;
        private String B100000;
        private String B210101;
        private String B210301;
        private String B210401;
        private String B210601;
        private String B210901;
        private String B212401;
        private String B211301;
        private String B210001;
        private String B240001;
        private String B270001;
        private String B200000;
        private String B310101;
        private String B310201;
        private String B310901;
        private String B310301;
        private String B310701;
        private String B311101;
        private String B300000;
        private String B500000;

        /**
         * Null yields "--", whereas the other getters in FinanceInfo yield "", so callers can
         * separate a missing label from a missing value by comparing against those two strings.
         */
        public String getTAG_NAME() {
            return TAG_NAME==null?"--":TAG_NAME;
        }

        /**
         * The only date in this record, returned as stored text; null becomes "", so code that
         * parses it must treat the empty string as no date.
         */
        public String getENDDATE() {
            return ENDDATE==null?"":ENDDATE;
        }

        /**
         * An absent value comes back as "", and passing that to Double.parseDouble or new
         * BigDecimal throws NumberFormatException, so check for empty before converting.
         */
        public String getB110101() {
            return B110101==null?"":B110101;
        }

        public String getB110401() {
            return B110401==null?"":B110401;
        }

        public String getB110701() {
            return B110701==null?"":B110701;
        }

        public String getB110901() {
            return B110901==null?"":B110901;
        }

        public String getB110801() {
            return B110801==null?"":B110801;
        }

        public String getB111501() {
            return B111501==null?"":B111501;
        }

        public String getB112101() {
            return B112101==null?"":B112101;
        }

        public String getB110001() {
            return B110001==null?"":B110001;
        }

        public String getB130101() {
            return B130101==null?"":B130101;
        }

        public String getB130301() {
            return B130301==null?"":B130301;
        }

        public String getB140101() {
            return B140101==null?"":B140101;
        }

        public String getB140401() {
            return B140401==null?"":B140401;
        }

        public String getB150001() {
            return B150001==null?"":B150001;
        }

        public String getB160000() {
            return B160000==null?"":B160000;
        }

        public String getB100000() {
            return B100000==null?"":B100000;
        }

        public String getB210101() {
            return B210101==null?"":B210101;
        }

        public String getB210301() {
            return B210301==null?"":B210301;
        }

        public String getB210401() {
            return B210401==null?"":B210401;
        }

        public String getB210601() {
            return B210601==null?"":B210601;
        }

        public String getB210901() {
            return B210901==null?"":B210901;
        }

        public String getB212401() {
            return B212401==null?"":B212401;
        }

        public String getB211301() {
            return B211301==null?"":B211301;
        }

        public String getB210001() {
            return B210001==null?"":B210001;
        }

        public String getB240001() {
            return B240001==null?"":B240001;
        }

        public String getB270001() {
            return B270001==null?"":B270001;
        }

        public String getB200000() {
            return B200000==null?"":B200000;
        }

        public String getB310101() {
            return B310101==null?"":B310101;
        }

        public String getB310201() {
            return B310201==null?"":B310201;
        }

        public String getB310901() {
            return B310901==null?"":B310901;
        }

        public String getB310301() {
            return B310301==null?"":B310301;
        }

        public String getB310701() {
            return B310701==null?"":B310701;
        }

        public String getB311101() {
            return B311101==null?"":B311101;
        }

        public String getB300000() {
            return B300000==null?"":B300000;
        }

        /**
         * Any new FinanceInfo field also needs a getter following this null-to-"" pattern; without
         * one the private field cannot be read, since no other accessor exists.
         */
        public String getB500000() {
            return B500000==null?"":B500000;
        }
    }
}
