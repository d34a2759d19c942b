package com.calneto.pay.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

/**
 * The agreements of an order (getAgreement: one Bean per agreement to sign) or one agreement text
 * (getRedbagAgreement: its title).
 */
public class Agreement extends ApiModel<Agreement.Data> {

    public static class Data extends BaseModel {
        private String title;
        private List<Bean> list;

        public String getTitle() {
            return title;
        }

        public List<Bean> getList() {
            return list;
        }
    }

    public static class Bean extends BaseModel {
        private String template_title;
        /** The agreement page; it already carries a query string. */
        private String url;
        /** The short name shown as the agreement's tab. */
        private String abbreviation;

        public String getTemplate_title() {
            return template_title;
        }

        public String getUrl() {
            return url;
        }

        public String getAbbreviation() {
            return abbreviation;
        }
    }
}
