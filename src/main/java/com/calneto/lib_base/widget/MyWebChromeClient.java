/*
 * Mirrors a WebView's loading progress in a ProgressBar: at 100 the bar is hidden, and at any
 * lower value it is made visible again if needed and set to that value.
 */
package com.calneto.lib_base.widget;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class MyWebChromeClient extends WebChromeClient {

    /**
     * Used without a null check, so the constructor must receive a bar.
     */
    ProgressBar bar;
    public MyWebChromeClient(ProgressBar bar){
        this.bar=bar;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        //判断进度条,完成则隐藏
        if (newProgress == 100) {
            bar.setVisibility(View.GONE);
        } else {
            if (bar.getVisibility() == View.GONE)
                bar.setVisibility(View.VISIBLE);
            bar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }

}
