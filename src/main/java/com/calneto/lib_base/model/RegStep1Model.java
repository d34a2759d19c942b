/*
 * Models one API result whose Data payload pairs a single LoginData record with a list of
 * BelongingData entries. RegStep1Model fixes ApiModel's type parameter to its own Data class.
 * Data, LoginData and BelongingData are inner classes, not static nested ones. Creating any of
 * them in Java code therefore needs an enclosing RegStep1Model instance, as in outer.new
 * LoginData(). Each class only stores and returns values and none checks, converts or copies what
 * it is given, except four LoginData getters that turn null into an empty string.
 */
package com.calneto.lib_base.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.ArrayList;

public class RegStep1Model extends ApiModel<RegStep1Model.Data>{

    /**
     * Both fields are public and also have accessors, so reading or assigning them directly has
     * the same effect as going through the getter or setter. Each field stays null until set. The
     * list is stored by reference, so changes made to it after setBelonging_data show through
     * getBelonging_data.
     */
    public class Data extends BaseModel{
        public LoginData login_data;
        public LoginData getLogin_data() {
            return login_data;
        }

        public void setLogin_data(LoginData login_data) {
            this.login_data = login_data;
        }

        public ArrayList<BelongingData> getBelonging_data() {
            return belonging_data;
        }

        public void setBelonging_data(ArrayList<BelongingData> belonging_data) {
            this.belonging_data = belonging_data;
        }

        /**
         * Declared below its accessors, which Java allows. A null list and an empty list stay
         * distinct here, since nothing replaces one with the other.
         */
        public ArrayList<BelongingData> belonging_data;
    }
    /**
     * Unset String fields are null, int fields are 0 and the boolean is false, by Java's defaults.
     * So a 0 from getMember_id or getAudit cannot be told apart from a value that was never set.
     */
    public class LoginData extends BaseModel {
        private int member_id;
        /**
         * company_id is a String here and in BelongingData while member_id is an int, so matching
         * a login record to a belonging entry by company is a String equals check.
         */
        private String company_id;
        private String key;
        /**
         * favs1, favs2 and favs3 are three independent int values, and nothing in this class links
         * them.
         */
        private int favs1;
        private int favs2;
        private int favs3;
        private String member_grade;
        private String signature;
        /**
         * Points and balances, including member_points and seller_total_income, are held as
         * String. Arithmetic on them needs parsing first, and Integer.parseInt throws
         * NumberFormatException on text that is not a whole number.
         */
        private String available_points;
        private String available_activitepoints;
        private String member_name;
        private String member_mobile;
        private String member_avatar;
        private String member_sex;
        private String member_points;
        private int member_change_name;
        private int seller_type;
        private String seller_total_income;//卖家收益余额
        private int seller_be_fav_num;// 被卖家收藏次数
        private int audit;// 审核状态

        public int getPolicy_status() {
            return policy_status;
        }

        public void setPolicy_status(int policy_status) {
            this.policy_status = policy_status;
        }

        /**
         * Declared after its getter and setter, which Java resolves regardless of position.
         */
        private int policy_status;
        private String seller_bonus_num;
        /**
         * Read by both is_pub_mj() and is_published_mj(), which return the same value.
         * setIs_published_mj is the only writer.
         */
        private boolean is_published_mj;
        private int authentication_type;
        private String jump_bind_mobile;
        private String bind_wx;
        private String cache_key;
        private String set_passwd;

        public String getSeller_bonus_num() {
            return seller_bonus_num;
        }

        public void setSeller_bonus_num(String seller_bonus_num) {
            this.seller_bonus_num = seller_bonus_num;
        }


        /**
         * Shorter alias of is_published_mj(); both read the same field.
         */
        public boolean is_pub_mj() {
            return is_published_mj;
        }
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
         * Returns an empty string instead of null, so callers can call String methods on the
         * result without a check, while the field itself still keeps null. getBind_wx,
         * getCache_key and getSet_passwd make the same substitution, but no other getter in
         * LoginData does.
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
    }

    /**
     * One entry of belonging_data, holding admin and company values as Strings that are stored
     * unchanged.
     */
    public class BelongingData extends BaseModel {
        private String admin_id;
        private String truename;
        private String company_id;
        private String admin_name;
        private String company_name;
        /**
         * Starts false and changes only through setSelect. It is independent of every other field
         * in the entry.
         */
        private boolean select;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getAdmin_id() {
            return admin_id;
        }

        public void setAdmin_id(String admin_id) {
            this.admin_id = admin_id;
        }

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getAdmin_name() {
            return admin_name;
        }

        public void setAdmin_name(String admin_name) {
            this.admin_name = admin_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }
    }


}
