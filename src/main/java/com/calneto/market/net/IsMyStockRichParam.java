/*
 * Builds a request that checks one stock code, parsed into MyStock, by appending stock_code to the
 * inherited pair list before the base body method runs.
 */
package com.calneto.market.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.market.model.stock.MyStock;

/**
 * | `stock_code` | `string` | 股票编号    |
 */
@HttpUri("https://accounts.example/index.php?c=stock&a=check")
public class IsMyStockRichParam extends BaseRichParam<MyStock> {
    private String stock_code;
    public IsMyStockRichParam(String code)
    {
        this.stock_code = code;
    }
    @Override
    protected HttpBody createHttpBody() {
        // Unlike the finalCode requests, the code goes in as given, without passing through
        // StringUtil.returnString.
        list.add(new NameValuePair("stock_code", stock_code));
        return super.createHttpBody();
    }
}
