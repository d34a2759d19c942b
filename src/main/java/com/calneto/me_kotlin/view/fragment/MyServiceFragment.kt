/*
 * Hosts a WebView that shows the page given by the "url" argument and lets that page's JavaScript
 * call native screens through an object named App. onCreateView inflates the binding, then
 * onViewCreated configures the WebView and reads the url. The page itself is loaded in onResume,
 * through CalneToCommon.getKeyUrl, so it reloads each time the fragment resumes. A custom client
 * shows a loading dialog while pages load and sends each clicked link either to a new web page or
 * back into this view, and an error handler reloads the stored url. The annotated public methods
 * are the bridge entry points, and each forwards its arguments to a navigation, share or order
 * helper.
 */
package com.calneto.me_kotlin.view.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast

import com.calneto.lib_base.utils.ActivityJumpUtils
import com.calneto.lib_base.utils.CalneToCommon
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.utils.ShareValueUtil
import com.calneto.lib_base.widget.MyWebClient
import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment
import com.calneto.lib_core.util.StringUtil
import com.calneto.lib_core.util.ToastUtil
import com.calneto.me_kotlin.databinding.FragmentMyServiceBinding

class MyServiceFragment : BaseKotlinFragment() {
    private lateinit var mDataBindingUtil: FragmentMyServiceBinding
    /**
     * Starts empty and is filled from arguments in onViewCreated; onResume and the error handler
     * read it, and an empty value means onResume loads nothing.
     */
    private var url = ""

    companion object {
        /**
         * Argument key for the page address read in onViewCreated; getURL returns this same key.
         */
        const val URL = "url"
        fun getURL() = URL
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Read after initView, which works because the error handler only reads url when an error
        // fires; a missing bundle or key leaves it empty.
        url = arguments?.getString(URL) ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mDataBindingUtil = FragmentMyServiceBinding.inflate(inflater, container, false)
        mDataBindingUtil.lifecycleOwner = this
        return mDataBindingUtil.root
    }

    private fun initView() {
        //开启混合模式加载
        mDataBindingUtil.serviceWebview.settings.mixedContentMode =
            WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        //开启JavaScript
        mDataBindingUtil.serviceWebview.settings.javaScriptEnabled = true
        // 不使用缓存
        mDataBindingUtil.serviceWebview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // 开启 DOM storage API 功能
        mDataBindingUtil.serviceWebview.settings.domStorageEnabled = true
        // 配置debug追踪
        WebView.setWebContentsDebuggingEnabled(false)
        // Exposes this fragment to page scripts as App, so the page can call only the methods
        // marked @JavascriptInterface below.
        mDataBindingUtil.serviceWebview.addJavascriptInterface(this, "App")
        mDataBindingUtil.serviceWebview.settings.setSupportZoom(true)
        //添加webview设置
        mDataBindingUtil.serviceWebview.webViewClient = object : MyWebClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Pages whose address contains "404" start without the loading dialog, while
                // onPageFinished still calls dismiss for them.
                if (!StringUtil.isEmpty(url) && url.contains("404")) {
                    return
                }
                showLoadingDialog()
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                dismissLoadingDialog()
            }

            /**
             * 拦截webView中的url
             * @param view
             * @param url
             * @return 是否拦截
             */
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // A link with a non-empty ActId, such as ActId=7, opens in a new web page; any
                // other link, including one with an empty ActId, is rewritten by getKeyUrl and
                // loaded here. Returning true in both branches stops the WebView from loading the
                // original address itself.
                val map = ActivityJumpUtils.transUrl(url)
                if (map.containsKey("ActId") && !TextUtils.isEmpty(map["ActId"] as String?)) {
                    PageJumpUtils.getInstance().toWebPage(context, "", url)
                } else {
                    var url_request: String = CalneToCommon.getKeyUrl(url)
                    view.loadUrl(url_request)
                }
                return true
            }
        }
        mDataBindingUtil.serviceWebview.clearCache(true)
        // On a load error the stored url has "&ActId=0" removed and is reloaded through getKeyUrl,
        // using the value url holds when the error happens, not at setup.
        mDataBindingUtil.serviceWebview.setErrorHander {
            mDataBindingUtil.serviceWebview.loadUrl(
                CalneToCommon.getKeyUrl(url.replace("&ActId=0", ""))
            )
        }
    }

    /**
     * 打开一个新的页面
     * @param url
     * @param title
     */
    @JavascriptInterface
    fun openNewPage(url: String?, title: String?) {
        PageJumpUtils.getInstance().toWebPage(mActivity, title, url)
    }

    /**
     * 跳转到一个新的Activity
     * @param url
     */
    @JavascriptInterface
    fun actJump(url: String?) {
        ActivityJumpUtils.goToTargetActivity(url, null, null, mActivity, 0)
    }

    /**
     * 判断用户是否登录，如果未登录，则直接跳登录页面
     */
    @JavascriptInterface
    fun isLogin(isLogin: String, url: String?, close: String?) {
        // Only the string "0" opens the login page; any other value does nothing.
        if ("0" == isLogin) {
            PageJumpUtils.getInstance().toLoginPage()
        }
    }

    /**
     * 调用分享
     * @param showShare
     * @param title
     * type_code 分享类型
     * object_id 分享的实体
     */
    @JavascriptInterface
    fun appShare(
        showShare: String, title: String?, content: String?,
        imgurl: String?, targeturl: String?, type_code: String?,
        object_id: String?
    ) {
        // Sharing happens unless showShare is exactly "1": "0" or an empty string shares, "1" does
        // not.
        if (TextUtils.isEmpty(showShare) || "1" != showShare) {
            ShareValueUtil.getInstatnce().toShare(
                mActivity, title, content, imgurl,
                targeturl, type_code, object_id
            )
        }
    }

    /**
     * 跳转到订单支付页面
     * @param paysn
     */
    @JavascriptInterface
    fun payOrder(paysn: String?, order_id: String?) {
        PageJumpUtils.getInstance().toPayOrder(mActivity, paysn, order_id, 0)
    }

    /**
     * 直接购买跳转
     */
    @JavascriptInterface
    fun buyWithoutDialog(
        goods_type: String?,
        goods_id: String?,
        team_id: String?,
        channel: String?,
        couponCode: String?
    ) {
        // A failure from toGenerateOrder is caught here and shown as a toast, so it does not
        // propagate back into the bridge call.
        try {
            PageJumpUtils.getInstance().toGenerateOrder(
                mActivity, goods_type, goods_id,
                team_id
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.show(mActivity, "暂时无法购买!")
        }
    }

    /**
     * 直接购买，支持多公司切换
     */
    @JavascriptInterface
    fun buyForMultiCompany(
        goods_type: String?,
        object_id: String?,
        product_indexid: String?,
        ask_id: String?,
        team_id: String?
    ) {
        // Same guard as buyWithoutDialog, but with a long toast through ShowToast; this variant
        // also forwards product_indexid and ask_id.
        try {
            PageJumpUtils.getInstance().toGenerateOrder(
                mActivity, goods_type, object_id,
                product_indexid, ask_id, team_id
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ShowToast("暂时无法购买!", Toast.LENGTH_LONG)
        }
    }

    /**
     * 打开pdf页面
     */
    @JavascriptInterface
    fun openPDFpage(url_pdf: String?) {
        PageJumpUtils.getInstance().toPdfActivity(mActivity, url_pdf, "")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from any screen opened by the bridge reloads the page
        // from the stored url.
        if (!TextUtils.isEmpty(url)) {
            mDataBindingUtil.serviceWebview.loadUrl(CalneToCommon.getKeyUrl(url))
        }
    }
}
