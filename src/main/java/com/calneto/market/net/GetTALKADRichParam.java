/*
 * Builds a request for the custom ad list of a page, parsed into CommonADsystemModule, by adding a
 * page code and a content id to the inherited pair list before the base body method runs.
 */
package com.calneto.market.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.market.model.CommonADsystemModule;

@HttpUri("https://media.example/index.php?c=custom_ad&a=index&v=2.0.1")
public class GetTALKADRichParam extends BaseRichParam<CommonADsystemModule> {
    private String page_code;
    private int content_id;

    public GetTALKADRichParam(String code, int content_id) {
        this.page_code = code;
        this.content_id = content_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        // A null page code is sent as an empty string, and content_id is sent as decimal text, so
        // 42 becomes "42".
        list.add(new NameValuePair("page_code", this.page_code == null ? "" : this.page_code));
        list.add(new NameValuePair("content_id", content_id + ""));
        return super.createHttpBody();
    }
}
