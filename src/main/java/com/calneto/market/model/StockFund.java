/*
 * Holds a fund-flow response: StockFund wraps a StockFundBean, which groups three sections, each
 * of its own type. These are today's TodayOrder, the FundHistroy lists of MainHistory and
 * HotHistory entries, and today's TodayFund. All values are strings, and every getter returns its
 * field unchanged, so absent values reach callers as null. The nested classes are inner, not
 * static, so creating one needs an enclosing StockFund.
 */
package com.calneto.market.model;

import java.util.ArrayList;

/**
 * Unlike the other response models in this package, this class extends no base type; data is its
 * only state and stays null until set.
 */
public class StockFund {


    private StockFundBean data;

    public StockFundBean getData() {
        return data;
    }

    public void setData(StockFundBean data) {
        this.data = data;
    }

    /**
     * As an inner class, each instance holds a reference to an enclosing StockFund, so code
     * outside must create it with outer.new StockFundBean(); the same holds for every nested class
     * below.
     */
    public  class StockFundBean {

        /**
         * The three sections are independent and none is defaulted, so any of them may be null
         * while the others are filled.
         */
        private TodayOrder dantoday;

        private FundHistroy zijinhistory;

        private TodayFund zijintoday;

        public TodayOrder getDantoday() {
            return dantoday;
        }

        public void setDantoday(TodayOrder dantoday) {
            this.dantoday = dantoday;
        }


        public TodayFund getZijintoday() {
            return zijintoday;
        }

        public void setZijintoday(TodayFund zijintoday) {
            this.zijintoday = zijintoday;
        }

        public FundHistroy getZijinhistory() {
            return zijinhistory;
        }

        public void setZijinhistory(FundHistroy zijinhistory) {
            this.zijinhistory = zijinhistory;
        }
    }

    /**
     * Keeps two separate lists; nothing pairs ZL and YZ entries by TRADEDATE. The lists may differ
     * in length or order, and each keeps the order it was given.
     */
    public class FundHistroy{
        private ArrayList<MainHistory> ZL;

        private ArrayList<HotHistory> YZ;

        public ArrayList<MainHistory> getZL() {
            return ZL;
        }

        public void setZL(ArrayList<MainHistory> ZL) {
            this.ZL = ZL;
        }

        public ArrayList<HotHistory> getYZ() {
            return YZ;
        }

        public void setYZ(ArrayList<HotHistory> YZ) {
            this.YZ = YZ;
        }
    }

    /**
     * One dated net value for the ZL series; HotHistory below is the same shape for YZ. Their net
     * values match the ZL_NET and YZ_NET fields of TodayFund by name.
     */
    public class MainHistory{
        private String TRADEDATE;
        private String ZL_NET;

        public String getTRADEDATE() {
            return TRADEDATE;
        }

        public void setTRADEDATE(String TRADEDATE) {
            this.TRADEDATE = TRADEDATE;
        }

        public String getZL_NET() {
            return ZL_NET;
        }

        public void setZL_NET(String ZL_NET) {
            this.ZL_NET = ZL_NET;
        }
    }

    public class HotHistory{
        private String TRADEDATE;
        private String YZ_NET;

        public String getTRADEDATE() {
            return TRADEDATE;
        }

        public void setTRADEDATE(String TRADEDATE) {
            this.TRADEDATE = TRADEDATE;
        }

        public String getYZ_NET() {
            return YZ_NET;
        }

        public void setYZ_NET(String YZ_NET) {
            this.YZ_NET = YZ_NET;
        }
    }

    /**
     * Buy, sell and net values for YZ and ZL are all stored as given. Net is never computed here:
     * with buy "5" and sell "3", the net field holds whatever was set, not 2.
     */
    public class TodayFund {
        private String TRADEDATE;
        private String YZ_BUY_VAL;
        private String YZ_SELL_VAL;
        private String YZ_NET;
        private String ZL_BUY_VAL;
        private String ZL_SELL_VAL;
        private String ZL_NET;

        /**
         * Like every getter in this file, this returns the raw field, unlike the null-to-empty
         * getters in MoreData.
         */
        public String getTRADEDATE() {
            return TRADEDATE;
        }

        public void setTRADEDATE(String TRADEDATE) {
            this.TRADEDATE = TRADEDATE;
        }

        public String getYZ_BUY_VAL() {
            return YZ_BUY_VAL;
        }

        public void setYZ_BUY_VAL(String YZ_BUY_VAL) {
            this.YZ_BUY_VAL = YZ_BUY_VAL;
        }

        public String getYZ_SELL_VAL() {
            return YZ_SELL_VAL;
        }

