/*
 * Describes a request to the stock prompt endpoint, with the reply parsed into BaseLongData; it
 * declares no fields and no HttpMethod annotation.
 */
package com.calneto.market.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_base.model.base.BaseLongData;

@HttpUri("https://accounts.example/index.php?c=stock&a=prompt&v=2.1")
public class GetStockPromptRichParam extends BaseRichParam<BaseLongData> {

    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
