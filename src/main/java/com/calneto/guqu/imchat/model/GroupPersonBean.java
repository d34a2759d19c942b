/*
 * Describes one group member: id, group position, avatar, names, admin id, a purchase flag, title
 * fields, profile texts and a public at field. Most string getters return "" for null.
 * getPerson_id, getGroup_position, getPerson_name and getIntro return raw values.
 */
package com.calneto.guqu.imchat.model;

import java.io.Serializable;

public class GroupPersonBean implements Serializable {


    private String person_id;
    private String position;
    private String head_img;
    private String nickname;
    private String truename;
    private String admin_id;

    private int is_buy;


    private String touxian;
    /**
     * 普通 头衔（头衔名称）
     */
    private String touxian_name;
    private String touxian_img;
    /**
     * 个人说明
     */
    private String intro;
    /**
     * 职业编号
     */
    private String zhiyebianhao;
    /**
     * 个性签名
     */
    private String sersonal_signature;

    //@用户名string标记
    public String at;

    /**
     * Only person_id, position and nickname have setters in this class.
     */
    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPerson_id() {
        return person_id;
    }

    /**
     * Getter names differ from field names: position is read here, head_img by getUser_head, and
     * nickname by getPerson_name.
     */
    public String getGroup_position() {
        return position;
    }

    public String getUser_head() {
        return head_img == null ? "" : head_img;
    }

    public String getPerson_name() {
        return nickname;
    }

    public String getTruename() {
        return truename == null ? "" : truename;
    }

    public String getAdmin_id() {
        return admin_id == null ? "" : admin_id;
    }

    /**
     * is_buy is an int flag returned as stored; it is 0 when never set.
     */
    public int getIs_buy() {
        return is_buy;
    }

    public String getTouxian() {
        return touxian == null ? "" : touxian;
    }

    public String getTouxian_img() {
        return touxian_img == null ? "" : touxian_img;
    }

    public String getIntro() {
        return intro;
    }

    public String getZhiyebianhao() {
        return zhiyebianhao == null ? "" : zhiyebianhao;
    }

    public String getSersonal_signature() {
        return sersonal_signature == null ? "" : sersonal_signature;
    }
}
