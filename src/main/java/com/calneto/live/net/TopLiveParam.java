/*
 * Sends policy_id and post_type as strings, each passed through StringUtil.returnString before
 * pairing. Unlike GetLiveDetailParam, which takes policy_id as an int, this request takes it as
 * text, so callers convert any numeric id themselves.
 */
package com.calneto.live.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.net.BaseRichParam;

@HttpUri("https://seller.api.stockapp.example/index.php?c=policy_new&a=PolicyPlacedTop")
public class TopLiveParam extends BaseRichParam<ApiModel> {

    private String policy_id, post_type;

    public TopLiveParam(String policy_id, String post_type) {
        this.policy_id = policy_id;
        this.post_type = post_type;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("policy_id", StringUtil.returnString(policy_id)));
        list.add(new NameValuePair("post_type", StringUtil.returnString(post_type)));
        return super.createHttpBody();
    }
}
