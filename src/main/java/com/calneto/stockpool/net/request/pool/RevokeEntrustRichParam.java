/*
 * Builds the request that revokes an order within a portfolio, answered as RevokeInfoModel.
 * createHttpBody appends entrust_id and combine_id as decimal strings, and the base class builds
 * the body.
 */
package com.calneto.stockpool.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.market.net.BaseRichParam;
import com.calneto.stockpool.model.RevokeInfoModel;

/**
 * 功能：撤销委托 需要传递的参数设置
 */
@HttpUri("https://seller.api.stockpool.example/index.php?c=entrust_new&a=revoke")
public class RevokeEntrustRichParam extends BaseRichParam<RevokeInfoModel> {


    private int entrust_id;

    private int combine_id;

    /**
     * The order id comes first and the portfolio id second, so swapping the arguments would send
     * each value under the other name.
     */
    public RevokeEntrustRichParam(int entrust_id, int combine_id) {
        this.entrust_id = entrust_id;
        this.combine_id = combine_id;

    }

    @Override
    protected HttpBody createHttpBody() {

        list.add(new NameValuePair("entrust_id", entrust_id + ""));
        list.add(new NameValuePair("combine_id", combine_id + ""));

        return super.createHttpBody();
    }
}
