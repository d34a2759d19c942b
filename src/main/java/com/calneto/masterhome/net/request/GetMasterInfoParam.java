/*
 * Request for one seller's profile, answered with a MasterInfo; the only parameter it adds is the
 * seller id given to the constructor.
 */
package com.calneto.masterhome.net.request;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.market.net.BaseRichParam;
import com.calneto.masterhome.model.MasterInfo;

@HttpUri("https://api.example/index.php?c=seller&a=getSellerInfo")
public class GetMasterInfoParam extends BaseRichParam<MasterInfo> {
    private int seller_id ;

    public GetMasterInfoParam(int sellerId){
        seller_id = sellerId;
    }

    @Override
    protected HttpBody createHttpBody() {

        // The int is sent as its decimal text, so 42 becomes "42".
        list.add(new NameValuePair("seller_id",""+seller_id));

        return super.createHttpBody();
    }
}
