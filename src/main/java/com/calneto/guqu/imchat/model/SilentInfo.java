/*
 * Holds a status code and a description text; getDesc turns a null nospeak_desc into "".
 */
package com.calneto.guqu.imchat.model;

public class SilentInfo {

    private String nospeak_desc;
    private int status;

    public int getStatus() {
        return status;
    }

    public String getDesc() {
        return nospeak_desc == null ? "" : nospeak_desc;
    }
}
