/*
 * Models a response whose payload, Data, holds a list of IncomeInfo records with String fields
 * only. ComIncomeBean hands Data to ApiModel as its type argument, and Data and IncomeInfo expose
 * their contents through getters alone. IncomeInfo getters never return null: "--" replaces a null
 * TAG_NAME and "" replaces any other null field, while getList can return null.
 */
package com.calneto.market.model.stock;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

/**
 * Adds no members; it only sets ApiModel's type parameter to ComIncomeBean.Data.
 */
public class ComIncomeBean extends ApiModel<ComIncomeBean.Data> {
    public static class Data extends BaseModel {
        private List<IncomeInfo> list;

        /**
         * Returns the stored reference, so an unset list comes back as null rather than empty;
         * guard before iterating.
         */
        public List<IncomeInfo> getList() {
            return list;
        }
    }

    /**
     * Unlike the other two record types it has no date field; TAG_NAME is the only field with a
     * non-empty null fallback.
     */
    public static class IncomeInfo extends BaseModel {
        private String TAG_NAME;
        private String P110100;
        private String P110101;
        private String P110200;
        private String P110202;
        private String P110302;
        private String P120442;
        private String P120422;
        private String P120432;
        private String P131102;
        private String P131201;
        private String P130501;
        private String P130602;
        private String P130702;
        private String P130712;
        private String P140101;
        private String P140202;
        private String P150101;
        private String P160101;
        private String P240801;
        private String P240901;
        private String P260101;
        private String INC_B;

        /**
         * "--" on null sets this apart from the "" every other IncomeInfo getter returns, so the
         * two kinds of absence can be distinguished.
         */
        public String getTAG_NAME() {
            return TAG_NAME==null?"--":TAG_NAME;
        }

        /**
         * A null value becomes "", which Double.parseDouble rejects with NumberFormatException, so
         * check for empty before converting.
         */
        public String getP110100() {
            return P110100==null?"":P110100;
        }

        public String getP110101() {
            return P110101==null?"":P110101;
        }

        public String getP110200() {
            return P110200==null?"":P110200;
        }

        public String getP110202() {
            return P110202==null?"":P110202;
        }

        public String getP110302() {
            return P110302==null?"":P110302;
        }

        public String getP120442() {
            return P120442==null?"":P120442;
        }

        public String getP120422() {
            return P120422==null?"":P120422;
        }

        public String getP120432() {
            return P120432==null?"":P120432;
        }

        public String getP131102() {
            return P131102==null?"":P131102;
        }

        public String getP131201() {
            return P131201==null?"":P131201;
        }

        public String getP130501() {
            return P130501==null?"":P130501;
        }

        public String getP130602() {
            return P130602==null?"":P130602;
        }

        public String getP130702() {
            return P130702==null?"":P130702;
        }

        public String getP130712() {
            return P130712==null?"":P130712;
        }

        public String getP140101() {
            return P140101==null?"":P140101;
        }

        public String getP140202() {
            return P140202==null?"":P140202;
        }

        public String getP150101() {
            return P150101==null?"":P150101;
        }

        public String getP160101() {
            return P160101==null?"":P160101;
        }

        public String getP240801() {
            return P240801==null?"":P240801;
        }

        public String getP240901() {
            return P240901==null?"":P240901;
        }

        public String getP260101() {
            return P260101==null?"":P260101;
        }

        /**
         * Follows the same null-to-"" rule as the P-prefixed getters even though its name has a
         * different form.
         */
        public String getINC_B() {
            return INC_B==null?"":INC_B;
        }
    }
}
