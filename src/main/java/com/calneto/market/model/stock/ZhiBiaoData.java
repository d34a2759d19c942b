/*
 * Extends BaseStockData with one Data that holds ten indicator slots, each a ZhiBiao. Unlike the
 * read-only beans, Data and ZhiBiaoData have setters, which IndexCalculatingFormula.getZhibiao
 * uses to build a fresh result holding just the requested indicator. ZhiBiao is set up through its
 * constructor and only read after that.
 */
package com.calneto.market.model.stock;

import com.calneto.lib_base.model.base.BaseModel;

import java.util.ArrayList;

/**
 * Technical indicators of a stock's K-line, from the quote server or computed by
 * IndexCalculatingFormula. Each indicator has its time axis and its series (one list of values
 * per line, one value per bar).
 */
public class ZhiBiaoData extends BaseStockData {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * getZhibiao sets only the requested slot and leaves the others null, except that a TRIX
     * result goes into both TRIX and MTM as the same object; callers must check for null in the
     * slot they read.
     */
    public static class Data extends BaseModel {
        private ZhiBiao MACD;
        private ZhiBiao KDJ;
        private ZhiBiao CDTD;
        private ZhiBiao SGDQS;
        private ZhiBiao DKJX;
        private ZhiBiao BOLL;
        private ZhiBiao OBV;
        private ZhiBiao MTM;
        private ZhiBiao TRIX;
        private ZhiBiao CCI;

        public ZhiBiao getMACD() {
            return MACD;
        }

        public void setMACD(ZhiBiao MACD) {
            this.MACD = MACD;
        }

        public ZhiBiao getKDJ() {
            return KDJ;
        }

        public void setKDJ(ZhiBiao KDJ) {
            this.KDJ = KDJ;
        }

        public ZhiBiao getCDTD() {
            return CDTD;
        }

        public void setCDTD(ZhiBiao CDTD) {
            this.CDTD = CDTD;
        }

        public ZhiBiao getSGDQS() {
            return SGDQS;
        }

        public void setSGDQS(ZhiBiao SGDQS) {
            this.SGDQS = SGDQS;
        }

        public ZhiBiao getDKJX() {
            return DKJX;
        }

        public void setDKJX(ZhiBiao DKJX) {
            this.DKJX = DKJX;
        }

        public ZhiBiao getBOLL() {
            return BOLL;
        }

        public void setBOLL(ZhiBiao BOLL) {
            this.BOLL = BOLL;
        }

        public ZhiBiao getOBV() {
            return OBV;
        }

        public void setOBV(ZhiBiao OBV) {
            this.OBV = OBV;
        }

        public ZhiBiao getMTM() {
            return MTM;
        }

        public void setMTM(ZhiBiao MTM) {
            this.MTM = MTM;
        }

        public ZhiBiao getTRIX() {
            return TRIX;
        }

        public void setTRIX(ZhiBiao TRIX) {
            this.TRIX = TRIX;
        }

        public ZhiBiao getCCI() {
            return CCI;
        }

        public void setCCI(ZhiBiao CCI) {
            this.CCI = CCI;
        }
    }

    public static class ZhiBiao extends BaseModel {
        private ArrayList<String> timeZ;
        /**
         * Holds one inner list per line, in IndexCalculatingFormula's order. MACD gives DIF, DEA
         * and MACD at three decimals; DKJX gives its two lines at two decimals, then a signal list
         * with "0", "1" or "2" per bar.
         */
        private ArrayList<ArrayList<String>> datas;

        /**
         * Keeps the given lists themselves, so later changes by the caller show through; their
         * lengths are not compared here.
         */
        public ZhiBiao(ArrayList<String> timeZ, ArrayList<ArrayList<String>> datas) {
            this.timeZ = timeZ;
            this.datas = datas;
        }

        public ArrayList<String> getTimeZ() {
            return timeZ;
        }

        public ArrayList<ArrayList<String>> getDatas() {
            return datas;
        }
    }
}
