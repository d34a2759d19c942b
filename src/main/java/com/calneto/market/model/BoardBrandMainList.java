/*
 * Models a board-brand response whose single data object, an ItemBean, carries a timestamp and
 * seven separately named lists of BoardBrandBean rows. ItemBean's list getters return exactly what
 * was stored, so any of the seven can be null, while every getter of BoardBrandBean maps null to
 * an empty string. All row values are Strings, which leaves parsing and formatting to callers.
 * This BoardBrandBean is distinct from the one nested in BoardBrandList. It uses SCOD, FCOD and
 * SNAM rather than CODE and NAME, and it adds fields such as ZCZB, JLSU, TVAL and ZSU.
 */
package com.calneto.market.model;

import com.calneto.lib_base.model.base.BaseModel;
import com.calneto.market.model.stock.BaseStockData;

import java.util.List;

/**
 * Description : 板块品牌 列表展示实体类
 */
public class BoardBrandMainList extends BaseStockData {

    /**
     * Null when unset. The getter does not guard it, so callers check it before reading any of the
     * lists.
     */
    private ItemBean data;

    public ItemBean getData() {
        return data;
    }

    public void setData(ItemBean data) {
        this.data = data;
    }

    public static class ItemBean extends BaseModel {

        /**
         * A primitive long that stays 0 when never set, so a zero timestamp cannot be told apart
         * from a missing one.
         */
        private long timestamp;
        /**
         * Each of the seven lists is independent and may be null or empty. The getters return them
         * as stored without substituting an empty list, so each one needs its own null check.
         */
        private List<BoardBrandBean> bk;
        private List<BoardBrandBean> hy;
        private List<BoardBrandBean> gl;
        private List<BoardBrandBean> dq;
        private List<BoardBrandBean> glbkzj;
        private List<BoardBrandBean> hybkzj;
        private List<BoardBrandBean> kszd;

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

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

        public List<BoardBrandBean> getHybkzj() {
            return hybkzj;
        }

        public void setHybkzj(List<BoardBrandBean> hybkzj) {
            this.hybkzj = hybkzj;
        }

        public List<BoardBrandBean> getGlbkzj() {
            return glbkzj;
        }

        public void setGlbkzj(List<BoardBrandBean> glbkzj) {
            this.glbkzj = glbkzj;
        }

        public List<BoardBrandBean> getKszd() {
            return kszd;
        }

        public void setKszd(List<BoardBrandBean> kszd) {
            this.kszd = kszd;
        }

    }

    /**
     * One row type shared by all seven ItemBean lists. Every getter maps a null field to an empty
     * string, but the setters store null unchanged. The field itself can therefore be null, yet
     * reads never return null.
     */
    public static class BoardBrandBean extends BaseModel {

        /**
         * This row type uses SCOD, FCOD and SNAM where the bean in BoardBrandList has CODE and
         * NAME.
         */
        private String SCOD;
        private String FCOD;
        private String SNAM;
        private String NPRI;
        private String HSL;
        private String ZLJL;
        private String JLSU;
        /**
         * The ZCZB values and their RANK counterparts come in three pairs: unsuffixed, 3DAY and
         * 10DAY. Ranks are strings, so a text sort puts "10" before "9"; parse them before
         * ordering.
         */
        private String ZCZB;
        private String ZCZBRANK;
        private String ZCZB3DAY;
        private String ZCZBRANK3DAY;
        private String ZCZB10DAY;
        private String ZCZBRANK10DAY;
        private String CRAT;
        private String LZG;
        private String LZGCODE;
        private String LZGZDF;

        private String TVAL;
        private String TVOL;
        private String ZDF5DAY;
        private String LTSZ;
        private String ZSZ;
        /**
         * ZLVAL and ZJVAL form two parallel series with suffixes 1, 2, 3, 5, 8 and 13, the same
         * set as in BoardBrandList's bean.
         */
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
        private String ZDF10DAY;
        private String ZDF3DAY;
        private String ZDF8DAY;
        private String ZDF13DAY;
        private String XDJS;
        private String SZJS;
        private String HSL3DAY;

        private String  ZSU;

        /**
         * Because every getter here returns an empty string for null, a missing value reads as "".
         * Integer.parseInt or Double.parseDouble on "" throws NumberFormatException, so numeric
         * callers handle the empty case before parsing.
         */
        public String getSCOD() {
            return SCOD == null ? "" : SCOD;
        }

        public void setSCOD(String SCOD) {
            this.SCOD = SCOD;
        }

