/*
 * A read-only holder: no constructor or setter assigns the five String fields, so each getter
 * returns null unless something writes the fields directly.
 */
package com.calneto.imsdk.model;

/**
 * A shared article: cover, title, abstract, source and the URL it opens.
 */
public class ArticleModel {
    private String article_title;
    private String article_abstract;
    private String article_from;
    private String article_cover_img;
    private String article_url;

    public String getArticle_title() {
        return article_title;
    }

    public String getArticle_abstract() {
        return article_abstract;
    }

    public String getArticle_from() {
        return article_from;
    }

    public String getArticle_cover_img() {
        return article_cover_img;
    }

    public String getArticle_url() {
        return article_url;
    }
}
