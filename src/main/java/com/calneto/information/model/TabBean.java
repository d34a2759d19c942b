/*
 * Describes one tab by id, name, banner id and required flag, and reads a null id, name or banner
 * id back as an empty string. TabArray groups tabs into checked and hot lists.
 */
package com.calneto.information.model;

import java.io.Serializable;
import java.util.ArrayList;

public class TabBean implements Serializable {

    private String ac_id;
    private String ac_name;
    private String banner_id;
    private int is_required;
    public String getId() {
        return ac_id == null ? "" : ac_id;
    }

    public void setId(String ac_id) {
        this.ac_id = ac_id;
    }

    public String getName() {
        return ac_name == null ? "" : ac_name;
    }

    public String getBanner_id() {
        return banner_id == null ? "" : banner_id;
    }

    public int getIs_required() {
        return is_required;
    }

    public static class TabArray implements Serializable{
        private ArrayList<TabBean> is_checked;
        private ArrayList<TabBean> is_hot;

        public ArrayList<TabBean> getIs_checked() {
            // Creates and stores an empty list on first access, so repeated calls return the same
            // non-null list that callers can add to.
            if (is_checked == null) is_checked = new ArrayList<>();
            return is_checked;
        }

        public ArrayList<TabBean> getIs_hot() {
            if (is_hot == null) is_hot = new ArrayList<>();
            return is_hot;
        }
    }
}
