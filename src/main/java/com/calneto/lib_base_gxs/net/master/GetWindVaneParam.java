/*
 * Requests the endpoint in @HttpUri and parses the reply as WindVane. It adds no form pairs of its
 * own, so createHttpBody only defers to the superclass.
 */
package com.calneto.lib_base_gxs.net.master;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_base_gxs.model.WindVane;
import com.calneto.market.net.BaseRichParam;

@HttpUri("https://clb.api.example/index.php?c=dp_wind&a=info")
public class GetWindVaneParam extends BaseRichParam<WindVane> {
    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
