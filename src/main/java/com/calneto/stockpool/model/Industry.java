/*
 * Groups the two row types of the industry pool, and Industry itself holds no data. Each
 * IndustryBean owns its own list of IndustryStock entries, and Industries pages through
 * IndustryBean as its list type.
 */
package com.calneto.stockpool.model;

import com.calneto.lib_base.model.base.BaseModel;

import java.util.ArrayList;

/**
 * A sector of the industry pool (IndustryBean) and the stocks picked in it (IndustryStock).
 */
public class Industry {

    public static class IndustryBean extends BaseModel {
        private String sector_name;
        private String sector_color;
        /**
         * sector_level is the only numeric sector field; name, color and percent stay text as
         * received.
         */
        private float sector_level;
        private String percent;
        private ArrayList<IndustryStock> stocks;

        public String getSector_name() {
            return sector_name;
        }

        public String getSector_color() {
            return sector_color;
        }

        public float getSector_level() {
            return sector_level;
        }

        public String getPercent() {
            return percent;
        }

        public ArrayList<IndustryStock> getStocks() {
            return stocks;
        }
    }

    public static class IndustryStock extends BaseModel {
        private String stock_name;
        private String stock_scode;
        private String stock_code;
        /**
         * Percent is text, so a caller must parse it before any sum or comparison, for example
         * "3.25" to 3.25f.
         */
        private String percent;
        private String viewpoint;

        public String getStock_name() {
            return stock_name;
        }

        public String getStock_scode() {
            return stock_scode;
        }

        public String getStock_code() {
            return stock_code;
        }

        public String getPercent() {
            return percent;
        }

        public String getViewpoint() {
            return viewpoint;
        }
    }
}