        public String getFCOD() {
            return FCOD == null ? "" : FCOD;
        }

        public void setFCOD(String FCOD) {
            this.FCOD = FCOD;
        }

        public String getSNAM() {
            return SNAM == null ? "" : SNAM;
        }

        public void setSNAM(String SNAM) {
            this.SNAM = SNAM;
        }

        public String getZSZ() {
            return ZSZ == null ? "" : ZSZ;
        }

        public void setZSZ(String ZSZ) {
            this.ZSZ = ZSZ;
        }

        public String getLTSZ() {
            return LTSZ == null ? "" : LTSZ;
        }

        public void setLTSZ(String LTSZ) {
            this.LTSZ = LTSZ;
        }

        public String getCRAT() {
            return CRAT == null ? "" : CRAT;
        }

        public void setCRAT(String CRAT) {
            this.CRAT = CRAT;
        }

        public String getLZG() {
            return LZG == null ? "" : LZG;
        }

        public void setLZG(String LZG) {
            this.LZG = LZG;
        }

        public String getLZGCODE() {
            return LZGCODE == null ? "" : LZGCODE;
        }

        public void setLZGCODE(String LZGCODE) {
            this.LZGCODE = LZGCODE;
        }

        public String getLZGZDF() {
            return LZGZDF == null ? "" : LZGZDF;
        }

        public void setLZGZDF(String LZGZDF) {
            this.LZGZDF = LZGZDF;
        }

        public String getZDF3DAY() {
            return ZDF3DAY == null ? "" : ZDF3DAY;
        }

        public void setZDF3DAY(String ZDF3DAY) {
            this.ZDF3DAY = ZDF3DAY;
        }

        public String getSZJS() {
            return SZJS == null ? "" : SZJS;
        }

        public void setSZJS(String SZJS) {
            this.SZJS = SZJS;
        }

        public String getXDJS() {
            return XDJS == null ? "" : XDJS;
        }

        public void setXDJS(String XDJS) {
            this.XDJS = XDJS;
        }

        public String getZDF8DAY() {
            return ZDF8DAY == null ? "" : ZDF8DAY;
        }

        public void setZDF8DAY(String ZDF8DAY) {
            this.ZDF8DAY = ZDF8DAY;
        }

        public String getZDF13DAY() {
            return ZDF13DAY == null ? "" : ZDF13DAY;
        }

        public void setZDF13DAY(String ZDF13DAY) {
            this.ZDF13DAY = ZDF13DAY;
        }

        public String getZDF5DAY() {
            return ZDF5DAY == null ? "" : ZDF5DAY;
        }

        public void setZDF5DAY(String ZDF5DAY) {
            this.ZDF5DAY = ZDF5DAY;
        }

        /**
         * As with every getter here, a missing NPRI reads as "" rather than null, so string
         * concatenation adds nothing instead of the text "null".
         */
        public String getNPRI() {
            return NPRI == null ? "" : NPRI;
        }

        public void setNPRI(String NPRI) {
            this.NPRI = NPRI;
        }

        public String getHSL() {
            return HSL == null ? "" : HSL;
        }

        public void setHSL(String HSL) {
            this.HSL = HSL;
        }

        public String getTVAL() {
            return TVAL == null ? "" : TVAL;
        }

        public void setTVAL(String TVAL) {
            this.TVAL = TVAL;
        }

        public String getTVOL() {
            return TVOL == null ? "" : TVOL;
        }

        public void setTVOL(String TVOL) {
            this.TVOL = TVOL;
        }

        public String getZLVAL1() {
            return ZLVAL1 == null ? "" : ZLVAL1;
        }

        public void setZLVAL1(String ZLVAL1) {
            this.ZLVAL1 = ZLVAL1;
        }

        public String getZLVAL2() {
            return ZLVAL2 == null ? "" : ZLVAL2;
        }

        public void setZLVAL2(String ZLVAL2) {
            this.ZLVAL2 = ZLVAL2;
        }

        public String getZLVAL3() {
            return ZLVAL3 == null ? "" : ZLVAL3;
        }

        public void setZLVAL3(String ZLVAL3) {
            this.ZLVAL3 = ZLVAL3;
        }

        public String getZLVAL5() {
            return ZLVAL5 == null ? "" : ZLVAL5;
        }

        public void setZLVAL5(String ZLVAL5) {
            this.ZLVAL5 = ZLVAL5;
        }

        public String getZLVAL8() {
            return ZLVAL8 == null ? "" : ZLVAL8;
        }

        public void setZLVAL8(String ZLVAL8) {
            this.ZLVAL8 = ZLVAL8;
        }

