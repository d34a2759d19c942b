package com.calneto.pay.model;

/**
 * One service given with a sku, and for how long.
 */
public class GiveServiceModel {
    private String name;
    private String time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
