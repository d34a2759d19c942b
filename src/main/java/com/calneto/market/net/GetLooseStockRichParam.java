/*
 * Builds a request to the scatteredstockhoder datacenter endpoint returning a PSHRequestModel,
 * with paging, sorting and a period_num value. The constructor also sets the inherited
 * serviceversion to "v1".
 */
package com.calneto.market.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.market.model.selection.PSHRequestModel;

@HttpUri(value = "https://quote.agent.quotes.example?site=quote&v=app&c=datacenter&a=scatteredstockhoder")
public class GetLooseStockRichParam extends BaseRichParam<PSHRequestModel> {

    private int page, pagesize, sortType;
    private String sortField;
    private int period_num;

    public GetLooseStockRichParam(int page, int pagesize, int sortType, String sortField, int period_num) {
        this.page = page;
        this.pagesize = pagesize;
        this.sortType = sortType;
        this.sortField = sortField;
        this.period_num = period_num;
        this.serviceversion = "v1";
    }


    /**
     * Adds five pairs in a fixed order. The int values page, pagesize, sortType and period_num
     * become decimal text, so sortType 1 becomes "1", before BaseRichParam's createHttpBody is
     * called.
     */
    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("page", page + ""));
        list.add(new NameValuePair("pagesize", pagesize + ""));
        list.add(new NameValuePair("sortType", sortType + ""));
        list.add(new NameValuePair("sortField", sortField));
        list.add(new NameValuePair("period_num", period_num + ""));
        return super.createHttpBody();
    }
}
