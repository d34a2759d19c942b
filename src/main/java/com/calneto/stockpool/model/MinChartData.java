/*
 * Holds one stock's quote and chart data as string fields and lists: daily quote figures,
 * time-series rows in MinChartBean, sector rows in BankuaiBean, and deal and order-book rows typed
 * by classes from the market model package. Every member is a plain getter and setter pair, and
 * nothing here computes, parses or validates a value. Some getters turn a null field into "" while
 * others return null as is, so a caller must know which kind it reads. Numbers arrive as text, so
 * any arithmetic starts with the caller parsing them.
 */
package com.calneto.stockpool.model;

import com.calneto.market.model.stock.StockNewData;
import com.calneto.market.model.stock.TrasnDetails;

import java.util.ArrayList;

/**
 * No field in this class has an initialiser, so each starts null. Declaration order among the
 * accessors has no effect, and where a field sits in the file says nothing about whether its
 * getter guards against null.
 */
public class MinChartData extends BaseStockData {

    /**
     * getDSYL returns this field unguarded. Unlike hongkong and financing read through their
     * getters, it can come back null.
     */
    private String DSYL;//动态市盈率

    /**
     * Swaps null for "", so a caller can display the result directly. It cannot, however, tell a
     * field that was never set from one set to an empty string.
     */
    public String getHongkong() {
        return hongkong == null?"":hongkong;
    }

    /**
     * Stores the argument as given, null included. The "" fallback lives only in the getter, so
     * code reading the field itself still sees null; each setter paired with a guarded getter in
     * this class works the same way.
     */
    public void setHongkong(String hongkong) {
        this.hongkong = hongkong;
    }

    public String getFinancing() {
        return financing == null?"":financing;
    }

    public void setFinancing(String financing) {
        this.financing = financing;
    }
    /**
     * getSCOD and getSNAM return these two without a null guard, so a caller that uses the code as
     * a lookup key must check for null first.
     */
    private String SCOD;//股票代码
    private String SNAM;//股票名称
    private String hongkong;
    private String financing;


    /**
     * Guarded like getHongkong: null becomes "", so getHYCODE().isEmpty() is the test for a
     * missing value.
     */
    public String getHYCODE() {
        return HYCODE==null?"":HYCODE;
    }

    public void setHYCODE(String HYCODE) {
        this.HYCODE = HYCODE;
    }

    private String HYCODE;
    public String getTpdate() {
        return tpdate == null?"":tpdate;
    }

    public void setTpdate(String tpdate) {
        this.tpdate = tpdate;
    }

    private String tpdate;
    public String getLzgname() {
        return lzgname == null?"":lzgname;
    }

    public void setLzgname(String lzgname) {
        this.lzgname = lzgname;
    }

    public String getLzgcode() {
        return lzgcode == null?"":lzgcode;
    }

    public void setLzgcode(String lzgcode) {
        this.lzgcode = lzgcode;
    }

    /**
     * These are distinct from the same-named fields inside BankuaiBean. Setting lzgname here
     * leaves every BankuaiBean in stkbk untouched, and the reverse also holds.
     */
    private String lzgname;//关注名称

    private String lzgcode;//关注代码


    public String getSTKTYPE() {
        return STKTYPE == null?"":STKTYPE;
    }

    public void setSTKTYPE(String STKTYPE) {
        this.STKTYPE = STKTYPE;
    }

    private String STKTYPE;//股票类型

    public String getHY() {
        return HY == null?"":HY;
    }

    public void setHY(String HY) {
        this.HY = HY;
    }

    private String HY;//行业

    public String getHYCART() {
        return HYCART == null?"":HYCART;
    }

    public void setHYCART(String HYCART) {
        this.HYCART = HYCART;
    }

    private String HYCART;//行业排名

    public String getATT() {
        return ATT == null?"":ATT;
    }

    public void setATT(String ATT) {
        this.ATT = ATT;
    }

    private String ATT;//主营构成

    public String getDEF() {
        return DEF == null?"":DEF;
    }

    public void setDEF(String DEF) {
        this.DEF = DEF;
    }

    private String DEF;


