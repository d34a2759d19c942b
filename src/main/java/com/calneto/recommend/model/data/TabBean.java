/*
 * Serializable holder for a tab entry and for a pair of tab lists. The String getters return "" in
 * place of null, so callers never need a null check. TabArray's getters create an empty list on
 * first access and keep it in the field, so later calls return that same list and additions to it
 * persist.
 */
package com.calneto.recommend.model.data;

import java.io.Serializable;
import java.util.ArrayList;

public class TabBean implements Serializable {

    private String ac_id;
    private String ac_name;
    private String banner_id;
    private int is_required;

    public String getId() {
        return (ac_id == null ? "" : ac_id);
    }

    public String getName() {
        return (ac_name == null ? "" : ac_name);
    }

    public String getBanner_id() {
        return (banner_id == null ? "" : banner_id);
    }

    /**
     * Returned as stored; an unset value stays 0.
     */
    public int getIs_required() {
        return is_required;
    }

    public static class TabArray implements Serializable {
        private ArrayList<TabBean> is_checked;
        private ArrayList<TabBean> is_hot;

        public ArrayList<TabBean> getIs_checked() {
            // The assignment inside the conditional stores the new list, so two calls return the
            // same instance rather than two separate empty lists.
            return is_checked == null ? is_checked = new ArrayList<>() : is_checked;
        }

        public ArrayList<TabBean> getIs_hot() {
            return is_hot == null ? is_hot = new ArrayList<>() : is_hot;
        }
    }
}
