/*
 * Describes one conversation box in a chat list, with counters, flags and ids. It lazily turns its
 * notice_info JSON string into a NoticeInfoModel with Gson. Several string getters substitute ""
 * for null and getStar_class substitutes "0", while the others return raw values. setNotice_info
 * and getNoticeInfo share the cached noticeInfo field.
 */
package com.calneto.guqu.imchat.model;

import com.google.gson.Gson;

import java.io.Serializable;

public class DialogInfo implements Serializable {

    private int sort;
    private int group_type;
    private int do_not_disturb;
    private String box_name;
    private String box_image;
    private int unread_num;
    private int type;
    private String team_id;
    private String touxian_name;
    private String notice_info;
    private String star_class;

    private String institution_id;
    private String company_id;
    private int is_service;
    private String teacher_id;
    private String position;

    // 由 notice_info 懒解析得到
    private NoticeInfoModel noticeInfo;

    /**
     * This getter exposes the do_not_disturb field under a different name, and the setter writes
     * that same field.
     */
    public int getDisturb_status() {
        return do_not_disturb;
    }

    public void setDisturb_status(int do_not_disturb) {
        this.do_not_disturb = do_not_disturb;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGroup_type() {
        return group_type;
    }

    public String getBox_image() {
        return box_image;
    }

    public String getBox_name() {
        return box_name == null ? "" : box_name;
    }

    public int getBox_noread_num() {
        return unread_num;
    }

    public String getTeam_id() {
        return team_id== null ? "" : team_id;
    }

    public String getInstitution_id() {
        return institution_id== null ? "" : institution_id;
    }

    public String getCompany_id() {
        return company_id== null ? "" : company_id;
    }

    public int getIs_service(){
        return is_service;
    }

    public String getTeacher_id(){
        return teacher_id;
    }

    public String getPosition(){
        return position;
    }

    public String getTouxian_name() {
        return touxian_name== null ? "" : touxian_name;
    }


    public String getStar_class() {
        return star_class ==null? "0" : star_class;
    }

    public String getNotice_info() {
        return notice_info;
    }

    /**
     * This clears the parsed noticeInfo, so the next getNoticeInfo call parses the new string.
     */
    public void setNotice_info(String notice_info) {
        this.notice_info = notice_info;
        this.noticeInfo = null;
    }

    /**
     * Gson returns null for a null notice_info, and a malformed string throws, which is printed.
     * In both cases the cache stays null, a fresh empty NoticeInfoModel is returned, and the next
     * call tries the parse again. Callers therefore never receive null.
     */
    public NoticeInfoModel getNoticeInfo() {
        if (noticeInfo ==null){
            try {
                noticeInfo = new Gson().fromJson(getNotice_info(),NoticeInfoModel.class);
            } catch (Throwable e){
                e.printStackTrace();
            }
        }
        return noticeInfo == null ? new NoticeInfoModel() : noticeInfo;
    }
}
