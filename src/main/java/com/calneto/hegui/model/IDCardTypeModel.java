/*
 * Carries a String id and an is_easy int. HeGuiPresenter.getIDCardType delivers it to
 * HeGuiContract.View.getIDCardType.
 */
package com.calneto.hegui.model;

import com.calneto.upload.model.base.BaseModel;

public class IDCardTypeModel extends BaseModel {

    private String id;
    private int is_easy;

    public int getIs_easy() {
        return is_easy;
    }

    public void setIs_easy(int is_easy) {
        this.is_easy = is_easy;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
