/*
 * Models one board's stock ranking the same way StockBrandList does, extending BaseStockData and
 * keeping the rows in an ArrayList field, but with its own row class. StockInBrandBean has SYL
 * where StockBrandBean has DSYL, and it lacks ZSU and all ZLVAL and ZJVAL fields, so the two row
 * types cannot be swapped.
 */
package com.calneto.market.model.stock;

import com.calneto.lib_base.model.base.BaseModel;

import java.util.ArrayList;

/**
 * The stocks of one board, ranked.
 */
public class StockInBoardBrandList extends BaseStockData {
    /**
     * Returned as is by getData; null if the object was filled without rows.
     */
    private ArrayList<StockInBrandBean> data;

    public ArrayList<StockInBrandBean> getData() {
        return data;
    }

    /**
     * Every value is a String with a getter only, so callers parse numbers themselves and must
     * handle empty or missing text.
     */
    public static class StockInBrandBean extends BaseModel {
        private String FCOD;
        private String SCOD;
        private String SNAM;
        private String STKTYPE;
        private String NPRI;
        private String PPRI;
        private String HPRI;
        private String LPRI;
        private String CRAT;
        private String CVAL;
        private String HSL;
        private String LB;
        private String TVOL;
        private String TVAL;
        /**
         * SYL here, not DSYL as in StockBrandBean; code shared between the two lists has to read
         * this getter instead.
         */
        private String SYL;
        private String ZSZ;
        private String LTSZ;
        private String ZGB;
        private String LTGB;
        private String ZLJL;

        public String getFCOD() {
            return FCOD;
        }

        public String getSCOD() {
            return SCOD;
        }

        public String getSNAM() {
            return SNAM;
        }

        public String getSTKTYPE() {
            return STKTYPE;
        }

        public String getNPRI() {
            return NPRI;
        }

        public String getPPRI() {
            return PPRI;
        }

        public String getHPRI() {
            return HPRI;
        }

        public String getLPRI() {
            return LPRI;
        }

        public String getCRAT() {
            return CRAT;
        }

        public String getCVAL() {
            return CVAL;
        }

        public String getHSL() {
            return HSL;
        }

        public String getLB() {
            return LB;
        }

        public String getTVOL() {
            return TVOL;
        }

        public String getTVAL() {
            return TVAL;
        }

        public String getSYL() {
            return SYL;
        }

        public String getZSZ() {
            return ZSZ;
        }

        public String getLTSZ() {
            return LTSZ;
        }

        public String getZGB() {
            return ZGB;
        }

        public String getLTGB() {
            return LTGB;
        }

        public String getZLJL() {
            return ZLJL;
        }
    }
}
