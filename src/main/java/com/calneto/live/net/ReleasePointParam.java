/*
 * Posts a point with a reason. The constructor stores both strings, and createHttpBody adds them
 * to the inherited list unchanged, without the StringUtil.returnString step that TopLiveParam and
 * TranspondLiveParam apply, so a null argument reaches NameValuePair as null.
 */
package com.calneto.live.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.market.net.BaseRichParam;

@HttpUri("https://seller.api.stockapp.example/index.php?c=point&a=post")
public class ReleasePointParam extends BaseRichParam<ApiModel> {
    private String point;
    private String reason;

    public ReleasePointParam(String point,String reason) {
        this.point = point;
        this.reason = reason;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("point",point));
        list.add(new NameValuePair("reason",reason));
        return super.createHttpBody();
    }
}
