/*
 * Fetches a MasterLiveDetail for one numeric policy_id. createHttpBody converts it with
 * String.valueOf and adds it to the inherited list before the base class builds the body.
 */
package com.calneto.live.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.live.model.MasterLiveDetail;
import com.calneto.market.net.BaseRichParam;

@HttpUri("https://clb.api.stockapp.example/index.php?c=policy_new&a=details&v=3.0")
public class GetLiveDetailParam extends BaseRichParam<MasterLiveDetail> {
    private int policy_id;

    public GetLiveDetailParam(int policy_id) {
        this.policy_id = policy_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        // A policy_id of 42 goes out as the pair policy_id="42".
        list.add(new NameValuePair("policy_id", String.valueOf(policy_id)));
        return super.createHttpBody();
    }
}
