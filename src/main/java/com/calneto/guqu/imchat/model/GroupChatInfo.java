/*
 * Holds a group's profile: notice, intro, members, teacher name and image, top and do-not-disturb
 * flags, counts and images. Only getGroup_img turns null into ""; the other getters, including the
 * two lists, may return null. Several fields, such as group_id and the counts, have getters but no
 * setters.
 */
package com.calneto.guqu.imchat.model;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述：个人群资料模型
 */
public class GroupChatInfo implements Serializable {
    private String notice;
    private String notice_time;
    private String intro;
    private List<GroupPersonBean> group_members;
    private int is_top;
    private int group_id;
    private String group_img;
    private String group_name;
    private String teacher_name;
    private String teacher_img;
    private int is_not_disturb;
    private List<String> advertise_img;
    private int messages_num;
    private int stock_num;
    private String intro_img;
    private int star_grade;
    private float person_num;

    public int getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getGroup_img() {
        return group_img == null ? "" : group_img;
    }

    public void setGroup_img(String group_img) {
        this.group_img = group_img;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getTeacher_img() {
        return teacher_img;
    }

    /**
     * Returns the same intro field as getIntro, so both names always give the same value.
     */
    public String getDesc() {
        return intro;
    }

    public String getNotice_time() {
        return notice_time;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getIntro() {
        return intro;
    }

    public int getIs_top() {
        return is_top;
    }

    public int getIs_not_disturb() {
        return is_not_disturb;
    }

    /**
     * Returns the stored list itself or null. Callers must check for null before iterating, and
     * any change they make to the list affects this object.
     */
    public List<String> getAdvertise_img() {
        return advertise_img;
    }

    public int getStar_grade() {
        return star_grade;
    }

    public void setGroup_members(List<GroupPersonBean> group_members) {
        this.group_members = group_members;
    }

    public List<GroupPersonBean> getGroup_members() {
        return group_members;
    }

    public int getMessages_num() {
        return messages_num;
    }

    public int getStock_num() {
        return stock_num;
    }

    public String getIntro_img() {
        return intro_img;
    }

    public void setIntro_img(String intro_img) {
        this.intro_img = intro_img;
    }

    /**
     * person_num is a float, unlike the int counts, so showing it as a whole number needs rounding
     * or a cast.
     */
    public float getPerson_num() {
        return person_num;
    }

    public void setPerson_num(float person_num) {
        this.person_num = person_num;
    }

}
