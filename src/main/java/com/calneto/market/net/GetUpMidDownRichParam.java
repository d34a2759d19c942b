/*
 * Describes a GET request keyed by one stock code, with the reply parsed into UpMidDown.
 */
package com.calneto.market.net;

import android.app.Application;
import android.text.TextUtils;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.market.model.UpMidDown;
import com.calneto.market.model.stock.BaseStockRichParamModel;

@HttpMethod(HttpMethods.Get)
@HttpUri("https://quotes.example/?mod=quote&a=get&c=stkTg&v=2.0")
public class GetUpMidDownRichParam extends BaseStockRichParamModel<UpMidDown> {
    private String finalCode;

    public GetUpMidDownRichParam(Application application, String code)
    {
        super(application);
        // TextUtils.isEmpty is true for both null and "", so either input sets finalCode to the
        // empty string and the field is never null.
        if(!TextUtils.isEmpty(code))
        {
            this.finalCode = code;
        } else {
            this.finalCode = "";
        }
    }

}
