package com.calneto.upload.model;

import com.calneto.upload.model.base.BaseModel;

/**
 * One uploaded file: the URL it can be fetched from.
 */
public class UploadBean extends BaseModel {
    private String url;

    public String getUrl() {
        return url;
    }
}
