/*
 * Holds a response with three counts, kept as strings in UpMidDownBean on top of BaseStockData.
 * Every getter maps null to "", so a missing count shows as blank and must be checked before
 * parsing.
 */
package com.calneto.market.model;

import com.calneto.market.model.stock.BaseStockData;

public class UpMidDown extends BaseStockData {

    /**
     * upnum : 1123
     * downnum : 3595
     * pingnum : 120
     */


    private UpMidDownBean data;

    public UpMidDownBean getData() {
        return data;
    }

    public void setData(UpMidDownBean data) {
        this.data = data;
    }

    /**
     * An inner, non-static class, so each instance needs an enclosing UpMidDown and is created
     * from outside with outer.new UpMidDownBean().
     */
    public class UpMidDownBean {

        private String upnum;

        private String downnum;

        private String pingnum;

        public String getUpnum() {
            return upnum == null ? "" : upnum;
        }

        public void setUpnum(String upnum) {
            this.upnum = upnum;
        }

        public String getDownnum() {
            return downnum == null ? "" : downnum;
        }

        public void setDownnum(String downnum) {
            this.downnum = downnum;
        }

        public String getPingnum() {
            return pingnum == null ? "" : pingnum;
        }

        public void setPingnum(String pingnum) {
            this.pingnum = pingnum;
        }
    }


}
