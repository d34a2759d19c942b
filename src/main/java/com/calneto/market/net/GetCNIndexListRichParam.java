/*
 * Describes a GET request for the ind_list endpoint returning an IndexList. It declares no fields,
 * so both constructors only hand the Application to BaseStockRichParamModel.
 */
package com.calneto.market.net;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.market.model.stock.BaseStockRichParamModel;
import com.calneto.market.model.stock.IndexList;

@HttpMethod(HttpMethods.Get)
@HttpUri("https://mk2.api.quotes.example/?mod=quote&a=get&c=ind_list")
public class GetCNIndexListRichParam extends BaseStockRichParamModel<IndexList> {
    public GetCNIndexListRichParam(Application application) {
        super(application);
    }
    /**
     * The string argument is not kept, so the result matches the one-argument form.
     */
    public GetCNIndexListRichParam(Application application,String v) {
        super(application);
    }
}
