/*
 * Describes a GET request for the zijin_data endpoint returning StockFund for the stock in
 * finalCode. The constructor keeps finalCode and does not store its string argument v.
 */
package com.calneto.market.net;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.market.model.StockFund;
import com.calneto.market.model.stock.BaseStockRichParamModel;

@HttpUri(value = "https://mk2.api.quotes.example/?mod=quote&a=get&c=zijin_data")
@HttpMethod(HttpMethods.Get)
public class GetStockFundRichParam extends BaseStockRichParamModel<StockFund> {

    private String finalCode;

    /**
     * The order is Application, v, then finalCode. Swapping the two strings still compiles but
     * stores v's value as the code.
     */
    public GetStockFundRichParam(Application application, String v, String finalCode) {
        super(application);
        this.finalCode = finalCode;
    }

}
