/*
 * Describes a GET request for the bk_sort_all endpoint returning a BoardBrandMainList, sorted and
 * paged by the caller's lzgType, sortField, sortType and pageNo. The leading string v passed to
 * the constructor is not stored.
 */
package com.calneto.market.net;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.market.model.BoardBrandMainList;
import com.calneto.market.model.stock.BaseStockRichParamModel;

@HttpUri(value = "https://mk2.api.quotes.example/?mod=quote&a=get&c=bk_sort_all&v=2.0")
@HttpMethod(HttpMethods.Get)
public class GetStockBrandRichParam extends BaseStockRichParamModel<BoardBrandMainList> {

    private String lzgType;
    private String sortType, sortField, pageNo;


    public GetStockBrandRichParam(Application application, String v, String lzgType, String sortField, String sortType, String pageNo) {
        super(application);
        this.lzgType = lzgType;
        this.sortType = sortType;
        this.sortField = sortField;
        this.pageNo = pageNo;
    }
}
