/*
 * Holds one agreement entry's abbreviation, url and template title. Each getter turns a null field
 * into an empty string, so callers always get text. The setters store whatever they are given,
 * including null.
 */
package com.calneto.lib_base.model;

import com.calneto.lib_base.model.base.BaseModel;

public class AgreementItemBean extends BaseModel {

    private String abbreviation;
    private String url;
    private String template_title;

    public String getAbbreviation() {
        return abbreviation == null ? "" : abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTemplate_title() {
        return template_title == null ? "" : template_title;
    }

    public void setTemplate_title(String template_title) {
        this.template_title = template_title;
    }
}
