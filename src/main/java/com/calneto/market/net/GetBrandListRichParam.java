/*
 * Describes a GET request to the bk_sort endpoint for a board list, read as BoardBrandList. It
 * holds a board type, sort order, sort field and index range.
 */
package com.calneto.market.net;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.market.model.stock.BaseStockRichParamModel;
import com.calneto.market.model.stock.BoardBrandList;

@HttpMethod(HttpMethods.Get)
@HttpUri("https://market.backend.example/?mod=quote&a=get&c=bk_sort&v=2.0")
public class GetBrandListRichParam extends BaseStockRichParamModel<BoardBrandList> {
    private String sortType;
    private String bkType;
    private String startIndex;
    private String endIndex;
    private String sortField;

    /**
     * Arguments arrive as bkType, sortType, sortField, then the range, which is not the field
     * order. The constructor checks nothing, so every value is kept exactly as the caller passed
     * it.
     */
    public GetBrandListRichParam(Application application, String bkType, String sortType, String sortField,
                                 String startIndex, String endIndex) {
        super(application);
        this.sortType = sortType;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.sortField = sortField;
        this.bkType = bkType;
    }
}
