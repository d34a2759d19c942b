/*
 * Holds one tag with int combo and tag_type codes and its text, which getTag returns as an empty
 * string when null.
 */
package com.calneto.stockpool.model;

import com.calneto.lib_base.model.base.BaseModel;

public class TagListModel extends BaseModel {
    public int getCombo() {
        return combo;
    }

    private int combo ;

    public String getTag() {
        return tag==null?"":tag;
    }

    private String tag ;

    public int getTag_type() {
        return tag_type;
    }

    private int tag_type ;
}
