/*
 * Describes a GET request for the time_data endpoint with a=more, returning MoreData. The only
 * field it declares is finalCode, set once by the constructor.
 */
package com.calneto.market.net;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.market.model.MoreData;
import com.calneto.market.model.stock.BaseStockRichParamModel;

@HttpUri(value = "https://mk2.api.quotes.example/?mod=quote&c=time_data&a=more&v=1.0")
@HttpMethod(HttpMethods.Get)
public class GetMoreDetailDataRichParam extends BaseStockRichParamModel<MoreData> {
    private String finalCode;

    public GetMoreDetailDataRichParam(Application application, String finalCode) {
        super(application);
        this.finalCode = finalCode;
    }
}
