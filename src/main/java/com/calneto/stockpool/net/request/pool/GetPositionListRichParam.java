/*
 * Builds the form parameters for the position-list request. The constructor stores the portfolio
 * id, and createHttpBody appends combine_id and a fixed pagesize of 100 to the inherited list
 * before the base class produces the body.
 */
package com.calneto.stockpool.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.market.net.BaseRichParam;
import com.calneto.stockpool.model.PositionListModel;

/**
 * 功能：查询持仓列表的时候请求的参数
 */
@HttpUri("https://seller.api.stockpool.example/index.php?c=combine_new&a=getList")
public class GetPositionListRichParam extends BaseRichParam<PositionListModel> {

    // 组合id
    private int combine_id;

    // 分页请求
    private int pagesize = 100;

    public GetPositionListRichParam(int combine_id) {
        this.combine_id = combine_id;
    }

    @Override
    protected HttpBody createHttpBody() {

        // 组合id
        list.add(new NameValuePair("combine_id", combine_id != -1 ? (combine_id + "") : ""));

        // 分页请求
        this.list.add(new NameValuePair("pagesize", pagesize + ""));

        return super.createHttpBody();
    }

}
