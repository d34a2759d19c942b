/*
 * Holds four string values for one nested row. Every getter returns an empty string for null and
 * every setter stores an empty string for null, so a row built only through setters never holds a
 * null field.
 */
package com.calneto.market.model.selection;

import com.calneto.lib_base.model.base.BaseModel;

public class PSHMoreItemModel extends BaseModel {
    /**
     * Each field is null until its setter runs, and the getters still map that null to an empty
     * string.
     */
    private String TOT_HOLDER;
    private String SCR_NAME;
    private String AVG_PCT_CHNG;
    private String DECLAREDATE;

    public String getDECLAREDATE() {
        return DECLAREDATE == null ? "" : DECLAREDATE;
    }

    public void setDECLAREDATE(String DECLAREDATE) {
        this.DECLAREDATE = DECLAREDATE == null ? "" : DECLAREDATE;
    }

    public String getTOT_HOLDER() {
        return TOT_HOLDER == null ? "" : TOT_HOLDER;
    }

    public void setTOT_HOLDER(String TOT_HOLDER) {
        this.TOT_HOLDER = TOT_HOLDER == null ? "" : TOT_HOLDER;
    }

    public String getAVG_PCT_CHNG() {
        return AVG_PCT_CHNG == null ? "" : AVG_PCT_CHNG;
    }

    public void setAVG_PCT_CHNG(String AVG_PCT_CHNG) {
        this.AVG_PCT_CHNG = AVG_PCT_CHNG == null ? "" : AVG_PCT_CHNG;
    }

    public String getSCR_NAME() {
        return SCR_NAME == null ? "" : SCR_NAME;
    }

    public void setSCR_NAME(String SCR_NAME) {
        this.SCR_NAME = SCR_NAME == null ? "" : SCR_NAME;
    }
}
