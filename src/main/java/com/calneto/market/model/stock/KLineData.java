/*
 * Models one K-line answer: KLineData adds a single Kline payload to the errcode, errmsg and total
 * of BaseStockData, and Kline pairs a code and name with two lists, the time axis timeZ and the
 * bars datas. Every price, volume and average in a KlineBean is kept as text, so arithmetic needs
 * parsing first. Unlike the other answer types here, each level has setters, so a caller can build
 * or replace a series in place, for example swap in a new datas list or write the MA fields of
 * each bar, while the isShowM checks derive their flags from text at each call.
 */
package com.calneto.market.model.stock;

import com.calneto.lib_base.model.base.BaseModel;

import java.util.ArrayList;

/**
 * K-line answer of the quote server: the bars (oldest first) of one stock or index with their
 * time axis.
 */
public class KLineData extends BaseStockData {
    /**
     * Null until the answer carries a payload or setData is called; check errcode and this before
     * reading bars.
     */
    private Kline data;

    public Kline getData() {
        return data;
    }

    public void setData(Kline data) {
        this.data = data;
    }

    /**
     * Static nested type, so a series can be built on its own and attached with setData.
     */
    public static class Kline extends BaseModel {
        private String SCOD;
        private String SNAM;
        /**
         * Kept apart from datas: nothing here keeps the two lists the same length or in step, so
         * code that walks them by one index must check both sizes.
         */
        private ArrayList<String> timeZ;
        /**
         * getDatas hands out this same list, so adding or removing through it changes the series
         * every holder of this Kline sees.
         */
        private ArrayList<KlineBean> datas;

        public void setSCOD(String SCOD) {
            this.SCOD = SCOD;
        }

        public void setSNAM(String SNAM) {
            this.SNAM = SNAM;
        }

        public ArrayList<String> getTimeZ() {
            return timeZ;
        }

        /**
         * Stores the given list itself, not a copy; later changes by the caller show up here.
         */
        public void setTimeZ(ArrayList<String> timeZ) {
            this.timeZ = timeZ;
        }

        public ArrayList<KlineBean> getDatas() {
            return datas;
        }

        public void setDatas(ArrayList<KlineBean> datas) {
            this.datas = datas;
        }

        /**
         * One bar, every value as the server's text. The MA fields and their show flags are filled
         * by IndexCalculatingFormula.getMaLine; the AVTVOL fields (volume averages) come with the
         * bar.
         */
        public static class KlineBean extends BaseModel {
            /**
             * Price fields as text; a null or non-numeric one must be handled by whoever parses
             * it, since nothing here validates them.
             */
            private String NPRI;
            private String OPRI;
            private String HPRI;
            private String LPRI;
            private String PPRI;
            private String AVPRI;
            private String TVOL;
            private String TVAL;
            private String CRAT;
            private String CVAL;
            /**
             * DATE and LASTDATE are plain strings; their format is whatever was stored, so
             * ordering by them relies on that format.
             */
            private String DATE;
            private String ZF;
            private String SYL;
            private String DSYL;
            private String HSL;
            private String LTSZ;
            private String ZSZ;
            private String ISTP;
            private String LASTDATE;
            private String AVTVAL5;
            private String AVTVAL10;
            private String AVTVAL20;
            /**
             * These three feed isShowM05, isShowM10 and isShowM20, which read them anew at each
             * call rather than caching a flag.
             */
            private String AVTVOL5;
            private String AVTVOL10;
            private String AVTVOL20;
            /**
             * Null until set; a getter returns null, not "0", for a bar whose average was never
             * written.
             */
            private String MA5;
            private String MA10;
            private String MA20;
            private String MA30;
            private String MA60;
            /**
             * Plain booleans default to false, so every MA line reads as hidden until its setter
             * is called.
             */
            private boolean showMa5;
            private boolean showMa10;
            private boolean showMa20;
            private boolean showMa30;
            private boolean showMa60;

            public String getNPRI() {
                return NPRI;
            }

            public void setNPRI(String NPRI) {
                this.NPRI = NPRI;
            }

            public String getOPRI() {
                return OPRI;
            }

            public void setOPRI(String OPRI) {
                this.OPRI = OPRI;
            }

            public String getHPRI() {
                return HPRI;
            }

            public void setHPRI(String HPRI) {
                this.HPRI = HPRI;
            }

            public String getLPRI() {
                return LPRI;
            }

            public void setLPRI(String LPRI) {
                this.LPRI = LPRI;
            }

            public String getPPRI() {
                return PPRI;
            }

            public void setPPRI(String PPRI) {
                this.PPRI = PPRI;
            }

            public String getAVPRI() {
                return AVPRI;
            }

            public void setAVPRI(String AVPRI) {
                this.AVPRI = AVPRI;
            }

            public String getTVOL() {
                return TVOL;
            }

            public void setTVOL(String TVOL) {
                this.TVOL = TVOL;
            }

            public String getTVAL() {
                return TVAL;
            }

