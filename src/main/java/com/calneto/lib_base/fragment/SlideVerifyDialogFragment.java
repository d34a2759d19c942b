/*
 * Shows a dialog holding a WebView that loads a slider check page and passes the page's result to
 * a SlideVerifyListener. getInstance keeps one shared instance, and setSlideVerifyListener and
 * showDialog are then called on it. onCreateView sets up the WebView from the type and mobile
 * arguments. A Handler, a sixty-second timeout Runnable and the isError flag switch between the
 * loading, page and error views, and a retry button reloads the page. The page reports back
 * through the "App" JavaScript interface, and onDestroy clears the shared instance.
 */
package com.calneto.lib_base.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calneto.lib_base.R;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_core.util.ToastUtil;

public class SlideVerifyDialogFragment extends DialogFragment {
    public static final String PARAM_TYPE = "PARAM_TYPE";
    public static final String PARAM_MOBILE = "PARAM_MOBILE";
    private static final String mLoadUrl = "https://h5.company.example/p_1.2/h5/slideCheck.html";
    private static final long timeout = 60 * 1000;
    private static SlideVerifyDialogFragment mInstance;
    private String mType;
    private String mMobile;
    private WebView mWebView;
    private LinearLayout mLoading;
    private LinearLayout mError;
    private Button mUploadAgain;
    private boolean isError = false;
    private SlideVerifyListener mSlideVerifyListener;
    private Runnable mRunnable;
    /**
     * Both message kinds end in the error view: 1 for a load error and 2 for a timeout. isError
     * then stops onPageFinished from showing the page again.
     */
    private final Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                case 2:
                    mLoading.setVisibility(View.GONE);
                    mWebView.setVisibility(View.GONE);
                    mError.setVisibility(View.VISIBLE);
                    isError = true;
                    break;
            }
        }
    };

    public interface SlideVerifyListener {
        void resultData(Boolean isSuccess, String token);
    }

    /**
     * When an instance exists and is attached, it is dismissed first. A new one is built only if
     * mInstance is already null at that point, which onDestroy causes. Otherwise the existing
     * instance is returned with its first arguments.
     */
    public static SlideVerifyDialogFragment getInstance(String type, String mobile) {
        if (mInstance == null) {
            synchronized (SlideVerifyDialogFragment.class) {
                if (mInstance == null) {
                    mInstance = new SlideVerifyDialogFragment();
                    Bundle arguments = new Bundle();
                    arguments.putString(PARAM_TYPE, type);
                    arguments.putString(PARAM_MOBILE, mobile);
                    mInstance.setArguments(arguments);
                }
            }
        } else {
            if (mInstance.isAdded()) {
                mInstance.dismiss();

                synchronized (SlideVerifyDialogFragment.class) {
                    if (mInstance == null) {
                        mInstance = new SlideVerifyDialogFragment();
                        Bundle arguments = new Bundle();
                        arguments.putString(PARAM_TYPE, type);
                        arguments.putString(PARAM_MOBILE, mobile);
                        mInstance.setArguments(arguments);
                    }
                }
            }
        }
        return mInstance;
    }

    public SlideVerifyDialogFragment setSlideVerifyListener(SlideVerifyListener slideVerifyListener) {
        mSlideVerifyListener = slideVerifyListener;
        return this;
    }

    @Override
    public View onCreateView(final LayoutInflater inf, final ViewGroup vg, final Bundle savedInstanceState) {
        // requestWindowFeature works only before the dialog's content is set, which is why it runs
        // here; the same x780 dimension is used for both width and height.
        if (getDialog() != null && getActivity() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);                   //去除抬头
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                getDialog().getWindow().setLayout((int) getActivity().getResources().getDimension(R.dimen.x780),
                        (int) getActivity().getResources().getDimension(R.dimen.x780));    //设置宽度 高度
            }
        }
        View view = inf.inflate(R.layout.fragment_slide_verify, vg, false);
        mWebView = view.findViewById(R.id.web_view);
        mLoading = view.findViewById(R.id.loading_container);
        mError = view.findViewById(R.id.error_container);
        mUploadAgain = view.findViewById(R.id.upload_again);
        // Reset so an error from an earlier view does not hide the new page.
        isError = false;
        setCancelable(true);
        initWebView();
        return view;
    }

    private void initData() {
        if (getArguments() != null) {
            mType = getArguments().getString(PARAM_TYPE,"");
            mMobile = getArguments().getString(PARAM_MOBILE,"");
        }
    }

    private void initWebView() {
        initData();
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The fragment itself is exposed to page script under the name App, which is how
        // getSlideReslut is reached.
        mWebView.addJavascriptInterface(SlideVerifyDialogFragment.this, "App");
        // type and mobile are appended as extra query parameters; when arguments exist but lack
        // the keys, they become empty strings, as in type=&mobile=.
        String url = CalneToCommon.getKeyUrl(mLoadUrl)+"&type="+mType+"&mobile="+mMobile;
        mWebView.loadUrl(url);
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mLoading.setVisibility(View.VISIBLE);
                mWebView.setVisibility(View.GONE);
                mError.setVisibility(View.GONE);
                // Each page start arms a new timeout check.
                createRunnable(view);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!isError) {
                    mLoading.setVisibility(View.GONE);
                    mWebView.setVisibility(View.VISIBLE);
                    mError.setVisibility(View.GONE);
                }
                // A finished load cancels the pending timeout, so it cannot later switch a shown
                // page to the error view.
                if (null != mRunnable) {
                    handler.removeCallbacks(mRunnable);
                    mRunnable = null;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // url here is the verification URL captured in initWebView, not the request's URL,
                // so any navigation the page starts reloads that same page.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Only this overload posts message 1; the request-based overload below only calls
                // super.
                sendMessage(view, 1);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so such a page is not shown.
                handler.cancel();
            }
        });
        // Retry clears the flag first so the next onPageFinished may show the page, and it loads
        // about:blank to drop the error content before the real URL.
        mUploadAgain.setOnClickListener(view -> {
            isError = false;
            mWebView.loadUrl("about:blank");
            mWebView.loadUrl(url);
            mError.setVisibility(View.GONE);
            mLoading.setVisibility(View.VISIBLE);
            mWebView.setVisibility(View.VISIBLE);
        });
    }

    private void createRunnable(WebView webView) {
        mRunnable = () -> {
            // After sixty seconds, progress below 90 of 100 counts as a timeout: a page at 85 gets
            // message 2, and one at 95 is left alone.
            if (mWebView.getProgress() < 90) {
                sendMessage(webView, 2);
                mRunnable = null;
            }
        };
        handler.postDelayed(mRunnable, timeout);
    }

    private void sendMessage(WebView view, int what) {
        Message message = handler.obtainMessage();
        message.what = what;
        handler.sendMessage(message);
        // Loading is stopped and the view cleared after the message is queued, so the error view
        // replaces a partly drawn page.
        view.stopLoading();
        view.clearView();
    }

    //滑动验证结果，由页面JS调用
    @JavascriptInterface
    public void getSlideReslut(String status, String data) {
        // Called from the page's script, on the WebView's JavaScript thread. Status "0" leaves the
        // dialog open. "1" is reported as success, and any other non-empty status is reported as
        // failure with data. Only "1" shows the toast; every status except "0" dismisses the dialog.
        if (mSlideVerifyListener == null || TextUtils.isEmpty(status)) {
            return;
        }
        if ("0".equals(status)) {
            return;
        }
        // The listener, the toast and dismiss run on the main thread.
        mWebView.post(() -> {
            mSlideVerifyListener.resultData("1".equals(status), data);
            if ("1".equals(status)) {
                ToastUtil.show(getActivity(), "获取短信验证码成功");
            }
            dismiss();
        });
    }


    public SlideVerifyDialogFragment showDialog(FragmentManager fm) {
        try {
            // The fragment tag is mType; any exception from the transaction is printed, and the
            // same instance is still returned.
            show(fm, mType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, where commit would throw.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the shared instance lets the next getInstance build a fresh dialog with new
        // arguments.
        mInstance = null;
    }

}
