/*
 * Describes the request for one stock's holder list. The HttpUri annotation gives the address, and
 * StockHolderBean is the result type passed to BaseRichParam.
 */
package com.calneto.market.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.model.stock.StockHolderBean;

@HttpUri("https://mk2.api.marketdata.example/index.php?c=stock_card&a=top_stock&v=1.0")
public class StockHolderRichParam extends BaseRichParam<StockHolderBean> {
    private String finalCode;

    public StockHolderRichParam(String finalCode) {
        this.finalCode = finalCode;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Appended to the inherited list before delegating, so finalCode is already in list when
        // the base body builder runs.
        list.add(new NameValuePair("finalCode", StringUtil.returnString(finalCode)));
        return super.createHttpBody();
    }
}
