/*
 * Public-field holder for one selectable item, its type, checked flag and text color.
 */
package com.calneto.lib_base_gxs.model;

public  class SelectBean {
    public String id;
    public String name;
    public int type;
    public boolean check;
    public String textColor;
}
