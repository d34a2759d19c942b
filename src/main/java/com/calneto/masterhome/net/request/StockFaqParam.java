/*
 * Request for one page of the questions asked of a seller, answered with a StockFAQ. Unlike
 * MasterDetailCombineParam, the caller also chooses the page size, and all three values arrive as
 * Strings.
 */
package com.calneto.masterhome.net.request;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.net.BaseRichParam;
import com.calneto.masterhome.model.StockFAQ;

@HttpUri("https://api.example/index.php?c=member_question&a=questionBySeller&v=3.0")
public class StockFaqParam extends BaseRichParam<StockFAQ> {

    /**
     * Kept as Strings exactly as passed; nothing here checks that curpage or pagesize are numeric.
     */
    private String seller_id, curpage, pagesize;

    public StockFaqParam(String seller_id, String curpage, String pagesize) {
        this.seller_id = seller_id;
        this.curpage = curpage;
        this.pagesize = pagesize;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Each value is passed through StringUtil.returnString before being added, and the
        // superclass call comes only after all three pairs.
        list.add(new NameValuePair("seller_id", StringUtil.returnString(seller_id)));
        list.add(new NameValuePair("curpage", StringUtil.returnString(curpage)));
        list.add(new NameValuePair("pagesize", StringUtil.returnString(pagesize)));
        return super.createHttpBody();
    }
}
