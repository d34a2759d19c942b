/*
 * Types the payload of the inviter lookup answer: ApiModel carries the result code and message,
 * and Data holds the manager's and institution's ids and names, each returned as read.
 */
package com.calneto.lib_base.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

/**
 * The account manager and institution an inviter code belongs to.
 */
public class InviterinfoModel extends ApiModel<InviterinfoModel.Data> {

    /**
     * Has no setters, and the ids are kept as strings rather than numbers.
     */
    public static class Data extends BaseModel {
        private String admin_id;
        private String admin_name;
        private String company_id;
        private String company_name;

        public String getAdmin_id() {
            return admin_id;
        }

        public String getAdmin_name() {
            return admin_name;
        }

        public String getCompany_id() {
            return company_id;
        }

        public String getCompany_name() {
            return company_name;
        }
    }
}
