/*
 * Describes a GET request to the bk_sort_all endpoint, read as BoardBrandMainListForZJ, carrying a
 * type, sort field, sort order and page number. Two constructors fill the same four fields.
 */
package com.calneto.market.net;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.market.model.BoardBrandMainListForZJ;
import com.calneto.market.model.stock.BaseStockRichParamModel;

@HttpMethod(HttpMethods.Get)
@HttpUri("https://market.backend.example/?mod=quote&a=get&c=bk_sort_all")
public class GetCNBoardBrandMainRichParam extends BaseStockRichParamModel<BoardBrandMainListForZJ> {
    private String lzgType;
    private String sortType;
    private String sortField;
    private String pageNo;


    /**
     * Here sortField comes before sortType, the reverse of GetBrandListRichParam. Both are
     * Strings, so a swapped call still compiles.
     */
    public GetCNBoardBrandMainRichParam(Application application, String bkType, String lzgType, String sortField,
                                        String sortType, String pageNo) {
        super(application);
        this.lzgType = lzgType;
        this.sortType = sortType;
        this.sortField = sortField;
        this.pageNo = pageNo;

    }

    /**
     * Sets the same four fields from the same-named arguments, in the same order as the longer
     * constructor.
     */
    public GetCNBoardBrandMainRichParam(Application application, String lzgType, String sortField,
                                        String sortType, String pageNo) {
        super(application);
        this.lzgType = lzgType;
        this.sortType = sortType;
        this.sortField = sortField;
        this.pageNo = pageNo;
    }
}
