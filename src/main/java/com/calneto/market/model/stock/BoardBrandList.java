/*
 * Holds a list of board entries, each a flat bean of forty-seven String values with getters and
 * setters. Most getters turn a null field into "", so a missing value and an empty one read back
 * alike; four getters for the 3- and 10-day ZLJZB and ZLJL fields skip that and may return null.
 * Setters store whatever they get, including null.
 */
package com.calneto.market.model.stock;

import com.calneto.lib_base.model.base.BaseModel;

import java.util.ArrayList;

/**
 * getData returns the list as stored, null if never set; the shared reference means edits by a
 * caller show in this object.
 */
public class BoardBrandList extends BaseStockData {

    private ArrayList<StockBrandBean> data;

    public ArrayList<StockBrandBean> getData() {
        return data;
    }

    /**
     * Stores the list itself; nothing is copied or filtered, and null is kept.
     */
    public void setData(ArrayList<StockBrandBean> data) {
        this.data = data;
    }

    /**
     * Entries are not compared, ranked or sorted here; even the rank fields are only stored as
     * received text.
     */
    public static class StockBrandBean extends BaseModel{

        /**
         * The first group has no window suffix; the groups below repeat some of these names with
         * day counts attached.
         */
        private String NPRI;
        private String ZSZ;
        private String SNAM;
        private String ZSU;
        private String SCOD;
        private String SZJS;
        private String XDJS;
        private String FCOD;
        private String LTSZ;
        private String CRAT;
        private String ZLJZB;

        /**
         * Day windows here are 3, 5, 8, 10 and 13; their declaration order differs from that,
         * which does not affect the getters.
         */
        private String ZDF10DAY;
        private String ZDF8DAY;
        private String ZDF5DAY;
        private String ZDF3DAY;
        private String ZDF13DAY;

        private String HSL;
        private String TVAL;
        private String TVOL;
        /**
         * ZLVAL and ZJVAL each come in windows 1, 2, 3, 5, 8 and 13 only, so a caller wanting any
         * other window has no field to read.
         */
        private String ZLVAL1;
        private String ZLVAL2;
        private String ZLVAL3;
        private String ZLVAL5;
        private String ZLVAL8;
        private String ZLVAL13;
        private String ZLJL;
        private String ZJVAL1;
        private String ZJVAL2;
        private String ZJVAL3;
        private String ZJVAL5;
        private String ZJVAL8;
        private String ZJVAL13;

        /**
         * LZG, LZGCODE and LZGZDF are three separate strings; nothing keeps them consistent with
         * each other.
         */
        private String LZG;
        private String LZGCODE;
        private String LZGZDF;

        /**
         * Each ZCZB value has a matching rank field for the same window: plain, 3-day and 10-day.
         */
        private String ZCZBRANK;
        private String ZCZB3DAY;
        private String ZCZBRANK3DAY;
        private String ZCZB10DAY;
        private String ZCZBRANK10DAY;
        private String ZCZB;
        private String HSL3DAY;

        /**
         * ZLJZB and ZLJL extend the earlier fields of those names with 3- and 10-day windows.
         */
        private String ZLJZB10DAY;
        private String ZLJZB3DAY;
        private String ZLJL3DAY;
        private String ZLJL10DAY;
        private String JLSU;

        /**
         * Null reads back as "": after setZLJZB(null), getZLJZB() returns "", so an absent value
         * and an empty one cannot be told apart through the getter.
         */
        public String getZLJZB() {
            return ZLJZB==null?"":ZLJZB;
        }

        public void setZLJZB(String ZLJZB) {
            this.ZLJZB = ZLJZB;
        }

        /**
         * Returning "" rather than null lets callers call methods such as equals or length on the
         * result without a null check.
         */
        public String getSCOD() {
            return SCOD==null?"":SCOD;
        }

        public void setSCOD(String SCOD) {
            this.SCOD = SCOD;
        }

        public String getLTSZ() {
            return LTSZ==null?"":LTSZ;
        }

        public void setLTSZ(String LTSZ) {
            this.LTSZ = LTSZ;
        }

        public String getZDF10DAY() {
            return ZDF10DAY ==null?"": ZDF10DAY;
        }

        public void setZDF10DAY(String ZDF10DAY) {
            this.ZDF10DAY = ZDF10DAY;
        }

        /**
         * The same null-to-empty rule covers every ZCZB field and its rank.
         */
        public String getZCZB() {
            return ZCZB ==null?"": ZCZB;
        }

        public void setZCZB(String ZCZB) {
            this.ZCZB = ZCZB;
        }

        public String getZCZBRANK() {
            return ZCZBRANK ==null?"":ZCZBRANK;
        }

        public void setZCZBRANK(String ZCZBRANK) {
            this.ZCZBRANK = ZCZBRANK;
        }

