/*
 * Pages through a combine's communication list on its own host, sending the combine id, a page
 * number and a page size; replies are parsed into StockPoolExchange.
 */
package com.calneto.stockpool.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.market.net.BaseRichParam;
import com.calneto.stockpool.model.StockPoolExchange;

@HttpUri("https://clb.api.stockapp.example/index.php?c=combine_new&a=communicationList")
public class ExchangeParam extends BaseRichParam<StockPoolExchange> {

    private String combine_id;
    private int curpage;
    /**
     * Fixed at 20. No constructor or setter changes it, so callers choose only curpage.
     */
    private int pagesize = 20;

    public ExchangeParam(String combine_id,int curpage) {
        super();
        this.combine_id = combine_id;
        this.curpage = curpage;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Unlike the other requests here, combine_id is a String in this class and is sent
        // unchanged, with no numeric check.
        list.add(new NameValuePair("combine_id",    combine_id));
        list.add(new NameValuePair("curpage",    String.valueOf(curpage)));
        list.add(new NameValuePair("pagesize",    String.valueOf(pagesize)));
        return super.createHttpBody();
    }
}
