/*
 * Holds one selectable option: an integer id, a name, an image string and a local selected flag.
 * The name and image accessors turn null into an empty string.
 */
package com.calneto.market.model.selection;

import com.calneto.lib_base.model.base.BaseModel;

public class SchoolMjFilterModel extends BaseModel {
    private int id;
    private String name;
    private String img;
    /**
     * Starts false, and within this class only setSelected changes it.
     */
    private boolean isSelected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public void setImg(String img) {
        this.img = img == null ? "" : img;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
