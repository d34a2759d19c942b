/*
 * Renames a policy for a seller. The constructor takes the seller id first and the new title
 * second. createHttpBody sends seller_id as decimal text and policy_title exactly as given, with
 * no StringUtil.returnString step.
 */
package com.calneto.live.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.market.net.BaseRichParam;

@HttpUri("https://seller.api.stockapp.example/index.php?c=policy&a=updatePolicyName&v=1.1")
public class UpdateLiveNameParam extends BaseRichParam<ApiModel> {
    private String policy_title;
    private int seller_id;


    public UpdateLiveNameParam(int seller_id, String policy_title) {
        this.seller_id = seller_id;
        this.policy_title = policy_title;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("seller_id", String.valueOf(seller_id)));
        list.add(new NameValuePair("policy_title", policy_title));
        return super.createHttpBody();
    }
}
