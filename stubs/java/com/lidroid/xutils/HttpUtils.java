// Stand-in for xUtils 2 (not served by any registry): form posts and file downloads over OkHttp, callbacks on the main thread.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class HttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Progress is reported at most this often (ms), and once at the end. */
    private static final long PROGRESS_INTERVAL = 300;

    /** Sends the params as the request body; the answer reaches onSuccess as text. */
    public void send(HttpRequest.HttpMethod method, final String url, final RequestParams params, final RequestCallBack<String> callBack) {
        // Unlike send in xUtils 2, which returns an HttpHandler that can cancel the request, this
        // one returns nothing, so a request made through it cannot be cancelled.
        MAIN.post(callBack::onStart);
        WORKERS.execute(() -> {
            try {
                RequestBody body = counting(params.toRequestBody(), callBack);
                // The request is always sent as a POST, whatever method is passed: the HttpMethod
                // argument is ignored here, while xUtils 2 sends the request with the method it is
                // given, so a caller asking for GET still gets a POST from this stub.
                try (Response response = CLIENT.newCall(new Request.Builder().url(url).post(body).build()).execute()) {
                    if (!response.isSuccessful()) throw new HttpException("HTTP " + response.code());
                    final String text = response.body() == null ? null : response.body().string();
                    MAIN.post(() -> callBack.onSuccess(new ResponseInfo<>(text)));
                }
            } catch (Exception e) {
                fail(callBack, e);
            }
        });
    }

    /** Saves what url answers into the file target; the handler returned cancels it. */
    public HttpHandler<File> download(final String url, final String target, final RequestCallBack<File> given) {
        final Call call = CLIENT.newCall(new Request.Builder().url(url).build());
        final HttpHandler<File> handler = new HttpHandler<>(call);
        final RequestCallBack<File> callBack = unlessCancelled(handler, given);
        MAIN.post(callBack::onStart);
        WORKERS.execute(() -> {
            final File file = new File(target);
            try (Response response = call.execute()) {
                if (!response.isSuccessful() || response.body() == null) throw new HttpException("HTTP " + response.code());
                if (file.getParentFile() != null) file.getParentFile().mkdirs();
                final long total = response.body().contentLength();
                long done = 0;
                long last = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        long now = SystemClock.uptimeMillis();
                        if (now - last >= PROGRESS_INTERVAL) {
                            last = now;
                            progress(callBack, total, done, false);
                        }
                    }
                }
                progress(callBack, total, done, false);
                MAIN.post(() -> callBack.onSuccess(new ResponseInfo<>(file)));
            } catch (Exception e) {
                file.delete();
                fail(callBack, e);
            }
        });
        return handler;
    }

    /** The callback, silent once handler is cancelled (callbacks and cancel both run on the main thread). */
    private static <T> RequestCallBack<T> unlessCancelled(final HttpHandler<T> handler, final RequestCallBack<T> callBack) {
        return new RequestCallBack<T>() {
            @Override
            public void onStart() {
                if (!handler.isCancelled()) callBack.onStart();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                if (!handler.isCancelled()) callBack.onLoading(total, current, isUploading);
            }

            @Override
            public void onSuccess(ResponseInfo<T> responseInfo) {
                if (!handler.isCancelled()) callBack.onSuccess(responseInfo);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                if (!handler.isCancelled()) callBack.onFailure(error, msg);
            }
        };
    }

    private static void progress(final RequestCallBack<?> callBack, final long total, final long current, final boolean uploading) {
        MAIN.post(() -> callBack.onLoading(total, current, uploading));
    }

    private static void fail(final RequestCallBack<?> callBack, Exception e) {
        final HttpException error = e instanceof HttpException ? (HttpException) e : new HttpException(e);
        final String msg = String.valueOf(e);
        MAIN.post(() -> callBack.onFailure(error, msg));
    }

    /** Wraps the body so that the callback hears how much of it has been sent. */
    private static RequestBody counting(final RequestBody body, final RequestCallBack<?> callBack) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                final long total = contentLength();
                BufferedSink counted = Okio.buffer(new ForwardingSink(sink) {
                    long written;
                    long last;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        written += byteCount;
                        long now = SystemClock.uptimeMillis();
                        if (now - last >= PROGRESS_INTERVAL || written == total) {
                            last = now;
                            progress(callBack, total, written, true);
                        }
                    }
                });
                body.writeTo(counted);
                counted.flush();
            }
        };
    }
}