        public String getZCZB3DAY() {
            return ZCZB3DAY ==null?"": ZCZB3DAY;
        }

        public void setZCZB3DAY(String ZCZB3DAY) {
            this.ZCZB3DAY = ZCZB3DAY;
        }

        public String getZCZBRANK3DAY() {
            return ZCZBRANK3DAY ==null?"": ZCZBRANK3DAY;
        }

        public void setZCZBRANK3DAY(String ZCZBRANK3DAY) {
            this.ZCZBRANK3DAY = ZCZBRANK3DAY;
        }

        public String getZCZB10DAY() {
            return ZCZB10DAY ==null?"":ZCZB10DAY;
        }

        public void setZCZB10DAY(String ZCZB10DAY) {
            this.ZCZB10DAY = ZCZB10DAY;
        }

        public String getZCZBRANK10DAY() {
            return ZCZBRANK10DAY ==null?"": ZCZBRANK10DAY;
        }

        public void setZCZBRANK10DAY(String ZCZBRANK10DAY) {
            this.ZCZBRANK10DAY = ZCZBRANK10DAY;
        }

        /**
         * FCOD and SCOD are separate codes; each is returned independently and neither is derived
         * from the other.
         */
        public String getFCOD() {
            return FCOD ==null?"": FCOD;
        }

        public void setFCOD(String FCOD) {
            this.FCOD = FCOD;
        }

        public String getSNAM() {
            return SNAM ==null?"": SNAM;
        }

        public void setSNAM(String SNAM) {
            this.SNAM = SNAM;
        }

        public String getCRAT() {
            return CRAT ==null?"": CRAT;
        }

        public void setCRAT(String CRAT) {
            this.CRAT = CRAT;
        }

        public String getZSZ() {
            return ZSZ ==null?"": ZSZ;
        }

        public void setZSZ(String ZSZ) {
            this.ZSZ = ZSZ;
        }

        public String getLZG() {
            return LZG ==null?"": LZG;
        }

        public void setLZG(String LZG) {
            this.LZG = LZG;
        }

        public String getLZGCODE() {
            return LZGCODE ==null?"":LZGCODE;
        }

        public void setLZGCODE(String LZGCODE) {
            this.LZGCODE = LZGCODE;
        }

        public String getLZGZDF() {
            return LZGZDF ==null?"":LZGZDF;
        }

        public void setLZGZDF(String LZGZDF) {
            this.LZGZDF = LZGZDF;
        }

        public String getZDF3DAY() {
            return ZDF3DAY ==null?"":ZDF3DAY;
        }

        public void setZDF3DAY(String ZDF3DAY) {
            this.ZDF3DAY = ZDF3DAY;
        }

        public String getSZJS() {
            return SZJS ==null?"":SZJS;
        }

        public void setSZJS(String SZJS) {
            this.SZJS = SZJS;
        }

        public String getXDJS() {
            return XDJS ==null?"": XDJS;
        }

        public void setXDJS(String XDJS) {
            this.XDJS = XDJS;
        }

        public String getZDF8DAY() {
            return ZDF8DAY ==null?"":ZDF8DAY;
        }

        public void setZDF8DAY(String ZDF8DAY) {
            this.ZDF8DAY = ZDF8DAY;
        }

        public String getZDF13DAY() {
            return ZDF13DAY ==null?"": ZDF13DAY;
        }

        public void setZDF13DAY(String ZDF13DAY) {
            this.ZDF13DAY = ZDF13DAY;
        }

        public String getZDF5DAY() {
            return ZDF5DAY ==null?"": ZDF5DAY;
        }

        public void setZDF5DAY(String ZDF5DAY) {
            this.ZDF5DAY = ZDF5DAY;
        }

        /**
         * Values stay as text; turning getNPRI() into a number with Double.parseDouble fails on
         * the "" returned for a missing value, so callers test isEmpty first.
         */
        public String getNPRI() {
            return NPRI ==null?"": NPRI;
        }

        public void setNPRI(String NPRI) {
            this.NPRI = NPRI;
        }

        public String getHSL() {
            return HSL ==null?"": HSL;
        }

        public void setHSL(String HSL) {
            this.HSL = HSL;
        }

        public String getTVAL() {
            return TVAL ==null?"": TVAL;
        }

        public void setTVAL(String TVAL) {
            this.TVAL = TVAL;
        }

        public String getTVOL() {
            return TVOL ==null?"": TVOL;
        }

        public void setTVOL(String TVOL) {
            this.TVOL = TVOL;
        }

        /**
         * Each windowed getter returns only its own field; nothing is summed or averaged across
         * windows, so getZLVAL3() is not built from getZLVAL1() and getZLVAL2().
         */
        public String getZLVAL1() {
            return ZLVAL1 ==null?"": ZLVAL1;
        }

