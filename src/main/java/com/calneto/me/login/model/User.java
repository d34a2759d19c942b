/*
 * Holds the user record that the login, code-check, password and registration flows return. User
 * ties ApiModel's type parameter to its nested Data. Data keeps the profile, seller and points
 * fields, plus an InviterInfo and a sellerLimit of boolean feature switches. Presenters in this
 * package receive a User and pass it to their views on success. Data's fields are plain mutable
 * state behind getters and setters. A few String getters turn null into "", while the rest return
 * the stored value as is, so a caller must know which kind it is reading.
 */
package com.calneto.me.login.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

/**
 * The generic argument makes Data the payload type of this wrapper. getMessage, which the
 * presenters use for error text, is not declared here, so it is inherited.
 */
public class User extends ApiModel<User.Data> {

    /**
     * Inviter binding details nested in Data. Both getters return "" instead of null, so callers
     * can compare or display them without a null check. The stored fields themselves can still be
     * null.
     */
    public static class InviterInfo extends BaseModel{
        private String bind_state;
        private String inviter_code;

        /**
         * Only the returned value is replaced by "". The field keeps null until the setter stores
         * something else.
         */
        public String getBind_state() {
            return bind_state == null ? "": bind_state;
        }

        public void setBind_state(String bind_state) {
            this.bind_state = bind_state;
        }

        public String getInviter_code() {
            return inviter_code == null ? "" : inviter_code;
        }

        public void setInviter_code(String inviter_code) {
            this.inviter_code = inviter_code;
        }
    }

    /**
     * Profile payload. Int fields stay 0 and the boolean stays false until set; String and object
     * fields stay null. Only bind_wx, cache_key, set_passwd and jump_bind_mobile have getters that
     * turn null into "". Every other getter in Data can return null.
     */
    public static class Data extends BaseModel{
        private int audit;
        private int authentication_type;
        private int seller_be_fav_num;
        private String available_activitepoints;
        private String available_points;
        private String company_id;
        /**
         * favs1 to favs3 are three separate counters, each with its own getter and setter and each
         * 0 until set.
         */
        private int favs1;
        private int favs2;
        private int favs3;
        private String bind_wx;
        /**
         * getInviter_info returns this reference unchecked. It is null when never set, so callers
         * must guard before reading the inviter code or bind state.
         */
        private InviterInfo inviter_info;
        private String seller_bonus_num;
        private String jump_bind_mobile;
        /**
         * Read through two getters, is_pub_mj and is_published_mj, which return the same field. A
         * rename must keep both in step.
         */
        private boolean is_published_mj;
        private String key;
        private String member_avatar;
        private int member_change_name;
        private String member_grade;
        private int member_id;
        private String member_mobile;
        private String member_name;
        private String member_points;
        private String member_sex;
        private String signature;
        private String seller_total_income;
        private int seller_type;
        private String cache_key;
        private String set_passwd;

        /**
         * The lower-case type is the nested class at the end of Data. The getter hands back this
         * same reference, so changes a caller makes to the returned object show up in this Data.
         */
        private sellerLimit seller_limit;

        /**
         * Plain int, 0 until set. Nothing in this class gives meaning to particular values.
         */
        private int policy_status;

        public sellerLimit getSeller_limit() {
            return seller_limit;
        }

        public int getPolicy_status() {
            return policy_status;
        }

        public void setPolicy_status(int policy_status) {
            this.policy_status = policy_status;
        }

        public void setSeller_limit(sellerLimit seller_limit) {
            this.seller_limit = seller_limit;
        }

        public InviterInfo getInviter_info() {
            return inviter_info;
        }

        public void setInviter_info(InviterInfo inviter_info) {
            this.inviter_info = inviter_info;
        }

        public String getSeller_bonus_num() {
            return seller_bonus_num;
        }

        public void setSeller_bonus_num(String seller_bonus_num) {
            this.seller_bonus_num = seller_bonus_num;
        }

        /**
         * Gives the same result as is_published_mj() further down; both read the one field.
         */
        public boolean is_pub_mj(){return is_published_mj;}

        public int getAuthentication_type() {
            return authentication_type;
        }

        public void setAuthentication_type(int authentication_type) {
            this.authentication_type = authentication_type;
        }

        public int getAudit() {
            return audit;
        }

        public void setAudit(int audit) {
            this.audit = audit;
        }

        public int getSeller_be_fav_num() {
            return seller_be_fav_num;
        }

