/*
 * Posts a filter keyword to the datacenter achievefilterlist endpoint and reads the result as
 * FilterRequestModel.
 */
package com.calneto.market.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.market.model.selection.FilterRequestModel;

@HttpUri("https://quote.backend.example?site=quote&v=app&c=datacenter&a=achievefilterlist")
public class GetAchieveFilterListRichParam extends BaseRichParam<FilterRequestModel> {
    private String keyword;

    public GetAchieveFilterListRichParam(String keyword) {
        this.keyword = keyword;
        // Replaces the base default of v2, so serviceversion is sent as v1.
        this.serviceversion = "v1";
    }

    protected HttpBody createHttpBody() {
        // The keyword field is sent under the name filter.
        list.add(new NameValuePair("filter",keyword));

        return super.createHttpBody();
    }
}