        public String getZLVAL13() {
            return ZLVAL13 == null ? "" : ZLVAL13;
        }

        public void setZLVAL13(String ZLVAL13) {
            this.ZLVAL13 = ZLVAL13;
        }

        public String getZLJL() {
            return ZLJL == null ? "" : ZLJL;
        }

        public void setZLJL(String ZLJL) {
            this.ZLJL = ZLJL;
        }

        public String getZJVAL1() {
            return ZJVAL1 == null ? "" : ZJVAL1;
        }

        public void setZJVAL1(String ZJVAL1) {
            this.ZJVAL1 = ZJVAL1;
        }

        public String getZJVAL2() {
            return ZJVAL2 == null ? "" : ZJVAL2;
        }

        public void setZJVAL2(String ZJVAL2) {
            this.ZJVAL2 = ZJVAL2;
        }

        public String getZJVAL3() {
            return ZJVAL3 == null ? "" : ZJVAL3;
        }

        public void setZJVAL3(String ZJVAL3) {
            this.ZJVAL3 = ZJVAL3;
        }

        public String getZJVAL5() {
            return ZJVAL5 == null ? "" : ZJVAL5;
        }

        public void setZJVAL5(String ZJVAL5) {
            this.ZJVAL5 = ZJVAL5;
        }

        public String getZJVAL8() {
            return ZJVAL8 == null ? "" : ZJVAL8;
        }

        public void setZJVAL8(String ZJVAL8) {
            this.ZJVAL8 = ZJVAL8;
        }

        public String getZJVAL13() {
            return ZJVAL13 == null ? "" : ZJVAL13;
        }

        public void setZJVAL13(String ZJVAL13) {
            this.ZJVAL13 = ZJVAL13;
        }

        /**
         * ZSU and JLSU are standalone values outside the suffixed series, read with the same
         * null-to-empty rule.
         */
        public String getZSU() {
            return ZSU == null ? "" : ZSU;
        }

        public void setZSU(String ZSU) {
            this.ZSU = ZSU;
        }

        public String getHSL3DAY() {
            return HSL3DAY == null ? "" : HSL3DAY;
        }

        public void setHSL3DAY(String HSL3DAY) {
            this.HSL3DAY = HSL3DAY;
        }

        public String getJLSU() {
            return JLSU == null ? "" : JLSU;
        }

        public void setJLSU(String JLSU) {
            this.JLSU = JLSU;
        }

        public String getZDF10DAY() {
            return ZDF10DAY == null ? "" : ZDF10DAY;
        }

        public void setZDF10DAY(String ZDF10DAY) {
            this.ZDF10DAY = ZDF10DAY;
        }

        /**
         * The unsuffixed ZCZB value; its 3DAY and 10DAY variants and the three rank getters follow
         * the same pattern.
         */
        public String getZCZB() {
            return ZCZB == null ? "" : ZCZB;
        }

        public void setZCZB(String ZCZB) {
            this.ZCZB = ZCZB;
        }

        public String getZCZBRANK() {
            return ZCZBRANK == null ? "" : ZCZBRANK;
        }

        public void setZCZBRANK(String ZCZBRANK) {
            this.ZCZBRANK = ZCZBRANK;
        }

        public String getZCZB3DAY() {
            return ZCZB3DAY == null ? "" : ZCZB3DAY;
        }

        public void setZCZB3DAY(String ZCZB3DAY) {
            this.ZCZB3DAY = ZCZB3DAY;
        }

        public String getZCZBRANK3DAY() {
            return ZCZBRANK3DAY == null ? "" : ZCZBRANK3DAY;
        }

        public void setZCZBRANK3DAY(String ZCZBRANK3DAY) {
            this.ZCZBRANK3DAY = ZCZBRANK3DAY;
        }

        public String getZCZB10DAY() {
            return ZCZB10DAY == null ? "" : ZCZB10DAY;
        }

        public void setZCZB10DAY(String ZCZB10DAY) {
            this.ZCZB10DAY = ZCZB10DAY;
        }

        /**
         * The last of the rank getters. Like the others it gives "" for a missing rank, and ""
         * compares lower than any non-empty string in a plain text comparison.
         */
        public String getZCZBRANK10DAY() {
            return ZCZBRANK10DAY == null ? "" : ZCZBRANK10DAY;
        }

        public void setZCZBRANK10DAY(String ZCZBRANK10DAY) {
            this.ZCZBRANK10DAY = ZCZBRANK10DAY;
        }
    }

}
