/*
 * Defines a response whose ApiModel payload is Data, a BaseListModel of Bean records. Each Bean
 * holds eight string fields. Every getter turns a missing value into an empty string, so display
 * code can read any field without a null check.
 */
package com.calneto.market.model.selection;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;
import com.calneto.lib_base.model.base.BaseModel;

public class StockList extends ApiModel<StockList.Data> {

    /**
     * Adds no members; it gives the ApiModel payload a concrete BaseListModel type whose elements
     * are Bean.
     */
    public static class Data extends BaseListModel<StockList.Bean>{
    }

    public static class Bean extends BaseModel{

        /**
         * Like every field in Bean, a null passed to its setter is stored as null and only becomes
         * "" when read through the getter, so the field itself can still be null.
         */
        private String TWOCRAT;

        public String getTWOCRAT() {
            return TWOCRAT == null ? "" : TWOCRAT;
        }

        public void setTWOCRAT(String TWOCRAT) {
            this.TWOCRAT = TWOCRAT;
        }
        private String PredictionTimes;

        public String getPredictionTimes() {
            return PredictionTimes == null ? "" : PredictionTimes;
        }

        public void setPredictionTimes(String predictionTimes) {
            PredictionTimes = predictionTimes;
        }

        private String SCOD;
        private String SNAM;
        private String NPRI;
        private String CRAT;
        private String FCOD;
        private String TgTime;

        public String getSCOD() {
            return this.SCOD == null ? "" : this.SCOD;
        }

        public void setSCOD(String SCOD) {
            this.SCOD = SCOD;
        }

        public String getSNAM() {
            return this.SNAM == null ? "" : this.SNAM;
        }

        public void setSNAM(String SNAM) {
            this.SNAM = SNAM;
        }

        public String getNPRI() {
            return this.NPRI == null ? "" : this.NPRI;
        }

        public void setNPRI(String NPRI) {
            this.NPRI = NPRI;
        }

        public String getCRAT() {
            return this.CRAT == null ? "" : this.CRAT;
        }

        public void setCRAT(String CRAT) {
            this.CRAT = CRAT;
        }

        public String getFCOD() {
            return this.FCOD == null ? "" : this.FCOD;
        }

        public void setFCOD(String FCOD) {
            this.FCOD = FCOD;
        }

        public String getTgTime() {
            return this.TgTime == null ? "" : this.TgTime;
        }

        public void setTgTime(String TgTime) {
            this.TgTime = TgTime;
        }
    }
}
