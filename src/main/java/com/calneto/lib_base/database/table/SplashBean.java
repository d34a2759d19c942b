/*
 * Maps one row of the splash table for LiteOrm: each annotated field is stored under the column
 * name in its annotation, and callers fill and read a row through the getters and setters.
 */
package com.calneto.lib_base.database.table;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

/**
 * A splash ad kept on the device. id is the ad's own id; state is 0 until the image has been
 * downloaded to path, then 1.
 */
@Table("splash")
public class SplashBean {
    /**
     * With BY_MYSELF the database assigns no key, so the caller must set id to the ad's id before
     * saving.
     */
    @PrimaryKey(AssignType.BY_MYSELF)
    @Column("id")
    private int id;
    @Column("img_url")
    private String imgUrl;
    @Column("link")
    private String link;
    @Column("path")
    private String path;
    @Column("state")
    private int state;
    @Column("create_time")
    private long createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
