/*
 * Describes a GET request for the klinedata endpoint returning KLineData for the stock in
 * finalCode. The constructor turns the two enums into text values: a Type into its lower-case name
 * and an FQType into "0", "1" or "fac". GetKMinLineChartRichParam reuses both enums.
 */
package com.calneto.market.net;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.market.model.stock.BaseStockRichParamModel;
import com.calneto.market.model.stock.KLineData;

@HttpUri(value = "https://quote.agent.quotes.example/?site=quote&c=klinedata&a=get&v=app&serviceversion=v2")
@HttpMethod(HttpMethods.Get)
public class GetKLineChartRichParam extends BaseStockRichParamModel<KLineData> {

    private String finalCode;

    private String num;
    private String begindate;
    private String type;
    private String fqtype;

    public GetKLineChartRichParam(Application application, String finalCode, Type type, String begindate, String num, FQType fqtype) {
        super(application);
        this.finalCode = finalCode;
        this.num = num;
        this.begindate = begindate;
        // Only day, week, month, year and quarter are mapped. The minute values m1 to m120, and a
        // null Type, match no branch, so type stays null.
        if (type == Type.day) {
            this.type = "day";
        } else if (type == Type.week) {
            this.type = "week";
        } else if (type == Type.month) {
            this.type = "month";
        } else if (type == Type.year) {
            this.type = "year";
        } else if (type == Type.quarter) {
            this.type = "quarter";
        }
        // A null fqtype matches no branch and leaves the field null.
        if (fqtype == FQType.不复权) {
            this.fqtype = "0";
        } else if (fqtype == FQType.前复权) {
            this.fqtype = "1";
        } else if (fqtype == FQType.后复权) {
            this.fqtype = "fac";
        }
    }

    public enum Type {
        day, week, month, m1, m5, m15, m30, m60, m120, quarter, year
    }

    public enum FQType {
        不复权, 前复权, 后复权
    }
}
