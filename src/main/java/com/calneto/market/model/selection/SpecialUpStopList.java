/*
 * Binds ApiModel to Data, an empty BaseListModel of Bean rows, where Bean holds ten string values.
 * Each Bean getter returns an empty string for null, but each setter stores its argument
 * unchanged. A field can therefore hold null while every read through a getter still gives a
 * string.
 */
package com.calneto.market.model.selection;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;
import com.calneto.lib_base.model.base.BaseModel;

public class SpecialUpStopList extends ApiModel<SpecialUpStopList.Data> {

    public static class Data extends BaseListModel<Bean> {

    }

    /**
     * Bean rows keep every value as a string, so any numeric parsing happens in callers.
     */
    public static class Bean extends BaseModel {
        private String SNAM;
        private String SCOD;
        private String FCOD;
        private String NPRI;
        private String CRAT;
        private String ZSU;
        private String LTSZ;
        private String OKTimes5;
        private String ZDF3DAY;

        public String getSNAM() {
            return SNAM == null ? "" : SNAM;
        }

        public void setSNAM(String SNAM) {
            // Unlike the setters in the other selection models, this one stores null as is, and
            // only the getter above maps it to an empty string.
            this.SNAM = SNAM;
        }

        public String getSCOD() {
            return SCOD == null ? "" : SCOD;
        }

        public void setSCOD(String SCOD) {
            this.SCOD = SCOD;
        }

        public String getFCOD() {
            return FCOD == null ? "" : FCOD;
        }

        public void setFCOD(String FCOD) {
            this.FCOD = FCOD;
        }

        public String getNPRI() {
            return NPRI == null ? "" : NPRI;
        }

        public void setNPRI(String NPRI) {
            this.NPRI = NPRI;
        }

        public String getCRAT() {
            return CRAT == null ? "" : CRAT;
        }

        public void setCRAT(String CRAT) {
            this.CRAT = CRAT;
        }

        public String getZSU() {
            return ZSU == null ? "" : ZSU;
        }

        public void setZSU(String ZSU) {
            this.ZSU = ZSU;
        }

        public String getLTSZ() {
            return LTSZ == null ? "" : LTSZ;
        }

        public void setLTSZ(String LTSZ) {
            this.LTSZ = LTSZ;
        }

        public String getOKTimes5() {
            return OKTimes5 == null ? "" : OKTimes5;
        }

        public void setOKTimes5(String OKTimes5) {
            this.OKTimes5 = OKTimes5;
        }

        public String getZDF3DAY() {
            return ZDF3DAY == null ? "" : ZDF3DAY;
        }

        public void setZDF3DAY(String ZDF3DAY) {
            this.ZDF3DAY = ZDF3DAY;
        }

        public String getSealingTime() {
            return SealingTime == null ? "" : SealingTime;
        }

        /**
         * Same pattern as the other setters: null is stored unchanged, and only getSealingTime
         * maps it to an empty string.
         */
        public void setSealingTime(String sealingTime) {
            SealingTime = sealingTime;
        }

        /**
         * Declared after its accessors. Java resolves a field anywhere in the class body, so the
         * getter and setter above can use it.
         */
        private String SealingTime;
    }
}
