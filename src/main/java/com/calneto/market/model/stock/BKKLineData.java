/*
 * Holds a board's K-line response: an outer object, a nested section record and one bean per entry
 * in that section's list, each a plain holder of getters and setters with no logic. Every value is
 * kept as a String, and every getter here returns its field as stored, so a missing value reads
 * back as null and any numeric use needs parsing by the caller.
 */
package com.calneto.market.model.stock;

import com.calneto.lib_base.model.base.BaseModel;

import java.util.ArrayList;

/**
 * Wraps a single BKKline under data, with nothing computed from it.
 */
public class BKKLineData extends BaseStockData {

    private BKKline data;

    /**
     * Returns null until setData runs, so callers reading getData().getDatas() must check both
     * levels.
     */
    public BKKline getData() {
        return data;
    }

    /**
     * Stores the reference as given, so later changes to the passed object show through getData.
     */
    public void setData(BKKline data) {
        this.data = data;
    }

    /**
     * Groups the entries of one section with its code, its name and a list of strings under timeZ;
     * the class neither links timeZ to datas nor checks that their sizes match.
     */
    public static class BKKline extends BaseModel{
        private ArrayList<String> timeZ;
        private ArrayList<BKKlineBean> datas;
        private String sectioncode;
        private String sectionname;

        public ArrayList<String> getTimeZ() {
            return timeZ;
        }

        /**
         * Keeps the caller's list itself, not a copy, so adding to it later changes what getTimeZ
         * returns.
         */
        public void setTimeZ(ArrayList<String> timeZ) {
            this.timeZ = timeZ;
        }

        public ArrayList<BKKlineBean> getDatas() {
            return datas;
        }

        /**
         * Same sharing as setTimeZ: the list passed in becomes the one getDatas returns, and null
         * is accepted.
         */
        public void setDatas(ArrayList<BKKlineBean> datas) {
            this.datas = datas;
        }

        public String getSectioncode() {
            return sectioncode;
        }

        public void setSectioncode(String sectioncode) {
            this.sectioncode = sectioncode;
        }

        public String getSectionname() {
            return sectionname;
        }

        public void setSectionname(String sectionname) {
            this.sectionname = sectionname;
        }

        /**
         * One entry of the list, with prices, volumes, ratios and the date all held as text, so
         * parsing, for example Double.parseDouble(getPpri()), is left to the caller and throws on
         * null or non-numeric input.
         */
        public static class BKKlineBean extends BaseModel{
            private String npri;     //昨收
            private String opri;     //开盘
            private String hpri;     //最高
            private String lpri;     //最低
            private String avpri;    //均价
            private String ppri;     //收盘
            private String tvol;     //成交量
            private String tval;     //成交额
            private String crat;     //委比
            private String cval;     //委差
            private String date;     //日期
            private String zf;       //振幅
            private String syl;      //市盈率
            private String dsyl;     //动态市盈率
            private String hsl;      //换手
            private String ltsz;     //流通市值
            private String zsz;      //总市值

            /**
             * The averages come in three window sizes, 5, 10 and 20, for both value and volume;
             * none is computed here from the other fields, they are only stored.
             */
            private String avtval5;      //5日成交额均值
            private String avtval10;     //10日成交额均值
            private String avtval20;     //20日成交额均值
            private String avtvol5;     //5日成交量均值
            private String avtvol10;    //10日成交量均值
            private String avtvol20;    //20日成交量均值

            /**
             * Accessors follow no field order; each getter and setter pair reads or writes one
             * field directly.
             */
            public String getPpri() {
                return ppri;
            }

            public void setPpri(String ppri) {
                this.ppri = ppri;
            }

            public String getOpri() {
                return opri;
            }

            public void setOpri(String opri) {
                this.opri = opri;
            }

            public String getHpri() {
                return hpri;
            }

            public void setHpri(String hpri) {
                this.hpri = hpri;
            }

            public String getLpri() {
                return lpri;
            }

            public void setLpri(String lpri) {
                this.lpri = lpri;
            }

            public String getNpri() {
                return npri;
            }

            public void setNpri(String npri) {
                this.npri = npri;
            }

            public String getAvpri() {
                return avpri;
            }

            public void setAvpri(String avpri) {
                this.avpri = avpri;
            }

            public String getTvol() {
                return tvol;
            }

            public void setTvol(String tvol) {
                this.tvol = tvol;
            }

            public String getTval() {
                return tval;
            }

            public void setTval(String tval) {
                this.tval = tval;
            }

            public String getCval() {
                return cval;
            }

            public void setCval(String cval) {
                this.cval = cval;
            }

            public String getCrat() {
                return crat;
            }

            public void setCrat(String crat) {
                this.crat = crat;
            }

            /**
             * The date is kept as received text with no format applied, so sorting entries by it
             * compares Strings by their characters unless the caller parses it first.
             */
            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getZf() {
                return zf;
            }

            public void setZf(String zf) {
                this.zf = zf;
            }

            public String getSyl() {
                return syl;
            }

            public void setSyl(String syl) {
                this.syl = syl;
            }

            public String getDsyl() {
                return dsyl;
            }

            public void setDsyl(String dsyl) {
                this.dsyl = dsyl;
            }

            public String getHsl() {
                return hsl;
            }

            public void setHsl(String hsl) {
                this.hsl = hsl;
            }

            public String getLtsz() {
                return ltsz;
            }

            public void setLtsz(String ltsz) {
                this.ltsz = ltsz;
            }

            public String getZsz() {
                return zsz;
            }

            public void setZsz(String zsz) {
                this.zsz = zsz;
            }

            public String getAvtval5() {
                return avtval5;
            }

            public void setAvtval5(String avtval5) {
                this.avtval5 = avtval5;
            }

            public String getAvtval10() {
                return avtval10;
            }

            public void setAvtval10(String avtval10) {
                this.avtval10 = avtval10;
            }

            public String getAvtval20() {
                return avtval20;
            }

            public void setAvtval20(String avtval20) {
                this.avtval20 = avtval20;
            }

            public String getAvtvol5() {
                return avtvol5;
            }

            public void setAvtvol5(String avtvol5) {
                this.avtvol5 = avtvol5;
            }

            public String getAvtvol10() {
                return avtvol10;
            }

            public void setAvtvol10(String avtvol10) {
                this.avtvol10 = avtvol10;
            }

            public String getAvtvol20() {
                return avtvol20;
            }

            public void setAvtvol20(String avtvol20) {
                this.avtvol20 = avtvol20;
            }
        }
    }


}
