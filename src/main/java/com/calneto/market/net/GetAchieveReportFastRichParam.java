/*
 * Requests a page of reports from the datacenter achievereport endpoint, with type achieve_fast
 * fixed in the URI, and reads them as YJGGFastRequestModel.
 */
package com.calneto.market.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.market.model.selection.YJGGFastRequestModel;

@HttpUri("https://quote.backend.example?site=quote&v=app&c=datacenter&&a=achievereport&type=achieve_fast")

public class GetAchieveReportFastRichParam extends BaseRichParam<YJGGFastRequestModel> {
    private int page;
    private int pagesize;
    private String keyword;
    private String ref_code;
    private String v;
    private int optional;

    public GetAchieveReportFastRichParam(String v, int page, int pagesize, String keyword, int optional, String ref_code) {
        this.page = page;
        this.pagesize = pagesize;
        this.keyword = keyword;
        this.optional=optional;
        this.ref_code = ref_code;
        this.v = v;
    }

    /**
     * Numbers are sent as decimal text, so page 2 with pagesize 20 sends page=2 and pagesize=20.
     * ref_code goes out as filter, and v comes from the caller. serviceversion is never set here,
     * so the base sends v2.
     */
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("page", page + ""));
        list.add(new NameValuePair("pagesize", pagesize + ""));
        list.add(new NameValuePair("keyword", keyword));
        list.add(new NameValuePair("optional", optional + ""));
        list.add(new NameValuePair("filter", ref_code));
        list.add(new NameValuePair("v", v));

        return super.createHttpBody();
    }
}
