/*
 * Requests a page of MasterLive entries for one seller, sending two extra int flags,
 * is_history_point and refresh, alongside the paging values. MasterLivesParam targets the same URI
 * but sends only seller_id, curpage and pagesize.
 */
package com.calneto.live.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_base_gxs.model.MasterLive;
import com.calneto.market.net.BaseRichParam;

@HttpUri("https://clb.api.stockapp.example/index.php?c=policy_new&a=getPolicyList&v=3.0")
public class GetLiveParam extends BaseRichParam<MasterLive> {

    private int seller_id;
    private int is_history_point;
    private int refresh;
    private int curPage;
    private int pageSize;

    public GetLiveParam(int seller_id,int is_history_point,int refresh, int curPage, int pageSize) {
        this.seller_id = seller_id;
        this.is_history_point = is_history_point;
        this.refresh = refresh;
        this.curPage = curPage;
        this.pageSize = pageSize;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("seller_id", String.valueOf(seller_id)));
        list.add(new NameValuePair("is_history_point", String.valueOf(is_history_point)));
        list.add(new NameValuePair("refresh", String.valueOf(refresh)));
        // The fields are camel-case, but the keys are the lowercase curpage and pagesize, matching
        // the keys MasterLivesParam and the other paged requests here send.
        list.add(new NameValuePair("curpage", String.valueOf(curPage)));
        list.add(new NameValuePair("pagesize", String.valueOf(pageSize)));
        return super.createHttpBody();
    }
}
