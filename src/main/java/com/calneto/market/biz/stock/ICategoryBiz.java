/*
 * Retrofit contract for a single GET that returns a Category for an int type query parameter.
 */
package com.calneto.market.biz.stock;

import com.calneto.market.model.stock.Category;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ICategoryBiz {
    String BASE_URL = "https://mk2.api.market.example/";

    @GET("index.php?a=get&c=classification_list&v=2.0")
    @Headers("urlname: https://mk2.api.market.example/")
    Observable<Category> initData(@Query("type") int type);
}
