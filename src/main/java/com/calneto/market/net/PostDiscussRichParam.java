/*
 * Sends a new comment on a stock, with BaseData as the reply type. stock_code and content are
 * appended to the inherited pair list in that order, before the base method runs, and both go in
 * as given.
 */
package com.calneto.market.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_base.model.base.BaseData;

/**
 * | `stock_code` | `string` | 股票编号    |
 * | `content` | `string` | 评论内容    |
 */
@HttpUri("https://gateway.example/?site=leavingmessage&c=stock&a=comment&v=user")
public class PostDiscussRichParam extends BaseRichParam<BaseData> {
    private String stock_code;
    private String content;
    public PostDiscussRichParam(String code, String content)
    {
        this.stock_code = code;
        this.content = content;

    }
    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("stock_code", stock_code));
        list.add(new NameValuePair("content", content));
        return super.createHttpBody();
    }
}
