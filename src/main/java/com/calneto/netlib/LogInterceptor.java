/*
 * An OkHttp interceptor that logs the request line, then the headers and body if the level asks
 * for them, passes the request on, and logs the response the same way with its status and elapsed
 * time. The level is read once at the start of each call, so a setLevel takes effect from the next
 * request. A failed call is logged and its IOException rethrown unchanged.
 */
package com.calneto.netlib;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Writes each request and its response to the logger, in as much detail as the level asks for.
 * Bodies are read from copies, so the call itself still gets them whole.
 */
public class LogInterceptor implements Interceptor {
	private static final Charset UTF8 = Charset.forName("UTF-8");

	/**
	 * NONE logs nothing, BASIC the request and response lines, HEADERS adds the headers and BODY
	 * adds the bodies.
	 */
	public enum Level {
		NONE, BASIC, HEADERS, BODY
	}

	public interface Logger {
		void log(String message);
	}

	private final Logger logger;
	/**
	 * volatile so that a setLevel on one thread is seen by calls running on others; NONE by
	 * default, so nothing is logged until a level is set.
	 */
	private volatile Level level = Level.NONE;

	public LogInterceptor(Logger logger) {
		this.logger = logger;
	}

	public LogInterceptor setLevel(Level level) {
		this.level = level;
		return this;
	}

	@Override
	public Response intercept(Chain chain) throws IOException {
		Level level = this.level;
		Request request = chain.request();
		if (level == Level.NONE) {
			return chain.proceed(request);
		}
		boolean logHeaders = level == Level.HEADERS || level == Level.BODY;
		boolean logBody = level == Level.BODY;

		RequestBody requestBody = request.body();
		logger.log("--> " + request.method() + ' ' + request.url());
		if (logHeaders) {
			logHeaders(request.headers());
		}
		if (logBody && requestBody != null) {
			Buffer buffer = new Buffer();
			// The body is written into a local buffer just for the log; the request passed on is
			// not changed.
			requestBody.writeTo(buffer);
			logger.log(buffer.readString(charset(requestBody.contentType())));
		}
		logger.log("--> END " + request.method());

		long startNs = System.nanoTime();
		Response response;
		try {
			response = chain.proceed(request);
		} catch (IOException e) {
			logger.log("<-- HTTP FAILED: " + e);
			throw e;
		}
		// Covers sending the request and getting the response back; toMillis truncates, so 1 500
		// 000 ns gives 1 ms.
		long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

		logger.log("<-- " + response.code() + ' ' + response.message() + ' ' + response.request().url() + " (" + tookMs + "ms)");
		if (logHeaders) {
			logHeaders(response.headers());
		}
		ResponseBody responseBody = response.body();
		if (logBody && responseBody != null) {
			BufferedSource source = responseBody.source();
			// Asks the source to buffer the whole body, then logs a clone of that buffer, so the
			// caller still reads the body from its first byte.
			source.request(Long.MAX_VALUE);
			logger.log(source.buffer().clone().readString(charset(responseBody.contentType())));
		}
		logger.log("<-- END HTTP");
		return response;
	}

	private void logHeaders(Headers headers) {
		for (int i = 0, count = headers.size(); i < count; i++) {
			logger.log(headers.name(i) + ": " + headers.value(i));
		}
	}

	private static Charset charset(MediaType contentType) {
		// Falls back to UTF-8 when there is no content type or it names no charset.
		return contentType == null ? UTF8 : contentType.charset(UTF8);
	}
}
