/*
 * Describes a GET request for the hq info endpoint returning StockNetData. It extends
 * HttpRichParamModel directly and declares no fields or constructors, so it carries only its
 * annotations.
 */
package com.calneto.market.net;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.request.param.HttpRichParamModel;
import com.calneto.market.model.StockNetData;

@HttpUri(value = "https://quote.agent.quotes.example/?site=quote&v=app&c=hq&a=info")
@HttpMethod(HttpMethods.Get)
public class GetStockBaseRichParam extends HttpRichParamModel<StockNetData> {
}
