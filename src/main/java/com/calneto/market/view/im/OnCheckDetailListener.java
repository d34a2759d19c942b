package com.calneto.market.view.im;

/**
 * Told when a chart in a chat message is tapped through to the stock's detail page.
 */
public interface OnCheckDetailListener {
    void onCheck();
}
