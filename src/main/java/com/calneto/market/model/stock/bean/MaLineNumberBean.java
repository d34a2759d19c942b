/*
 * Holds a mutable pair of a show flag and an int, and can be serialized through
 * java.io.Serializable.
 */
package com.calneto.market.model.stock.bean;

import java.io.Serializable;

public class MaLineNumberBean implements Serializable {
    private boolean show;
    /**
     * Any int is accepted, and nothing here ties it to show.
     */
    private int number;

    public MaLineNumberBean(boolean show, int number) {
        this.show = show;
        this.number = number;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
