/*
 * Builds the request that fetches a portfolio's discussion feed, parsed as StockPoolExchange, with
 * combine_id as its only parameter.
 */
package com.calneto.stockpool.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.market.net.BaseRichParam;
import com.calneto.stockpool.model.StockPoolExchange;

@HttpUri("https://clb.api.stockpool.example/index.php?c=combine_new&a=communication")
public class StockExchangeparam extends BaseRichParam<StockPoolExchange> {
    private String combine_id;


    public StockExchangeparam(String combine_id) {
        this.combine_id = combine_id;

    }

    // 组合id
    @Override
    protected HttpBody createHttpBody() {

        // 组合ID
        list.add(new NameValuePair("combine_id", String.valueOf(combine_id)));


        return super.createHttpBody();
    }
}
