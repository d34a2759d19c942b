/*
 * PanKouCommonFragment subclass whose only override, onPause, defers to the superclass.
 */
package com.calneto.stockpool.activity.fragment;

public class BuyInStockFragment  extends PanKouCommonFragment{
    @Override
    public void onPause() {
        super.onPause();
    }
}
