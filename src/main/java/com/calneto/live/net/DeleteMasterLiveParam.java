/*
 * Builds a request that sends one po_id string and is parameterised with ApiModel. The constructor
 * stores the id, and createHttpBody adds it to the inherited list before returning the base
 * class's body.
 */
package com.calneto.live.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.market.net.BaseRichParam;

@HttpUri("https://seller.api.stockapp.example/index.php?c=policy&a=del&v=1.1")
public class DeleteMasterLiveParam extends BaseRichParam<ApiModel> {
    private String po_id;

    public DeleteMasterLiveParam(String po_id) {
        this.po_id = po_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("po_id", po_id));
        return super.createHttpBody();
    }
}
