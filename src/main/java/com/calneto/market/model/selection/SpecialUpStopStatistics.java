/*
 * Binds ApiModel to Data, a flat record of eleven string values with no list. Every getter returns
 * an empty string for null, while every setter stores its argument unchanged. A null written by a
 * setter stays in the field but is hidden from callers who read through the getters.
 */
package com.calneto.market.model.selection;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

public class SpecialUpStopStatistics extends ApiModel<SpecialUpStopStatistics.Data> {

    public static class Data extends BaseModel {

        /**
         * The first two fields are declared here and the rest further down, between and after the
         * accessors. None of them has an initializer, so their position has no effect and each
         * starts as null.
         */
        private String datadate;
        private String natural;

        public String getDatadate() {
            return datadate == null ? "" : datadate;
        }

        public void setDatadate(String datadate) {
            this.datadate = datadate;
        }

        public String getNatural() {
            return natural == null ? "" : natural;
        }

        public void setNatural(String natural) {
            this.natural = natural;
        }

        public String getOneword() {
            return oneword == null ? "" : oneword;
        }

        public void setOneword(String oneword) {
            this.oneword = oneword;
        }

        public String getTouch() {
            return touch == null ? "" : touch;
        }

        public void setTouch(String touch) {
            this.touch = touch;
        }

        /**
         * Declared after the accessors that use them, which Java allows because a field can be
         * referenced anywhere in the class body.
         */
        private String oneword;
        private String touch;

        public String getRiseFall() {
            return RiseFall == null ? "" : RiseFall;
        }

        public void setRiseFall(String riseFall) {
            // Assigns the capitalized field from a lower-case parameter, so no this. prefix is
            // needed; the same holds for the setters below.
            RiseFall = riseFall;
        }

        private String RiseFall;

        public String getYesterdayNatural() {
            return YesterdayNatural == null ? "" : YesterdayNatural;
        }

        public void setYesterdayNatural(String yesterdayNatural) {
            YesterdayNatural = yesterdayNatural;
        }

        public String getProfitMakingEffect() {
            return ProfitMakingEffect == null ? "" : ProfitMakingEffect;
        }

        public void setProfitMakingEffect(String profitMakingEffect) {
            ProfitMakingEffect = profitMakingEffect;
        }

        public String getSuggestedPosition() {
            return SuggestedPosition == null ? "" : SuggestedPosition;
        }

        public void setSuggestedPosition(String suggestedPosition) {
            SuggestedPosition = suggestedPosition;
        }

        public String getRiseAndStop() {
            return RiseAndStop == null ? "" : RiseAndStop;
        }

        public void setRiseAndStop(String riseAndStop) {
            RiseAndStop = riseAndStop;
        }

        public String getSealingRate() {
            return SealingRate == null ? "" : SealingRate;
        }

        public void setSealingRate(String sealingRate) {
            SealingRate = sealingRate;
        }

        public String getYesterdayPerformance() {
            return YesterdayPerformance == null ? "" : YesterdayPerformance;
        }

        public void setYesterdayPerformance(String yesterdayPerformance) {
            YesterdayPerformance = yesterdayPerformance;
        }

        /**
         * The last six fields are declared together at the end. Like the others, they stay null
         * until set and read as an empty string through their getters.
         */
        private String YesterdayNatural;
        private String ProfitMakingEffect;
        private String SuggestedPosition;
        private String RiseAndStop;
        private String SealingRate;
        private String YesterdayPerformance;
    }
}
