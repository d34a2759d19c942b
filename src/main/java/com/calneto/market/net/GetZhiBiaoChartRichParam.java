/*
 * Describes a GET request for indicator data on a stock chart, parsed into ZhiBiaoData. The
 * constructor stores the code, begin date and count as given. It then turns the chosen period and
 * indicator enums into the text values the request carries. The two nested enums hold more values
 * than the constructor maps.
 */
package com.calneto.market.net;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.market.model.stock.BaseStockRichParamModel;
import com.calneto.market.model.stock.ZhiBiaoData;

/**
 * Indicator chart request; kltype and zbtype are derived from the given enums,
 * unmapped values leave them unset.
 */
@HttpMethod(HttpMethods.Get)
@HttpUri("https://quotes.example/?mod=quote&a=get&c=kline_zhibiao")
public class GetZhiBiaoChartRichParam extends BaseStockRichParamModel<ZhiBiaoData> {
    private String finalCode;
    private String kltype;
    private String num;
    private String zbtype;
    private String begindate;
    public GetZhiBiaoChartRichParam(Application application, String code, GetZhiBiaoChartRichParam.ZhiBiaoType type, TimeType timeType,String begindate,String num)
    {
        super(application);
        this.finalCode = code;
        this.num = num;
        this.begindate = begindate;
        // Only day, week and month have a mapping. A minute, quarter or year period matches no
        // branch, so TimeType.m5 leaves kltype null. Because the comparison uses ==, a null
        // timeType also falls through without throwing.
        if(timeType == TimeType.day)
        {
            kltype = "day";
        } else if(timeType == TimeType.week)
        {
            kltype= "week";
        }else if(timeType == TimeType.month)
        {
            kltype= "month";
        }
        // Nine of the thirteen indicators map, each to its own constant name. TVOL, MTM, TRIX and
        // CCI fall through, as does a null type.
        if(type == ZhiBiaoType.MACD)
        {
            zbtype = "MACD";
        } else if(type == ZhiBiaoType.KDJ)
        {
            zbtype = "KDJ";
        }else if(type == ZhiBiaoType.CDTD)
        {
            zbtype = "CDTD";
        }else if(type == ZhiBiaoType.SGDQS)
        {
            zbtype = "SGDQS";
        }else if(type == ZhiBiaoType.DKJX)
        {
            zbtype = "DKJX";
        }else if(type == ZhiBiaoType.ALL)
        {
            zbtype = "ALL";
        }else if(type == ZhiBiaoType.BOLL)
        {
            zbtype = "BOLL";
        }else if(type == ZhiBiaoType.OBV)
        {
            zbtype = "OBV";
        }else if(type == ZhiBiaoType.DK)
        {
            zbtype = "DK";
        }
    }

    public enum ZhiBiaoType{
        TVOL,MACD,KDJ,CDTD,SGDQS,DKJX,ALL,BOLL,OBV,MTM,TRIX,CCI,DK,}
    public enum TimeType{
        day,week,month,m1,m5,m15,m30,m60,m120,quarter,year
    }

}
