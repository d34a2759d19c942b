// Stand-in for lite-http (not served by any registry): one request (address, method, body, url parameters, listener).
package com.litesuits.http.request;

import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.content.HttpBody;
import com.litesuits.http.request.param.HttpMethods;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public abstract class AbstractRequest<T> {
    private final String uri;
    private final Map<String, String> urlParams = new LinkedHashMap<>();
    private HttpMethods method;
    private HttpBody httpBody;
    private HttpListener<T> httpListener;
    private volatile boolean cancelled;
    private volatile Call call;

    protected AbstractRequest(String uri) {
        this.uri = uri;
    }

    /** Turns the response text into the result. */
    public abstract T parse(String raw) throws Exception;

    public String getUri() {
        return uri;
    }

    public Map<String, String> getUrlParams() {
        return urlParams;
    }

    public AbstractRequest<T> addUrlParam(String key, String value) {
        urlParams.put(key, value);
        return this;
    }

    /** Null means the client's default method. */
    public HttpMethods getMethod() {
        return method;
    }

    public AbstractRequest<T> setMethod(HttpMethods method) {
        this.method = method;
        return this;
    }

    public HttpBody getHttpBody() {
        return httpBody;
    }

    public AbstractRequest<T> setHttpBody(HttpBody httpBody) {
        this.httpBody = httpBody;
        return this;
    }

    public HttpListener<T> getHttpListener() {
        return httpListener;
    }

    public AbstractRequest<T> setHttpListener(HttpListener<T> httpListener) {
        this.httpListener = httpListener;
        return this;
    }

    /** Stops the request; its listener hears nothing more. */
    public void cancel() {
        cancelled = true;
        Call c = call;
        if (c != null) c.cancel();
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /** Runs one attempt of the exchange, so that cancel() can stop it. */
    public okhttp3.Response call(OkHttpClient client, Request request) throws IOException {
        if (cancelled) throw new IOException("Canceled");
        call = client.newCall(request);
        return call.execute();
    }
}
