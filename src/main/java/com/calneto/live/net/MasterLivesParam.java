/*
 * Requests a page of MasterLive entries for one seller on the same URI as GetLiveParam, but
 * without the is_history_point and refresh pairs, so those keys are absent from this body.
 */
package com.calneto.live.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_base_gxs.model.MasterLive;
import com.calneto.market.net.BaseRichParam;

@HttpUri("https://clb.api.stockapp.example/index.php?c=policy_new&a=getPolicyList&v=3.0")
public class MasterLivesParam extends BaseRichParam<MasterLive> {

    private int seller_id;
    private int curPage;
    private int pageSize;

    public MasterLivesParam(int seller_id, int curPage, int pageSize) {
        this.seller_id = seller_id;
        this.curPage = curPage;
        this.pageSize = pageSize;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Each int becomes decimal text: seller_id 7, curPage 1 and pageSize 30 give seller_id=7,
        // curpage=1 and pagesize=30.
        list.add(new NameValuePair("seller_id", String.valueOf(seller_id)));
        list.add(new NameValuePair("curpage", String.valueOf(curPage)));
        list.add(new NameValuePair("pagesize", String.valueOf(pageSize)));
        return super.createHttpBody();
    }
}
