package com.calneto.market.model.selection;

import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

/**
 * The earnings screen's title and the names of its tabs.
 */
public class AchieveTabModel extends BaseModel {
    private String title;
    private List<String> tab_list;

    public String getTitle() {
        return title;
    }

    public List<String> getTab_list() {
        return tab_list;
    }
}
