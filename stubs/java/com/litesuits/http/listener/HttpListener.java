// Stand-in for lite-http (not served by any registry): callbacks of one request, on the main thread unless told otherwise.
package com.litesuits.http.listener;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;

public class HttpListener<T> {
    private final boolean runOnUiThread;
    private final boolean uploadingNotify;

    public HttpListener() {
        this(true);
    }

    public HttpListener(boolean runOnUiThread) {
        this(runOnUiThread, false, false);
    }

    /** readingNotify asks for download progress, which no caller overrides. */
    public HttpListener(boolean runOnUiThread, boolean readingNotify, boolean uploadingNotify) {
        this.runOnUiThread = runOnUiThread;
        this.uploadingNotify = uploadingNotify;
    }

    public boolean isRunOnUiThread() {
        return runOnUiThread;
    }

    public boolean isUploadingNotify() {
        return uploadingNotify;
    }

    public void onStart(AbstractRequest<T> request) {
    }

    public void onSuccess(T data, Response<T> response) {
    }

    public void onFailure(HttpException e, Response<T> response) {
    }

    public void onUploading(AbstractRequest<T> request, long total, long len) {
    }
}
