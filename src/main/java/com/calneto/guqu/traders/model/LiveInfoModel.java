/*
 * Response shape for live room info: an open flag and a buy flag, both kept as strings, plus the
 * nested LiveModel details in info.
 */
package com.calneto.guqu.traders.model;

import com.calneto.lib_base.model.base.BaseModel;

public class LiveInfoModel extends BaseModel{

    private String is_open;//ROOM开放状态

    /**
     * Kept as a string like is_open, so any check on it is a text comparison.
     */
    private String is_buy;

    private LiveModel info;

    public String getIs_open() {
        return is_open;
    }

    public void setIs_open(String is_open) {
        this.is_open = is_open;
    }

    public String getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(String is_buy) {
        this.is_buy = is_buy;
    }

    public LiveModel getInfo() {
        return info;
    }

    public void setInfo(LiveModel info) {
        this.info = info;
    }
}
