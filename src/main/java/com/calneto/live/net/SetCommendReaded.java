/*
 * Adds no body pairs. createHttpBody returns the base class's body untouched, so the annotated URI
 * and the ApiModel typing alone define this request.
 */
package com.calneto.live.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.market.net.BaseRichParam;

@HttpUri("https://seller.api.stockapp.example/index.php?c=live_comment&a=ignore_all&v=3.0")
public class SetCommendReaded extends BaseRichParam<ApiModel> {
    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
