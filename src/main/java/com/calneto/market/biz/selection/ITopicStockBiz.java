package com.calneto.market.biz.selection;

import com.calneto.market.model.selection.TopicStock;

import io.reactivex.Observable;

import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ITopicStockBiz {
    String BASE_URL = "https://stats.api.market.example/";

    /**
     * This posts with no body or parameters, so the path alone defines the request.
     */
    @POST("index.php?c=statistics&a=groupList")
    @Headers("urlname: https://stats.api.market.example/")
    Observable<TopicStock> getData();
}
