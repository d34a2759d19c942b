/*
 * Describes a GET request for minute chart data, read as MinChartData, with days=4 fixed in its
 * URI. Both constructors map the chart Type to a two-digit code and store the code, point count
 * and time point; the second constructor also stores a date.
 */
package com.calneto.market.net;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.market.model.stock.BaseStockRichParamModel;
import com.calneto.market.model.stock.MinChartData;

@HttpMethod(HttpMethods.Get)
@HttpUri("https://market.backend.example/?mod=quote&a=get&c=sevenkline_data&days=4")
public class Get7DayMinChartRichParam extends BaseStockRichParamModel<MinChartData> {
    private String finalCode;
    private String type;
    private String num;
    private String timePoint;
    private String date;

    public Get7DayMinChartRichParam(Application application, String finalCode, GetMinChartRichParam.Type type,
                                    String timePoint, String num) {
        super(application);
        this.finalCode = finalCode;
        this.num = num;
        // Type.one becomes "00" and Type.five becomes "01". Any other Type, or null, leaves type
        // null.
        if (type == GetMinChartRichParam.Type.one) {
            this.type = "00";
        } else if (type == GetMinChartRichParam.Type.five) {
            this.type = "01";
        }
        this.timePoint = timePoint;
    }

    /**
     * Same as the first constructor, plus date. With the other constructor, date stays null.
     */
    public Get7DayMinChartRichParam(Application application, String finalCode, GetMinChartRichParam.Type type,
                                    String timePoint, String num, String date) {
        super(application);
        this.finalCode = finalCode;
        this.num = num;
        if (type == GetMinChartRichParam.Type.one) {
            this.type = "00";
        } else if (type == GetMinChartRichParam.Type.five) {
            this.type = "01";
        }
        this.timePoint = timePoint;
        this.date = date;
    }
}
