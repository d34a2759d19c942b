/*
 * Models a board-brand list response. On top of BaseStockData it holds an allcount string and a
 * list of BoardBrandBean rows, and every row value, numeric or not, is kept as a String. Only
 * allcount and LZGZDF are normalised so that null reads as an empty string; every other getter
 * returns exactly what was stored, including null. The nested BoardBrandBean shares its simple
 * name with the one in BoardBrandMainList but is a separate class with a different field set, so
 * imports must pick the right one.
 */
package com.calneto.market.model;

import com.calneto.lib_base.model.base.BaseModel;
import com.calneto.market.model.stock.BaseStockData;

import java.util.ArrayList;

/**
 * Description : 板块品牌 列表展示实体类
 */
public class BoardBrandList extends BaseStockData {

    /**
     * Kept as a string, so a count must be parsed before any arithmetic. An empty value, which the
     * accessors give for null, makes Integer.parseInt throw NumberFormatException.
     */
    private String allcount;
    /**
     * Null when unset; the getter does not substitute an empty list, so callers check before
     * iterating.
     */
    private ArrayList<BoardBrandBean> data;

    public ArrayList<BoardBrandBean> getData() {
        return data;
    }

    public void setData(ArrayList<BoardBrandBean> data) {
        this.data = data;
    }

    public String getAllcount() {
        return allcount == null ? "" : allcount;
    }

    /**
     * The setter also maps null to an empty string, so once written through here the field never
     * holds null. The getter's check still covers a field that was never set.
     */
    public void setAllcount(String allcount) {
        this.allcount = allcount == null ? "" : allcount;
    }

    /**
     * One row of the list. All values are raw strings, and nothing here parses or formats them.
     */
    public static class BoardBrandBean extends BaseModel {

        private String LZGZDF;
        private String ZLVAL1;
        private String ZLVAL2;
        private String ZLVAL3;
        private String ZLVAL5;
        private String ZLVAL8;
        private String ZLVAL13;
        private String ZJVAL1;
        private String ZJVAL2;
        private String ZJVAL3;
        private String ZJVAL5;
        private String ZJVAL8;
        private String ZJVAL13;
        private String ZLJL;
        private String NPRI;
        private String ZDF3DAY;
        private String HSL3DAY;
        private String CODE;
        private String NAME;
        private String ZDF;
        private String ZCJJE;
        private String ZCJSL;
        private String ZSZ;
        private String LTSZ;
        private String HSL;
        private String LZG;
        private String SZJS;
        private String XDJS;
        private String HQZD;
        private String HQZDF;
        private String ZDF8DAY;
        private String ZDF13DAY;

        /**
         * The only getter in this bean that turns null into an empty string. The rest pass null
         * straight through.
         */
        public String getLZGZDF() {
            return LZGZDF == null ? "" : LZGZDF;
        }

        public void setLZGZDF(String LZGZDF) {
            this.LZGZDF = LZGZDF;
        }

        /**
         * ZLVAL and ZJVAL form two parallel series with suffixes 1, 2, 3, 5, 8 and 13. These
         * getters return null for a missing value, so callers must check before parsing or
         * concatenating; "x" + null yields the text "xnull".
         */
        public String getZLVAL1() {
            return ZLVAL1;
        }

        public void setZLVAL1(String ZLVAL1) {
            this.ZLVAL1 = ZLVAL1;
        }

        public String getZLVAL2() {
            return ZLVAL2;
        }

        public void setZLVAL2(String ZLVAL2) {
            this.ZLVAL2 = ZLVAL2;
        }

        public String getZLVAL3() {
            return ZLVAL3;
        }

        public void setZLVAL3(String ZLVAL3) {
            this.ZLVAL3 = ZLVAL3;
        }

        public String getZLVAL5() {
            return ZLVAL5;
        }

        public void setZLVAL5(String ZLVAL5) {
            this.ZLVAL5 = ZLVAL5;
        }

        public String getZLVAL8() {
            return ZLVAL8;
        }

        public void setZLVAL8(String ZLVAL8) {
            this.ZLVAL8 = ZLVAL8;
        }

        public String getZLVAL13() {
            return ZLVAL13;
        }

        public void setZLVAL13(String ZLVAL13) {
            this.ZLVAL13 = ZLVAL13;
        }

