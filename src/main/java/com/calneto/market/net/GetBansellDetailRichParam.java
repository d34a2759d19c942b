/*
 * Requests one page of datacenter bandetail rows for a single stock code and reads them as
 * XSJJDetailRequestModel.
 */
package com.calneto.market.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.market.model.selection.XSJJDetailRequestModel;

@HttpUri("https://quote.backend.example?site=quote&v=app&c=datacenter&a=bandetail")
public class GetBansellDetailRichParam extends BaseRichParam<XSJJDetailRequestModel> {
    private int page;
    private int pagesize;
    private String finalCode;

    public GetBansellDetailRichParam(int page, int pagesize, String finalCode) {
        this.page = page;
        this.pagesize = pagesize;
        this.finalCode = finalCode;
        // Sets serviceversion to v1 in place of the base default v2.
        this.serviceversion = "v1";
    }


    /**
     * page and pagesize are sent as decimal text and finalCode as given, all before the shared
     * fields.
     */
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("page", page + ""));
        list.add(new NameValuePair("pagesize", pagesize + ""));
        list.add(new NameValuePair("finalCode", finalCode));


        return super.createHttpBody();
    }

}
