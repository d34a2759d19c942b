package com.calneto.lib_core.pulltorefresh.pullableview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that may be pulled down at the top of the page and up at its end.
 */
public class PullableWebView extends WebView implements Pullable {

    public PullableWebView(Context context) {
        super(context);
    }

    public PullableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean canPullDown() {
        return getScrollY() == 0;
    }

    @Override
    public boolean canPullUp() {
        // The page height is given in CSS pixels; scale it to screen pixels.
        float pageHeight = getContentHeight() * getResources().getDisplayMetrics().density;
        return getScrollY() >= pageHeight - getMeasuredHeight();
    }
}
