/*
 * Plain holder for five Strings: a file name, a photo id and side, an OCR result and a sign URL.
 * It extends BaseModel directly rather than being wrapped in ApiModel.
 */
package com.calneto.lib_base.model;

import com.calneto.lib_base.model.base.BaseModel;

/**
 * Every field starts null and each setter stores its argument unchanged, so any getter may return
 * null.
 */
public class SignBean extends BaseModel{
    private String filename;
    private String photoid;
    private String photoside;
    private String ocrresult;
    private String sign_url;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getPhotoid() {
        return photoid;
    }

    public void setPhotoid(String photoid) {
        this.photoid = photoid;
    }

    public String getPhotoside() {
        return photoside;
    }

    public void setPhotoside(String photoside) {
        this.photoside = photoside;
    }

    public String getOcrresult() {
        return ocrresult;
    }

    public void setOcrresult(String ocrresult) {
        this.ocrresult = ocrresult;
    }

    public String getSign_url() {
        return sign_url;
    }

    public void setSign_url(String sign_url) {
        this.sign_url = sign_url;
    }

}
