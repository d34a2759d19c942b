package com.calneto.stockpool.model;

import com.calneto.lib_base.model.base.BaseModel;

/**
 * Base of the quote server's answers (minute chart, quote, trade details): errcode 0 means the
 * answer carries data.
 */
public class BaseStockData extends BaseModel {
    private int errcode;

    public int getErrcode() {
        return errcode;
    }
}
