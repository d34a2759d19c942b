/*
 * Holds a market-data response as plain string fields grouped into three nested types. ApiModel is
 * parameterized with Data, the per-security snapshot, which in turn holds a list of BankuaiBean
 * entries; MinChartBean models one per-minute row. No type parses or validates values: numbers,
 * ratios and dates stay text. Most Data getters turn a null field into an empty string, while
 * MinChartBean and BankuaiBean do so for a single field each. Callers must therefore check for
 * empty in some places and for null in others.
 */
package com.calneto.market.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.ArrayList;

/**
 * Adds no fields or methods of its own; the payload type is fixed only through the ApiModel type
 * argument, so how Data is reached depends on ApiModel.
 */
public class MoreData extends ApiModel<MoreData.Data> {


    /**
     * One row per minute, every value kept as text. The key list below gives the meanings; nothing
     * in this class checks that a row's totals agree with its per-minute values.
     */
    public static class MinChartBean {
        /**
         date: 日期
         MTVAL: 时间点分钟成交额
         HSL: 换手率
         TVOL: 分钟成交量
         NPRI: 最新价
         AVPRI: 均价线
         MTVOL: 当前分钟成交量
         TVAL: 总成交额
         CVAL: 流动金额
         CRAT: 流动比
         */
        private String date;
        private String MTVAL;
        private String HSL;
        private String TVOL;
        private String NPRI;
        private String AVPRI;
        private String MTVOL;

        /**
         * TVAL, CVAL and CRAT are stored exactly as received; no ratio or total is recomputed
         * here, so a CRAT that does not match CVAL is passed through unchanged.
         */
        private String TVAL;
        private String CVAL;
        private String CRAT;

