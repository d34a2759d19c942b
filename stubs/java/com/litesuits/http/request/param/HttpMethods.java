// Stand-in for lite-http (not served by any registry): the HTTP methods the app uses.
package com.litesuits.http.request.param;

public enum HttpMethods {
    Get, Post
}
