/*
 * Builds the request that posts a new discussion message to a portfolio. The constructor keeps the
 * id and text as strings, and createHttpBody sends them as combine_id and content before the base
 * class builds the body.
 */
package com.calneto.stockpool.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.market.net.BaseRichParam;

/**
 * 功能：发布新讨论
 */
@HttpUri("https://clb.api.stockpool.example/index.php?c=combine_new&a=addMessage")
public class ReleaseExchange extends BaseRichParam<ApiModel> {


    private String combine_id;

    private String text;

    /**
     * The text is sent under the parameter name content, not text.
     */
    public ReleaseExchange(String combine_id, String text) {
        this.combine_id = combine_id;
        this.text = text;
    }

    // 组合id 发布新讨论
    @Override
    protected HttpBody createHttpBody() {

        // 组合ID
        list.add(new NameValuePair("combine_id", combine_id));


        // 内容
        list.add(new NameValuePair("content", text));


        return super.createHttpBody();
    }
}
