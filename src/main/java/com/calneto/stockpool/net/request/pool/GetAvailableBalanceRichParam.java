/*
 * Asks for the balance of one combine, posting only its id as decimal text, and reads the answer
 * into AvailableBalance.
 */
package com.calneto.stockpool.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.market.net.BaseRichParam;
import com.calneto.stockpool.model.AvailableBalance;

@HttpUri("https://seller.api.stockapp.example/index.php?c=entrust_new&a=getCombineBalance")
public class GetAvailableBalanceRichParam extends BaseRichParam<AvailableBalance> {
    private int combine_id;  //组合id

    /**
     * The id is not checked, so 0 or a negative value is sent as given.
     */
    public GetAvailableBalanceRichParam(int combine_id) {
        super();
        this.combine_id = combine_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("combine_id",    combine_id+""));
        return super.createHttpBody();
    }
}
