/*
 * Describes one collected item: article text fields, purchase, stock and time values, and an
 * object id and type. The Gson annotation shows it is filled from JSON, where each field's name is
 * its key unless @SerializedName names another. Every member is a plain getter and setter pair,
 * and none of them converts or checks values.
 */
package com.calneto.me.mine.model;

import com.google.gson.annotations.SerializedName;
import com.calneto.lib_base.model.base.BaseModel;

public class CollectionModel extends BaseModel {
    private String article_id;
    private String article_title;
    /**
     * The JSON key is abstract, which is a Java keyword and cannot be a field name, so the field
     * is abstractX and the annotation maps it back to the key.
     */
    @SerializedName("abstract")
    private String abstractX;
    private String article_source;
    private String publish_time;
    private String details_url;
    /**
     * is_buy and is_stock are ints while is_up is a String, so code that reads these flags must
     * compare each one in its own type.
     */
    private int is_buy;
    /**
     * itime is a long, while publish_time keeps its time as a String.
     */
    private long itime;
    private String is_up;
    private int is_stock;
    private String object_id;
    private String object_type;

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getArticle_title() {
        return article_title;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public String getAbstractX() {
        return abstractX;
    }

    public void setAbstractX(String abstractX) {
        this.abstractX = abstractX;
    }

    public String getArticle_source() {
        return article_source;
    }

    public void setArticle_source(String article_source) {
        this.article_source = article_source;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getDetails_url() {
        return details_url;
    }

    public void setDetails_url(String details_url) {
        this.details_url = details_url;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public long getItime() {
        return itime;
    }

    public void setItime(long itime) {
        this.itime = itime;
    }

    public String getIs_up() {
        return is_up;
    }

    public void setIs_up(String is_up) {
        this.is_up = is_up;
    }

    public String getObject_id() {
        return object_id;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public String getObject_type() {
        return object_type;
    }

    public void setObject_type(String object_type) {
        this.object_type = object_type;
    }

    public int getIs_stock() {
        return is_stock;
    }

    public void setIs_stock(int is_stock) {
        this.is_stock = is_stock;
    }

    public static class DetailBean {
    }


}
