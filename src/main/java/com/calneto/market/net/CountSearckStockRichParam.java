/*
 * Posts a stock code, name and type to the stock_log endpoint and reads the reply as
 * BaseStringData.
 */
package com.calneto.market.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_base.model.base.BaseStringData;

@HttpUri("https://user.backend.example/index.php?c=stock_log&a=index")
public class CountSearckStockRichParam extends BaseRichParam<BaseStringData> {
    private String stock_code;
    private String stock_name;
    private String type;

    /**
     * Parameters come as name then code, the reverse of the field order. Swapping them at a call
     * site would send the name as stock_code.
     */
    public CountSearckStockRichParam(String name,String code,String type) {
        this.stock_code = code;
        this.stock_name = name;
        this.type = type;
    }

    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("stock_code", stock_code));
        list.add(new NameValuePair("stock_name", stock_name));
        list.add(new NameValuePair("type", type));
        return super.createHttpBody();
    }
}
