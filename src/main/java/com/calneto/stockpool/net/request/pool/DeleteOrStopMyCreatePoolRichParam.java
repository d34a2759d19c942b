/*
 * Finishes one of the user's combines, posting its id and a reason text; the reply is read as
 * BaseBooleanData.
 */
package com.calneto.stockpool.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_base.model.base.BaseBooleanData;
import com.calneto.market.net.BaseRichParam;

@HttpUri("https://seller.api.stockapp.example/index.php?c=entrust_new&a=finishCombine")
public class DeleteOrStopMyCreatePoolRichParam extends BaseRichParam<BaseBooleanData> {
    private int combine_id;  //组合id 自然需要对应委托组合的id
    private String reason;

    public DeleteOrStopMyCreatePoolRichParam(int combine_id,String reason) {
        super();
        this.combine_id = combine_id;
        this.reason = reason;
    }

    @Override
    protected HttpBody createHttpBody() {
        // 委托组合id
        list.add(new NameValuePair("combine_id",    combine_id+""));

        // reason is forwarded unchanged, so an empty or null value reaches NameValuePair as is.
        // combine_id above is sent as decimal text.
        list.add(new NameValuePair("reason", reason));
        return super.createHttpBody();
    }
}
