/*
 * Requests one page of the datacenter ban list as XSJJRequestModel; its only fields are for
 * paging.
 */
package com.calneto.market.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.market.model.selection.XSJJRequestModel;

@HttpUri("https://quote.backend.example?site=quote&v=app&c=datacenter&a=ban")
public class GetBansellRichParam extends BaseRichParam<XSJJRequestModel> {
    private int page;
    private int pagesize;

    public GetBansellRichParam(int page, int pagesize) {
        this.page = page;
        this.pagesize = pagesize;

        // v1 replaces the base default, so this request carries serviceversion=v1.
        this.serviceversion = "v1";
    }


    /**
     * For page 1 and pagesize 10, the body begins page=1 and pagesize=10, followed by the shared
     * fields.
     */
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("page", page + ""));
        list.add(new NameValuePair("pagesize", pagesize + ""));

        return super.createHttpBody();
    }

}
