/*
 * Builds a GET request for intraday chart data at URL_STOCK.GET_FEN_SHI_CHART. It inherits the
 * client fields of BaseStockRichParamModel and adds a code, an interval type, a time point and a
 * count; results map to MinChartData.
 */
package com.calneto.stockpool.net.request.pool;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.stockpool.model.MinChartData;
import com.calneto.stockpool.net.URL_STOCK;

@HttpMethod(HttpMethods.Get)
@HttpUri(URL_STOCK.GET_FEN_SHI_CHART)
public class GetMinChartRichParam extends BaseStockRichParamModel<MinChartData> {

    private String finalCode;

    //type 00 1分钟 01 5分钟
    private String type;
    /**
     * 日期
     */
    private String timePoint;
    private String num;

    /**
     * The enum is mapped to the interval code: Type.one gives "00" and Type.five gives "01". A
     * null type matches neither branch and leaves type null.
     */
    public GetMinChartRichParam(Application application, String finalCode, Type type, String timePoint, String num) {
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

    public GetMinChartRichParam(Application application, String finalCode, Type type, String timePoint, String num, String fromPage) {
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
     * Only two intervals exist. A new value needs a matching branch in both constructors, or its
     * type stays null.
     */
    public enum Type {one, five}
}
