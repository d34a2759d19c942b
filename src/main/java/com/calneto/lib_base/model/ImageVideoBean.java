package com.calneto.lib_base.model;

/**
 * One page of the image/video viewer: type 0 is an image, 1 a video. Passed as JSON.
 */
public class ImageVideoBean {
    private String url;
    private int type;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
