/*
 * Holds one quote record plus two lists of PanKouBean entries, on top of BaseStockData.
 * StockNewDataBean carries seventeen String fields with a getter and a setter each, and PanKouBean
 * carries two. No value is parsed or checked here, so every number arrives and leaves as text.
 * Setters store the references they are given and getters hand the same objects back. A list read
 * through getBuy5 or getSell5 and then changed is therefore changed inside this object too.
 */
package com.calneto.market.model.stock;

import java.util.ArrayList;

public class StockNewData extends BaseStockData {

    /**
     * Null until setData is called; nothing here creates a default bean, so callers must check for
     * null before reading its fields.
     */
    private StockNewDataBean data;
    /**
     * buy5 and sell5 start null and keep whatever list is assigned, including an empty one; the
     * class does not limit how many entries a list holds.
     */
    private ArrayList<PanKouBean> buy5;
    private ArrayList<PanKouBean> sell5;

    public StockNewDataBean getData() {
        return data;
    }

    public void setData(StockNewDataBean data) {
        this.data = data;
    }

    public ArrayList<PanKouBean> getBuy5() {
        return buy5;
    }

    public void setBuy5(ArrayList<PanKouBean> buy5) {
        this.buy5 = buy5;
    }

    public ArrayList<PanKouBean> getSell5() {
        return sell5;
    }

    public void setSell5(ArrayList<PanKouBean> sell5) {
        this.sell5 = sell5;
    }

    /**
     * Static nested, so it can be built without a StockNewData instance. Every field is a String
     * that defaults to null, so a missing value reads back as null, not as "" or zero. Any
     * arithmetic needs the caller to parse the text first.
     */
    public static class StockNewDataBean {

        private String SCOD;
        private String SNAM;
        private String NPRI;
        private String CVAL;
        private String CRAT;
        private String OPRI;
        private String PPRI;
        private String TVOL;
        private String TRAT;
        private String HPRI;
        private String LPRI;
        private String SPE;
        private String AMLD;
        private String AVPRI;
        private String TVAL;
        private String MVAL;
        private String CMVAL;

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

        public String getNPRI() {
            return NPRI;
        }

        public void setNPRI(String NPRI) {
            this.NPRI = NPRI;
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

        public String getOPRI() {
            return OPRI;
        }

        public void setOPRI(String OPRI) {
            this.OPRI = OPRI;
        }

        public String getPPRI() {
            return PPRI;
        }

        public void setPPRI(String PPRI) {
            this.PPRI = PPRI;
        }

        public String getTVOL() {
            return TVOL;
        }

        public void setTVOL(String TVOL) {
            this.TVOL = TVOL;
        }

        public String getTRAT() {
            return TRAT;
        }

        public void setTRAT(String TRAT) {
            this.TRAT = TRAT;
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

        public String getSPE() {
            return SPE;
        }

        public void setSPE(String SPE) {
            this.SPE = SPE;
        }

        public String getAMLD() {
            return AMLD;
        }

        public void setAMLD(String AMLD) {
            this.AMLD = AMLD;
        }

        public String getAVPRI() {
            return AVPRI;
        }

        public void setAVPRI(String AVPRI) {
            this.AVPRI = AVPRI;
        }

        public String getTVAL() {
            return TVAL;
        }

        public void setTVAL(String TVAL) {
            this.TVAL = TVAL;
        }

        public String getMVAL() {
            return MVAL;
        }

        public void setMVAL(String MVAL) {
            this.MVAL = MVAL;
        }

        public String getCMVAL() {
            return CMVAL;
        }

        public void setCMVAL(String CMVAL) {
            this.CMVAL = CMVAL;
        }
    }

    /**
     * One entry of the buy5 or sell5 lists; both fields are Strings that stay null until set, and
     * nothing checks that they are set together.
     */
    public static class PanKouBean {

        private String PRI;
        private String HAND;

        public String getPRI() {
            return PRI;
        }

        public void setPRI(String PRI) {
            this.PRI = PRI;
        }

        public String getHAND() {
            return HAND;
        }

        public void setHAND(String HAND) {
            this.HAND = HAND;
        }
    }
}
