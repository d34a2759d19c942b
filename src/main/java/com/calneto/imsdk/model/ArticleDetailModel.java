package com.calneto.imsdk.model;

import java.util.ArrayList;

/**
 * A post written in the room: title, text, an optional link and image URLs.
 */
public class ArticleDetailModel {
    private String title;
    private String content;
    private String link;
    private ArrayList<String> imgs;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }

    public ArrayList<String> getImgs() {
        return imgs;
    }
}
