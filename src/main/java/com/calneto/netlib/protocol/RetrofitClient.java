/*
 * Keeps one Retrofit instance and its OkHttp client, each built lazily on the first
 * provideRetrofit call and reused after that, so headers and a context passed on later calls are
 * ignored. The client chains the header, common-parameter and token-check interceptors in that
 * order. Those interceptors read the public static fields on each request, so a change to them
 * takes effect without rebuilding anything.
 */
package com.calneto.netlib.protocol;

import android.content.Context;

import com.calneto.netlib.utils.HttpsUtils;
import com.calneto.netlib.utils.InterceptorUtil;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
	public static String APP_CODE;
	/**
	 * 行情服务器的AppCode
	 */
	public static String HQ_APP_CODE;
	/**
	 * The token interceptor treats "0" as logged out, yet it is still sent as member_id because it
	 * is not empty.
	 */
	public static String MEMBER_ID = "0";
	public static String MEMBER_KEY;
	public static String UUID;
	public static final String URL_HEADER_NAME = "urlname";

	public static final String URL_KEY = URL_HEADER_NAME + ": ";

	/**
	 * 拦截器
	 */
	public static Interceptor paramInterceptor;

	private static OkHttpClient mOkHttpClient;
	private static Retrofit mRetrofit;

	/**
	 * 超时时间
	 */
	private static final int CONNECT_TIMEOUT = 20;
	private static final int READ_TIMEOUT = 20;
	private static final int WRITE_TIMEOUT = 20;

	/**
	 * If any builder step throws, the error is only printed and the client is built with whatever
	 * was set before that step.
	 */
	private static OkHttpClient provideOkHttpClient(HashMap<String, String> headMap, Context context) {
		if (mOkHttpClient == null) {
			OkHttpClient.Builder builder = new OkHttpClient.Builder();
			try {
				//设置读取超时时间
				builder.readTimeout(RetrofitClient.READ_TIMEOUT, TimeUnit.SECONDS)
						//设置写的超时时间
						.writeTimeout(RetrofitClient.WRITE_TIMEOUT, TimeUnit.SECONDS)
						//设置连接超时时间
						.connectTimeout(RetrofitClient.CONNECT_TIMEOUT, TimeUnit.SECONDS)
						//允许重定向
						.followRedirects(true)
						//添加公共参数拦截器
						.addInterceptor(InterceptorUtil.HeaderInterceptor(headMap, context))
						.addInterceptor(InterceptorUtil.parametersInterceptor(context))
						.addInterceptor(InterceptorUtil.TokenInterceptor(context))
						.sslSocketFactory(HttpsUtils.initSSLSocketFactory(), HttpsUtils.initTrustManager());
			} catch (Exception e) {
				e.printStackTrace();
			}

			mOkHttpClient = builder.build();
		}

		return mOkHttpClient;
	}

	public static Retrofit provideRetrofit(Context context, HashMap<String, String> headmap) {
		if (mRetrofit == null) {
			mRetrofit = new Retrofit.Builder()
					.baseUrl("https://test.backend.example/")
					//支持gson转换
					.addConverterFactory(GsonConverterFactory.create())
					//支持Rxjava2
					.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
					//使用前面创建的OkHttpClient对象
					.client(provideOkHttpClient(headmap, context))
					.build();
		}
		return mRetrofit;
	}
	/**
	 * 返回provideRetrofit创建的实例，未初始化时为null
	 */
	public static Retrofit getInstance(){
		return mRetrofit;
	}
}
