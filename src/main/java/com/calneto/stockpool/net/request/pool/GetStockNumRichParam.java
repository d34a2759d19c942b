/*
 * Builds the form parameters for the stock-number query. The constructor keeps the stock code and
 * portfolio id as strings, and createHttpBody appends them as stock_code and combine_id before the
 * base class builds the body.
 */
package com.calneto.stockpool.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.market.net.BaseRichParam;

/**
 * 功能：查询持仓 需要传递的参数设置
 */
@HttpUri("https://seller.api.stockpool.example/index.php?c=entrust_new&a=getStockNum")
public class GetStockNumRichParam extends BaseRichParam<BaseData> {


    private String stock_code;

    private String combine_id;

    public GetStockNumRichParam(String stock_code, String combine_id) {
        this.stock_code = stock_code;
        this.combine_id = combine_id;

    }

    @Override
    protected HttpBody createHttpBody() {

        // Both values are added as given, with no conversion or check.
        list.add(new NameValuePair("stock_code", stock_code));
        list.add(new NameValuePair("combine_id", combine_id));

        return super.createHttpBody();
    }
}
