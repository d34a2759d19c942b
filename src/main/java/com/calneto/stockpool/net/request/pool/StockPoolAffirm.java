/*
 * Builds the buy-prompt request for a portfolio, parsed as StockPoolAffirmModel. Both ints from
 * the constructor are turned into decimal strings and sent as combine_id and type.
 */
package com.calneto.stockpool.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.market.net.BaseRichParam;
import com.calneto.stockpool.model.StockPoolAffirmModel;

@HttpUri("https://clb.api.stockpool.example/index.php?c=combine_new&a=buyPrompt")
public class StockPoolAffirm extends BaseRichParam<StockPoolAffirmModel> {


    private int combine_id;
    private int type;


    /**
     * type is passed through unchecked, and this class defines no mapping of its values.
     */
    public StockPoolAffirm(int combine_id, int type) {
        this.combine_id = combine_id;
        this.type = type;
    }

    // 组合id
    @Override
    protected HttpBody createHttpBody() {

        // 组合ID
        list.add(new NameValuePair("combine_id", String.valueOf(combine_id)));

        // 买入还是卖出
        list.add(new NameValuePair("type", String.valueOf(type)));


        return super.createHttpBody();
    }
}
