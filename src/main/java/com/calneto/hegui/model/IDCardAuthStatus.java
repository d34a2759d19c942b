package com.calneto.hegui.model;

import com.calneto.lib_base.model.base.BaseModel;

/**
 * The real-name check's state: 1 passed, 2 still being checked, anything else not passed.
 */
public class IDCardAuthStatus extends BaseModel {
    private int status;

    public int getStatus() {
        return status;
    }
}
