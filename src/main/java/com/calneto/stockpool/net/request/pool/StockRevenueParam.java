/*
 * Sends the same single-parameter income query as StockRevenueNewParam, but to the income
 * controller. combine_id is appended, the base class builds the body, and the reply is parsed as
 * NewPoolRates.
 */
package com.calneto.stockpool.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.market.net.BaseRichParam;
import com.calneto.stockpool.model.NewPoolRates;

/**
 * 功能：查询收益 需要传递的参数设置
 */
@HttpUri("https://clb.api.stockpool.example/index.php?c=income&a=newList")
public class StockRevenueParam extends BaseRichParam<NewPoolRates> {


    private String combine_id;

    /**
     * The id is stored as passed, with no check on the value.
     */
    public StockRevenueParam(String combine_id) {
        this.combine_id = combine_id;
    }

    @Override
    protected HttpBody createHttpBody() {

        // 组合ID
        list.add(new NameValuePair("combine_id", combine_id));

        return super.createHttpBody();
    }
}
