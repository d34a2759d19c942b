/*
 * Sends the same single-parameter detail request as StockPoolDetailNewParam, but to the combine
 * controller. combine_id is appended as given, the base class builds the body, and the reply is
 * parsed as StockPoolDetail.
 */
package com.calneto.stockpool.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.market.net.BaseRichParam;
import com.calneto.stockpool.model.StockPoolDetail;

/**
 * 功能：查询策略的详情
 */
@HttpUri("https://clb.api.stockpool.example/index.php?c=combine&a=combineDetail")
public class StockPoolDetailParam extends BaseRichParam<StockPoolDetail> {


    private String combine_id;

    /**
     * The id is kept as a string, so no numeric formatting takes place.
     */
    public StockPoolDetailParam(String combine_id) {
        this.combine_id = combine_id;
    }

    // 组合id
    @Override
    protected HttpBody createHttpBody() {

        // 组合ID
        list.add(new NameValuePair("combine_id", combine_id));


        return super.createHttpBody();
    }
}
