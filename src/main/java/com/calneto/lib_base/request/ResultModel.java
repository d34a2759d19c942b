package com.calneto.lib_base.request;

import com.calneto.lib_base.model.base.BaseModel;

/**
 * The result part of a BaseApiModel envelope: one payload.
 */
public class ResultModel<T> extends BaseModel {
    private T data;

    public T getData() {
        return data;
    }
}
