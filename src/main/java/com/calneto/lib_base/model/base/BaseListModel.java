/*
 * Holds one page of a list result together with its paging fields: a has-more flag, a page count,
 * a page name and a total. The fields are reached through plain getters and setters. The class is
 * Serializable, so elements of type T must also be serializable, or writing the list throws
 * NotSerializableException.
 */
package com.calneto.lib_base.model.base;

import java.io.Serializable;
import java.util.ArrayList;

public class BaseListModel<T> implements Serializable {
    protected boolean hasmore;
    protected String pageCount;
    protected ArrayList<T> list;
    protected String page_name;
    protected String total;

    public boolean isHasmore() {
        return hasmore;
    }

    public void setHasmore(boolean hasmore) {
        this.hasmore = hasmore;
    }


    public String getPageCount() {
        return pageCount;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public ArrayList<T> getList() {
        return list;
    }

    public void setList(ArrayList<T> list) {
        this.list = list;
    }

    public String getPage_name() {
        // Null comes back as an empty string, so callers need no null check.
        return page_name==null?"":page_name;
    }

    public void setPage_name(String page_name) {
        this.page_name = page_name;
    }

    public String getTotal() {
        // A missing total reads as "0" instead of null, so it can go straight to a number parse.
        return total==null?"0":total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
