/*
 * Describes a GET request for a paged list of index news, parsed into StockIndexNews; the page
 * number and page size come from the caller as strings.
 */
package com.calneto.market.net;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.market.model.stock.BaseStockRichParamModel;
import com.calneto.market.model.stocknew.StockIndexNews;

@HttpMethod(HttpMethods.Get)
@HttpUri("https://gateway.example/index.php?c=article&a=getzhishulist&v=app&site=news&serviceversion=v2")
public class GetStockIndexNewsRichParam extends BaseStockRichParamModel<StockIndexNews>
{
    private String curpage;
    private String pagesize;
    /**
     * Both paging values are stored as given, with no parsing or range check, so the caller
     * decides their format.
     */
    public GetStockIndexNewsRichParam(Application application, String curpage,String pagesize)
    {
        super(application);
        this.curpage = curpage;
        this.pagesize = pagesize;
    }

}
