/*
 * Requests one page typed as LiveCommend, sending the page number and page size as decimal text.
 * For example, curpage 2 and pagesize 20 go out as "2" and "20".
 */
package com.calneto.live.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.live.model.LiveCommend;
import com.calneto.market.net.BaseRichParam;

@HttpUri("https://seller.api.stockapp.example/index.php?c=live_comment&a=getSellerComments&v=3.0")
public class GetCommendListParam extends BaseRichParam<LiveCommend> {
    private int pagesize;
    private int curpage;

    /**
     * Arguments come page first, then size, which is the reverse of GetCommentRichParam's
     * constructor; a swapped call still compiles because both are ints.
     */
    public GetCommendListParam(int curpage, int pagesize) {
        this.pagesize = pagesize;
        this.curpage = curpage;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("pagesize", String.valueOf(pagesize)));
        list.add(new NameValuePair("curpage", String.valueOf(curpage)));
        return super.createHttpBody();
    }
}
