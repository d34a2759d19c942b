/*
 * Builds the subscribe-to-portfolio request, answered as ApiModel. The constructor keeps the
 * portfolio id string, and createHttpBody sends it as combine_id before the base class builds the
 * body.
 */
package com.calneto.stockpool.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.market.net.BaseRichParam;

/**
 * 功能：订阅组合
 */
@HttpUri("https://clb.api.stockpool.example/index.php?c=combine_new&a=subscribeCombine")
public class SubscibeStockparam extends BaseRichParam<ApiModel> {


    private String combine_id;

    /**
     * The id is stored unchanged.
     */
    public SubscibeStockparam(String combine_id) {
        this.combine_id = combine_id;

    }

    @Override
    protected HttpBody createHttpBody() {

        // 组合ID
        list.add(new NameValuePair("combine_id", combine_id));

        return super.createHttpBody();
    }
}
