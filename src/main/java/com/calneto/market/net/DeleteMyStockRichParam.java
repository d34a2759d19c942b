/*
 * Posts one stock code to the user stock del endpoint and reads the reply as BaseData.
 */
package com.calneto.market.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_base.model.base.BaseData;

@HttpUri("https://user.backend.example/index.php?c=stock&a=del")
public class DeleteMyStockRichParam extends BaseRichParam<BaseData> {
    private String stock_code;

    public DeleteMyStockRichParam(String stock_code) {
        this.stock_code = stock_code;
    }

    /**
     * stock_code goes into the list unchanged, null included, ahead of the shared fields.
     */
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("stock_code", stock_code));
        return super.createHttpBody();
    }
}
