/*
 * Describes a GET request for the bk_stk_sort endpoint returning a StockInBoardBrandList for the
 * board given by bkid. Two constructors set bkid and the sort values without paging, leaving
 * pageNo and pageSize null; one adds paging. zijin starts as an empty string and is replaced only
 * by the constructor that takes it as its first argument.
 */
package com.calneto.market.net;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.market.model.stock.BaseStockRichParamModel;
import com.calneto.market.model.stock.StockInBoardBrandList;

@HttpMethod(HttpMethods.Get)
@HttpUri("https://mk2.api.quotes.example/?mod=quote&a=get&c=bk_stk_sort")
public class GetCNStockInBoardBrandRichParam extends BaseStockRichParamModel<StockInBoardBrandList> {
    private String zijin = "", bkid;
    private String sortType, sortField;
    private String pageNo;
    private String pageSize;

    public GetCNStockInBoardBrandRichParam(Application application, String bkid, String sortType, String sortField, String v) {
        super(application);
        this.bkid = bkid;
        this.sortType = sortType;
        this.sortField = sortField;
    }

    /**
     * The only constructor that fills pageNo and pageSize. sortField is the last argument, after
     * the paging values, unlike the other two constructors where it follows sortType.
     */
    public GetCNStockInBoardBrandRichParam(Application application, String bkid, String sortType, String pageNo, String pageSize, String sortField) {
        super(application);
        this.bkid = bkid;
        this.sortType = sortType;
        this.sortField = sortField;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public GetCNStockInBoardBrandRichParam(String zijin, Application application, String bkid, String sortType, String sortField, String v) {
        super(application);
        this.bkid = bkid;
        this.sortType = sortType;
        this.sortField = sortField;
        this.zijin = zijin;
    }
}
