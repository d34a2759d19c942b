/*
 * Posts a single point_text form field to the endpoint in @HttpUri and parses the reply as
 * ApiModel. The text is kept from construction until createHttpBody runs, and it is not checked in
 * between.
 */
package com.calneto.lib_base_gxs.net.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.net.BaseRichParam;

@HttpUri("https://seller.api.example/index.php?c=live_view&a=upLiveView&v=3.0")
public class UpdateMasterPoint extends BaseRichParam<ApiModel> {

    private String point_text;


    public UpdateMasterPoint(String point_text) {
        this.point_text = point_text;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("point_text", StringUtil.returnString(point_text)));
        return super.createHttpBody();
    }
}
