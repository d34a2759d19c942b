/*
 * Retrofit interface that fetches a service token; the full address is passed on each call, and
 * the member id and key go as query parameters.
 */
package com.calneto.netlib.protocol;

import com.calneto.lib_base.model.base.ApiModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {
	public final static String BASE_URL = "https://u.api.service.example/index.php?c=servicestoken&a=getServiceToken&expire_time=3600";

	/**
	 * 获取token
	 *
	 * @param url
	 * @param member_id
	 * @param key
	 * @return
	 */
	@GET
	Call<ApiModel<Token>>  getToken(@Url String url, @Query("member_id") String member_id, @Query("key") String key);

}
