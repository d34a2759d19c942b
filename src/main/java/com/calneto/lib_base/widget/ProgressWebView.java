/*
 * Extends a pull-to-refresh web view with a 5-pixel horizontal progress bar. The bar is added as a
 * child, handed to the chrome client, and moved to the current scroll offset so it stays at the
 * top of the visible area. Each of the three constructors repeats the same setup: build the bar,
 * attach it, install the chrome client, then adjust settings inside a try block, so a failure
 * there only prints a stack trace. Scroll changes move the bar and are passed on to an optional
 * listener. Touches on the bundled 404 asset page are consumed and reported to an optional
 * handler, so the page never receives them.
 */
package com.calneto.lib_base.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.calneto.lib_base.R;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableWebView;

public class ProgressWebView extends PullableWebView {
    
    /**
     * Public so callers can reach the bar the chrome client receives; it must keep AbsoluteLayout
     * params, because onScrollChanged casts to that type.
     */
    public ProgressBar progressbar;
    
    /**
     * Optional; when null, touches on the 404 page are still consumed, but nothing is notified.
     */
    private ErrorWeb errorWeb;
    
    public ProgressWebView(Context context) {
        super(context);
        progressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Full width, 5 pixels tall, placed at 0,0 in content coordinates; onScrollChanged later
        // overwrites x and y.
        AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, 5, 0, 0);
        progressbar.setLayoutParams(layoutParams);
        // The progress drawable is replaced by a single color taken from this resource, so the
        // fill comes from that color and not from the platform style.
        Drawable drawable = new ColorDrawable(getResources().getColor(R.color.transparent));
        progressbar.setProgressDrawable(drawable);
        addView(progressbar);
        setWebChromeClient(new MyWebChromeClient(progressbar));
        try {
            WebSettings webSettings = getSettings();
            if (webSettings != null) {
                webSettings.setUserAgentString("");
                webSettings.setJavaScriptEnabled(true);
                webSettings.setTextZoom(100);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    
    /**
     * Same setup as the single-argument constructor; a change to one of the three constructors has
     * to be repeated in the others.
     */
    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, 5, 0, 0);
        progressbar.setLayoutParams(layoutParams);
        Drawable drawable = new ColorDrawable(getResources().getColor(R.color.transparent));
        progressbar.setProgressDrawable(drawable);
        addView(progressbar);
        setWebChromeClient(new MyWebChromeClient(progressbar));
        try {
            WebSettings webSettings = getSettings();
            if (webSettings != null) {
                webSettings.setUserAgentString("");
                webSettings.setJavaScriptEnabled(true);
                webSettings.setTextZoom(100);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    
    /**
     * Same setup again, with the default style passed through to the superclass.
     */
    public ProgressWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        progressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, 5, 0, 0);
        progressbar.setLayoutParams(layoutParams);
        Drawable drawable = new ColorDrawable(getResources().getColor(R.color.transparent));
        progressbar.setProgressDrawable(drawable);
        addView(progressbar);
        setWebChromeClient(new MyWebChromeClient(progressbar));
        try {
            WebSettings webSettings = getSettings();
            if (webSettings != null) {
                webSettings.setUserAgentString("");
                webSettings.setJavaScriptEnabled(true);
                webSettings.setTextZoom(100);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    
    
    public void setErrorHander(ErrorWeb h) {
        this.errorWeb = h;
    }
    
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Copies the new scroll offset into the bar's position so it stays at the visible
        // top-left; after scrolling to y 800, the bar sits at y 800 in content coordinates.
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progressbar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        progressbar.setLayoutParams(lp);
        // The listener is told before the superclass handles the change.
        if (scrollInterface != null) {
            scrollInterface.onSChanged(l, t, oldl, oldt);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }
    
    private ScrollInterface scrollInterface;
    
    public interface ScrollInterface {
        public void onSChanged(int l, int t, int oldl, int oldt);
    }
    
    public void setOnCustomScroolChangeListener(ScrollInterface scrollInterface) {
        this.scrollInterface = scrollInterface;
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On each press the view scrolls one pixel down and then back, so onScrollChanged runs
        // again: the bar is repositioned and the listener is called even if the page itself did
        // not move.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int mScrollY = getScrollY();
            this.scrollTo(getScrollX(), getScrollY() + 1);
            this.scrollTo(getScrollX(), mScrollY);
        }
        // Every touch event on this exact URL, not only the press, calls refurbish and returns
        // true, so the superclass never sees it.
        if ("file:///android_asset/404.html".equals(this.getUrl())) {
            if (errorWeb != null) {
                errorWeb.refurbish();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
    
    public interface ErrorWeb {
        
        public void refurbish();
    }
    
}
