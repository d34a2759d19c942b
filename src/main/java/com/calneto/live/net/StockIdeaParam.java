/*
 * Adds no pairs of its own and returns the base createHttpBody result; apart from its annotated
 * URI it matches MasterArticleParam.
 */
package com.calneto.live.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.live.model.MasterTip_Stock;
import com.calneto.market.net.BaseRichParam;

@HttpUri("https://seller.api.stockapp.example/index.php?c=live_mj&a=pubLiveMj&v=3.0")
public class StockIdeaParam extends BaseRichParam<MasterTip_Stock>{

	@Override
	protected HttpBody createHttpBody() {
		return super.createHttpBody();
	}

}
