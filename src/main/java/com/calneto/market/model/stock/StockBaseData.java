/*
 * Models a quote payload as an ApiModel whose Data holds a list of StockBean, one per stock or
 * index. StockBean keeps every value, prices and volumes included, as a String with a getter and
 * no setter, so the bean never computes or validates anything. Derived figures, such as a day's
 * change, must be worked out by the caller after parsing.
 */
package com.calneto.market.model.stock;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

/**
 * The latest quote and figures of stocks or indexes (code 1 means success); one StockBean each.
 */
public class StockBaseData extends ApiModel<StockBaseData.Data> {
    /**
     * Holds only the list; getList returns the stored list, which is null when the object was
     * filled without one, so callers should check before iterating.
     */
    public static class Data extends BaseModel {
        private List<StockBean> list;

        public List<StockBean> getList() {
            return list;
        }
    }

    /**
     * One stock: hq* are the day's quote (hqzrsp previous close, hqjrkp open, hqzgcj high, hqzdcj low, hqzjcj latest, hqcjsl volume, hqcjje turnover), the rest its figures, all as text.
     */
    public static class StockBean extends BaseModel {
        /**
         * SCOD and FCOD are two separate code fields; nothing here derives one from the other, so
         * each must be read on its own.
         */
        private String SCOD;
        private String FCOD;
        /**
         * Field names mix upper and lower case, and the getters follow them as written, so hqzqjc
         * is read through getHqzqjc.
         */
        private String hqzqjc;
        private String NPRI;
        private String CRAT;
        private String CVAL;
        private String AVPRI;
        private String TVOL;
        private String HSL;
        private String ZF;
        private String ZSZ;
        private String LTSZ;
        private String SYL;
        private String DSYL;
        private String LB;
        private String WP;
        private String NP;
        private String SJL;
        private String EPSP;
        private String RNUM;
        private String FNUM;
        private String FLNUM;
        private String ZDF5DAY;
        private String ZDF8DAY;
        /**
         * ISTP and STKTYPE are text as well, so any test against them is a string comparison done
         * by the caller.
         */
        private String ISTP;
        private String STKTYPE;
        private String HY;
        private String HYCODE;
        private String HYCART;
        private String lzgname;
        private String lzgcode;
        private String tpdate;
        private String financing;
        private String hongkong;
        private String dateline;
        /**
         * A caller wanting the day's change parses two of these: with hqzjcj "10.50" and hqzrsp
         * "10.00" the change is 0.50 and 0.50 / 10.00 * 100 = 5 percent. A previous close of "0"
         * gives Infinity in double division, and an empty value makes Double.parseDouble throw.
         */
        private String hqzrsp;
        private String hqjrkp;
        private String hqzgcj;
        private String hqzdcj;
        private String hqzjcj;
        private String hqcjsl;
        private String hqcjje;
        /**
         * MTVAL and MTVOL end the field list and, like the rest, have no default other than null.
         */
        private String MTVAL;
        private String MTVOL;

        public String getSCOD() {
            return SCOD;
        }

        public String getFCOD() {
            return FCOD;
        }

        public String getHqzqjc() {
            return hqzqjc;
        }

        public String getNPRI() {
            return NPRI;
        }

        public String getCRAT() {
            return CRAT;
        }

        public String getCVAL() {
            return CVAL;
        }

        public String getAVPRI() {
            return AVPRI;
        }

        public String getTVOL() {
            return TVOL;
        }

        public String getHSL() {
            return HSL;
        }

        public String getZF() {
            return ZF;
        }

        public String getZSZ() {
            return ZSZ;
        }

        public String getLTSZ() {
            return LTSZ;
        }

        public String getSYL() {
            return SYL;
        }

        public String getDSYL() {
            return DSYL;
        }

        public String getLB() {
            return LB;
        }

        public String getWP() {
            return WP;
        }

        public String getNP() {
            return NP;
        }

        public String getSJL() {
            return SJL;
        }

        public String getEPSP() {
            return EPSP;
        }

        public String getRNUM() {
            return RNUM;
        }

        public String getFNUM() {
            return FNUM;
        }

        public String getFLNUM() {
            return FLNUM;
        }

        public String getZDF5DAY() {
            return ZDF5DAY;
        }

        public String getZDF8DAY() {
            return ZDF8DAY;
        }

        public String getISTP() {
            return ISTP;
        }

        public String getSTKTYPE() {
            return STKTYPE;
        }

        public String getHY() {
            return HY;
        }

        public String getHYCODE() {
            return HYCODE;
        }

        public String getHYCART() {
            return HYCART;
        }

        public String getLzgname() {
            return lzgname;
        }

        public String getLzgcode() {
            return lzgcode;
        }

        public String getTpdate() {
            return tpdate;
        }

        public String getFinancing() {
            return financing;
        }

        public String getHongkong() {
            return hongkong;
        }

        public String getDateline() {
            return dateline;
        }

        public String getHqzrsp() {
            return hqzrsp;
        }

        public String getHqjrkp() {
            return hqjrkp;
        }

        public String getHqzgcj() {
            return hqzgcj;
        }

        public String getHqzdcj() {
            return hqzdcj;
        }

        /**
         * Returns the raw latest-price text; pair it with getHqzrsp when computing the change as
         * worked out at the hq fields.
         */
        public String getHqzjcj() {
            return hqzjcj;
        }

        public String getHqcjsl() {
            return hqcjsl;
        }

        public String getHqcjje() {
            return hqcjje;
        }

        public String getMTVAL() {
            return MTVAL;
        }

        public String getMTVOL() {
            return MTVOL;
        }
    }
}
