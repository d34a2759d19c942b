/*
 * Sends the same three parameters as StockInPoolNewParam, but to the combine controller's
 * getCurList, with the reply parsed as StockInPool. createHttpBody appends them in order before
 * the base class builds the body.
 */
package com.calneto.stockpool.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.market.net.BaseRichParam;
import com.calneto.stockpool.model.StockInPool;

/**
 * 功能：查询持仓 需要传递的参数设置
 */
@HttpUri("https://clb.api.stockpool.example/index.php?c=combine&a=getCurList")
public class StockInPoolParam extends BaseRichParam<StockInPool> {

    private String combine_id;

    // 分页请求
    private int pagesize;

    // 页码
    private int curpage;


    /**
     * The page number comes before the page size, so (id, 3, 20) requests the third page at 20
     * rows per page.
     */
    public StockInPoolParam(String combine_id, int curpage, int pagesize) {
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
