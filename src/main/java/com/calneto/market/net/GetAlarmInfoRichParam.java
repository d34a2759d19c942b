/*
 * Fetches the warning entry for one stock code from the getwarningone endpoint and reads it as
 * MyStock.
 */
package com.calneto.market.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.market.model.stock.MyStock;

@HttpUri("https://warning.backend.example/index.php?c=warning&a=getwarningone&v=user&site=warning")
public class GetAlarmInfoRichParam extends BaseRichParam<MyStock> {
    private String stock_code;

    public GetAlarmInfoRichParam(String stock_code) {
        this.stock_code = stock_code;
    }

    /**
     * Only stock_code is added, as given, before the shared fields.
     */
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("stock_code", stock_code));
        return super.createHttpBody();
    }
}
