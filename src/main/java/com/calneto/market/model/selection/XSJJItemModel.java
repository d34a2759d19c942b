/*
 * Represents one row of an XSJJ list as eight string fields and one float. Every string setter and
 * getter swaps null for "", so no getter returns null. GBSM is scaled by 10000 on the way out.
 */
package com.calneto.market.model.selection;

import com.calneto.lib_base.model.base.BaseModel;

public class XSJJItemModel extends BaseModel{
    private String COD;

    private String SCOD;

    private String SNAM;

    private String DATE;

    /**
     * This is the only non-string field. A float defaults to 0 when never set, so getGBSM then
     * returns 0.
     */
    private float GBSM;

    private String GSZ;

    private String GBBN;

    private String groupText;

    private String group;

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

    public String getDATE() {
        return DATE == null ? "" : DATE;
    }

    public void setDATE(String DATE) {
        this.DATE = DATE == null ? "" : DATE;
    }

    // stored in units of 10,000
    public float getGBSM() {
        return GBSM * 10000;
    }

    /**
     * Takes the value in its stored unit. Passing getGBSM's output back in multiplies by 10000
     * again: 0.3 reads as 3000, and after setting 3000 back it reads as 30000000.
     */
    public void setGBSM(float GBSM) {
        this.GBSM = GBSM;
    }

    public String getGSZ() {
        return GSZ == null ? "" : GSZ;
    }

    public void setGSZ(String GSZ) {
        this.GSZ = GSZ == null ? "" : GSZ;
    }

    public String getGBBN() {
        return GBBN == null ? "" : GBBN;
    }

    public void setGBBN(String GBBN) {
        this.GBBN = GBBN == null ? "" : GBBN;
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

    public String getCOD() {
        return COD == null ? "" : COD;
    }

    public void setCOD(String COD) {
        this.COD = COD == null ? "" : COD;
    }
}
