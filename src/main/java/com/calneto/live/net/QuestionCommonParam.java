/*
 * Builds a question request whose seller_id pair is optional. The one-argument constructor leaves
 * seller_id null, and createHttpBody adds that key only when it is non-null.
 */
package com.calneto.live.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.live.model.QuestionCommonBean;
import com.calneto.market.net.BaseRichParam;

/**
 * Fetches questions from the policy endpoint with answer_type, and seller_id when given, as the
 * body parameters.
 */
@HttpUri("https://clb.api.stockapp.example/index.php?c=policy&a=questions&v=3.0")
public class QuestionCommonParam extends BaseRichParam<QuestionCommonBean> {
    private String seller_id;
    private String answer_type;

    public QuestionCommonParam(String seller_id, String answer_type) {
        this.seller_id = seller_id;
        this.answer_type = answer_type;
    }

    /**
     * seller_id keeps its null default here, so the body carries answer_type alone.
     */
    public QuestionCommonParam(String answer_type) {
        this.answer_type = answer_type;
    }

    @Override
    protected HttpBody createHttpBody() {
        // answer_type is added on every call, even when it is null, because only seller_id is
        // guarded.
        list.add(new NameValuePair("answer_type", answer_type));
        if (seller_id != null)
            list.add(new NameValuePair("seller_id", seller_id));
        return super.createHttpBody();
    }
}
