/*
 * Carries one company's compliance state through plain getters and setters, and
 * IDCardInfoPresenter.getRiskResultStatus hands it to the view's RiskResultStatusSuccess. Each
 * status is held twice, once as a raw value and once as a matching *_text string. Nothing here
 * links the two, so setting one leaves the other unchanged.
 */
package com.calneto.hegui.model;

import com.calneto.lib_base.model.base.BaseModel;

public class CompanyComplianceModel extends BaseModel {

    /**
     * Kept as a String, unlike risk_result_status, which is an int, so comparisons on it must use
     * string equality.
     */
    private String identity_verify_status;
    private int risk_result_status;
    /**
     * An int here, while IDCardInfoContract.getRiskResultStatus takes the company id as a String,
     * so a caller passing it on must convert it.
     */
    private int company_id;
    private int institution_id;
    private String company_name;
    private String identity_verify_status_text;
    private String risk_result_status_text;
    /**
     * A String rather than a boolean, returned unchanged by getShow_other, null included.
     */
    private String show_other;

    public String getIdentity_verify_status() {
        return identity_verify_status;
    }

    public void setIdentity_verify_status(String identity_verify_status) {
        this.identity_verify_status = identity_verify_status;
    }

    public int getRisk_result_status() {
        return risk_result_status;
    }

    public void setRisk_result_status(int risk_result_status) {
        this.risk_result_status = risk_result_status;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public int getInstitution_id() {
        return institution_id;
    }

    public void setInstitution_id(int institution_id) {
        this.institution_id = institution_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getIdentity_verify_status_text() {
        return identity_verify_status_text;
    }

    public void setIdentity_verify_status_text(String identity_verify_status_text) {
        this.identity_verify_status_text = identity_verify_status_text;
    }

    public String getRisk_result_status_text() {
        return risk_result_status_text;
    }

    public void setRisk_result_status_text(String risk_result_status_text) {
        this.risk_result_status_text = risk_result_status_text;
    }

    public String getShow_other() {
        return show_other;
    }

    public void setShow_other(String show_other) {
        this.show_other = show_other;
    }
}
