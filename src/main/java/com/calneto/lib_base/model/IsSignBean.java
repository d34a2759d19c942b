/*
 * Carries a sign status and a member signature URL as strings. The getters return the stored
 * values unchanged, so either may be null, and callers compare is_sign as text.
 */
package com.calneto.lib_base.model;

import com.calneto.lib_base.model.base.BaseModel;

public class IsSignBean extends BaseModel {
    private String is_sign;
    private String member_signature_url;

    public String getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(String is_sign) {
        this.is_sign = is_sign;
    }

    public String getMember_signature_url() {
        return member_signature_url;
    }

    public void setMember_signature_url(String member_signature_url) {
        this.member_signature_url = member_signature_url;
    }
}
