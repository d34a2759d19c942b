/*
 * Serializable holder for a single reddot string, which the getter returns as stored and which may
 * be null.
 */
package com.calneto.lib_base.model;

import java.io.Serializable;

public class MessageCountModel implements Serializable {


    private String reddot;


    public String getReddot() {
        return reddot;
    }

    public void setReddot(String reddot) {
        this.reddot = reddot;
    }
}
