/*
 * Describes a GET request for the time_data endpoint returning MinChartData for the stock in
 * finalCode, with a count num and a timePoint. Both constructors do the same work; the one taking
 * an extra string v does not store it.
 */
package com.calneto.market.net;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.market.model.stock.BaseStockRichParamModel;
import com.calneto.market.model.stock.MinChartData;

@HttpUri(value = "https://mk2.api.quotes.example/?mod=quote&a=get&c=time_data&v=1.0")
@HttpMethod(HttpMethods.Get)
public class GetMinChartRichParam extends BaseStockRichParamModel<MinChartData> {

    private String finalCode;
    private String num;

    private String type;

    private String timePoint;

    public GetMinChartRichParam(Application application, String finalCode, Type type, String timePoint, String num) {
        super(application);
        this.finalCode = finalCode;
        this.num = num;
        // Type.one is sent as "00" and Type.five as "01"; a null type leaves the field null.
        if (type == Type.one) {
            this.type = "00";
        } else if (type == Type.five) {
            this.type = "01";
        }
        this.timePoint = timePoint;
    }

    public GetMinChartRichParam(Application application, String finalCode, Type type, String timePoint, String num, String v) {
        super(application);
        this.finalCode = finalCode;
        this.num = num;
        if (type == Type.one) {
            this.type = "00";
        } else if (type == Type.five) {
            this.type = "01";
        }
        this.timePoint = timePoint;
    }



    /**
     * The two choices the constructors turn into the type codes "00" and "01".
     */
    public enum Type {
        one, five
    }

}
