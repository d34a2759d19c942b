/*
 * Builds a paged history-list request against the combine_new controller, parsed as StockHistory.
 * createHttpBody appends combine_id, pagesize and curpage, and then the base class builds the
 * body. Apart from the controller in the URI, it matches StockHistoryParam.
 */
package com.calneto.stockpool.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.market.net.BaseRichParam;
import com.calneto.stockpool.model.StockHistory;

@HttpUri("https://clb.api.stockpool.example/index.php?c=combine_new&a=getHistoryList")
public class StockHistoryNewParam extends BaseRichParam<StockHistory> {


    private String combine_id;

    // 分页请求
    private int pagesize;

    // 页码
    private int curpage;

    /**
     * The page number comes before the page size in the arguments, so a call like (id, 1, 20) asks
     * for page 1 with 20 rows.
     */
    public StockHistoryNewParam(String combine_id,int curpage, int pagesize) {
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
