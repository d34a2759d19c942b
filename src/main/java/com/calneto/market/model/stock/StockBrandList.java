/*
 * Models a ranked page of stocks that extends BaseStockData and carries its rows directly in data,
 * rather than through the ApiModel Data wrapper the other beans use. Each StockBrandBean keeps its
 * quote fields and two families of flow values as Strings with getters only. Nothing here sorts
 * the rows, so their order is the order in which the list was filled.
 */
package com.calneto.market.model.stock;

import com.calneto.lib_base.model.base.BaseModel;

import java.util.ArrayList;

/**
 * A ranked page of stocks with their quotes and money flows.
 */
public class StockBrandList extends BaseStockData {
    /**
     * An ArrayList kept as filled; getData returns it directly, so sorting or removing through the
     * result changes this object, and it is null if it was never filled.
     */
    private ArrayList<StockBrandBean> data;

    public ArrayList<StockBrandBean> getData() {
        return data;
    }

    /**
     * One stock of the ranking; ZLVALn and ZJVALn are its main-force money flow over n days.
     */
    public static class StockBrandBean extends BaseModel {
        private String FCOD;
        private String SCOD;
        private String SNAM;
        private String STKTYPE;
        /**
         * NPRI, HPRI, LPRI and TVOL carry the same names that IndexCalculatingFormula.values reads
         * from KlineBean as close, high, low and volume.
         */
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
        private String DSYL;
        private String ZSZ;
        private String LTSZ;
        private String ZGB;
        private String LTGB;
        private String ZLJL;
        private String ZSU;
        /**
         * The ZLVAL fields cover six periods (1, 2, 3, 5, 8 and 13 days), and the ZJVAL fields
         * below repeat the same six. The 5-day pair is therefore getZLVAL5 with getZJVAL5, and
         * there is no 4-day field.
         */
        private String ZLVAL1;
        private String ZLVAL2;
        private String ZLVAL3;
        private String ZLVAL5;
        private String ZLVAL8;
        private String ZLVAL13;
        /**
         * Adding a period means adding one field and one getter to each family, so that the two
         * stay in step.
         */
        private String ZJVAL1;
        private String ZJVAL2;
        private String ZJVAL3;
        private String ZJVAL5;
        private String ZJVAL8;
        private String ZJVAL13;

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

        public String getDSYL() {
            return DSYL;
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

        public String getZSU() {
            return ZSU;
        }

        public String getZLVAL1() {
            return ZLVAL1;
        }

        public String getZLVAL2() {
            return ZLVAL2;
        }

        public String getZLVAL3() {
            return ZLVAL3;
        }

        public String getZLVAL5() {
            return ZLVAL5;
        }

        public String getZLVAL8() {
            return ZLVAL8;
        }

        public String getZLVAL13() {
            return ZLVAL13;
        }

        public String getZJVAL1() {
            return ZJVAL1;
        }

        public String getZJVAL2() {
            return ZJVAL2;
        }

        public String getZJVAL3() {
            return ZJVAL3;
        }

        public String getZJVAL5() {
            return ZJVAL5;
        }

        public String getZJVAL8() {
            return ZJVAL8;
        }

        /**
         * Last getter of the bean; the bean of StockInBoardBrandList has no counterpart to any
         * ZLVAL or ZJVAL field.
         */
        public String getZJVAL13() {
            return ZJVAL13;
        }
    }
}
