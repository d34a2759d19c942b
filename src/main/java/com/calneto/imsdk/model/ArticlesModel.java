package com.calneto.imsdk.model;

/**
 * One entry of a multi-article message: image, title and link.
 */
public class ArticlesModel {
    private String img;
    private String title;
    private String link;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
