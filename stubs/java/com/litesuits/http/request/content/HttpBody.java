// Stand-in for lite-http (not served by any registry): the body of a request.
package com.litesuits.http.request.content;

import okhttp3.RequestBody;

public abstract class HttpBody {
    /** The body as OkHttp sends it. */
    public abstract RequestBody toRequestBody();
}