        public void setSeller_be_fav_num(int seller_be_fav_num) {
            this.seller_be_fav_num = seller_be_fav_num;
        }

        public String getSeller_total_income() {
            return seller_total_income;
        }

        public void setSeller_total_income(String seller_total_income) {
            this.seller_total_income = seller_total_income;
        }

        public int getSeller_type() {
            return seller_type;
        }

        public void setSeller_type(int seller_type) {
            this.seller_type = seller_type;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getMember_mobile() {
            return member_mobile;
        }

        public void setMember_mobile(String member_mobile) {
            this.member_mobile = member_mobile;
        }

        public String getMember_avatar() {
            return member_avatar;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }

        public String getMember_sex() {
            return member_sex;
        }

        public void setMember_sex(String member_sex) {
            this.member_sex = member_sex;
        }

        public String getMember_points() {
            return member_points;
        }

        public void setMember_points(String member_points) {
            this.member_points = member_points;
        }

        public int getMember_id() {
            return member_id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getMember_grade() {
            return member_grade;
        }

        public void setMember_grade(String member_grade) {
            this.member_grade = member_grade;
        }

        public int getMember_change_name() {
            return member_change_name;
        }

        public void setMember_change_name(int member_change_name) {
            this.member_change_name = member_change_name;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getAvailable_points() {
            return available_points;
        }

        public void setAvailable_points(String available_points) {
            this.available_points = available_points;
        }

        public String getAvailable_activitepoints() {
            return available_activitepoints;
        }

        public void setAvailable_activitepoints(String available_activitepoints) {
            this.available_activitepoints = available_activitepoints;
        }

        public int getFavs1() {
            return favs1;
        }

        public void setFavs1(int favs1) {
            this.favs1 = favs1;
        }

        public int getFavs2() {
            return favs2;
        }

        public void setFavs2(int favs2) {
            this.favs2 = favs2;
        }

        public int getFavs3() {
            return favs3;
        }

        public void setFavs3(int favs3) {
            this.favs3 = favs3;
        }

        /**
         * Lets a caller test the content with equals or isEmpty directly. The setter still accepts
         * and stores null.
         */
        public String getJump_bind_mobile() {
            return jump_bind_mobile == null ? "" : jump_bind_mobile;
        }

        public void setJump_bind_mobile(String jump_bind_mobile) {
            this.jump_bind_mobile = jump_bind_mobile;
        }

        public boolean is_published_mj() {
            return is_published_mj;
        }

        public void setIs_published_mj(boolean is_published_mj) {
            this.is_published_mj = is_published_mj;
        }

        public String getBind_wx() {
            return bind_wx == null ? "" : bind_wx;
        }

        public void setBind_wx(String bind_wx) {
            this.bind_wx = bind_wx;
        }

        public String getCache_key() {
            return cache_key == null ? "" : cache_key;
        }

        public void setCache_key(String cache_key) {
            this.cache_key = cache_key;
        }

        public String getSet_passwd() {
            return set_passwd == null ? "" : set_passwd;
        }

        public void setSet_passwd(String set_passwd) {
            this.set_passwd = set_passwd;
        }

        /**
         * Per-feature boolean switches for a seller. Unlike InviterInfo and Data, it does not
         * extend BaseModel. Every switch is false until set. article and mj can be read but not
         * set through this class's methods.
         */
        public static class sellerLimit{
            private boolean article;
            private boolean plan;
            private boolean combine;
            private boolean report;
            private boolean jn;
            private boolean mj;
            private boolean policy;
            private boolean answer;
            private boolean school;
            public boolean isArticle() {
                return article;
            }

            public boolean isMj() {
                return mj;
            }
            public boolean isReport() {
                return report;
            }

            public void setReport(boolean report) {
                this.report = report;
            }

            public boolean isCombine() {
                return combine;
            }

            public void setCombine(boolean combine) {
                this.combine = combine;
            }

            public boolean isJn() {
                return jn;
            }

            public void setJn(boolean jn) {
                this.jn = jn;
            }

            public boolean isPolicy() {
                return policy;
            }

            public void setPolicy(boolean policy) {
                this.policy = policy;
            }

            public boolean isAnswer() {
                return answer;
            }

            public void setAnswer(boolean answer) {
                this.answer = answer;
            }

            public boolean isPlan() {
                return plan;
            }

            public void setPlan(boolean plan) {
                this.plan = plan;
            }

            public boolean isSchool() {
                return school;
            }

            public void setSchool(boolean school) {
                this.school = school;
            }
        }
    }
}
