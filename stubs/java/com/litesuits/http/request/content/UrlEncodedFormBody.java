// Stand-in for lite-http (not served by any registry): a form body (UTF-8, url-encoded).
package com.litesuits.http.request.content;

import com.litesuits.http.data.NameValuePair;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class UrlEncodedFormBody extends HttpBody {
    private final List<NameValuePair> list;

    public UrlEncodedFormBody(List<NameValuePair> list) {
        this.list = list;
    }

    @Override
    public RequestBody toRequestBody() {
        FormBody.Builder builder = new FormBody.Builder();
        for (NameValuePair pair : list) {
            // A null value goes out as an empty field.
            builder.add(pair.getName(), pair.getValue() == null ? "" : pair.getValue());
        }
        return builder.build();
    }
}
