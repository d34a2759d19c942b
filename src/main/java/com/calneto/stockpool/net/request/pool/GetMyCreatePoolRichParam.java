/*
 * Fetches a page of the user's own combines filtered by status. It posts page, size and status as
 * decimal text plus a fixed route_mark, and reads the reply into MyCreatePool.
 */
package com.calneto.stockpool.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.market.net.BaseRichParam;
import com.calneto.stockpool.model.MyCreatePool;

@HttpUri("https://seller.api.stockapp.example/index.php?c=combine_new&a=getMyList")
public class GetMyCreatePoolRichParam extends BaseRichParam<MyCreatePool> {

    private int curpage;
    private int pagesize;
    private int status;

    public GetMyCreatePoolRichParam(int curpage, int pagesize, int status) {
        super();
        this.curpage = curpage;
        this.pagesize = pagesize;
        this.status = status;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("curpage", curpage + ""));
        list.add(new NameValuePair("pagesize", pagesize + ""));
        list.add(new NameValuePair("status", status + ""));
        // route_mark is always "app" for this request and is appended after the three caller
        // values.
        list.add(new NameValuePair("route_mark", "app"));
        return super.createHttpBody();
    }
}
