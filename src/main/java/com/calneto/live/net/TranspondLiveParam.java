/*
 * Forwards a policy with new content and a push flag. createHttpBody sends three pairs, each
 * routed through StringUtil.returnString.
 */
package com.calneto.live.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.net.BaseRichParam;

@HttpUri("https://seller.api.stockapp.example/index.php?c=policy_new&a=forwarding_post_new")
public class TranspondLiveParam extends BaseRichParam<ApiModel> {
    private String policy_id, content;
    private int is_push;

    public TranspondLiveParam(String policy_id, String content, int is_push) {
        this.policy_id = policy_id;
        this.content = content;
        this.is_push = is_push;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("policy_id", StringUtil.returnString(policy_id)));
        list.add(new NameValuePair("content", StringUtil.returnString(content)));
        // is_push is first turned into text by string concatenation, so 1 becomes "1" before
        // returnString sees it; being an int, it can never be null.
        list.add(new NameValuePair("is_push", StringUtil.returnString(is_push+"")));
        return super.createHttpBody();
    }
}
