/*
 * Builds a paged history-list request against the combine controller, parsed as StockHistory. It
 * sends the same three parameters as StockHistoryNewParam, combine_id, pagesize and curpage, but
 * that class targets combine_new.
 */
package com.calneto.stockpool.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.market.net.BaseRichParam;
import com.calneto.stockpool.model.StockHistory;

@HttpUri("https://clb.api.stockpool.example/index.php?c=combine&a=getHistoryList")
public class StockHistoryParam extends BaseRichParam<StockHistory> {


    private String combine_id;

    // 分页请求
    private int pagesize;

    // 页码
    private int curpage;

    /**
     * The arguments run id, page number, page size, so (id, 2, 10) asks for the second page of 10
     * rows.
     */
    public StockHistoryParam(String combine_id, int curpage, int pagesize) {
        this.combine_id = combine_id;
        this.pagesize = pagesize;
        this.curpage = curpage;
    }

    @Override
    protected HttpBody createHttpBody() {

        // 组合ID
        list.add(new NameValuePair("combine_id", combine_id));

        // 分页请求
        this.list.add(new NameValuePair("pagesize", pagesize + ""));

        // 分页请求
        this.list.add(new NameValuePair("curpage", curpage + ""));

        return super.createHttpBody();
    }
}
