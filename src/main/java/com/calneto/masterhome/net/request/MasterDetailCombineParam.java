/*
 * Request for one page of a seller's combination list, answered with a StockPool. The constructor
 * fixes the seller id and page number, and each body carries those with a page size.
 */
package com.calneto.masterhome.net.request;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.market.net.BaseRichParam;
import com.calneto.stockpool.model.StockPool;

@HttpUri("https://api.example/index.php?c=combine_new&a=sellerCombineList")
public class MasterDetailCombineParam extends BaseRichParam<StockPool>{
    private String  seller_id;
    /**
     * pagesize is always 20; only curpage comes from the caller.
     */
    private int pagesize = 20,curpage;

    public MasterDetailCombineParam(String seller_id, int curpage) {
        this.seller_id = seller_id;
        this.curpage = curpage;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Pairs are added to the inherited list before the superclass call, so they are in place
        // when it runs.
        list.add(new NameValuePair("seller_id", seller_id));
        list.add(new NameValuePair("curpage", String.valueOf(curpage)));
        list.add(new NameValuePair("pagesize", String.valueOf(pagesize)));
        return super.createHttpBody();
    }
}
