// Stand-in for xUtils 2 (not served by any registry): the body fields of a request (text and files).
package com.lidroid.xutils.http;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RequestParams {
    private final List<Object[]> fields = new ArrayList<>();
    private boolean hasFile;

    public void addBodyParameter(String name, String value) {
        fields.add(new Object[]{name, value == null ? "" : value});
    }

    public void addBodyParameter(String name, File file) {
        fields.add(new Object[]{name, file});
        hasFile = true;
    }

    /** A url-encoded form, or multipart/form-data when a file is among the fields. */
    public RequestBody toRequestBody() {
        if (!hasFile) {
            FormBody.Builder form = new FormBody.Builder();
            for (Object[] f : fields) form.add((String) f[0], (String) f[1]);
            return form.build();
        }
        MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Object[] f : fields) {
            if (f[1] instanceof File) {
                File file = (File) f[1];
                multi.addFormDataPart((String) f[0], file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
            } else {
                multi.addFormDataPart((String) f[0], (String) f[1]);
            }
        }
        return multi.build();
    }
}
