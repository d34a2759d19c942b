/*
 * Sends a reply to a comment, with BaseData as the reply type. The constructor stores the reply
 * text and the target comment id, and both are appended as content and id to the inherited pair
 * list when the body is created.
 */
package com.calneto.market.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_base.model.base.BaseData;

/**
 * | `content` | `string` | 评论内容    |
 * | `id`  | `string` | 评论ID   |
 */
@HttpUri("https://gateway.example/?site=leavingmessage&c=stock&a=reply&v=user")
public class PostDiscussReplyRichParam extends BaseRichParam<BaseData> {
    private String content;
    private String id;
    public PostDiscussReplyRichParam(String code, String content, String id)
    {
        this.content = content;
        this.id = id;

    }
    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("content", content));
        list.add(new NameValuePair("id", id));
        return super.createHttpBody();
    }
}
