/*
 * Callback whose subclasses receive a buy with price, quantity, stock and type.
 */
package com.calneto.stockpool.activity.fragment;

import com.calneto.lib_base.model.StockBase;

public abstract class PanKouCommonListener {
    public abstract void onBuyListener(float price, int number, StockBase stock, String type);
}
