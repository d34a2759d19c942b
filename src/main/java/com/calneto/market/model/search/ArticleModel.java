/*
 * Holds one search hit as four fields read through getters; nothing in the class assigns them, so
 * unset text reads as null.
 */
package com.calneto.market.model.search;

import com.calneto.lib_base.model.base.BaseModel;

/**
 * One article found by the news search.
 */
public class ArticleModel extends BaseModel {
    private String article_title;
    private String article_source;
    /**
     * A primitive long, so a missing time reads as 0, never null.
     */
    private long publish_time;
    private String details_url;

    public String getArticle_title() {
        return article_title;
    }

    public String getArticle_source() {
        return article_source;
    }

    /**
     * Publication time in seconds since 1970.
     */
    public long getPublish_time() {
        return publish_time;
    }

    public String getDetails_url() {
        return details_url;
    }
}
