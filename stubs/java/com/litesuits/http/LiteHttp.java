// Stand-in for lite-http (not served by any registry): an HTTP client built once from a config; requests go out through OkHttp.
package com.litesuits.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.litesuits.http.concurrent.OverloadPolicy;
import com.litesuits.http.concurrent.SchedulePolicy;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonRequest;
import com.litesuits.http.request.param.CacheMode;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.request.param.HttpRichParamModel;
import com.litesuits.http.response.Response;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class LiteHttp {
    /** Requests that may wait for a free worker, per worker, before the overload policy applies. */
    private static final int WAITING_PER_WORKER = 32;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Config config;
    private final OkHttpClient client;
    private final ThreadPoolExecutor executor;

    public static Config build(Context context) {
        return new Config(context);
    }

    private LiteHttp(Config config) {
        this.config = config;
        client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(config.socketTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(config.socketTimeout, TimeUnit.MILLISECONDS)
                .build();
        BlockingQueue<Runnable> queue = config.schedulePolicy == SchedulePolicy.LastInFirstRun
                ? new LinkedBlockingDeque<Runnable>() {
                    @Override
                    public boolean offer(Runnable r) {
                        return offerFirst(r);
                    }
                }
                : new LinkedBlockingDeque<Runnable>();
        executor = new ThreadPoolExecutor(config.concurrentSize, config.concurrentSize, 30, TimeUnit.SECONDS, queue);
        executor.allowCoreThreadTimeOut(true);
    }

    /** Runs the request on the calling thread; the listener, if any, hears of it too. */
    public <T> Response<T> execute(HttpRichParamModel<T> model) {
        return perform(model.buildRequest());
    }

    public <T> JsonRequest<T> executeAsync(HttpRichParamModel<T> model) {
        JsonRequest<T> request = model.buildRequest();
        executeAsync(request);
        return request;
    }

    public <T> void executeAsync(final AbstractRequest<T> request) {
        // Only DiscardCurrentTask changes anything in this stub: a request that finds 32 waiting
        // per worker is dropped without any callback, and with any other policy the queue grows
        // without limit, whereas lite-http's own executor bounds its waiting queue and applies the
        // chosen policy when it is full.
        if (config.overloadPolicy == OverloadPolicy.DiscardCurrentTask
                && executor.getQueue().size() >= config.concurrentSize * WAITING_PER_WORKER) {
            return;
        }
        executor.execute(() -> perform(request));
    }

    private <T> Response<T> perform(final AbstractRequest<T> request) {
        if (request.isCancelled()) return new Response<>(request, 0, null, null, new HttpException("cancelled"));
        final HttpListener<T> listener = request.getHttpListener();
        if (listener != null) deliver(listener, () -> listener.onStart(request));
        int code = 0;
        String raw = null;
        T result = null;
        HttpException error = null;
        try {
            if (config.detectNetwork && !networkAvailable()) throw new HttpException("network unavailable");
            HttpUrl url = request.getUri() == null ? null : HttpUrl.parse(request.getUri());
            if (url == null) throw new HttpException("bad uri: " + request.getUri());
            HttpUrl.Builder urlBuilder = url.newBuilder();
            for (Map.Entry<String, String> p : request.getUrlParams().entrySet()) urlBuilder.addQueryParameter(p.getKey(), p.getValue());
            Request.Builder builder = new Request.Builder().url(urlBuilder.build());
            if (config.userAgent != null) builder.header("User-Agent", config.userAgent);
            HttpMethods method = request.getMethod() != null ? request.getMethod() : config.defaultMethod;
            if (method == HttpMethods.Post) {
                RequestBody body = request.getHttpBody() == null ? RequestBody.create(null, new byte[0]) : request.getHttpBody().toRequestBody();
                if (listener != null && listener.isUploadingNotify()) body = counting(body, request, listener);
                builder.post(body);
            }
            Request httpRequest = builder.build();
            if (config.debugged) Log.d("LiteHttp", method + " " + httpRequest.url());
            okhttp3.Response httpResponse = null;
            for (int attempt = 0; httpResponse == null; attempt++) {
                try {
                    httpResponse = request.call(client, httpRequest);
                } catch (IOException e) {
                    if (attempt >= config.maxRetryTimes || request.isCancelled()) throw e;
                }
            }
            try {
                code = httpResponse.code();
                raw = httpResponse.body() == null ? null : httpResponse.body().string();
            } finally {
                httpResponse.close();
            }
            if (config.debugged) Log.d("LiteHttp", "HTTP " + code + " " + raw);
            if (code < 200 || code >= 300) throw new HttpException("HTTP " + code);
            result = request.parse(raw);
        } catch (HttpException e) {
            error = e;
        } catch (Exception e) {
            error = new HttpException(e);
        }
        final Response<T> response = new Response<>(request, code, raw, result, error);
        if (listener != null && !request.isCancelled()) {
            final T data = result;
            final HttpException failure = error;
            deliver(listener, failure == null ? () -> listener.onSuccess(data, response) : () -> listener.onFailure(failure, response));
        }
        return response;
    }

    private boolean networkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) config.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private static void deliver(HttpListener<?> listener, Runnable callback) {
        if (listener.isRunOnUiThread() && Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(callback);
        } else {
            callback.run();
        }
    }

    /** Wraps the body so that the listener hears how much of it has been written. */
    private static <T> RequestBody counting(final RequestBody body, final AbstractRequest<T> request, final HttpListener<T> listener) {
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

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        written += byteCount;
                        final long len = written;
                        deliver(listener, () -> listener.onUploading(request, total, len));
                    }
                });
                body.writeTo(counted);
                counted.flush();
            }
        };
    }

    /** The settings of a client; create() builds it. */
    public static class Config {
        private final Context context;
        private HttpMethods defaultMethod = HttpMethods.Get;
        private boolean debugged;
        private int concurrentSize = Runtime.getRuntime().availableProcessors() + 1;
        private String userAgent;
        private boolean detectNetwork;
        private SchedulePolicy schedulePolicy = SchedulePolicy.FirstInFistRun;
        private OverloadPolicy overloadPolicy;
        private int connectTimeout = 20000;
        private int socketTimeout = 20000;
        private int maxRetryTimes;

        Config(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Config setDefaultHttpMethod(HttpMethods method) {
            defaultMethod = method;
            return this;
        }

        /** Logs each request and its answer. */
        public Config setDebugged(boolean debugged) {
            this.debugged = debugged;
            return this;
        }

        /** How many requests run at once. */
        public Config setConcurrentSize(int size) {
            concurrentSize = Math.max(1, size);
            return this;
        }

        public Config setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        /** Fails a request at once when the device has no network. */
        public Config setDetectNetwork(boolean detect) {
            detectNetwork = detect;
            return this;
        }

        public Config setSchedulePolicy(SchedulePolicy policy) {
            schedulePolicy = policy;
            return this;
        }

        public Config setOverloadPolicy(OverloadPolicy policy) {
            overloadPolicy = policy;
            return this;
        }

        /** Accepted; this client keeps no statistics. */
        public Config setDoStatistics(boolean doStatistics) {
            return this;
        }

        public Config setConnectTimeout(int millis) {
            connectTimeout = millis;
            return this;
        }

        public Config setSocketTimeout(int millis) {
            socketTimeout = millis;
            return this;
        }

        /** Further attempts after a failed connection. */
        public Config setDefaultMaxRetryTimes(int times) {
            maxRetryTimes = times;
            return this;
        }

        /** Only CacheMode.NetOnly exists: nothing is cached, so the cache settings change nothing. */
        public Config setDefaultCacheMode(CacheMode mode) {
            return this;
        }

        public Config setDefaultCacheExpireMillis(long millis) {
            return this;
        }

        public Config setDefaultCacheDir(String dir) {
            return this;
        }

        public LiteHttp create() {
            return new LiteHttp(this);
        }
    }
}
