/*
 * Fetches the datacenter achievetab data as AchieveTabRequestModel. It adds no fields of its own
 * and only switches serviceversion to v1.
 */
package com.calneto.market.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.market.model.selection.AchieveTabRequestModel;

@HttpUri("https://quote.backend.example/?site=quote&v=app&c=datacenter&a=achievetab")
public class GetAchieveTabRichParam extends BaseRichParam<AchieveTabRequestModel> {

    public GetAchieveTabRichParam() {
        this.serviceversion = "v1";
    }

    /**
     * Adds no pairs, so the body holds only the shared fields from the base.
     */
    protected HttpBody createHttpBody() {

        return super.createHttpBody();
    }

}
