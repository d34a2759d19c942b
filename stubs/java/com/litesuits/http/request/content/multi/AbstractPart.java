// Stand-in for lite-http (not served by any registry): one part of a multipart body.
package com.litesuits.http.request.content.multi;

import okhttp3.MultipartBody.Builder;

public abstract class AbstractPart {
    protected final String key;

    protected AbstractPart(String key) {
        this.key = key;
    }

    abstract void addTo(Builder builder);
}
