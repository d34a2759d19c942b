/*
 * Holds a list response for index rows: the outer object wraps a list, and each IndexBrandBean is
 * a flat set of String values with plain getters and setters. Nothing is converted or validated.
 * Getters return stored values, null included, and getData returns the live list rather than a
 * copy.
 */
package com.calneto.market.model;

import com.calneto.market.model.stock.BaseStockData;

import java.util.ArrayList;

public class IndexBrandList extends BaseStockData {

    /**
     * Null until setData runs.
     */
    private ArrayList<IndexBrandBean> data;

    public ArrayList<IndexBrandBean> getData() {
        return data;
    }

    public void setData(ArrayList<IndexBrandBean> data) {
        this.data = data;
    }

    /**
     * Unlike the other beans in this package shown here, this class extends nothing but Object.
     */
    public static class IndexBrandBean {

       /**
        * Every field is a String even where the value looks numeric, so callers parse it
        * themselves and must cope with null or non-numeric text.
        */
       private String NPRI;
       private String CVAL;
       private String CRAT;
       private String FCOD;
       private String SCOD;
       private String SNAM;
       private String TVOL;
       private String TVAL;
       private String HPRI;
       private String LPRI;

        public String getPPRI() {
            return PPRI;
        }

        public void setPPRI(String PPRI) {
            this.PPRI = PPRI;
        }

        /**
         * Declared after its accessors; field order has no effect in Java.
         */
        private String PPRI;
       private String HSL;
       private String SYL;
       private String ZSZ;
       private String LTSZ;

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

       public String getFCOD() {
              return FCOD;
           }

       public void setFCOD(String FCOD) {
              this.FCOD = FCOD;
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
   }
}
