/*
 * Holds the after-sale contact details as four strings: an image and a phone number for
 * complaints, and the same pair for refunds. AfterSalePresenter receives this object wrapped in
 * ApiModel and passes the unwrapped object to its view.
 */
package com.calneto.me.mine.model;

import com.calneto.lib_base.model.base.BaseModel;

public class AfterSaleModel extends BaseModel {

    private String complaint_img;
    private String complaint_mobile;
    private String refund_img;
    /**
     * The field is spelled refund_moblie, unlike complaint_mobile, and its getter and setter keep
     * that spelling.
     */
    private String refund_moblie;


    public String getComplaint_img() {
        return complaint_img;
    }

    public void setComplaint_img(String complaint_img) {
        this.complaint_img = complaint_img;
    }

    public String getComplaint_mobile() {
        return complaint_mobile;
    }

    public void setComplaint_mobile(String complaint_mobile) {
        this.complaint_mobile = complaint_mobile;
    }

    public String getRefund_img() {
        return refund_img;
    }

    public void setRefund_img(String refund_img) {
        this.refund_img = refund_img;
    }

    public String getRefund_moblie() {
        return refund_moblie;
    }

    public void setRefund_moblie(String refund_moblie) {
        this.refund_moblie = refund_moblie;
    }
}
