/*
 * Describes a GET request for the index endpoint returning StockBaseData. It holds two strings,
 * list and pagecall, that the caller supplies.
 */
package com.calneto.market.net;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.market.model.stock.BaseStockRichParamModel;
import com.calneto.market.model.stock.StockBaseData;

@HttpUri(value = "https://mk2.api.quotes.example/index.php?c=index&a=index")
@HttpMethod(HttpMethods.Get)
public class GetStockBaseDataRichParam extends BaseStockRichParamModel<StockBaseData> {


    private String list;

    private String pagecall;


    /**
     * Neither value is checked, so a null argument is stored as given.
     */
    public GetStockBaseDataRichParam(Application application, String list, String pagecall) {
        super(application);
        this.list = list;
        this.pagecall = pagecall;
    }
}
