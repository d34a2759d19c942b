/*
 * Builds the request that deletes one discussion message from a portfolio, answered as ApiModel.
 * createHttpBody sends combine_id and then message_id, both strings kept from the constructor,
 * before the base class builds the body.
 */
package com.calneto.stockpool.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.market.net.BaseRichParam;

/**
 * 功能：删除讨论
 */
@HttpUri("https://clb.api.stockpool.example/index.php?c=combine_new&a=delMessage")
public class UserDeleteExchange extends BaseRichParam<ApiModel> {


    private String combine_id;

    private String message_id;


    /**
     * The portfolio id comes first and the message id second, and both are stored as given.
     */
    public UserDeleteExchange(String combine_id, String message_id) {
        this.combine_id = combine_id;
        this.message_id = message_id;
    }

    @Override
    protected HttpBody createHttpBody() {

        // 组合ID
        list.add(new NameValuePair("combine_id", combine_id));


        // 讨论id
        list.add(new NameValuePair("message_id", message_id));

        return super.createHttpBody();
    }
}
