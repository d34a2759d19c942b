/*
 * Swaps failed or slow WebView page loads for a bundled asset error page, and sends every link
 * through CalneToCommon.getKeyUrl. onPageStarted arms a 60-second check that stops loading and
 * shows the error page if progress is still under 90, and onPageFinished disarms it. Load errors
 * and timeouts both post messages to one Handler, so the page swap runs on that handler's thread.
 */
package com.calneto.lib_base.widget;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calneto.lib_base.utils.CalneToCommon;

public class MyWebClient extends WebViewClient {

    /**
     * Last WebView seen by a callback; the messages carry no view, so the handler reads this
     * field.
     */
    WebView view;
    /**
     * Timeout in milliseconds, so 60000 is 60 seconds.
     */
    private long timeout = 60000;
    private java.lang.Runnable runnable;

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://监听网页加载失败
                    if (view != null) {
                        view.loadUrl("file:///android_asset/404.html");
                    }
                    break;
                case 2://超时加载：
                    if (view != null) {
                        view.stopLoading();
                        view.loadUrl("file:///android_asset/404.html");
                    }
                    break;
            }
        }
    };

    //网页加载时候出现的错误回调
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        this.view = view;
        view.stopLoading();
        view.clearView();

        Message message = handler.obtainMessage();
        message.what = 1;
        handler.sendMessage(message);

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true stops the WebView from loading the original url itself, so only the
        // rewritten URL is loaded.
        view.loadUrl(CalneToCommon.getKeyUrl(url));
        return true;//返回true,已自行加载改写后的网页
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling refuses the page that has the certificate error instead of going on with the
        // load.
        handler.cancel();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        this.view = view;
        // Drops any pending check first, so a restarted load (a redirect, for example) keeps only
        // one timer.
        handler.removeCallbacks(runnable);
        runnable = new java.lang.Runnable() {
            @Override
            public void run() {
                //超时后的解决方法
                if (MyWebClient.this.view.getProgress() < 90) {
                    Message message = new Message();
                    message.what = 2;
                    handler.sendMessage(message);
                    runnable = null;
                }
            }
        };
        handler.postDelayed(runnable, timeout);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Removing the check means a page that finishes in time never triggers the timeout
        // message.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
            runnable = null;
        }
    }

}
