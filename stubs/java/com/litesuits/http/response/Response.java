// Stand-in for lite-http (not served by any registry): the outcome of one request.
package com.litesuits.http.response;

import android.util.Log;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.request.AbstractRequest;

public class Response<T> {
    private final AbstractRequest<T> request;
    private final int httpCode;
    private final String rawString;
    private final T result;
    private final HttpException exception;

    public Response(AbstractRequest<T> request, int httpCode, String rawString, T result, HttpException exception) {
        this.request = request;
        this.httpCode = httpCode;
        this.rawString = rawString;
        this.result = result;
        this.exception = exception;
    }

    /** The parsed answer, or null when the request failed. */
    public T getResult() {
        return result;
    }

    public String getRawString() {
        return rawString;
    }

    public void printInfo() {
        Log.i("Response", request.getUri() + " -> HTTP " + httpCode + (exception != null ? ", " + exception : "") + "\n" + rawString);
    }
}
