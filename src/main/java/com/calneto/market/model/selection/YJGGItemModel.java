/*
 * Holds one row of YJGG data as sixteen string fields and one float. Each string setter replaces
 * null with "" before storing, and each getter does the same on read, so callers get "" rather
 * than null for any string. The float YYSR is the only field whose getter changes the value,
 * multiplying it by 10000.
 */
package com.calneto.market.model.selection;

import com.calneto.lib_base.model.base.BaseModel;

public class YJGGItemModel extends BaseModel {
    private String COD;
    private String SCOD;
    private String SNAM;
    private String LIST_NAME;
    private String DATE;
    /**
     * None of the string fields are parsed here. A caller that converts one to a number must check
     * for "" first, because an unset field reads as "" and Float.parseFloat("") throws
     * NumberFormatException.
     */
    private String EPS;
    //营业收入
    private float YYSR;
    private String YYSRTB;
    private String BPS;
    private String BPSTB;
    private String SYL;
    /**
     * EPSCEIL, EPSFLOR, GRCEIL and GRFLOR come in CEIL/FLOR pairs. The class stores each value
     * independently and enforces no relation between the two sides of a pair.
     */
    private String EPSCEIL;
    private String EPSFLOR;
    private String GRCEIL;
    private String GRFLOR;
    private String PREVIOUS_EPS;
    private String PREVIOUS_NET_PROFIT;

    public String getCOD() {
        return COD == null ? "" : COD;
    }

    public void setCOD(String COD) {
        this.COD = COD == null ? "" : COD;
    }

    public String getSCOD() {
        return SCOD == null ? "" : SCOD;
    }

    public void setSCOD(String SCOD) {
        this.SCOD = SCOD == null ? "" : SCOD;
    }

    public String getSNAM() {
        return SNAM == null ? "" : SNAM;
    }

    public void setSNAM(String SNAM) {
        this.SNAM = SNAM == null ? "" : SNAM;
    }

    public String getLIST_NAME() {
        return LIST_NAME == null ? "" : LIST_NAME;
    }

    public void setLIST_NAME(String LIST_NAME) {
        this.LIST_NAME = LIST_NAME == null ? "" : LIST_NAME;
    }

    public String getDATE() {
        return DATE == null ? "" : DATE;
    }

    public void setDATE(String DATE) {
        this.DATE = DATE == null ? "" : DATE;
    }

    public String getEPS() {
        return EPS == null ? "" : EPS;
    }

    public void setEPS(String EPS) {
        this.EPS = EPS == null ? "" : EPS;
    }

    // stored in units of 10,000
    public float getYYSR() {
        // An unset YYSR holds the float default 0, so this returns 0, which cannot be told apart
        // from a real zero.
        return YYSR*10000;
    }

    /**
     * Stores the value as given, and getYYSR returns it times 10000. A stored 12.5 reads as
     * 125000, and passing that result back here makes the next read 1250000000.
     */
    public void setYYSR(float YYSR) {
        this.YYSR = YYSR;
    }

    public String getYYSRTB() {
        return YYSRTB == null ? "" : YYSRTB;
    }

    public void setYYSRTB(String YYSRTB) {
        this.YYSRTB = YYSRTB == null ? "" : YYSRTB;
    }

    public String getBPS() {
        return BPS == null ? "" : BPS;
    }

    public void setBPS(String BPS) {
        this.BPS = BPS == null ? "" : BPS;
    }

    public String getBPSTB() {
        return BPSTB == null ? "" : BPSTB;
    }

    public void setBPSTB(String BPSTB) {
        this.BPSTB = BPSTB == null ? "" : BPSTB;
    }

    public String getSYL() {
        return SYL == null ? "" : SYL;
    }

    public void setSYL(String SYL) {
        this.SYL = SYL == null ? "" : SYL;
    }

    public String getEPSCEIL() {
        return EPSCEIL == null ? "" : EPSCEIL;
    }

    public void setEPSCEIL(String EPSCEIL) {
        this.EPSCEIL = EPSCEIL == null ? "" : EPSCEIL;
    }

    public String getEPSFLOR() {
        return EPSFLOR == null ? "" : EPSFLOR;
    }

    public void setEPSFLOR(String EPSFLOR) {
        this.EPSFLOR = EPSFLOR == null ? "" : EPSFLOR;
    }

    public String getGRCEIL() {
        return GRCEIL == null ? "" : GRCEIL;
    }

    public void setGRCEIL(String GRCEIL) {
        this.GRCEIL = GRCEIL == null ? "" : GRCEIL;
    }

    public String getGRFLOR() {
        return GRFLOR == null ? "" : GRFLOR;
    }

    public void setGRFLOR(String GRFLOR) {
        this.GRFLOR = GRFLOR == null ? "" : GRFLOR;
    }

    public String getPREVIOUS_EPS() {
        return PREVIOUS_EPS == null ? "" : PREVIOUS_EPS;
    }

    public void setPREVIOUS_EPS(String PREVIOUS_EPS) {
        this.PREVIOUS_EPS = PREVIOUS_EPS == null ? "" : PREVIOUS_EPS;
    }

    public String getPREVIOUS_NET_PROFIT() {
        return PREVIOUS_NET_PROFIT == null ? "" : PREVIOUS_NET_PROFIT;
    }

    public void setPREVIOUS_NET_PROFIT(String PREVIOUS_NET_PROFIT) {
        this.PREVIOUS_NET_PROFIT = PREVIOUS_NET_PROFIT == null ? "" : PREVIOUS_NET_PROFIT;
    }
}
