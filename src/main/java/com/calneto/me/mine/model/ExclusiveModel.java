package com.calneto.me.mine.model;

import com.calneto.lib_base.model.base.BaseModel;

/**
 * One entry of the Me tab's exclusive services grid: icon, name and the link it opens. A non-empty
 * tips means the service is not bought yet.
 */
public class ExclusiveModel extends BaseModel {
    private String img;
    private String name;
    private String jump;
    private String tips;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getJump() {
        return jump;
    }

    public String getTips() {
        return tips;
    }
}
