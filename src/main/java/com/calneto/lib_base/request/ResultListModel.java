package com.calneto.lib_base.request;

import com.calneto.lib_base.model.base.BaseModel;

import java.util.ArrayList;

/**
 * The result part of a BaseListApiModel envelope: a list payload.
 */
public class ResultListModel<T> extends BaseModel {
    private ArrayList<T> data;

    public ArrayList<T> getData() {
        return data;
    }
}
