/*
 * Holds one summary row made only of string fields. Each getter returns an empty string for null
 * and each setter stores an empty string for null. Unlike SeniorStockDetailItemModel, BDNUM and
 * AVPRI are strings here, so the same names carry text rather than floats.
 */
package com.calneto.market.model.selection;

import com.calneto.lib_base.model.base.BaseModel;

public class SeniorStockItemModel extends BaseModel {
    private String DATETIME;
    private String SCOD;
    private String COD;
    private String SNAM;
    private String BDBN;
    /**
     * Held as text, not a number, and "" comes back when it is unset, so callers that parse it
     * must handle the empty case before converting.
     */
    private String BDNUM;
    /**
     * Also text. Parsing an empty string with Float.parseFloat throws NumberFormatException, so an
     * unset AVPRI needs a check before conversion.
     */
    private String AVPRI;
    private String TYPE;
    private String NAME;
    /**
     * The group and groupText pair sits alongside the row data, and nothing in this class links
     * their values to the other fields.
     */
    private String group;
    private String groupText;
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

    public String getCOD() {
        return COD == null ? "" : COD;
    }

    public void setCOD(String COD) {
        this.COD = COD == null ? "" : COD;
    }

    public String getSNAM() {
        return SNAM == null ? "" : SNAM;
    }

    public void setSNAM(String SNAM) {
        this.SNAM = SNAM == null ? "" : SNAM;
    }

    public String getTYPE() {
        return TYPE == null ? "" : TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE == null ? "" : TYPE;
    }

    public String getBDNUM() {
        return BDNUM == null ? "" : BDNUM;
    }

    public void setBDNUM(String BDNUM) {
        this.BDNUM = BDNUM == null ? "" : BDNUM;
    }

    public String getBDBN() {
        return BDBN == null ? "" : BDBN;
    }

    public void setBDBN(String BDBN) {
        this.BDBN = BDBN == null ? "" : BDBN;
    }

    public String getAVPRI() {
        return AVPRI == null ? "" : AVPRI;
    }

    public void setAVPRI(String AVPRI) {
        this.AVPRI = AVPRI == null ? "" : AVPRI;
    }

    public String getNAME() {
        return NAME == null ? "" : NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME == null ? "" : NAME;
    }

    public String getGroupText() {
        return groupText == null ? "" : groupText;
    }

    public void setGroupText(String groupText) {
        this.groupText = groupText == null ? "" : groupText;
    }

    public String getGroup() {
        return group == null ? "" : group;
    }

    public void setGroup(String group) {
        this.group = group == null ? "" : group;
    }
}
