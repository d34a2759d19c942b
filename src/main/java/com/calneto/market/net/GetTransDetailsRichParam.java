/*
 * Describes a GET request for paged trade details of one stock, parsed into TrasnDetails; the
 * code, page number and page size are stored once by the constructor.
 */
package com.calneto.market.net;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.market.model.stock.BaseStockRichParamModel;
import com.calneto.market.model.stock.TrasnDetails;

/**
 * 交易详情
 */
@HttpMethod(HttpMethods.Get)
@HttpUri("https://quotes.example/?mod=quote&a=get&c=dealinfo_data&v=1.0")
public class GetTransDetailsRichParam extends BaseStockRichParamModel<TrasnDetails> {
    private String  finalCode;
    private String  pageNo;
    private String  pageSize;

    /**
     * The page argument comes before pageSize and is stored in pageNo; all values are kept as
     * strings.
     */
    public GetTransDetailsRichParam(Application application,String code,String rows, String page, String pageSize)
    {
        super(application);
        this.finalCode = code;
        this.pageNo  = page;
        this.pageSize = pageSize;
    }
}
