/*
 * Holds the identity record that IDCardInfoPresenter.getIDCardInfo passes to the view's
 * IDCardInfoSuccess. It covers name, number, card images, expiry, verification state, edit and
 * operation flags, sex, address, occupation and education. Every member is a plain field with a
 * getter and setter, and no method checks or derives one value from another. Defaults differ by
 * field: the ints start at 0, most Strings start as null, and occupation and education start as
 * empty strings.
 */
package com.calneto.hegui.model;

import com.calneto.lib_base.model.base.BaseModel;

public class IDCardInfoReqModel extends BaseModel {

    /**
     * An int here, while IDCardInfoContract.postIDCardInfo takes identity_type as a String, so
     * values must be converted going one way or the other.
     */
    private int identity_type;
    private String real_name;
    private String identity_num;
    /**
     * Card images are plain Strings here, not the IDCardInfoFontModel and IDCardInfoBackModel
     * objects that IDCardInfoModel uses.
     */
    private String identity_front_pic;
    private String identity_back_pic;
    private String expire_time;
    private int verify_status;
    private String message;
    private String show_message;
    /**
     * can_edit and operate_type are Strings while operate_num and is_easy are ints, so each flag
     * must be compared by its own type.
     */
    private String can_edit;
    private String operate_type;
    private int operate_num;
    /**
     * is_easy also appears on IDCardTypeModel, also as an int.
     */
    private int is_easy;

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIdentity_address() {
        return identity_address;
    }

    public void setIdentity_address(String identity_address) {
        this.identity_address = identity_address;
    }

    /**
     * sex and identity_address have no initializer, so their getters above return null until set.
     */
    private String sex;
    private String identity_address;

    /**
     * These two start as null, unlike occupation and education below, which start as empty
     * strings.
     */
    private String occupation_type;//当前用户职业
    private String education_type;//当前用户教育水平

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    /**
     * Initialized to "", so getOccupation and getEducation return "" rather than null unless a
     * setter is given null.
     */
    private String occupation="";//当前用户职业
    private String education="";//当前用户教育水平

    public String getOccupation_type() {
        return occupation_type;
    }

    public void setOccupation_type(String occupation_type) {
        this.occupation_type = occupation_type;
    }

    public String getEducation_type() {
        return education_type;
    }

    public void setEducation_type(String education_type) {
        this.education_type = education_type;
    }


    public int getIdentity_type() {
        return identity_type;
    }

    public void setIdentity_type(int identity_type) {
        this.identity_type = identity_type;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getIdentity_num() {
        return identity_num;
    }

    public void setIdentity_num(String identity_num) {
        this.identity_num = identity_num;
    }

    public String getIdentity_front_pic() {
        return identity_front_pic;
    }

    public void setIdentity_front_pic(String identity_front_pic) {
        this.identity_front_pic = identity_front_pic;
    }

    public String getIdentity_back_pic() {
        return identity_back_pic;
    }

    public void setIdentity_back_pic(String identity_back_pic) {
        this.identity_back_pic = identity_back_pic;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public int getVerify_status() {
        return verify_status;
    }

    public void setVerify_status(int verify_status) {
        this.verify_status = verify_status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getShow_message() {
        return show_message;
    }

    public void setShow_message(String show_message) {
        this.show_message = show_message;
    }

    public String getCan_edit() {
        return can_edit;
    }

    public void setCan_edit(String can_edit) {
        this.can_edit = can_edit;
    }

    public String getOperate_type() {
        return operate_type;
    }

    public void setOperate_type(String operate_type) {
        this.operate_type = operate_type;
    }

    public int getOperate_num() {
        return operate_num;
    }

    public void setOperate_num(int operate_num) {
        this.operate_num = operate_num;
    }

    public int getIs_easy() {
        return is_easy;
    }

    public void setIs_easy(int is_easy) {
        this.is_easy = is_easy;
    }
}
