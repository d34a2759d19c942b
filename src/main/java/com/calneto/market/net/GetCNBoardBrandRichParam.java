/*
 * Describes a GET request for the bk_sort quote endpoint whose response is read as a
 * BoardBrandList. Six constructors each pass the Application to BaseStockRichParamModel and copy a
 * different subset of the seven string fields. Any field a constructor does not set stays null,
 * except zijin, which stays an empty string. The overload a caller picks decides which fields are
 * filled and in what argument order.
 */
package com.calneto.market.net;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.market.model.BoardBrandList;
import com.calneto.market.model.stock.BaseStockRichParamModel;

@HttpMethod(HttpMethods.Get)
@HttpUri("https://mk2.api.quotes.example/?mod=quote&a=get&c=bk_sort")
public class GetCNBoardBrandRichParam extends BaseStockRichParamModel<BoardBrandList> {
    /**
     * zijin is the only field with a starting value, so the four constructors that do not take it
     * leave it as "" rather than null.
     */
    private String zijin = "", sortType, sortField, pageNo, pageSize, bkType, lzgType;

    public GetCNBoardBrandRichParam(Application application, String sortType, String pageNo, String pageSize, String sortField) {
        super(application);
        this.sortType = sortType;
        this.sortField = sortField;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    // the trailing argument is unused and only selects this overload
    public GetCNBoardBrandRichParam(Application application, String sortType, String pageNo, String pageSize, String sortField, String bkType, String v) {
        super(application);
        this.sortType = sortType;
        this.sortField = sortField;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.bkType = bkType;
    }

    /**
     * Takes sortField before sortType, the reverse of the two constructors above. The int v is not
     * stored; its type is what separates this signature from the next one, whose seven parameters
     * after the Application are all strings.
     */
    public GetCNBoardBrandRichParam(Application application, String sortField, String sortType, String bkType, String lzgType, String pageNo, String pageSize, int v) {
        super(application);
        this.sortField = sortField;
        this.sortType = sortType;
        this.bkType = bkType;
        this.lzgType = lzgType;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    /**
     * The leading string v is not stored. The remaining arguments run bkType, lzgType, sortField,
     * sortType, pageNo, pageSize.
     */
    public GetCNBoardBrandRichParam(Application application, String v, String bkType, String lzgType, String sortField, String sortType, String pageNo, String pageSize) {
        super(application);
        this.bkType = bkType;
        this.lzgType = lzgType;
        this.sortType = sortType;
        this.sortField = sortField;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    /**
     * zijin comes before the Application, so this signature cannot clash with the
     * Application-first overloads.
     */
    public GetCNBoardBrandRichParam(String zijin, Application application, String sortType, String pageNo, String pageSize, String sortField, String bkType, String v) {
        super(application);
        this.sortType = sortType;
        this.sortField = sortField;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.bkType = bkType;
        this.zijin = zijin;
    }

    public GetCNBoardBrandRichParam(String zijin, Application application, String v, String bkType, String lzgType, String sortField, String sortType, String pageNo, String pageSize) {
        super(application);
        this.bkType = bkType;
        this.lzgType = lzgType;
        this.sortType = sortType;
        this.sortField = sortField;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.zijin = zijin;
    }
}
