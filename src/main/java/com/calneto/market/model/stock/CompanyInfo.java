/*
 * Wraps the company profile answer: CompanyInfo names Info as its ApiModel payload, and Info is a
 * flat record of 25 string fields with one getter each and no setters. Every value, dates and
 * counts included, is stored as text, so a caller that needs a number or a date must parse it and
 * cope with null, which is what any field never assigned returns.
 */
package com.calneto.market.model.stock;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

/**
 * The company profile: identity, officers, contacts, business and listing (IPO) figures.
 */
public class CompanyInfo extends ApiModel<CompanyInfo.Info> {
    /**
     * Static nested, so it is built without an enclosing CompanyInfo; the upper-case field names
     * are used as they stand.
     */
    public static class Info extends BaseModel {
        private String COMP_NAME;
        private String REGION;
        private String INDUSTRY;
        private String CONCEPT;
        private String CHAIRMAN;
        private String LEGAL_REP;
        private String MANAGER;
        private String SECRETARY;
        /**
         * FOUND_DATE and REG_CAPITAL are strings, so sorting or comparing them goes by text, not
         * by date or amount.
         */
        private String FOUND_DATE;
        private String REG_CAPITAL;
        /**
         * Head counts kept as text; an unset one reads as null, not 0.
         */
        private String STAFF_NUM;
        private String MANAGER_NUM;
        private String TEL;
        private String EMAIL;
        private String WEBSITE;
        private String OFFICE_ADDR;
        private String REG_ADDR;
        private String COMP_INTRO;
        private String MAIN_BUSINESS;
        /**
         * Listing figures, text like every other field here; PE and the rates need parsing before
         * any arithmetic.
         */
        private String LIST_DATE;
        private String TTL_SHR;
        private String ISS_PRC;
        private String NET_CAP;
        private String PE;
        private String ONL_LOT_RATE;

        /**
         * Each getter returns its field as stored, with no null-to-empty mapping of the kind
         * FilterItemModel.getItemName does.
         */
        public String getCOMP_NAME() {
            return COMP_NAME;
        }

        public String getREGION() {
            return REGION;
        }

        public String getINDUSTRY() {
            return INDUSTRY;
        }

        public String getCONCEPT() {
            return CONCEPT;
        }

        public String getCHAIRMAN() {
            return CHAIRMAN;
        }

        public String getLEGAL_REP() {
            return LEGAL_REP;
        }

        public String getMANAGER() {
            return MANAGER;
        }

        public String getSECRETARY() {
            return SECRETARY;
        }

        public String getFOUND_DATE() {
            return FOUND_DATE;
        }

        public String getREG_CAPITAL() {
            return REG_CAPITAL;
        }

        public String getSTAFF_NUM() {
            return STAFF_NUM;
        }

        public String getMANAGER_NUM() {
            return MANAGER_NUM;
        }

        public String getTEL() {
            return TEL;
        }

        public String getEMAIL() {
            return EMAIL;
        }

        public String getWEBSITE() {
            return WEBSITE;
        }

        public String getOFFICE_ADDR() {
            return OFFICE_ADDR;
        }

        public String getREG_ADDR() {
            return REG_ADDR;
        }

        public String getCOMP_INTRO() {
            return COMP_INTRO;
        }

        public String getMAIN_BUSINESS() {
            return MAIN_BUSINESS;
        }

        public String getLIST_DATE() {
            return LIST_DATE;
        }

        public String getTTL_SHR() {
            return TTL_SHR;
        }

        public String getISS_PRC() {
            return ISS_PRC;
        }

        public String getNET_CAP() {
            return NET_CAP;
        }

        public String getPE() {
            return PE;
        }

        public String getONL_LOT_RATE() {
            return ONL_LOT_RATE;
        }
    }
}
