/*
 * Describes one filter group: an integer tag id, a tag name and a list of FilterItemModel entries.
 */
package com.calneto.market.model.selection;

import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

public class FilterGroupItemModel extends BaseModel {
    private int tagId;
    private String tagName;
    private List<FilterItemModel> list;

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        // Returns an empty string when the name was never set, so callers can use it without a
        // null check.
        return tagName == null ? "" : tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName == null ? "" : tagName;
    }

    public List<FilterItemModel> getList() {
        return list;
    }

    public void setList(List<FilterItemModel> list) {
        this.list = list;
    }
}