        public String getZJVAL1() {
            return ZJVAL1;
        }

        public void setZJVAL1(String ZJVAL1) {
            this.ZJVAL1 = ZJVAL1;
        }

        public String getZJVAL2() {
            return ZJVAL2;
        }

        public void setZJVAL2(String ZJVAL2) {
            this.ZJVAL2 = ZJVAL2;
        }

        public String getZJVAL3() {
            return ZJVAL3;
        }

        public void setZJVAL3(String ZJVAL3) {
            this.ZJVAL3 = ZJVAL3;
        }

        public String getZJVAL5() {
            return ZJVAL5;
        }

        public void setZJVAL5(String ZJVAL5) {
            this.ZJVAL5 = ZJVAL5;
        }

        public String getZJVAL8() {
            return ZJVAL8;
        }

        public void setZJVAL8(String ZJVAL8) {
            this.ZJVAL8 = ZJVAL8;
        }

        public String getZJVAL13() {
            return ZJVAL13;
        }

        public void setZJVAL13(String ZJVAL13) {
            this.ZJVAL13 = ZJVAL13;
        }

        public String getZLJL() {
            return ZLJL;
        }

        public void setZLJL(String ZLJL) {
            this.ZLJL = ZLJL;
        }

        public String getNPRI() {
            return NPRI;
        }

        public void setNPRI(String NPRI) {
            this.NPRI = NPRI;
        }

        public String getZDF3DAY() {
            return ZDF3DAY;
        }

        public void setZDF3DAY(String ZDF3DAY) {
            this.ZDF3DAY = ZDF3DAY;
        }

        public String getHSL3DAY() {
            return HSL3DAY;
        }

        public void setHSL3DAY(String HSL3DAY) {
            this.HSL3DAY = HSL3DAY;
        }

        /**
         * CODE and NAME are passed through as stored and can be null, unlike SCOD and SNAM in the
         * other bean, which read as empty strings.
         */
        public String getCODE() {
            return CODE;
        }

        public void setCODE(String CODE) {
            this.CODE = CODE;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getZDF() {
            return ZDF;
        }

        public void setZDF(String ZDF) {
            this.ZDF = ZDF;
        }

        public String getZCJJE() {
            return ZCJJE;
        }

        public void setZCJJE(String ZCJJE) {
            this.ZCJJE = ZCJJE;
        }

        public String getZCJSL() {
            return ZCJSL;
        }

        public void setZCJSL(String ZCJSL) {
            this.ZCJSL = ZCJSL;
        }

        public String getZSZ() {
            return ZSZ;
        }

        public void setZSZ(String ZSZ) {
            this.ZSZ = ZSZ;
        }

        public String getLTSZ() {
            return LTSZ;
        }

        public void setLTSZ(String LTSZ) {
            this.LTSZ = LTSZ;
        }

        public String getHSL() {
            return HSL;
        }

        public void setHSL(String HSL) {
            this.HSL = HSL;
        }

        public String getLZG() {
            return LZG;
        }

        public void setLZG(String LZG) {
            this.LZG = LZG;
        }

        public String getSZJS() {
            return SZJS;
        }

        public void setSZJS(String SZJS) {
            this.SZJS = SZJS;
        }

        public String getXDJS() {
            return XDJS;
        }

        public void setXDJS(String XDJS) {
            this.XDJS = XDJS;
        }

        public String getHQZD() {
            return HQZD;
        }

        public void setHQZD(String HQZD) {
            this.HQZD = HQZD;
        }

        public String getHQZDF() {
            return HQZDF;
        }

        public void setHQZDF(String HQZDF) {
            this.HQZDF = HQZDF;
        }

        /**
         * ZDF3DAY, ZDF8DAY and ZDF13DAY are separate fields. This bean has no ZDF5DAY or ZDF10DAY,
         * unlike the bean in BoardBrandMainList, so code switching between the two cannot assume
         * the same getters.
         */
        public String getZDF8DAY() {
            return ZDF8DAY;
        }

        public void setZDF8DAY(String ZDF8DAY) {
            this.ZDF8DAY = ZDF8DAY;
        }

        public String getZDF13DAY() {
            return ZDF13DAY;
        }

        public void setZDF13DAY(String ZDF13DAY) {
            this.ZDF13DAY = ZDF13DAY;
        }
    }
}
