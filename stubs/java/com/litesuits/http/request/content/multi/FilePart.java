// Stand-in for lite-http (not served by any registry): a file of a multipart body.
package com.litesuits.http.request.content.multi;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody.Builder;
import okhttp3.RequestBody;

public class FilePart extends AbstractPart {
    private final File file;
    private final String mimeType;

    public FilePart(String key, File file, String mimeType) {
        super(key);
        this.file = file;
        this.mimeType = mimeType;
    }

    @Override
    void addTo(Builder builder) {
        builder.addFormDataPart(key, file.getName(), RequestBody.create(MediaType.parse(mimeType), file));
    }
}
