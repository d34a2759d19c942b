package com.calneto.video.model.data;

import com.calneto.lib_base.model.base.BaseModel;

/**
 * A teacher of the course filter: id, name and avatar from the server; selected is the filter's
 * own mark.
 */
public class TeacherItemModel extends BaseModel {
    private int id;
    private String name;
    private String img;
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
