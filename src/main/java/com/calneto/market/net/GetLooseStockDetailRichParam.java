/*
 * Builds a request to the scatteredstockhoderdetail datacenter endpoint returning a
 * PSHMoreRequestModel for one stock, paged by page and pagesize.
 */
package com.calneto.market.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.market.model.selection.PSHMoreRequestModel;

@HttpUri(value = "https://quote.agent.quotes.example?site=quote&v=app&c=datacenter&a=scatteredstockhoderdetail")
public class GetLooseStockDetailRichParam extends BaseRichParam<PSHMoreRequestModel> {

    private int page;
    private int pagesize;
    private String finalCode;

    public GetLooseStockDetailRichParam(int page, int pagesize, String finalCode) {
        this.page = page;
        this.pagesize = pagesize;
        this.finalCode = finalCode;
        // Sets the inherited serviceversion field to "v1" when the object is created, before any
        // body is built.
        this.serviceversion = "v1";
    }


    /**
     * Adds page, pagesize and finalCode in that order, with ints as decimal text (page 2 becomes
     * "2"), then lets BaseRichParam finish the body.
     */
    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("page", page + ""));
        list.add(new NameValuePair("pagesize", pagesize + ""));
        list.add(new NameValuePair("finalCode", finalCode));
        return super.createHttpBody();
    }
}
