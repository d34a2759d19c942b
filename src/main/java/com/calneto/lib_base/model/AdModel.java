/*
 * Holds an optional page_info object whose page_place_info list of ADBean entries is reached only
 * through getters, and either getter returns null when unset.
 */
package com.calneto.lib_base.model;

import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

public class AdModel extends BaseModel {

    private HomeAD page_info;

    public HomeAD getPage_info() {
        return page_info;
    }

    public static class HomeAD {

        private List<ADBean> page_place_info;

        public List<ADBean> getPage_place_info() {
            return page_place_info;
        }

    }
}
