// Stand-in for lite-http (not served by any registry): a text field of a multipart body.
package com.litesuits.http.request.content.multi;

import okhttp3.MultipartBody.Builder;

public class StringPart extends AbstractPart {
    private final String value;

    public StringPart(String key, String value) {
        super(key);
        this.value = value;
    }

    @Override
    void addTo(Builder builder) {
        builder.addFormDataPart(key, value == null ? "" : value);
    }
}