        /**
         * The only null-safe getter in this class, so a row with no date yields "" and can be used
         * as a label without a check.
         */
        public String getDate() {
            return date == null ? "" : date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        /**
         * Returns the raw field, as do all getters below; an unset value comes back as null, and
         * string concatenation would then print "null", so callers check before use.
         */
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
     * Snapshot of one security plus its list of blocks. Almost every getter maps null to "", so a
     * missing key shows as blank rather than "null". The two that return the field unchanged are
     * getSNAME and getStkbk, and callers must guard those against null themselves.
     */
    public static class Data extends BaseModel {
        /**
         * Prices and ratios stay strings, so "12.00" keeps its two decimals for display, but any
         * arithmetic needs parsing. A missing value reaches callers as "", and
         * Double.parseDouble("") throws NumberFormatException, so test isEmpty() before parsing.
         */
        private String NPRI;//最新价
        private String ZD;//涨跌
        private String ZDF;//涨跌幅
        private String SSCJSL;//最新成交量
        private String OPRI;//开盘价
        private String PPRI;//昨收
        private String HSL;//换手率
        private String LPRI;//最低
        private String HPRI;//最高
        private String DSYL;//动态市盈率
        private String SYL;//市盈率
        private String ZF;//振幅
        private String AVPRI;//均价线
        private String SCOD;//股票代码
        private String SNAME;//股票名称
        private String TVAL;//总成交额
        private String ZS;
        private String ZSZ;//总市值
        private String LTSZ;//流通市值
        private String RNUM;//涨家
        private String FNUM;//跌家
        private String FLNUM;//平家
        private String TP;//统派
        private String WP;//外盘
        private String NP;//内盘
        private String ZDF5DAY;//5日涨跌幅
        private String ZDF8DAY;//8日涨跌幅
        private String EPSP;//每股收益
        private String BPS;//每股净资产
        private String SJL;//集中度
        private String LB;//量比
        private String LTGB;//流通股本
        /**
         * From here, fields without a trailing note have no stated meaning; each is carried as an
         * opaque string behind the same null-to-empty getter.
         */
        private String MART;
        private String lastDate;//最新交易日
        private String ATT;
        private String DEF;
        private String STKTYPE;
        private String lzgname;
        private String HY;
        private String HYCODE;
        private String HYCART;
        private String SXL;
        private String WB;
        private String ZGB;
        private String JZSYL;
        private String SY3;
        private String lzgcode;
        private String tpdate;//龙虎榜 上榜日期
        /**
         * Entries are BankuaiBean, whose getters mostly return raw values. The list itself is not
         * defaulted and may be null, so check it before iterating.
         */
        private ArrayList<MoreData.BankuaiBean> stkbk;//所属板块

        public String getMART() {
            return MART == null ? "" : MART;
        }

        public void setMART(String MART) {
            this.MART = MART;
        }

        public String getSCOD() {
            return SCOD == null ? "" : SCOD;
        }

        public void setSCOD(String SCOD) {
            this.SCOD = SCOD;
        }

        /**
         * Breaks the null-to-empty pattern of the neighbouring getters: when the name is absent
         * this returns null, not "".
         */
        public String getSNAME() {
            return SNAME;
        }

        public void setSNAME(String SNAME) {
            this.SNAME = SNAME;
        }

        public String getNPRI() {
            return NPRI == null ? "" : NPRI;
        }

        public void setNPRI(String NPRI) {
            this.NPRI = NPRI;
        }

        public String getZD() {
            return ZD == null ? "" : ZD;
        }

        public void setZD(String ZD) {
            this.ZD = ZD;
        }

        /**
         * Example: a payload without ZDF returns "", not null, so absence is tested with
         * isEmpty(); an equality check against null never matches here.
         */
        public String getZDF() {
            return ZDF == null ? "" : ZDF;
        }

        public void setZDF(String ZDF) {
            this.ZDF = ZDF;
        }

        public String getSSCJSL() {
            return SSCJSL == null ? "" : SSCJSL;
        }

        public void setSSCJSL(String SSCJSL) {
            this.SSCJSL = SSCJSL;
        }

        public String getOPRI() {
            return OPRI == null ? "" : OPRI;
        }

        public void setOPRI(String OPRI) {
            this.OPRI = OPRI;
        }

        public String getPPRI() {
            return PPRI == null ? "" : PPRI;
        }

        public void setPPRI(String PPRI) {
            this.PPRI = PPRI;
        }

        public String getHSL() {
            return HSL == null ? "" : HSL;
        }

        public void setHSL(String HSL) {
            this.HSL = HSL;
        }

        public String getHPRI() {
            return HPRI == null ? "" : HPRI;
        }

        public void setHPRI(String HPRI) {
            this.HPRI = HPRI;
        }

        public String getLPRI() {
            return LPRI == null ? "" : LPRI;
        }

        public void setLPRI(String LPRI) {
            this.LPRI = LPRI;
        }

        public String getDSYL() {
            return DSYL == null ? "" : DSYL;
        }

        public void setDSYL(String DSYL) {
            this.DSYL = DSYL;
        }

        public String getSYL() {
            return SYL == null ? "" : SYL;
        }

        public void setSYL(String SYL) {
            this.SYL = SYL;
        }

        public String getZF() {
            return ZF == null ? "" : ZF;
        }

        public void setZF(String ZF) {
            this.ZF = ZF;
        }

        public String getAVPRI() {
            return AVPRI == null ? "" : AVPRI;
        }

        public void setAVPRI(String AVPRI) {
            this.AVPRI = AVPRI;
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

        public String getRNUM() {
            return RNUM == null ? "" : RNUM;
        }

        public void setRNUM(String RNUM) {
            this.RNUM = RNUM;
        }

        public String getFNUM() {
            return FNUM == null ? "" : FNUM;
        }

        public void setFNUM(String FNUM) {
            this.FNUM = FNUM;
        }

        public String getFLNUM() {
            return FLNUM == null ? "" : FLNUM;
        }

        public void setFLNUM(String FLNUM) {
            this.FLNUM = FLNUM;
        }

        public String getTP() {
            return TP == null ? "" : TP;
        }

        public void setTP(String TP) {
            this.TP = TP;
        }

        public String getZDF5DAY() {
            return ZDF5DAY == null ? "" : ZDF5DAY;
        }

        public void setZDF5DAY(String ZDF5DAY) {
            this.ZDF5DAY = ZDF5DAY;
        }

        public String getZDF8DAY() {
            return ZDF8DAY == null ? "" : ZDF8DAY;
        }

        public void setZDF8DAY(String ZDF8DAY) {
            this.ZDF8DAY = ZDF8DAY;
        }

        public String getEPSP() {
            return EPSP == null ? "" : EPSP;
        }

        public void setEPSP(String EPSP) {
            this.EPSP = EPSP;
        }

        public String getBPS() {
            return BPS == null ? "" : BPS;
        }

        public void setBPS(String BPS) {
            this.BPS = BPS;
        }

        public String getSJL() {
            return SJL == null ? "" : SJL;
        }

        public void setSJL(String SJL) {
            this.SJL = SJL;
        }

        public String getWP() {
            return WP == null ? "" : WP;
        }

        public void setWP(String WP) {
            this.WP = WP;
        }

        public String getNP() {
            return NP == null ? "" : NP;
        }

        public void setNP(String NP) {
            this.NP = NP;
        }

        public String getLB() {
            return LB == null ? "" : LB;
        }

        public void setLB(String LB) {
            this.LB = LB;
        }

        public String getLTGB() {
            return LTGB == null ? "" : LTGB;
        }

        public void setLTGB(String LTGB) {
            this.LTGB = LTGB;
        }

        public String getLastDate() {
            return lastDate == null ? "" : lastDate;
        }

        public void setLastDate(String lastDate) {
            this.lastDate = lastDate;
        }

        public String getHY() {
            return HY == null ? "" : HY;
        }

        public void setHY(String HY) {
            this.HY = HY;
        }

        public String getHYCODE() {
            return HYCODE == null ? "" : HYCODE;
        }

        public void setHYCODE(String HYCODE) {
            this.HYCODE = HYCODE;
        }

        public String getHYCART() {
            return HYCART == null ? "" : HYCART;
        }

        public void setHYCART(String HYCART) {
            this.HYCART = HYCART;
        }

        public String getATT() {
            return ATT == null ? "" : ATT;
        }

        public void setATT(String ATT) {
            this.ATT = ATT;
        }

        public String getDEF() {
            return DEF == null ? "" : DEF;
        }

        public void setDEF(String DEF) {
            this.DEF = DEF;
        }

        public String getSTKTYPE() {
            return STKTYPE == null ? "" : STKTYPE;
        }

        public void setSTKTYPE(String STKTYPE) {
            this.STKTYPE = STKTYPE;
        }

        /**
         * Same field name as BankuaiBean.lzgname, but this copy is null-safe and the other is not.
         * They are separate fields, and nothing here copies one into the other.
         */
        public String getLzgname() {
            return lzgname == null ? "" : lzgname;
        }

        public void setLzgname(String lzgname) {
            this.lzgname = lzgname;
        }

        public String getLzgcode() {
            return lzgcode == null ? "" : lzgcode;
        }

        public void setLzgcode(String lzgcode) {
            this.lzgcode = lzgcode;
        }

        public String getTpdate() {
            return tpdate == null ? "" : tpdate;
        }

        public void setTpdate(String tpdate) {
            this.tpdate = tpdate;
        }

        public String getWB() {
            return WB == null ? "" : WB;
        }

        public void setWB(String WB) {
            this.WB = WB;
        }

        public String getSXL() {
            return SXL == null ? "" : SXL;
        }

        public void setSXL(String SXL) {
            this.SXL = SXL;
        }

        public String getZGB() {
            return ZGB == null ? "" : ZGB;
        }

        public void setZGB(String ZGB) {
            this.ZGB = ZGB;
        }

        public String getJZSYL() {
            return JZSYL == null ? "" : JZSYL;
        }

        public void setJZSYL(String JZSYL) {
            this.JZSYL = JZSYL;
        }

        public String getSY3() {
            return SY3 == null ? "" : SY3;
        }

        public void setSY3(String SY3) {
            this.SY3 = SY3;
        }

        public String getZS() {
            return ZS == null ? "" : ZS;
        }

        public void setZS(String ZS) {
            this.ZS = ZS;
        }

        public String getTVAL() {
            return TVAL == null ? "" : TVAL;
        }

        public void setTVAL(String TVAL) {
            this.TVAL = TVAL;
        }

        /**
         * Returns the stored list itself, so any change a caller makes to it is seen through this
         * Data object too.
         */
        public ArrayList<BankuaiBean> getStkbk() {
            return stkbk;
        }

        /**
         * Stores the given reference without copying; later changes to the caller's list show up
         * here.
         */
        public void setStkbk(ArrayList<BankuaiBean> stkbk) {
            this.stkbk = stkbk;
        }
    }

    /**
     * One entry of Data's block list. Only getBkzqdm maps null to ""; the name, ratio and the lzg
     * fields come back as null when absent, so callers null-check them.
     */
    public static class BankuaiBean {
        private String bkzqdm;
        private String bkname;
        private String bkcrat;
        private String lzgname;
        private String lzgcode;
        private String lzgcrat;

        /**
         * Being null-safe, this value can be compared or used as a map key without a guard, unlike
         * the other getters in this class.
         */
        public String getBkzqdm() {
            return bkzqdm == null ? "" : bkzqdm;
        }

        public void setBkzqdm(String bkzqdm) {
            this.bkzqdm = bkzqdm;
        }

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
