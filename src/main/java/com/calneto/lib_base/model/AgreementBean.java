/*
 * List model of AgreementItemBean entries plus a title, whose getter returns an empty string
 * instead of null.
 */
package com.calneto.lib_base.model;

import com.calneto.lib_base.model.base.BaseListModel;

public class AgreementBean extends BaseListModel<AgreementItemBean> {

    private String title;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
