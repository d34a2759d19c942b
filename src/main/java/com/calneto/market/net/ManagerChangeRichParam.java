/*
 * Builds a request for senior change data of one stock, parsed into ManagerChangeBean;
 * createHttpBody appends the stock code as finalCode to the inherited pair list, then returns the
 * base class's body.
 */
package com.calneto.market.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.model.stock.ManagerChangeBean;

@HttpUri("https://quotes.example/index.php?c=stock_card&a=senior_change&v=1.0")
public class ManagerChangeRichParam extends BaseRichParam<ManagerChangeBean> {
    private String finalCode;

    public ManagerChangeRichParam(String code) {
        this.finalCode = code;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("finalCode", StringUtil.returnString(finalCode)));
        return super.createHttpBody();
    }
}
