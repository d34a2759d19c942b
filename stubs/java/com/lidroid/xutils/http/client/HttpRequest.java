// Stand-in for xUtils 2 (not served by any registry): the HTTP methods of HttpUtils.send.
package com.lidroid.xutils.http.client;

public class HttpRequest {
    public enum HttpMethod {
        POST
    }
}
