/*
 * Describes a paged request for the top_classes action of one stock, answered as WinnerBean. The
 * caller chooses the stock and the page. The body adds finalCode, a fixed page size and the page
 * number to the inherited list, then hands off to the base builder.
 */
package com.calneto.market.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.model.stock.WinnerBean;

@HttpUri("https://mk2.api.marketdata.example/index.php?c=stock_card&a=top_classes&v=1.0")
public class WinnerTopParamRich extends BaseRichParam<WinnerBean> {
    private String finalCode;
    private int curpage;

    public WinnerTopParamRich(String finalCode, int curpage) {
        this.finalCode = finalCode;
        this.curpage = curpage;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("finalCode", StringUtil.returnString(finalCode)));
        // The page size is fixed, so only curpage changes from one call to the next.
        list.add(new NameValuePair("pagesize", "15"));
        // curpage + "" turns the int into text before StringUtil.returnString, so 3 becomes "3".
        list.add(new NameValuePair("curpage", StringUtil.returnString(curpage + "")));
        return super.createHttpBody();
    }
}
