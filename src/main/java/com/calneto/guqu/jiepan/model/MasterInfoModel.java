package com.calneto.guqu.jiepan.model;

import com.calneto.lib_base.model.base.BaseModel;

/**
 * One teacher of the live (解盘) home: profile, live state (1 = live) and whether a chat with
 * them can be opened (is_chat 0 = no).
 */
public class MasterInfoModel extends BaseModel {
    private int teacher_id;
    private String team_id;
    private String truename;
    private String tag;
    private String profession_number;
    private String img;
    private String intro;
    private int live_status;
    private int is_chat;

    public int getTeacher_id() {
        return teacher_id;
    }

    public String getTeam_id() {
        return team_id;
    }

    public String getTruename() {
        return truename;
    }

    public String getTag() {
        return tag;
    }

    public String getProfession_number() {
        return profession_number;
    }

    public String getImg() {
        return img;
    }

    public String getIntro() {
        return intro;
    }

    public int getLive_status() {
        return live_status;
    }

    public void setLive_status(int live_status) {
        this.live_status = live_status;
    }

    public int getIs_chat() {
        return is_chat;
    }
}
