/*
 * Supplies the three OkHttp interceptors that RetrofitClient chains in order, plus small helpers.
 * The header interceptor reroutes a request to the host in its urlname header and adds caller
 * headers, token, uid and a User-Agent. The parameter interceptor then appends common fields to a
 * form body sent as POST. The token interceptor reads each response and broadcasts a timeout on
 * token-error codes. UID_VALUE and TOEKN_VALUE are static state read on every request.
 */
package com.calneto.netlib.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.calneto.lib_base.model.base.ApiModel;
import com.google.gson.Gson;
import com.calneto.netlib.LogInterceptor;
import com.calneto.netlib.protocol.RetrofitClient;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class InterceptorUtil {
	/**
	 * Token and uid headers are attached only when both of these are non-empty.
	 */
	public static String UID_VALUE;
	public static String TOEKN_VALUE;

	private static final int TOKEN_ERROR_TIME = 3;
	private static final Charset UTF8 = Charset.forName("UTF-8");

	public static LogInterceptor LogInterceptor() {
		//日志等级
		return new LogInterceptor(message -> Log.w(TAG, "log: " + message)).setLevel(LogInterceptor.Level.BODY);
	}

	//log tag
	public static String TAG = "----";

	/**
	 * Resolves a host name on a new thread while the caller waits on the latch, which is counted
	 * down on both success and failure; the result is true only when an address came back.
	 */
	private static AtomicBoolean getAtomicBoolean() throws InterruptedException {
		CountDownLatch countDownLatch = new CountDownLatch(1);
		AtomicBoolean connected = new AtomicBoolean(false);
		new Thread(() -> {
			InetAddress address = null;
			try {
				address = InetAddress.getByName("www.baidu.com");
			} catch (UnknownHostException e) {
				e.printStackTrace();
			}
			if (address == null) {
				connected.set(false);
			} else {
				String ip = address.toString(); //解析得到的地址
				connected.set(!ip.equals(""));
			}
			countDownLatch.countDown();
		}).start();
		countDownLatch.await();
		return connected;
	}

	private static final String TOKEN_KEY = "servicestoken";
	private static final String UID_KEY = "servicesuid";
	private static final String TOKEN_ERROR_KEY = "tokenerror";

	/**
	 * 公共请求 hader 参数 拦截器
	 */
	public static Interceptor HeaderInterceptor(HashMap<String, String> mheadMap, Context context) throws Exception {
		return new Interceptor() {
			@Override
			public Response intercept(Chain chain) throws IOException {
				Request oldRequest = chain.request();
				HttpUrl.Builder builder = oldRequest.url().newBuilder();
				List<String> urlnameList = oldRequest.headers(RetrofitClient.URL_HEADER_NAME);
				if (urlnameList != null && urlnameList.size() > 0) {//有传递过来的地址
					String url = urlnameList.get(0);
					if (!TextUtils.isEmpty(url)) {//处理地址
						HttpUrl tempUrl = HttpUrl.parse(url);
						builder.scheme(tempUrl.scheme())
								.host(tempUrl.host())
								.port(tempUrl.port());
					} else {
						try {
							builder.scheme(oldRequest.url().scheme())
									.host(oldRequest.url().host())
									.port(oldRequest.url().port());
						} catch (Exception e2) {
							e2.printStackTrace();
						}
					}

				} else {
					//直接添加oldRequest的 scheme, host, port
					try {
						builder.scheme(oldRequest.url().scheme())
								.host(oldRequest.url().host())
								.port(oldRequest.url().port());
					} catch (Exception e2) {
						e2.printStackTrace();
					}

				}

				Request.Builder newRequestBuilder = oldRequest.newBuilder().method(oldRequest.method(), oldRequest.body())
						.url(builder.build());
				try {
					newRequestBuilder.removeHeader(RetrofitClient.URL_HEADER_NAME);
				} catch (Exception e) {
					e.printStackTrace();
				}

				try {
					if (mheadMap != null && !mheadMap.isEmpty()) {
						Iterator<Map.Entry<String, String>> iterator = mheadMap.entrySet().iterator();
						while (iterator.hasNext()) {
							Map.Entry<String, String> entry = iterator.next();
							String key = entry.getKey();
							String value = entry.getValue();
							// Entries with a null key or value are skipped; the rest are added
							// rather than replaced, so a name already on the request is sent
							// twice.
							if (key != null && value != null) {
								//添加外部传入的参数
								newRequestBuilder.addHeader(key, value);
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// When either the token or the uid header is missing from the request, both are
				// added; when the request carries a non-empty token unlike the stored one, both
				// are overwritten; an equal token leaves them as they are.
				if (!TextUtils.isEmpty(TOEKN_VALUE) && !TextUtils.isEmpty(UID_VALUE)) {
					List<String> tokenList = oldRequest.headers(TOKEN_KEY);
					List<String> uidList = oldRequest.headers(UID_KEY);

					if (tokenList != null && tokenList.size() > 0 && uidList != null && uidList.size() > 0) {
						String headerToken = tokenList.get(0);
						if (!TextUtils.isEmpty(headerToken) && !headerToken.equals(TOEKN_VALUE)) {
							newRequestBuilder.header(TOKEN_KEY, TOEKN_VALUE);
							newRequestBuilder.header(UID_KEY, UID_VALUE);
						} else if (TextUtils.isEmpty(headerToken) && !headerToken.equals(TOEKN_VALUE)) {
							newRequestBuilder.addHeader(TOKEN_KEY, TOEKN_VALUE);
							newRequestBuilder.addHeader(UID_KEY, UID_VALUE);
						}

					} else {
						newRequestBuilder.addHeader(TOKEN_KEY, TOEKN_VALUE);
						newRequestBuilder.addHeader(UID_KEY, UID_VALUE);
					}

				}

				/**
				 * 添加header
				 */
				try {
					// Any existing User-Agent is replaced by one built from the stored channel (or
					// a default), the app version, the device model and the OS release.
					String channel = SharedPreferenceUtil.getInstance(context).getValue("channel", "juzhixuan");
					String  userAgent = "android_" + channel + "_1.6.3.23032300_" + Build.MODEL + "_" + Build.VERSION.RELEASE;
					newRequestBuilder.removeHeader("User-Agent");
					newRequestBuilder.addHeader("User-Agent", userAgent);
				} catch (Exception e) {
					e.printStackTrace();
				}

				Response response = chain.proceed(newRequestBuilder.build());
				if (response == null) {
					response = chain.proceed(oldRequest);
				}
				return response;
			}
		};
	}

	/**
	 * 用于 parameters公共参数
	 *
	 * @return
	 */
	public static Interceptor parametersInterceptor(Context context) {
		return new Interceptor() {
			@Override
			public Response intercept(Chain chain) throws IOException {
				Request oldRequest = chain.request();

				// Upload requests, matched by all three query fragments, and the badwords.json
				// file skip the common parameters and keep their method and body.
				if (oldRequest.url().toString().contains("c=load") && oldRequest.url().toString().contains("a=up") && oldRequest.url().toString().contains("site=uploadfile")) {
					return chain.proceed(oldRequest);
				}
				if (oldRequest.url().toString().contains("/badwords.json")) {
					return chain.proceed(oldRequest);
				}
				//添加新的参数
				Request.Builder newRequestBuild = oldRequest.newBuilder();
				FormBody.Builder newFormBody = new FormBody.Builder();
				// MEMBER_ID starts as "0", so member_id is sent even before login; key and
				// client_id appear only once they are set.
				if (!TextUtils.isEmpty(RetrofitClient.MEMBER_KEY)) {
					newFormBody.add("key", RetrofitClient.MEMBER_KEY);
				}
				if (!TextUtils.isEmpty(RetrofitClient.UUID)) {
					newFormBody.add("client_id", RetrofitClient.UUID);
				}
				if (!TextUtils.isEmpty(RetrofitClient.MEMBER_ID)) {
					newFormBody.add("member_id", RetrofitClient.MEMBER_ID);
				}
				// A URL containing the quote host gets the quote-server app code, and every other
				// URL gets the general one.
				if (oldRequest.url().toString().contains("quote.agent.service.example")) {
					if (!TextUtils.isEmpty(RetrofitClient.HQ_APP_CODE)) {
						newFormBody.add("appcode", RetrofitClient.HQ_APP_CODE);
					}
				}
				else {
					if (!TextUtils.isEmpty(RetrofitClient.APP_CODE)) {
						newFormBody.add("appcode", RetrofitClient.APP_CODE);
					}
				}

				try {
					newFormBody.add("reqtime", getTimeStr(new Date().getTime(), "yyyyMMddHHmmss"));
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				newFormBody.add("appId", "android");
				newFormBody.add("ver", "1.6.3.23032300");
				// serviceversion=v2 goes into the body only when the URL query lacks the parameter
				// or leaves it empty.
				String serviceVersion = oldRequest.url().queryParameter("serviceversion");
				if (TextUtils.isEmpty(serviceVersion)) {
					newFormBody.add("serviceversion", "v2");
				}

				newFormBody.add("vcode", 774 + "");

				FormBody appendBody = newFormBody.build();
				String oldParamsJson = InterceptorUtil.bodyToString(oldRequest.body());
				// Bodies are joined as encoded text: an old a=1 plus the appended
				// key=k&appId=android gives a=1&key=k&appId=android, and a missing or empty old
				// body drops the ampersand. The result is always posted as a UTF-8 form, so a GET
				// becomes a POST with its query intact.
				String newParamsJson = oldParamsJson + ((oldParamsJson.length() > 0) ? "&" : "") + InterceptorUtil.bodyToString(appendBody);
				RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), newParamsJson);
				newRequestBuild.post(requestBody);

				return chain.proceed(newRequestBuild.build());
			}
		};
	}


	/**
	 * Reads the top activity of the most recent task; an empty task list makes get(0) throw.
	 */
	public static String getCurrentActivityName(Context context) {
		String activityName = "";
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		activityName = am.getRunningTasks(1).get(0).topActivity.getClassName();
		return activityName;
	}

	/**
	 * 用于token 过期
	 *
	 * @return
	 */
	public static Interceptor TokenInterceptor(Context context) {
		return new Interceptor() {
			@Override
			public Response intercept(Chain chain) throws IOException {
				// 获取request
				Request oldRequest = chain.request();
				Response response = chain.proceed(oldRequest);
				//获取 response的body的string字符串
				//1.获得源码
				ResponseBody body = response.body();
				//2.获得缓冲源
				BufferedSource source = body.source();
				//3.获取缓冲对象
				source.request(Long.MAX_VALUE);
				// The whole body is buffered and a clone is decoded, so the original buffer stays
				// unread for later consumers; the charset comes from Content-Type, or UTF-8 when
				// none is named.
				Buffer buffer = source.buffer();
				//4.获取允许复制的缓冲对象
				Buffer cloneBuffer = buffer.clone();
				//5.获取字符集对象
				Charset charset = UTF8;
				MediaType contentType = body.contentType();
				if (contentType != null) {
					charset = contentType.charset(UTF8);
				}
				//6.获取string对象
				String bodyString = cloneBuffer.readString(charset);

				try {
					Gson gson = new Gson();
					// A body that Gson cannot parse as ApiModel throws, the exception is caught
					// below, and the response is returned as it was.
					ApiModel obj = gson.fromJson(bodyString, ApiModel.class);
					// Either code sends the key-timeout and avatar-change broadcasts, but only
					// when MEMBER_ID is not "0"; the body is then replaced by a fresh one holding
					// the same text and content type.
					if (null != obj && (obj.getCode() == -100110035 || obj.getCode() == -100210035)) {
						//只有登录之后才发送广播
						if (!"0".equals(RetrofitClient.MEMBER_ID)) {
							context.sendBroadcast(new Intent("android.intent.action.calneto_key_timeout"));
							context.sendBroadcast(new Intent("com.calneto.gujing.avatar_change"));
						}
						response.body().close();
						response = response.newBuilder().body(ResponseBody.create(contentType, bodyString)).build();
					}
				} catch (Exception e3) {
					e3.printStackTrace();
				}

				return response;
			}
		};
	}


	/**
	 * A null body or any write error yields an empty string; a form body yields its encoded text,
	 * such as a=1&b=2.
	 */
	private static String bodyToString(final RequestBody request) {
		try {
			final Buffer buffer = new Buffer();
			if (request != null) {
				request.writeTo(buffer);
				return buffer.readUtf8();
			}
		} catch (final Exception ignored) {
		}
		return "";
	}

	/**
	 * Formats with the default locale and time zone; a bad pattern yields an empty string.
	 */
	private static String getTimeStr(long date, String format) {
		try {
			return new SimpleDateFormat(format).format(new Date(date));
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
