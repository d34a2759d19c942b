/*
 * Posts one stock code to the stock card base_info endpoint and reads the reply as CompanyInfo.
 */
package com.calneto.market.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.model.stock.CompanyInfo;

@HttpUri("https://market.backend.example/index.php?c=stock_card&a=base_info&v=1.0")
public class CompanyInfoRichParam extends BaseRichParam<CompanyInfo> {
    private String finalCode;

    public CompanyInfoRichParam(String finalCode) {
        this.finalCode = finalCode;
     }

    /**
     * Only finalCode is added, wrapped by StringUtil.returnString, ahead of the shared fields.
     */
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("finalCode", StringUtil.returnString(finalCode)));
        return super.createHttpBody();
     }
}
