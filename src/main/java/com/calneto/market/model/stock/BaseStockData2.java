package com.calneto.market.model.stock;

/**
 * A quote server answer whose data is of type T.
 */
public class BaseStockData2<T> extends BaseStockData {
    private T data;

    public T getData() {
        return data;
    }
}
