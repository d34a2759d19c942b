/*
 * Posts a stock code and tag to the stock card finance_profit endpoint and reads the reply as
 * ComIncomeBean.
 */
package com.calneto.market.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.model.stock.ComIncomeBean;

@HttpUri("https://market.backend.example/index.php?c=stock_card&a=finance_profit&v=1.0")
public class CompanyIncomeRichParam extends BaseRichParam<ComIncomeBean> {
    private String finalCode;
    private String tag;

     public CompanyIncomeRichParam(String finalCode,String tag) {
        this.finalCode = finalCode;
        this.tag = tag;
     }

    /**
     * Both values pass through StringUtil.returnString and are placed in the list before the
     * shared fields from the base.
     */
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("finalCode", StringUtil.returnString(finalCode)));
        list.add(new NameValuePair("tag", StringUtil.returnString(tag)));
        return super.createHttpBody();
     }
}
