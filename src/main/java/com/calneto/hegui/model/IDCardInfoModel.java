/*
 * Pairs the front-side and back-side recognition results for an ID card, each in its own model
 * type. The view receives it through IDCardInfoImageFontSuccess or IDCardInfoImageFontBackSuccess,
 * and either side stays null until its setter runs.
 */
package com.calneto.hegui.model;

import com.calneto.lib_base.model.base.BaseModel;

public class IDCardInfoModel extends BaseModel {

    private IDCardInfoFontModel identity_front_pic;
    private IDCardInfoBackModel identity_back_pic;

    public IDCardInfoFontModel getIdentity_front_pic() {
        return identity_front_pic;
    }

    public void setIdentity_front_pic(IDCardInfoFontModel identity_front_pic) {
        this.identity_front_pic = identity_front_pic;
    }

    public IDCardInfoBackModel getIdentity_back_pic() {
        return identity_back_pic;
    }

    public void setIdentity_back_pic(IDCardInfoBackModel identity_back_pic) {
        this.identity_back_pic = identity_back_pic;
    }
}
