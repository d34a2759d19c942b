/*
 * Builds a request to the datacenter action named senio, returning a SeniorStockRequestModel. It
 * carries only page and pagesize, and the constructor sets the inherited serviceversion to "v1".
 */
package com.calneto.market.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.market.model.selection.SeniorStockRequestModel;

@HttpUri(value = "https://quote.agent.quotes.example?site=quote&v=app&c=datacenter&a=senio")
public class GetSeniorRichParam extends BaseRichParam<SeniorStockRequestModel> {

    private int page, pagesize;

    public GetSeniorRichParam(int page, int pagesize) {
        this.page = page;
        this.pagesize = pagesize;
        this.serviceversion = "v1";
    }


    /**
     * Both ints are added as decimal text, page first, before the parent builds the body.
     */
    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("page", page + ""));
        list.add(new NameValuePair("pagesize", pagesize + ""));
        return super.createHttpBody();
    }
}
