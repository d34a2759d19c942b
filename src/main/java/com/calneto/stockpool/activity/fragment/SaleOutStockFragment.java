/*
 * Declares a fragment type whose behaviour comes entirely from PanKouCommonFragment.
 */
package com.calneto.stockpool.activity.fragment;

public class SaleOutStockFragment extends PanKouCommonFragment {

}
