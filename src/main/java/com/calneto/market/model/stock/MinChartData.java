/*
 * Holds one stock's chart snapshot as a mutable bean: a set of string quote fields, chart entries
 * in MinChartBean, lists of deal records and of StockNewData.PanKouBean entries, and a list of
 * BankuaiBean group entries. Nothing is computed here. Each setter stores its argument and each
 * getter hands it back, and list getters return the same ArrayList that was set, so changes made
 * through a returned list show up in this object. Getters differ in null handling: some replace a
 * null field with an empty string, others return null, so check which kind a field has before
 * dropping a null check.
 */
package com.calneto.market.model.stock;

import java.util.ArrayList;

public class MinChartData extends BaseStockData {

    /**
     * Like most fields declared in this first block, tp has a getter with no null substitution, so
     * getTp returns null until setTp is called with a value.
     */
    private String tp;
    private String DSYL;
    private String SCOD;
    private String SNAM;
    private String PPRI;
    private String OPRI;
    private String HPRI;
    private String LPRI;
    private String MART;
    /**
     * Nothing in this class ties timeZ, dateZ and data together: their lengths and order are not
     * checked, so any pairing by index is up to the code that fills them.
     */
    private ArrayList<String> timeZ;
    private ArrayList<String> dateZ;

    /**
     * Each MinChartBean here is one chart entry; the list stays null until setData runs, and an
     * empty list is kept as given rather than treated as unset.
     */
    private ArrayList<MinChartBean> data;
    /**
     * deals reuses the nested bean type from TrasnDetails, so a change to that class changes what
     * this list holds.
     */
    private ArrayList<TrasnDetails.TrasnDetailBean> deals;
    /**
     * buy5 and sell5 share one element type but have separate setters; setting one never touches
     * the other.
     */
    private ArrayList<StockNewData.PanKouBean> buy5;
    private ArrayList<StockNewData.PanKouBean> sell5;
    private String lastTimePoint;
    private String statusType;
    /**
     * From NPRI through LTGB the getters return the stored value untouched, so a missing value
     * reaches callers as null; HYCODE, declared last, is the exception with an empty-string getter
     * further down.
     */
    private String NPRI;
    private String ZD;
    private String ZDF;
    private String SSCJSL;
    private String HSL;
    private String SYL;
    private String ZF;
    private String AVPRI;
    private String ZSZ;
    private String LTSZ;
    private String RNUM;
    private String FNUM;
    private String FLNUM;
    private String ZDF5DAY;
    private String ZDF8DAY;
    private String EPSP;
    private String BPS;
    private String SJL;
    private String WP;
    private String NP;
    private String LB;
    private String LTGB;
    private String HYCODE;

    /**
     * Returning an empty string for null lets callers compare or display the value without a null
     * check, but it also means a stored empty string and an unset field look the same.
     */
    public String getHongkong() {
        return hongkong == null ? "" : hongkong;
    }

    public void setHongkong(String hongkong) {
        this.hongkong = hongkong;
    }

    /**
     * The field sits after its accessors; Java resolves members regardless of declaration order,
     * so moving it changes nothing.
     */
    private String hongkong;

    public String getFinancing() {
        return financing == null ? "" : financing;
    }

    public void setFinancing(String financing) {
        this.financing = financing;
    }

    private String financing;

    /**
     * Empty-string default here, unlike the plain getters of the fields declared alongside HYCODE
     * at the top of the class.
     */
    public String getHYCODE() {
        return HYCODE == null ? "" : HYCODE;
    }

    public void setHYCODE(String HYCODE) {
        this.HYCODE = HYCODE;
    }

    /**
     * tpdate follows the same null-to-empty rule; it is separate from lastDate and lastTimePoint,
     * and no code here keeps them consistent.
     */
    public String getTpdate() {
        return tpdate == null ? "" : tpdate;
    }

    public void setTpdate(String tpdate) {
        this.tpdate = tpdate;
    }

    private String tpdate;

    /**
     * These outer lzgname and lzgcode values are independent of the same-named fields inside each
     * BankuaiBean, whose getters return null rather than an empty string.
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

    private String lzgname;

    private String lzgcode;

    /**
     * STKTYPE is a plain string; no set of allowed values is enforced, so any text passed to the
     * setter is returned as is.
     */
    private String STKTYPE;

    public String getSTKTYPE() {
        return STKTYPE == null ? "" : STKTYPE;
    }

    public void setSTKTYPE(String STKTYPE) {
        this.STKTYPE = STKTYPE;
    }

    /**
     * HY, HYCART, ATT and DEF all use the null-to-empty getter pattern with a direct setter.
     */
    public String getHY() {
        return HY == null ? "" : HY;
    }

    public void setHY(String HY) {
        this.HY = HY;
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

    private String HY;

    private String HYCART;

    private String ATT;

    private String DEF;

    /**
     * lastDate gets the empty-string default, while lastTimePoint returns null when unset; code
     * reading both must handle the two cases differently.
     */
    public String getLastDate() {
        return lastDate == null ? "" : lastDate;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    private String lastDate;

    /**
     * Unlike the defaulting string getters, this returns null rather than an empty list when no
     * group list has been set, so iterate only after a null check.
     */
    public ArrayList<BankuaiBean> getStkbk() {
        return stkbk;
    }

    public void setStkbk(ArrayList<BankuaiBean> stkbk) {
        this.stkbk = stkbk;
    }

    private ArrayList<BankuaiBean> stkbk;


    public String getTp() {
        return tp;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }


    /**
     * No empty-list default: getDateZ returns null until setDateZ is called.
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
     * Callers that loop over getData must guard for null; the object never creates this list
     * itself.
     */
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


    /**
     * lastTimePoint and statusType are stored as opaque strings; nothing in this class parses or
     * validates them.
     */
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
     * A chart entry bean with nine string values plus date; only getDate replaces null with an
     * empty string, so numeric parsing of the others must allow for null as well as malformed
     * text.
     */
    public static class MinChartBean {

        private String CVAL;
        private String CRAT;
        /**
         * HSL, AVPRI and NPRI here are the entry's own fields, unrelated to the outer class fields
         * of the same names; setting one does not update the other.
         */
        private String HSL;
        private String TVOL;
        private String AVPRI;
        private String NPRI;
        private String TVAL;
        private String MTVOL;
        private String MTVAL;

        public String getDate() {
            return date == null ? "" : date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        private String date;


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
     * A group entry with five string fields and plain accessors; none of its getters substitutes
     * an empty string for null.
     */
    public static class BankuaiBean {

        private String bkname;

        private String lzgname;

        private String lzgcode;

        public String getBkname() {
            return bkname;
        }

        public void setBkname(String bkname) {
            this.bkname = bkname;
        }

            /**
             * bkcrat and lzgcrat are declared among the methods; their placement has no effect on
             * the class.
             */
            private String bkcrat;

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

            private String lzgcrat;


    }
}
