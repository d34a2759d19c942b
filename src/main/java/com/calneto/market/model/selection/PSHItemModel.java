/*
 * Holds one row of string values, a nested list of PSHMoreItemModel rows and a local expand flag.
 * Every string getter returns an empty string in place of null, and every string setter stores an
 * empty string for null, so string reads never yield null. The nested list and the flag are stored
 * unchecked.
 */
package com.calneto.market.model.selection;

import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

public class PSHItemModel extends BaseModel {
    private String SCOD;// 证券代码
    private String TOT_HOLDER;// 持股人数
    private String SNAM;// 证券简称
    /**
     * Stored as a string, so any parsing is left to callers.
     */
    private String PCT;
    private String UPDATE;// 更新时间
    private String COD;

    /**
     * getSub_data returns this as stored, so it can be null and callers must check it before
     * iterating. The setter keeps the caller's list object rather than a copy.
     */
    private List<PSHMoreItemModel> sub_data;

    private String TOT_PCT;
    private String LIST_NAME;
    private String AVG_PCT_CHNG;
    /**
     * Starts false. setExtend and isExtend are its only accessors in this class, and neither ties
     * it to sub_data.
     */
    private boolean isExtend = false;


    public String getSCOD() {
        return SCOD == null ? "" : SCOD;
    }

    public void setSCOD(String SCOD) {
        this.SCOD = SCOD == null ? "" : SCOD;
    }

    public String getTOT_HOLDER() {
        return TOT_HOLDER == null ? "" : TOT_HOLDER;
    }

    public void setTOT_HOLDER(String TOT_HOLDER) {
        this.TOT_HOLDER = TOT_HOLDER == null ? "" : TOT_HOLDER;
    }

    public String getSNAM() {
        return SNAM == null ? "" : SNAM;
    }

    public void setSNAM(String SNAM) {
        this.SNAM = SNAM == null ? "" : SNAM;
    }

    public String getPCT() {
        return PCT == null ? "" : PCT;
    }

    public void setPCT(String PCT) {
        this.PCT = PCT == null ? "" : PCT;
    }

    public String getUPDATE() {
        return UPDATE == null ? "" : UPDATE;
    }

    public void setUPDATE(String UPDATE) {
        this.UPDATE = UPDATE == null ? "" : UPDATE;
    }

    public String getCOD() {
        return COD == null ? "" : COD;
    }

    public void setCOD(String COD) {
        this.COD = COD == null ? "" : COD;
    }

    public List<PSHMoreItemModel> getSub_data() {
        return sub_data;
    }

    public void setSub_data(List<PSHMoreItemModel> sub_data) {
        this.sub_data = sub_data;
    }

    public String getTOT_PCT() {
        return TOT_PCT == null ? "" : TOT_PCT;
    }

    public void setTOT_PCT(String TOT_PCT) {
        this.TOT_PCT = TOT_PCT == null ? "" : TOT_PCT;
    }

    public String getLIST_NAME() {
        return LIST_NAME == null ? "" : LIST_NAME;
    }

    public void setLIST_NAME(String LIST_NAME) {
        this.LIST_NAME = LIST_NAME == null ? "" : LIST_NAME;
    }

    public boolean isExtend() {
        return isExtend;
    }

    public void setExtend(boolean extend) {
        isExtend = extend;
    }

    public String getAVG_PCT_CHNG() {
        return AVG_PCT_CHNG == null ? "" : AVG_PCT_CHNG;
    }

    public void setAVG_PCT_CHNG(String AVG_PCT_CHNG) {
        this.AVG_PCT_CHNG = AVG_PCT_CHNG == null ? "" : AVG_PCT_CHNG;
    }
}
