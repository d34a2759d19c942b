/*
 * Requests MasterTip_Stock data without adding any pairs of its own. createHttpBody only returns
 * the base class's body, so the annotated URI is what sets this request apart.
 */
package com.calneto.live.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.live.model.MasterTip_Stock;
import com.calneto.market.net.BaseRichParam;

@HttpUri("https://seller.api.stockapp.example/index.php?c=policy_new&a=combineGoodsList&v=1.1")
public class getMasterStockParam extends BaseRichParam<MasterTip_Stock>{

	@Override
	protected HttpBody createHttpBody() {
		return super.createHttpBody();
	}

}
