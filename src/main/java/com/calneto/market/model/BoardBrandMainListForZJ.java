/*
 * Holds a market list response as plain data: the top object carries a list of snapshots, each
 * snapshot carries a timestamp and four lists of board rows, and each row is a flat set of String
 * values. No method computes anything. Every getter hands back the stored reference and every
 * setter replaces it, so lists obtained here are the live ones. Any field never set stays null, or
 * 0 for the timestamp.
 */
package com.calneto.market.model;

import com.calneto.lib_base.model.base.BaseModel;
import com.calneto.market.model.stock.BaseStockData;

import java.util.ArrayList;
import java.util.List;

public class BoardBrandMainListForZJ extends BaseStockData {

       /**
        * Null until setData runs; getData returns this same list, not a copy, so callers reading
        * it must handle null.
        */
       private ArrayList<ItemBean> data;

    public ArrayList<ItemBean> getData() {
        return data;
    }

    public void setData(ArrayList<ItemBean> data) {
        this.data = data;
    }

    /**
     * One row of a board list. Every field is a String, including those that look numeric, so a
     * caller that sorts or colours by these values has to parse them and handle null, an empty
     * string or non-numeric text itself.
     */
    public static class BoardBrandBean extends BaseModel {

       private String ZSZ;
       private String CODE;
       private String NAME;
       private String ZDF;
       private String ZCJJE;
       private String ZCJSL;
       private String LTSZ;
       private String HSL;
       private String LZG;
       private String SZJS;
       private String XDJS;
       private String HQZD;
       private String HQZDF;
       private String ZLVAL1;//单日主力净流入

       /**
        * Returns the stored text unchanged, null included; none of this class's getters substitute
        * an empty string, unlike several getters in the other models here.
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

       /**
        * Declared after the accessors that use it; Java resolves fields by name regardless of
        * declaration order.
        */
       private String ZLVAL2;//多日主力资金流动

       /**
        * ZLVAL3 through ZLVAL13 complete a suffix series of 1, 2, 3, 5, 8 and 13 with nothing in
        * between, so code that picks a field by suffix must map onto one of those six.
        */
       private String ZLVAL3;
       private String ZLVAL5;
       private String ZLVAL8;
       private String ZLVAL13;

       /**
        * The ZJVAL fields use exactly the same six suffixes as the ZLVAL fields, each with its own
        * getter and setter.
        */
       private String ZJVAL1;
       private String ZJVAL2;
       private String ZJVAL3;
       private String ZJVAL5;
       private String ZJVAL8;
       private String ZJVAL13;
       private String ZLJL; // 资金流向中 的  主力净量
       private String NPRI;
       /**
        * The multi-day ZDF fields exist only for 3, 8 and 13 days, and HSL only for 3 days;
        * neither has a 5-day variant.
        */
       private String ZDF3DAY;
       private String HSL3DAY;
       private String ZDF8DAY;
       private String ZDF13DAY;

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

    /**
     * One snapshot: a timestamp plus four independent row lists. Any of the four may be null or
     * empty on its own, so each needs its own check.
     */
    public static class ItemBean extends BaseModel {

        /**
         * Primitive long, so it reads 0 rather than null when never set, and 0 cannot be told
         * apart from a missing value.
         */
        private long timestamp;

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
        /**板块*/
        private List<BoardBrandBean> bk;
        /**行业*/
        private List<BoardBrandBean> hy;

        /**概念*/
        private List<BoardBrandBean> gl;
        /**地区*/
        private List<BoardBrandBean> dq;

        /**
         * Each list getter returns the stored list itself; adding or removing rows through it
         * changes this snapshot.
         */
        public List<BoardBrandBean> getBk() {
            return bk;
        }

        public void setBk(List<BoardBrandBean> bk) {
            this.bk = bk;
        }

        public List<BoardBrandBean> getHy() {
            return hy;
        }

        public void setHy(List<BoardBrandBean> hy) {
            this.hy = hy;
        }

        public List<BoardBrandBean> getGl() {
            return gl;
        }

        public void setGl(List<BoardBrandBean> gl) {
            this.gl = gl;
        }

        public List<BoardBrandBean> getDq() {
            return dq;
        }

        public void setDq(List<BoardBrandBean> dq) {
            this.dq = dq;
        }
    }
}
