/*
 * Builds the single-parameter request that asks whether a stock is available, answered as
 * StockAvailable. createHttpBody appends the stock code to the inherited list and lets the base
 * class build the body.
 */
package com.calneto.stockpool.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.market.net.BaseRichParam;
import com.calneto.stockpool.model.StockAvailable;

/**
 * 功能：判断是否停牌
 */
@HttpUri("https://seller.api.stockpool.example/index.php?c=stock_new&a=is_available")
public class IsAvailableRichParam extends BaseRichParam<StockAvailable> {


    private String stock_code;

    public IsAvailableRichParam(String stock_code) {
        this.stock_code = stock_code;

    }

    @Override
    protected HttpBody createHttpBody() {

        // The code is sent as given.
        list.add(new NameValuePair("stock_code", stock_code));


        return super.createHttpBody();
    }
}
