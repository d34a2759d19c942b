/*
 * Builds a request to the seniordetail datacenter endpoint returning a
 * SeniorStockDetailRequestModel for the stock in finalCode, one page at a time. serviceversion is
 * set to "v1" in the constructor.
 */
package com.calneto.market.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.market.model.selection.SeniorStockDetailRequestModel;

@HttpUri(value = "https://quote.agent.quotes.example?site=quote&v=app&c=datacenter&a=seniordetail")
public class GetSeniorDetailRichParam extends BaseRichParam<SeniorStockDetailRequestModel> {

    private int page;
    private int pagesize;
    private String finalCode;

    public GetSeniorDetailRichParam(int page, int pagesize, String finalCode) {
        this.page = page;
        this.pagesize = pagesize;
        this.finalCode = finalCode;
        this.serviceversion = "v1";
    }


    /**
     * page and pagesize go out as decimal text (3 becomes "3"), followed by finalCode, before the
     * parent builds the body.
     */
    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("page", page + ""));
        list.add(new NameValuePair("pagesize", pagesize + ""));
        list.add(new NameValuePair("finalCode", finalCode));
        return super.createHttpBody();
    }
}
