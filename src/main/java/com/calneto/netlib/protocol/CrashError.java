/*
 * Retrofit interface that posts a crash report as a form with a type field and a content field.
 */
package com.calneto.netlib.protocol;

import com.calneto.lib_base.model.base.ApiModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CrashError {
	/**
	 * Sent as the urlname header, so the header interceptor routes this post to this host.
	 */
	public final static String BASE_URL = "https://u.api.service.example/";

	/**
	 * 提交手机错误
	 * @param type
	 * @param crash_log
	 * @return
	 */
	@FormUrlEncoded
	@Headers("urlname: " + BASE_URL)
	@POST("index.php?c=feedback&a=post")
	Call<ApiModel<String>> postError(
			@Field("type") String type,
			@Field("content") String crash_log
	);
}
