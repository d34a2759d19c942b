/*
 * Models the watchlist reply. MyStocks wraps a Data page, Data adds the group's stock count to the
 * list of MyStock rows it inherits, and each MyStock carries one stock's identity and figures.
 * Only the identity fields (stock_code, stock_name, stock_scode) have setters. A row built in the
 * app, as OptionalCacheUtil.addMyStock does with a bare code, therefore holds nothing else: every
 * other field keeps its default, null, or 0 for STKTYPE. MyStock is Serializable, so a whole list
 * of rows can be stored as one object.
 */
package com.calneto.common.model.data;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;

import java.io.Serializable;

/**
 * The user's watchlist as the server returns it: a page of stocks with their quote and money-flow
 * figures, and the count of stocks in the group. The list is also kept in the cache
 * (OptionalCacheUtil).
 */
public class MyStocks extends ApiModel<MyStocks.Data> {

    /**
     * count has no setter, so it stays 0 on a Data built in code. It is the group's total, not the
     * size of this page's list, and the two may differ.
     */
    public static class Data extends BaseListModel<MyStock> {
        private int count;

        public int getCount() {
            return count;
        }
    }

    /**
     * One stock of the watchlist. An empty MyStock is a row whose figures have not arrived yet.
     * The upper-case fields are the quote server's: FCOD full code, NPRI price, CRAT change rate,
     * CVAL change, PPRI previous close, HPRI/LPRI high/low, STKTYPE 0 ordinary, 1 new, 2 recently
     * listed; the ZL*, ZCZB* and ZDF* fields are the money flow of the day, 3 and 10 days.
     */
    public static class MyStock implements Serializable {
        /**
         * A primitive int, so a row that never sets it reads 0, the ordinary type, rather than
         * showing that the value is missing.
         */
        private int STKTYPE;
        /**
         * stock_code is the key the watchlist cache matches on: isMyStock, addMyStock and
         * deleteMyStock compare it with equals. Callers must therefore pass exactly the text
         * stored here.
         */
        private String stock_code;
        private String stock_name;
        private String stock_scode;
        /**
         * FCOD is kept apart from stock_code, and the cache code never compares it.
         */
        private String FCOD;
        /**
         * Every quote figure is held as the text the server sent. A caller must parse it and
         * handle null, empty or non-numeric text before doing arithmetic.
         */
        private String NPRI;
        private String CRAT;
        private String CVAL;
        private String PPRI;
        private String HPRI;
        private String LPRI;
        private String ZSU;
        private String ZF;
        private String HSL;
        private String LB;
        private String TVOL;
        private String STVOL;
        private String TVAL;
        private String DSYL;
        private String SJL;
        private String ZSZ;
        private String LTSZ;
        private String ZLVAL1;
        private String JLSU;
        private String ZLJL;
        private String ZLJZB;
        private String ZCZB;
        private String ZCZBRANK;
        /**
         * The 3-day and 10-day groups repeat the day's ZLJL, ZLJZB, ZCZB and ZCZBRANK under a
         * suffix and add a ZDF field that the day group lacks. A getter for one period never falls
         * back to another.
         */
        private String ZDF3DAY;
        private String ZLJL3DAY;
        private String ZLJZB3DAY;
        private String ZCZB3DAY;
        private String ZCZBRANK3DAY;
        private String ZDF10DAY;
        private String ZLJL10DAY;
        private String ZLJZB10DAY;
        private String ZCZB10DAY;
        private String ZCZBRANK10DAY;

        /**
         * No field from here down has a setter, so these getters only return what the reply filled
         * in, or the default for a row built in code.
         */
        public int getSTKTYPE() {
            return STKTYPE;
        }

        public String getStock_code() {
            return stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }

        public String getStock_name() {
            return stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }

        public String getStock_scode() {
            return stock_scode;
        }

        public void setStock_scode(String stock_scode) {
            this.stock_scode = stock_scode;
        }

        public String getFCOD() {
            return FCOD;
        }

        public String getNPRI() {
            return NPRI;
        }

        public String getCRAT() {
            return CRAT;
        }

        public String getCVAL() {
            return CVAL;
        }

        public String getPPRI() {
            return PPRI;
        }

        public String getHPRI() {
            return HPRI;
        }

        public String getLPRI() {
            return LPRI;
        }

        public String getZSU() {
            return ZSU;
        }

        public String getZF() {
            return ZF;
        }

        public String getHSL() {
            return HSL;
        }

        public String getLB() {
            return LB;
        }

        public String getTVOL() {
            return TVOL;
        }

        public String getSTVOL() {
            return STVOL;
        }

        public String getTVAL() {
            return TVAL;
        }

        public String getDSYL() {
            return DSYL;
        }

        public String getSJL() {
            return SJL;
        }

        public String getZSZ() {
            return ZSZ;
        }

        public String getLTSZ() {
            return LTSZ;
        }

        public String getZLVAL1() {
            return ZLVAL1;
        }

        public String getJLSU() {
            return JLSU;
        }

        public String getZLJL() {
            return ZLJL;
        }

        public String getZLJZB() {
            return ZLJZB;
        }

        public String getZCZB() {
            return ZCZB;
        }

        public String getZCZBRANK() {
            return ZCZBRANK;
        }

        public String getZDF3DAY() {
            return ZDF3DAY;
        }

        public String getZLJL3DAY() {
            return ZLJL3DAY;
        }

        public String getZLJZB3DAY() {
            return ZLJZB3DAY;
        }

        public String getZCZB3DAY() {
            return ZCZB3DAY;
        }

        public String getZCZBRANK3DAY() {
            return ZCZBRANK3DAY;
        }

        public String getZDF10DAY() {
            return ZDF10DAY;
        }

        public String getZLJL10DAY() {
            return ZLJL10DAY;
        }

        public String getZLJZB10DAY() {
            return ZLJZB10DAY;
        }

        public String getZCZB10DAY() {
            return ZCZB10DAY;
        }

        public String getZCZBRANK10DAY() {
            return ZCZBRANK10DAY;
        }
    }
}
