/*
 * Holds a member's profile: account values, points, seller counters, favs, and openid, unionid,
 * nickname and headimgurl. Most fields and getters repeat those of RegStep1Model.LoginData, but
 * this class is top-level and needs no outer instance. No code here converts between the two
 * classes. Every accessor returns or stores its field as is, and none substitutes a default for
 * null.
 */
package com.calneto.lib_base.model;

import com.calneto.lib_base.model.base.BaseModel;

public class UserInfoModel extends BaseModel {
    /**
     * Unset int fields read as 0, unset Strings as null and the boolean as false.
     */
    private int member_id	;
    private String member_name;
    private String member_grade;
    private int member_change_name	;
    private String member_mobile;
    private String member_avatar;
    private String member_sex	;
    private String member_points;
    private int seller_type;
    private String signature;
    /**
     * Unlike LoginData.getJump_bind_mobile, the getter here returns null when the value was never
     * set. Code moved from one model to the other must add or drop its own null check.
     */
    private String jump_bind_mobile;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Declared below its accessors, which Java allows. Several other fields here, such as the
     * points, favs and seller values, are likewise placed after the methods that use them.
     */
    private String key;
    private String openid;
    private String unionid ;
    private String nickname;//	string	微信昵称
    private String headimgurl	;//	string	微信头像

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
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

    public int getSeller_type() {
        return seller_type;
    }

    public void setSeller_type(int seller_type) {
        this.seller_type = seller_type;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getJump_bind_mobile() {
        return jump_bind_mobile;
    }

    public void setJump_bind_mobile(String jump_bind_mobile) {
        this.jump_bind_mobile = jump_bind_mobile;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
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
     * Held as String, as in LoginData, so arithmetic needs parsing, which throws
     * NumberFormatException on non-numeric text.
     */
    private String available_activitepoints;
    private String available_points;
    private int favs1	;
    private int favs2	;
    private int favs3	;

    /**
     * Named isIs_published_mj here, while LoginData exposes the same field as is_published_mj()
     * and is_pub_mj(). Code shared between the two models cannot call one getter name on both.
     */
    public boolean isIs_published_mj() {
        return is_published_mj;
    }

    public void setIs_published_mj(boolean is_published_mj) {
        this.is_published_mj = is_published_mj;
    }

    private boolean is_published_mj;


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

    public String getSeller_bonus_num() {
        return seller_bonus_num;
    }

    public void setSeller_bonus_num(String seller_bonus_num) {
        this.seller_bonus_num = seller_bonus_num;
    }

    /**
     * seller_total_income is a String while audit and seller_be_fav_num are ints, matching the
     * types of LoginData's fields with the same names.
     */
    private String seller_total_income;
    private int audit;
    private int seller_be_fav_num;
    private String seller_bonus_num;
    /**
     * Matches LoginData's policy_status. LoginData also has company_id, authentication_type,
     * bind_wx, cache_key and set_passwd, which this class lacks, while openid, unionid, nickname
     * and headimgurl exist only here.
     */
    private int policy_status;

    public int getPolicy_status() {
        return policy_status;
    }

    public void setPolicy_status(int policy_status) {
        this.policy_status = policy_status;
    }
}