        public void setZLVAL1(String ZLVAL1) {
            this.ZLVAL1 = ZLVAL1;
        }

        public String getZLVAL2() {
            return ZLVAL2 ==null?"": ZLVAL2;
        }

        public void setZLVAL2(String ZLVAL2) {
            this.ZLVAL2 = ZLVAL2;
        }

        public String getZLVAL3() {
            return ZLVAL3 ==null?"": ZLVAL3;
        }

        public void setZLVAL3(String ZLVAL3) {
            this.ZLVAL3 = ZLVAL3;
        }

        public String getZLVAL5() {
            return ZLVAL5 ==null?"": ZLVAL5;
        }

        public void setZLVAL5(String ZLVAL5) {
            this.ZLVAL5 = ZLVAL5;
        }

        public String getZLVAL8() {
            return ZLVAL8 ==null?"": ZLVAL8;
        }

        public void setZLVAL8(String ZLVAL8) {
            this.ZLVAL8 = ZLVAL8;
        }

        public String getZLVAL13() {
            return ZLVAL13 ==null?"": ZLVAL13;
        }

        public void setZLVAL13(String ZLVAL13) {
            this.ZLVAL13 = ZLVAL13;
        }

        public String getZLJL() {
            return ZLJL ==null?"": ZLJL;
        }

        public void setZLJL(String ZLJL) {
            this.ZLJL = ZLJL;
        }

        public String getZJVAL1() {
            return ZJVAL1 ==null?"": ZJVAL1;
        }

        public void setZJVAL1(String ZJVAL1) {
            this.ZJVAL1 = ZJVAL1;
        }

        public String getZJVAL2() {
            return ZJVAL2 ==null?"": ZJVAL2;
        }

        public void setZJVAL2(String ZJVAL2) {
            this.ZJVAL2 = ZJVAL2;
        }

        public String getZJVAL3() {
            return ZJVAL3 ==null?"": ZJVAL3;
        }

        public void setZJVAL3(String ZJVAL3) {
            this.ZJVAL3 = ZJVAL3;
        }

        public String getZJVAL5() {
            return ZJVAL5 ==null?"": ZJVAL5;
        }

        public void setZJVAL5(String ZJVAL5) {
            this.ZJVAL5 = ZJVAL5;
        }

        public String getZJVAL8() {
            return ZJVAL8 ==null?"": ZJVAL8;
        }

        public void setZJVAL8(String ZJVAL8) {
            this.ZJVAL8 = ZJVAL8;
        }

        public String getZJVAL13() {
            return ZJVAL13 ==null?"": ZJVAL13;
        }

        public void setZJVAL13(String ZJVAL13) {
            this.ZJVAL13 = ZJVAL13;
        }

        public String getZSU() {
            return ZSU ==null?"": ZSU;
        }

        public void setZSU(String ZSU) {
            this.ZSU = ZSU;
        }

        /**
         * HSL3DAY follows the null-to-empty rule like HSL.
         */
        public String getHSL3DAY() {
            return HSL3DAY ==null?"": HSL3DAY;
        }

        public void setHSL3DAY(String HSL3DAY) {
            this.HSL3DAY = HSL3DAY;
        }

        /**
         * This getter and the ZLJZB3DAY, ZLJL3DAY and ZLJL10DAY ones return the field unguarded,
         * so on an unset bean getZLJL3DAY() yields null while getZLJL() yields "", and
         * getZLJL3DAY().isEmpty() throws NullPointerException.
         */
        public String getZLJZB10DAY() {
            return ZLJZB10DAY;
        }

        public void setZLJZB10DAY(String ZLJZB10DAY) {
            this.ZLJZB10DAY = ZLJZB10DAY;
        }

        public String getZLJZB3DAY() {
            return ZLJZB3DAY;
        }

        public void setZLJZB3DAY(String ZLJZB3DAY) {
            this.ZLJZB3DAY = ZLJZB3DAY;
        }

        public String getZLJL3DAY() {
            return ZLJL3DAY;
        }

        public void setZLJL3DAY(String ZLJL3DAY) {
            this.ZLJL3DAY = ZLJL3DAY;
        }

        /**
         * JLSU, declared among the unguarded fields, still gets the null-to-empty treatment.
         */
        public String getJLSU() {
            return JLSU ==null?"": JLSU;
        }

        public void setJLSU(String JLSU) {
            this.JLSU = JLSU;
        }

        /**
         * Unguarded like the other three: null comes back as null.
         */
        public String getZLJL10DAY() {
            return ZLJL10DAY;
        }

        public void setZLJL10DAY(String ZLJL10DAY) {
            this.ZLJL10DAY = ZLJL10DAY;
        }
    }
}
