// Stand-in for xUtils 2 (not served by any registry): the handle of a running request, which cancels it.
package com.lidroid.xutils.http;

import okhttp3.Call;

public class HttpHandler<T> {
    private final Call call;
    private volatile boolean cancelled;

    public HttpHandler(Call call) {
        this.call = call;
    }

    /** Stops the request; its callback hears nothing more. */
    public void cancel() {
        cancelled = true;
        call.cancel();
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
