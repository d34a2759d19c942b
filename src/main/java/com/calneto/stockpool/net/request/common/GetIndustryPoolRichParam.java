/*
 * Requests one page of the sector pool, sending curpage and pagesize as decimal strings and
 * parsing the reply into Industries.
 */
package com.calneto.stockpool.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.market.net.BaseRichParam;
import com.calneto.stockpool.model.Industries;

@HttpUri("https://content.api.stockapp.example/index.php?c=sectorpool&a=get")
public class GetIndustryPoolRichParam extends BaseRichParam<Industries> {

    private int curpage;

    private int pagesize;

    public GetIndustryPoolRichParam( int curpage, int pagesize) {
        super();
        this.curpage = curpage;
        this.pagesize = pagesize;
    }

    @Override
    protected HttpBody createHttpBody() {
        // The ints become text through +"", so curpage 2 and pagesize 20 are sent as "2" and "20".
        // Zero or negative values are sent unchecked.
        list.add(new NameValuePair("curpage",    curpage+""));
        list.add(new NameValuePair("pagesize",    pagesize+""));
        return super.createHttpBody();
    }
}