            public void setTVAL(String TVAL) {
                this.TVAL = TVAL;
            }

            public String getCRAT() {
                return CRAT;
            }

            public void setCRAT(String CRAT) {
                this.CRAT = CRAT;
            }

            public String getCVAL() {
                return CVAL;
            }

            public void setCVAL(String CVAL) {
                this.CVAL = CVAL;
            }

            public String getDATE() {
                return DATE;
            }

            public void setDATE(String DATE) {
                this.DATE = DATE;
            }

            public String getZF() {
                return ZF;
            }

            public void setZF(String ZF) {
                this.ZF = ZF;
            }

            public void setSYL(String SYL) {
                this.SYL = SYL;
            }

            public void setDSYL(String DSYL) {
                this.DSYL = DSYL;
            }

            public String getHSL() {
                return HSL;
            }

            public void setHSL(String HSL) {
                this.HSL = HSL;
            }

            public void setLTSZ(String LTSZ) {
                this.LTSZ = LTSZ;
            }

            public void setZSZ(String ZSZ) {
                this.ZSZ = ZSZ;
            }

            public String getISTP() {
                return ISTP;
            }

            public void setISTP(String ISTP) {
                this.ISTP = ISTP;
            }

            public String getLASTDATE() {
                return LASTDATE;
            }

            public void setLASTDATE(String LASTDATE) {
                this.LASTDATE = LASTDATE;
            }

            public void setAVTVAL5(String AVTVAL5) {
                this.AVTVAL5 = AVTVAL5;
            }

            public void setAVTVAL10(String AVTVAL10) {
                this.AVTVAL10 = AVTVAL10;
            }

            public void setAVTVAL20(String AVTVAL20) {
                this.AVTVAL20 = AVTVAL20;
            }

            public String getAVTVOL5() {
                return AVTVOL5;
            }

            public void setAVTVOL5(String AVTVOL5) {
                this.AVTVOL5 = AVTVOL5;
            }

            public String getAVTVOL10() {
                return AVTVOL10;
            }

            public void setAVTVOL10(String AVTVOL10) {
                this.AVTVOL10 = AVTVOL10;
            }

            public String getAVTVOL20() {
                return AVTVOL20;
            }

            public void setAVTVOL20(String AVTVOL20) {
                this.AVTVOL20 = AVTVOL20;
            }

            public String getMA5() {
                return MA5;
            }

            public void setMA5(String MA5) {
                this.MA5 = MA5;
            }

            public String getMA10() {
                return MA10;
            }

            public void setMA10(String MA10) {
                this.MA10 = MA10;
            }

            public String getMA20() {
                return MA20;
            }

            public void setMA20(String MA20) {
                this.MA20 = MA20;
            }

            public String getMA30() {
                return MA30;
            }

            public void setMA30(String MA30) {
                this.MA30 = MA30;
            }

            public String getMA60() {
                return MA60;
            }

            public void setMA60(String MA60) {
                this.MA60 = MA60;
            }

            public boolean isShowMa5() {
                return showMa5;
            }

            public void setShowMa5(boolean showMa5) {
                this.showMa5 = showMa5;
            }

            public boolean isShowMa10() {
                return showMa10;
            }

            public void setShowMa10(boolean showMa10) {
                this.showMa10 = showMa10;
            }

            public boolean isShowMa20() {
                return showMa20;
            }

            public void setShowMa20(boolean showMa20) {
                this.showMa20 = showMa20;
            }

            public boolean isShowMa30() {
                return showMa30;
            }

            public void setShowMa30(boolean showMa30) {
                this.showMa30 = showMa30;
            }

            public boolean isShowMa60() {
                return showMa60;
            }

            public void setShowMa60(boolean showMa60) {
                this.showMa60 = showMa60;
            }

            /**
             * Whether the bar has a 5-day volume average (the first bars of a stock have none).
             */
            public boolean isShowM05() {
                // For example AVTVOL5 "1520.5" gives true, while "0", "0.00", null and "--" all
                // give false.
                return nonZero(AVTVOL5);
            }

            public boolean isShowM10() {
                // Same test as isShowM05 but on AVTVOL10, so a bar can pass the 5 test and fail
                // this one.
                return nonZero(AVTVOL10);
            }

            public boolean isShowM20() {
                // Same test again, on AVTVOL20.
                return nonZero(AVTVOL20);
            }

            /**
             * Treats any text that does not parse as a float as zero: parseFloat throws
             * NullPointerException for null and NumberFormatException for other bad text, and the
             * catch turns both into false. Surrounding spaces are trimmed, so " 3 " gives true;
             * "-0" parses to -0.0f, which equals 0f, so it gives false; "NaN" parses to NaN, which
             * is never equal to 0f, so it gives true.
             */
            private static boolean nonZero(String value) {
                try {
                    return Float.parseFloat(value) != 0f;
                } catch (Exception e) {
                    return false;
                }
            }
        }
    }
}
