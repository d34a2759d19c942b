/*
 * Holds one user's home profile: ids, position, avatar, names, title fields, profile texts and a
 * list of image URLs. It has getters only, no setters.
 */
package com.calneto.guqu.imchat.model;

import java.util.ArrayList;
import java.util.List;

public class StockFriendHomeBean {


    private String person_id;
    private String position;
    private String head_img;
    private String nickname;
    private String truename;
    private int teacher_id;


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
    private List<String> img_url;

    public String getPerson_id() {
        return person_id;
    }

    /**
     * Getter names differ from field names: position is read here, head_img by getUser_head, and
     * nickname by getPerson_name. teacher_id is an int that defaults to 0.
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

    public int getTeacher_id() {
        return teacher_id;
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

    /**
     * A null list yields a new empty ArrayList on each call, so items added to it are not kept in
     * this object. A non-null list is returned itself.
     */
    public List<String> getImg_url() {
        return img_url == null ? new ArrayList<>() : img_url;
    }

}