    /**
     * Guarded on read like the fields above, whereas lastTimePoint further down is returned raw
     * and can be null.
     */
    private String lastDate;

    public String getLastDate() {
        return lastDate==null?"":lastDate;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    /**
     * Held and returned by reference with no null guard. getStkbk returns null until setStkbk is
     * called, and adding to the returned list changes this object's own list.
     */
    private ArrayList<BankuaiBean> stkbk;

    public ArrayList<BankuaiBean> getStkbk() {
        return stkbk;
    }

    public void setStkbk(ArrayList<BankuaiBean> stkbk) {
        this.stkbk = stkbk;
    }

    /**
     * A separate field from tpdate. getTp has no guard, so it returns null where getTpdate would
     * return "".
     */
    private String tp;

    public String getTp() {
        return tp;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }

    /**
     * Returns the stored list itself, not a copy, so sorting or clearing it in a caller alters
     * what later readers of this object see.
     */
    public ArrayList<String> getDateZ() {
        return dateZ;
    }

    public String getDSYL() {
        return DSYL;
    }

    public void setDSYL(String DSYL) {
        this.DSYL = DSYL;
    }

    public void setDateZ(ArrayList<String> dateZ) {
        this.dateZ = dateZ;
    }

    /**
     * Both dateZ and timeZ are plain lists. Nothing in this class keeps their lengths in step with
     * each other or with data, so an index that is valid in one is not assured valid in another.
     */
    private ArrayList<String> dateZ;

    public String getSCOD() {
        return SCOD;
    }

    public void setSCOD(String SCOD) {
        this.SCOD = SCOD;
    }

    public String getSNAM() {
        return SNAM;
    }

    public void setSNAM(String SNAM) {
        this.SNAM = SNAM;
    }

    public String getPPRI() {
        return PPRI;
    }

    public void setPPRI(String PPRI) {
        this.PPRI = PPRI;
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

    public String getMART() {
        return MART;
    }

    public void setMART(String MART) {
        this.MART = MART;
    }

    /**
     * These quote getters return the stored text unguarded, so each may yield null. A caller that
     * formats or parses them needs its own check.
     */
    private String PPRI;//前收
    private String OPRI;//今开
    private String HPRI;//最高
    private String LPRI;//最低
    private String MART;//市盈率
    /**
     * Any string is accepted; this class defines no fixed set of status values and does not check
     * the one it is given.
     */
    private String statusType;
    /**
     * Rows are kept in the order the setter receives them; nothing here sorts them, removes
     * duplicates or caps their number.
     */
    private ArrayList<MinChartBean> data;
    private ArrayList<TrasnDetails.TrasnDetailBean> deals;
    /**
     * Nothing limits buy5 or sell5 to a fixed size; the setter accepts a list of any length,
     * including an empty list or null.
     */
    private ArrayList<StockNewData.PanKouBean> buy5;
    private ArrayList<StockNewData.PanKouBean> sell5;

    public ArrayList<MinChartBean> getData() {
        return data;
    }

    public void setData(ArrayList<MinChartBean> data) {
        this.data = data;
    }

    public ArrayList<TrasnDetails.TrasnDetailBean> getDeals() {
        return deals;
    }

    public void setDeals(ArrayList<TrasnDetails.TrasnDetailBean> deals) {
        this.deals = deals;
    }

    public ArrayList<StockNewData.PanKouBean> getBuy5() {
        return buy5;
    }

    public void setBuy5(ArrayList<StockNewData.PanKouBean> buy5) {
        this.buy5 = buy5;
    }

    public ArrayList<StockNewData.PanKouBean> getSell5() {
        return sell5;
    }

    public void setSell5(ArrayList<StockNewData.PanKouBean> sell5) {
        this.sell5 = sell5;
    }

    public ArrayList<String> getTimeZ() {
        return timeZ;
    }

    public void setTimeZ(ArrayList<String> timeZ) {
        this.timeZ = timeZ;
    }

    private ArrayList<String> timeZ;//数据对应时间
    private String lastTimePoint;

    public String getLastTimePoint() {
        return lastTimePoint;
    }

    public void setLastTimePoint(String lastTimePoint) {
        this.lastTimePoint = lastTimePoint;
    }

    public String getStatusType() {
        return statusType;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }

    public String getNPRI() {
        return NPRI;
    }

    public void setNPRI(String NPRI) {
        this.NPRI = NPRI;
    }

    public String getZD() {
        return ZD;
    }

    public void setZD(String ZD) {
        this.ZD = ZD;
    }

    public String getZDF() {
        return ZDF;
    }

    public void setZDF(String ZDF) {
        this.ZDF = ZDF;
    }

    /**
     * SSCJSL : 1550418
     * HSL : 3.10
     * SYL : 55.01
     * ZF : -2.065
     * AVPRI : 5.24
     * ZSZ : 5573502184
     * LTSZ : 2860545294
     * RNUM : 0.860
     * FNUM : -0.427
     * FLNUM : -0.065
     * ZDF5DAY : -1.345
     * ZDF8DAY : -0.752
     * EPSP : 0.095
     * BPS : 4.426
     * SJL : 0.99
     * WP : 9313000
     * NP : 10529000
     * LB : 0.79
     * LTGB : 545717239
     */

    private String NPRI;//现价
    /**
     * The sample block above shows how these values arrive: all are text, signs included, as with
     * ZF at -2.065. Arithmetic therefore needs parsing first, and a null or "" input makes
     * Double.parseDouble throw.
     */
    private String ZD;//涨跌额
    private String ZDF;//涨跌幅
    private String SSCJSL;//上证成交量
    private String HSL;//换手率
    private String SYL;//市盈率
    private String ZF;//振幅
    private String AVPRI;//均价
    /**
     * The sample ZSZ of 5573502184 is above Integer.MAX_VALUE (2147483647), as is the LTSZ sample
     * of 2860545294. Integer.parseInt would throw on either, so parse them as long or as a decimal
     * type.
     */
    private String ZSZ;//总市值
    private String LTSZ;//流通市值
    private String RNUM;//量比
    private String FNUM;//委比
    private String FLNUM;//委差
    private String ZDF5DAY;
    private String ZDF8DAY;
    private String EPSP;
    private String BPS;
    private String SJL;
    private String WP;
    private String NP;
    private String LB;
    private String LTGB;

    public String getSSCJSL() {
        return SSCJSL;
    }

    public void setSSCJSL(String SSCJSL) {
        this.SSCJSL = SSCJSL;
    }

    public String getHSL() {
        return HSL;
    }

    public void setHSL(String HSL) {
        this.HSL = HSL;
    }

    public String getSYL() {
        return SYL;
    }

    public void setSYL(String SYL) {
        this.SYL = SYL;
    }

    public String getZF() {
        return ZF;
    }

    public void setZF(String ZF) {
        this.ZF = ZF;
    }

    public String getAVPRI() {
        return AVPRI;
    }

    public void setAVPRI(String AVPRI) {
        this.AVPRI = AVPRI;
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

    public String getRNUM() {
        return RNUM;
    }

    public void setRNUM(String RNUM) {
        this.RNUM = RNUM;
    }

    public String getFNUM() {
        return FNUM;
    }

    public void setFNUM(String FNUM) {
        this.FNUM = FNUM;
    }

    public String getFLNUM() {
        return FLNUM;
    }

    public void setFLNUM(String FLNUM) {
        this.FLNUM = FLNUM;
    }

    public String getZDF5DAY() {
        return ZDF5DAY;
    }

    public void setZDF5DAY(String ZDF5DAY) {
        this.ZDF5DAY = ZDF5DAY;
    }

    public String getZDF8DAY() {
        return ZDF8DAY;
    }

    public void setZDF8DAY(String ZDF8DAY) {
        this.ZDF8DAY = ZDF8DAY;
    }

    public String getEPSP() {
        return EPSP;
    }

    public void setEPSP(String EPSP) {
        this.EPSP = EPSP;
    }

    public String getBPS() {
        return BPS;
    }

    public void setBPS(String BPS) {
        this.BPS = BPS;
    }

    public String getSJL() {
        return SJL;
    }

    public void setSJL(String SJL) {
        this.SJL = SJL;
    }

    public String getWP() {
        return WP;
    }

    public void setWP(String WP) {
        this.WP = WP;
    }

    public String getNP() {
        return NP;
    }

    public void setNP(String NP) {
        this.NP = NP;
    }

    public String getLB() {
        return LB;
    }

    public void setLB(String LB) {
        this.LB = LB;
    }

    public String getLTGB() {
        return LTGB;
    }

    public void setLTGB(String LTGB) {
        this.LTGB = LTGB;
    }

    /**
     * One point of the time series held in data. Only getDate guards against null; the other nine
     * getters can return null, so a caller plotting NPRI or AVPRI has to handle such points.
     */
    public static class MinChartBean {
        /**
         * date : 20170706131100
         * MTVAL : 56810060
         * HSL : 0.122
         * MTVOL : 122000
         * TVAL : 64072262
         * CVAL : 7262202
         * NPRI : 4.12
         * AVPRI : 4.17
         * TVOL : 133000
         * CRAT : 0.113
         */

        private String date;
        /**
         * In the sample values above, TVAL 64072262 equals MTVAL 56810060 plus CVAL 7262202. No
         * code here computes or checks that sum, and each field is set on its own.
         */
        private String MTVAL;
        private String HSL;
        private String MTVOL;
        private String TVAL;
        private String CVAL;
        private String NPRI;
        private String AVPRI;
        private String TVOL;
        private String CRAT;


        /**
         * Returns "" rather than null, so a caller can call length or isEmpty on it without a null
         * check. An empty result means no date was set.
         */
        public String getDate() {
            return date == null ? "" : date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getMTVAL() {
            return MTVAL;
        }

        public void setMTVAL(String MTVAL) {
            this.MTVAL = MTVAL;
        }

        public String getHSL() {
            return HSL;
        }

        public void setHSL(String HSL) {
            this.HSL = HSL;
        }

        public String getTVOL() {
            return TVOL;
        }

        public void setTVOL(String TVOL) {
            this.TVOL = TVOL;
        }

        public String getNPRI() {
            return NPRI;
        }

        public void setNPRI(String NPRI) {
            this.NPRI = NPRI;
        }

        public String getAVPRI() {
            return AVPRI;
        }

        public void setAVPRI(String AVPRI) {
            this.AVPRI = AVPRI;
        }

        public String getMTVOL() {
            return MTVOL;
        }

        public void setMTVOL(String MTVOL) {
            this.MTVOL = MTVOL;
        }

        public String getTVAL() {
            return TVAL;
        }

        public void setTVAL(String TVAL) {
            this.TVAL = TVAL;
        }

        public String getCVAL() {
            return CVAL;
        }

        public void setCVAL(String CVAL) {
            this.CVAL = CVAL;
        }

        public String getCRAT() {
            return CRAT;
        }

        public void setCRAT(String CRAT) {
            this.CRAT = CRAT;
        }
    }

    /**
     * One sector row of stkbk. None of its getters guards against null, and bkcrat and lzgcrat are
     * text, so both need a null check before parsing.
     */
    public static class BankuaiBean {
        /**
         * bkname : 大盘股
         * bkcrat : -0.47
         * lzgname : 中国平安
         * lzgcode : 601318
         * lzgcrat : -0.07
         */

        private String bkname;
        private String bkcrat;
        private String lzgname;
        private String lzgcode;
        private String lzgcrat;

        public String getBkname() {
            return bkname;
        }

        public void setBkname(String bkname) {
            this.bkname = bkname;
        }

        public String getBkcrat() {
            return bkcrat;
        }

        public void setBkcrat(String bkcrat) {
            this.bkcrat = bkcrat;
        }

        public String getLzgname() {
            return lzgname;
        }

        public void setLzgname(String lzgname) {
            this.lzgname = lzgname;
        }

        public String getLzgcode() {
            return lzgcode;
        }

        public void setLzgcode(String lzgcode) {
            this.lzgcode = lzgcode;
        }

        public String getLzgcrat() {
            return lzgcrat;
        }

        public void setLzgcrat(String lzgcrat) {
            this.lzgcrat = lzgcrat;
        }
    }
}
