/*
 * Holds one detail row of mostly string values, whose getters and setters both replace null with
 * an empty string. Two float values, BDNUM and AVPRI, are stored unchanged. Callers therefore get
 * numbers for those two fields and text for the rest.
 */
package com.calneto.market.model.selection;

import com.calneto.lib_base.model.base.BaseModel;

public class SeniorStockDetailItemModel extends BaseModel {
    private String NAME;
    private String DATETIME;
    private String BDBN;
    /**
     * Stored as a float rather than a string, so an unset value reads as 0.0f and cannot be told
     * apart from a real zero.
     */
    private float BDNUM;
    /**
     * Also a float, which keeps about seven significant digits, so for example 12345.678 is held
     * as 12345.677734375.
     */
    private float AVPRI;
    private String END_VOL;
    private String STK_CLS;
    private String CHNG_RSN; // 变动原因
    private String MNG_NAME; // 高管名称


    /**
     * Declared apart from the other strings, but it follows the same null-to-empty rule in its
     * getter and setter.
     */
    private String SCOD;
    private String POST;

    public String getDATETIME() {
        return DATETIME == null ? "" : DATETIME;
    }

    public void setDATETIME(String DATETIME) {
        this.DATETIME = DATETIME == null ? "" : DATETIME;
    }

    public String getSCOD() {
        return SCOD == null ? "" : SCOD;
    }

    public void setSCOD(String SCOD) {
        this.SCOD = SCOD == null ? "" : SCOD;
    }

    public String getNAME() {
        return NAME == null ? "" : NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME == null ? "" : NAME;
    }

    /**
     * Returns the raw float, and any rounding or formatting for display is left to callers.
     */
    public float getBDNUM() {
        return BDNUM;
    }

    public void setBDNUM(float BDNUM) {
        this.BDNUM = BDNUM;
    }

    public float getAVPRI() {
        return AVPRI;
    }

    public void setAVPRI(float AVPRI) {
        this.AVPRI = AVPRI;
    }

    public String getCHNG_RSN() {
        return CHNG_RSN == null ? "" : CHNG_RSN;
    }

    public void setCHNG_RSN(String CHNG_RSN) {
        this.CHNG_RSN = CHNG_RSN == null ? "" : CHNG_RSN;
    }

    public String getBDBN() {
        return BDBN == null ? "" : BDBN;
    }

    public void setBDBN(String BDBN) {
        this.BDBN = BDBN == null ? "" : BDBN;
    }

    public String getEND_VOL() {
        return END_VOL == null ? "" : END_VOL;
    }

    public void setEND_VOL(String END_VOL) {
        this.END_VOL = END_VOL == null ? "" : END_VOL;
    }

    public String getSTK_CLS() {
        return STK_CLS == null ? "" : STK_CLS;
    }

    public void setSTK_CLS(String STK_CLS) {
        this.STK_CLS = STK_CLS == null ? "" : STK_CLS;
    }

    public String getMNG_NAME() {
        return MNG_NAME == null ? "" : MNG_NAME;
    }

    public void setMNG_NAME(String MNG_NAME) {
        this.MNG_NAME = MNG_NAME == null ? "" : MNG_NAME;
    }

    public String getPOST() {
        return POST == null ? "" : POST;
    }

    public void setPOST(String POST) {
        this.POST = POST == null ? "" : POST;
    }
}
