package com.calneto.market_kotlin.model.data;

import java.util.List;

/**
 * One tab of the stock detail tab bars (assets *_tab_data.json): id, name and the child items a
 * tab opens in a picker.
 */
public class TabViewDataModel {
    private int id;
    private String name;
    private List<TabViewDataModel> childList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<TabViewDataModel> getChildList() {
        return childList;
    }

    public void setChildList(List<TabViewDataModel> childList) {
        this.childList = childList;
    }
}
