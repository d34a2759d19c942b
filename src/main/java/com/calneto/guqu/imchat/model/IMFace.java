/*
 * Pairs a face name with the URL given to the constructor, and both getters turn null into "". tag
 * stays at 0 because no member here assigns it.
 */
package com.calneto.guqu.imchat.model;

public class IMFace {

    public IMFace(String name, String url) {
        this.name = name;
        this.url = url;
    }

    private String name;
    private String url;
    private int tag;

    public String getName() {
        return name == null ? "" : name;
    }


    public int getTag() {
        return tag;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

}
