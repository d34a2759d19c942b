package com.calneto.upload.model;

import com.calneto.upload.model.base.BaseModel;

/**
 * Token that signs an upload or a download of a protected file.
 */
public class UploadTokenBean extends BaseModel {
    private String token;

    public String getToken() {
        return token;
    }
}
