/*
 * Describes a GET request for the fklinedata endpoint returning KLineData, reusing the Type and
 * FQType enums of GetKLineChartRichParam. The constructor splits a Type into two text values, type
 * and minutes, across two if-chains. It then maps FQType the same way as the day-based request.
 */
package com.calneto.market.net;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.market.model.stock.BaseStockRichParamModel;
import com.calneto.market.model.stock.KLineData;

@HttpUri(value = "https://quote.agent.quotes.example/?site=quote&c=fklinedata&a=get&v=app&serviceversion=v2")
@HttpMethod(HttpMethods.Get)
public class GetKMinLineChartRichParam extends BaseStockRichParamModel<KLineData> {

    private String finalCode;

    private String num;
    private String begindate;
    private String type;
    private String minutes;
    private String fqtype;

    public GetKMinLineChartRichParam(Application application, String finalCode, GetKLineChartRichParam.Type type, String begindate, String num, GetKLineChartRichParam.FQType fqtype) {
        super(application);
        this.finalCode = finalCode;
        this.num = num;
        this.begindate = begindate;
        // The first chain handles day, week and month, giving type its name and minutes an empty
        // string. Every other Type falls through with both fields still null.
        if (type == GetKLineChartRichParam.Type.day) {
            this.type = "day";
            this.minutes = "";
        } else if (type == GetKLineChartRichParam.Type.week) {
            this.type = "week";
            this.minutes = "";
        } else if (type == GetKLineChartRichParam.Type.month) {
            this.type = "month";
            this.minutes = "";
        }


        // The second chain sets minutes for the minute types without touching type, so m15 ends
        // with type null and minutes "15". Quarter and year set both, so year gives type "year"
        // and minutes "". A null Type leaves both fields null.
        if (type == GetKLineChartRichParam.Type.m1) {
            this.minutes = "1";
        } else if (type == GetKLineChartRichParam.Type.m5) {
            this.minutes = "5";
        } else if (type == GetKLineChartRichParam.Type.m15) {
            this.minutes = "15";
        } else if (type == GetKLineChartRichParam.Type.m30) {
            this.minutes = "30";
        } else if (type == GetKLineChartRichParam.Type.m60) {
            this.minutes = "60";
        } else if (type == GetKLineChartRichParam.Type.m120) {
            this.minutes = "120";
        } else if (type == GetKLineChartRichParam.Type.quarter) {
            this.minutes = "";
            this.type = "quarter";
        } else if (type == GetKLineChartRichParam.Type.year) {
            this.type = "year";
            this.minutes = "";
        }
        // The three FQType constants give "0", "1" and "fac" in declaration order, matching
        // GetKLineChartRichParam; null leaves fqtype null.
        if (fqtype == GetKLineChartRichParam.FQType.不复权) {
            this.fqtype = "0";
        } else if (fqtype == GetKLineChartRichParam.FQType.前复权) {
            this.fqtype = "1";
        } else if (fqtype == GetKLineChartRichParam.FQType.后复权) {
            this.fqtype = "fac";
        }
    }
}
