/*
 * Holds a list of detail rows, each a TrasnDetailBean with four string fields (PRI, DATE, TVOL,
 * TYPE), on top of whatever BaseStockData carries; the getters and setters only store and return
 * references.
 */
package com.calneto.market.model.stock;

import java.util.ArrayList;

public class TrasnDetails extends BaseStockData {
    public static class TrasnDetailBean {
        /**
         * All four values are kept as raw strings, so any numeric or time parsing is left to
         * whoever reads the bean.
         */
        private String PRI;
        private String DATE;//时间
        private String TVOL;//总和
        private String TYPE;//类型

        public String getDATE() {
            return DATE;
        }

        public void setDATE(String DATE) {
            this.DATE = DATE;
        }

        public String getPRI() {
            return PRI;
        }

        public void setPRI(String PRI) {
            this.PRI = PRI;
        }


        public String getTVOL() {
            return TVOL;
        }

        public void setTVOL(String TVOL) {
            this.TVOL = TVOL;
        }

        public String getTYPE() {
            return TYPE;
        }

        public void setTYPE(String TYPE) {
            this.TYPE = TYPE;
        }
    }
    private ArrayList<TrasnDetailBean> data;

    public ArrayList<TrasnDetailBean> getData() {
        return data;
    }

    public void setData(ArrayList<TrasnDetailBean> data) {
        this.data = data;
    }

}
