package com.calneto.market.model.selection;

import com.calneto.lib_base.model.base.BaseModel;

/**
 * One choice of a data-center filter group. parentId is the tag id of its group, set when the
 * choice is picked.
 */
public class FilterItemModel extends BaseModel {
    private int itemId;
    private String itemName;
    private boolean isSelected;
    private int parentId;

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName == null ? "" : itemName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
