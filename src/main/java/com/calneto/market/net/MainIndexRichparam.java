/*
 * Builds a request for primary finance data of one stock, parsed into MainIndexBean. When the body
 * is created it appends finalCode and tag, each passed through StringUtil.returnString, to the
 * inherited pair list, then defers to the base class.
 */
package com.calneto.market.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.model.stock.MainIndexBean;

@HttpUri("https://quotes.example/index.php?c=stock_card&a=finance_primary&v=1.0")
public class MainIndexRichparam extends BaseRichParam<MainIndexBean> {
    private String finalCode;
    private String tag;

    public MainIndexRichparam(String code, String tag) {
        this.finalCode = code;
        this.tag = tag;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("finalCode", StringUtil.returnString(finalCode)));
        list.add(new NameValuePair("tag", StringUtil.returnString(tag)));
        return super.createHttpBody();
    }
}