        public void setYZ_SELL_VAL(String YZ_SELL_VAL) {
            this.YZ_SELL_VAL = YZ_SELL_VAL;
        }

        public String getYZ_NET() {
            return YZ_NET;
        }

        public void setYZ_NET(String YZ_NET) {
            this.YZ_NET = YZ_NET;
        }

        public String getZL_BUY_VAL() {
            return ZL_BUY_VAL;
        }

        public void setZL_BUY_VAL(String ZL_BUY_VAL) {
            this.ZL_BUY_VAL = ZL_BUY_VAL;
        }

        public String getZL_SELL_VAL() {
            return ZL_SELL_VAL;
        }

        public void setZL_SELL_VAL(String ZL_SELL_VAL) {
            this.ZL_SELL_VAL = ZL_SELL_VAL;
        }

        public String getZL_NET() {
            return ZL_NET;
        }

        public void setZL_NET(String ZL_NET) {
            this.ZL_NET = ZL_NET;
        }
    }

    /**
     * Four groups, with the prefixes HUG, BIG, MID and SML, each hold buy, sell and net strings
     * plus one trade date. As in TodayFund, each net value is stored independently of its buy and
     * sell values.
     */
    public class TodayOrder {
        private String TRADEDATE;
        private String HUG_SELL_VAL;
        private String HUG_BUY_VAL;
        private String HUG_NET_VAL;
        private String BIG_BUY_VAL;
        private String BIG_SELL_VAL;
        private String BIG_NET_VAL;
        private String MID_BUY_VAL;
        private String MID_SELL_VAL;
        private String MID_NET_VAL;
        private String SML_BUY_VAL;
        private String SML_SELL_VAL;
        private String SML_NET_VAL;

        public String getTRADEDATE() {
            return TRADEDATE;
        }

        public void setTRADEDATE(String TRADEDATE) {
            this.TRADEDATE = TRADEDATE;
        }

        public String getHUG_SELL_VAL() {
            return HUG_SELL_VAL;
        }

        public void setHUG_SELL_VAL(String HUG_SELL_VAL) {
            this.HUG_SELL_VAL = HUG_SELL_VAL;
        }

        public String getHUG_BUY_VAL() {
            return HUG_BUY_VAL;
        }

        public void setHUG_BUY_VAL(String HUG_BUY_VAL) {
            this.HUG_BUY_VAL = HUG_BUY_VAL;
        }

        public String getHUG_NET_VAL() {
            return HUG_NET_VAL;
        }

        public void setHUG_NET_VAL(String HUG_NET_VAL) {
            this.HUG_NET_VAL = HUG_NET_VAL;
        }

        public String getBIG_BUY_VAL() {
            return BIG_BUY_VAL;
        }

        public void setBIG_BUY_VAL(String BIG_BUY_VAL) {
            this.BIG_BUY_VAL = BIG_BUY_VAL;
        }

        public String getBIG_SELL_VAL() {
            return BIG_SELL_VAL;
        }

        public void setBIG_SELL_VAL(String BIG_SELL_VAL) {
            this.BIG_SELL_VAL = BIG_SELL_VAL;
        }

        public String getBIG_NET_VAL() {
            return BIG_NET_VAL;
        }

        public void setBIG_NET_VAL(String BIG_NET_VAL) {
            this.BIG_NET_VAL = BIG_NET_VAL;
        }

        public String getMID_BUY_VAL() {
            return MID_BUY_VAL;
        }

        public void setMID_BUY_VAL(String MID_BUY_VAL) {
            this.MID_BUY_VAL = MID_BUY_VAL;
        }

        public String getMID_SELL_VAL() {
            return MID_SELL_VAL;
        }

        public void setMID_SELL_VAL(String MID_SELL_VAL) {
            this.MID_SELL_VAL = MID_SELL_VAL;
        }

        public String getMID_NET_VAL() {
            return MID_NET_VAL;
        }

        public void setMID_NET_VAL(String MID_NET_VAL) {
            this.MID_NET_VAL = MID_NET_VAL;
        }

        public String getSML_BUY_VAL() {
            return SML_BUY_VAL;
        }

        public void setSML_BUY_VAL(String SML_BUY_VAL) {
            this.SML_BUY_VAL = SML_BUY_VAL;
        }

        public String getSML_SELL_VAL() {
            return SML_SELL_VAL;
        }

        public void setSML_SELL_VAL(String SML_SELL_VAL) {
            this.SML_SELL_VAL = SML_SELL_VAL;
        }

        public String getSML_NET_VAL() {
            return SML_NET_VAL;
        }

        public void setSML_NET_VAL(String SML_NET_VAL) {
            this.SML_NET_VAL = SML_NET_VAL;
        }
    }
}
