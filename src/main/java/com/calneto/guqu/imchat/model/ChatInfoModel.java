package com.calneto.guqu.imchat.model;

import java.io.Serializable;

/**
 * A class chat's profile and the user's settings for it (getclassinfo). is_top and
 * is_not_disturb are 1 for on.
 */
public class ChatInfoModel implements Serializable {
    private String name;
    private String intr;
    private String img;
    private String nickname;
    private String person_num;
    private int is_top;
    private int is_not_disturb;

    public String getName() {
        return name;
    }

    public String getIntr() {
        return intr;
    }

    public String getImg() {
        return img;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPerson_num() {
        return person_num == null ? "0" : person_num;
    }

    public int getIs_top() {
        return is_top;
    }

    public int getIs_not_disturb() {
        return is_not_disturb;
    }
}
