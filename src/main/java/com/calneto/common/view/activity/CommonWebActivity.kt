/*
 * Hosts a web page in a ProgressWebView and lets that page drive native features through
 * JavascriptInterface methods. onCreate decodes the title extra, then initView picks one of two
 * layouts: article pages get a comment list and a like/favorite/share bar, and other pages move
 * the web view to the layout root. initData then resolves the URL, sets up the web view clients
 * and loads the page. Page calls arrive off the UI thread, so the bridge methods post toolbar and
 * web view work to the main thread. They also store share data, dialog text, pay state and login
 * follow-ups in fields that click handlers, onActivityResult and the broadcast receiver read
 * later. The receiver is registered at the end of onCreate and unregistered in onDestroy; it
 * reloads or replaces the page on pay, login, update and reload broadcasts.
 */
package com.calneto.common.view.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.calneto.common.R
import com.calneto.common.databinding.ActivityCommonWebviewBinding
import com.calneto.common.utils.OptionalCacheUtil
import com.calneto.common.viewmodel.CommonWebViewModel
import com.calneto.common.viewmodel.ReplyListViewModel
import com.calneto.lib_base.BaseApplication
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.model.AppBaseSetting
import com.calneto.lib_base.utils.ActivityJumpUtils
import com.calneto.lib_base.utils.CommonWebToAgreement
import com.calneto.lib_base.utils.CalneToCommon
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.utils.ShareValueUtil
import com.calneto.lib_base.utils.cache.ACache
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil
import com.calneto.lib_base.utils.crash.LogWriter
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_base.widget.MyWebClient
import com.calneto.lib_base.widget.ProgressWebView
import com.calneto.lib_base.widget.TopBarClickListener
import com.calneto.lib_base.widget.emptylayout.CommonEmptyView
import com.calneto.lib_base_kotlin.model.data.ServiceBuyStatus
import com.calneto.lib_base_kotlin.model.remote.ServiceBuyStatusService
import com.calneto.lib_base_kotlin.utils.getHeader
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment
import com.calneto.lib_core.dialog.AlertDialog
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.util.StringUtil
import com.calneto.netlib.protocol.RetrofitClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.net.URLDecoder

/**
 * The ARouter path lets other modules open this screen by name instead of by class.
 */
@Route(path = "/common/activity/webpage")
class CommonWebActivity : BaseKotlinActivity() {
    /**
     * Assigned in initView and set back to null in onDestroy after destroy(); the many !! accesses
     * assume the activity is still alive.
     */
    var webView: ProgressWebView? = null
    /**
     * Share title, set by appShare, initShareData, appShareWithResult or setTitle(String?) and
     * passed to ShareValueUtil by both share buttons.
     */
    private var title: String? = null
    var showShare: Boolean = false

    /**
     * content, imgurl, targeturl, type_code and object_id are filled together with title by the
     * share bridge methods and passed unchanged to ShareValueUtil.toShare.
     */
    var content: String? = null
    var imgurl: String? = null
    var targeturl: String? = null
    var type_code: String? = null
    var object_id: String? = null
    var mToolBar: CalneToTopBar? = null
    /**
     * Set by showHeguiEntrance; while true, the right toolbar click opens heguiUrl instead of
     * sharing. appShare and appShareWithResult clear it so the same button shares again.
     */
    private var isHegui = false

    private var heguiUrl: String? = null
    /**
     * From the ORDER extra; shows the hotline text, makes the right click open the dialer, and
     * makes every resume after the first reload the page.
     */
    private var order = false
    /**
     * From the RESULT extra; decides whether leaving with no page history sets RESULT_OK. payOrder
     * and openNewPage(close = true) clear it.
     */
    private var result = false
    /**
     * Page URL used for the first load, onResume reloads, refreshWeb and the error handler. The
     * pay-success and WEBVIEW_UPDATE handlers overwrite it with the web view's current URL.
     */
    private var url: String? = null
    /**
     * Set only by the page through needUpdate("1"); together with isFirst it makes onResume reload
     * the page.
     */
    private var needUpdate = false
    /**
     * Stays true until the first onResume finishes, so the resume right after onCreate does not
     * reload the page initData just loaded.
     */
    private var isFirst = true

    /**
     * newUrl and close are stored by the three-argument isLogin. The WEBVIEW_UPDATE handler reads
     * them after login: a non-empty newUrl opens a new page, close "1" finishes, and anything else
     * reloads the current page.
     */
    private var newUrl: String? = null
    private var close: String? = null

    private var resultBroadcastReceiver: PayResultBroadcastReceiver? = null

    /**
     * Decoded OTHER_TITLE extra. When non-empty, onReceivedTitle leaves the toolbar alone, but
     * setRealTitle still replaces it about a second after each page finishes.
     */
    var mTitle: String? = null
    /**
     * Counts empty-title retries in setRealTitle; at 3 the toolbar falls back to the app label. It
     * is shared by all page loads in this activity.
     */
    private var titleCount: Int = 0
    /**
     * -1 means no second right button and no stored text zoom. 0 means the button opens the text
     * size screen. It is set by setTextSize.
     */
    private var topbarRight2Index = -1

    /**
     * Bound in onCreate before initView and initData, both of which read it.
     */
    private lateinit var mDataBindingUtil: ActivityCommonWebviewBinding
    /**
     * Created directly in onCreate, while replyListVM comes from Koin.
     */
    internal lateinit var vm: CommonWebViewModel

    /**
     * These dialog fields are saved by appShareWithResult and shown by showShareResultDialog when
     * request 1010 returns RESULT_OK.
     */
    var dialogTitle: String?=null
    var msg: String?=null
    var noText: String?=null
    var yesText: String?=null
    var dialogUrl: String?=null
    var isNoClose: String?=null
    var isYesClose: String?=null

    override fun onCreate(bundle: Bundle?) {
        // Called before super.onCreate; initData calls setDialog again with the DIALOG extra.
        setDialog(true)
        super.onCreate(bundle)
        mDataBindingUtil = DataBindingUtil.setContentView(this, R.layout.activity_common_webview)
        // The binding gets this instance and the activity as lifecycle owner, so LiveData used in
        // the layout is observed while the activity is active.
        vm = CommonWebViewModel()
        mDataBindingUtil.vm = vm
        mDataBindingUtil.lifecycleOwner = this@CommonWebActivity
        // URL-decodes the title extra as UTF-8, so "a%20b" becomes "a b". A null extra or a bad
        // escape such as "%zz" throws, and then the raw extra (or "" when empty) is used.
        val tempTitle: String? = try {
            URLDecoder.decode(intent.getStringExtra(OTHER_TITLE), "utf8")
        } catch (e: Exception) {
            e.printStackTrace()
            if (TextUtils.isEmpty(intent.getStringExtra(OTHER_TITLE))) "" else intent.getStringExtra(OTHER_TITLE)
        }
        mTitle = tempTitle

        // initView must run first because initData uses the toolbar and web view that initView
        // looks up.
        initView()
        initData()
        // A non-empty intent title is shown right away; otherwise the page title from
        // onReceivedTitle or setRealTitle fills the toolbar.
        if (!StringUtil.isEmpty(mTitle)) {
            mToolBar!!.setTitle(mTitle)
        }

        // Reads the cached base setting, cast to AppBaseSetting.Data, and keeps its im_tel;
        // custumerNum stays "" when nothing is cached.
        val obj = ACache.get(this).getAsObject("base_setting")
        if(obj != null){
            custumerNum  = (obj as AppBaseSetting.Data).im_tel
        }

        // Registered last, so pay, login and reload broadcasts can only reach a fully set-up web
        // view.
        registerReceive()
    }

    /**
     * Property initializers run at construction, before onCreate, so the value set in onCreate is
     * not overwritten.
     */
    private var custumerNum:String = ""

    /**
     * Article id taken from the article_id value of the OTHER_URL extra; it keys the comment list,
     * likes and favorites, and stays "" when absent.
     */
    var data_id: String = ""
    private fun initView() {
        webView = findViewById(R.id.webview)
        mToolBar = findViewById(R.id.toolbar)

        //不支持下拉刷新
        mDataBindingUtil.scrollview.setCanPullDown(false)

        // Retry on the empty view runs initData again, which reconfigures the web view and reloads
        // the URL.
        mDataBindingUtil.emptyLayout.setStatusView((object : CommonEmptyView(this@CommonWebActivity) {})
                .setRetryClickLister { this.initData() }
                .setEmptyText("暂无数据"))

        // toString() on a missing extra gives the text "null", so isArticle always gets a non-null
        // string.
        val otherUrl = intent.getStringExtra(OTHER_URL).toString()
        if (isArticle(otherUrl)) {//如果是文章详情页
            mDataBindingUtil.commentLayout.visibility = View.VISIBLE
            mDataBindingUtil.bottomLayout.visibility = View.VISIBLE
            // Sized before any content arrives so the comment area can fill a full screen below
            // the toolbar.
            setFrameLayoutMiniHeight()
            // transUrl's result is read as a map of the URL's query values; comment actions are
            // wired only when it returns non-null.
            val json = ActivityJumpUtils.transUrl(otherUrl)
            if (json != null) {
                if (json.containsKey("article_id"))
                    data_id = json["article_id"] as String
                setCommentAction()
            }

            // Compares the on-screen y of the inline count label with the floating one. With the
            // floating bar at y=1800 and the label at 2400 the floating bar is hidden; once
            // scrolling lifts the label to 1500 it shows.
            mDataBindingUtil.scrollview.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                mDataBindingUtil.floatCommentNumberLayout.getLocationOnScreen(mLocationHide)
                mDataBindingUtil.commentNumber.getLocationOnScreen(mLocation)
                if(mLocation[1] > mLocationHide[1]){
                    mDataBindingUtil.floatCommentNumberLayout.visibility = View.GONE
                }else{
                    mDataBindingUtil.floatCommentNumberLayout.visibility = View.VISIBLE
                }
            })
        } else {
            // Plain pages disable pull-up and re-parent the web view to the root. The view is
            // removed from its old parent first because addView throws when a view already has
            // one.
            mDataBindingUtil.scrollview.setCanPullUp(false)
            mDataBindingUtil.commentLayout.visibility = View.GONE
            mDataBindingUtil.bottomLayout.visibility = View.GONE
            mDataBindingUtil.webViewLayout.removeView(mDataBindingUtil.webview)
            mDataBindingUtil.root.addView(mDataBindingUtil.webview)
        }
    }
    /**
     * Reused by the scroll listener so no arrays are allocated per scroll event; index 1 holds the
     * y coordinate.
     */
    val mLocationHide = IntArray(2)//floatCommentNumberLayout
    val mLocation = IntArray(2)//commentNumber

    /**
     * Recreated by setCommentFragment each time an article page finishes loading and its pay state
     * allows comments.
     */
    private var commentFragment: BaseKotlinFragment? = null
    private fun setCommentFragment(data_id: String) {
        if (null != commentFragment) {
            commentFragment = null
        }
        // The fragment comes from PageJumpUtils, keyed by the article id with type "3", and is
        // cast to BaseKotlinFragment.
        commentFragment = PageJumpUtils.getInstance().getCommentListFragment(data_id, "3") as BaseKotlinFragment
        // The fragment reports through a map. LOAD_MORE_STATE ends the refresh and load-more
        // spinners, and state 2 also turns off pull-up. COMMENT_TOTAL updates both count labels,
        // and 0 turns off pull-up.
        commentFragment!!.setResult {
            if (it.containsKey("LOAD_MORE_STATE")) {
                val state = it["LOAD_MORE_STATE"] as Int
                mDataBindingUtil.refreshLayout.refreshFinish(state)
                mDataBindingUtil.refreshLayout.loadmoreFinish(state)
                if (2 == state) {
                    mDataBindingUtil.scrollview.setCanPullUp(false)
                }
            }
            if (it.containsKey("COMMENT_TOTAL")) {
                val total = it["COMMENT_TOTAL"] as Int

                mDataBindingUtil.commentNumber.text = "全部${total}条评论"
                mDataBindingUtil.floatCommentNumber.text = "全部${total}条评论"

                if (total == 0) {
                    mDataBindingUtil.scrollview.setCanPullUp(false)
                }
            }
            // After every report, parameters are pushed back into the fragment. Its own refresh
            // and load-more stay off because the activity's layout drives them. IS_BUY is true
            // only when isPay is "1", so the latest checkPayStatus values are sent.
            val args = HashMap<String,Any>()
            args["DISABLE_REFRESH"] = true
            args["DISABLE_LOAD_MORE"] = true
            args["LOGIN_REQUEST"] = COMMENT_LOGIN
            args["IS_BUY"] = isPay == "1"
            if(null != product_indexid){
                args["product_indexid"] = product_indexid!!
            }
            if(null != business_id){
                args["BUSINESS_ID"] = business_id!!
            }
            commentFragment!!.setParams(args)
        }
        // commitAllowingStateLoss is used because this runs from onPageFinished, which can fire
        // after state is saved, when a plain commit would throw.
        supportFragmentManager.beginTransaction().replace(R.id.frame_layout, commentFragment!!).commitAllowingStateLoss()

        // Pull-down does nothing here; load-more asks the fragment for the next page, and its
        // LOAD_MORE_STATE report stops the spinner.
        mDataBindingUtil.refreshLayout.setOnRefreshListener(object : PullToRefreshLayout.OnRefreshListener {
            override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout) {

            }

            override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout) {
                commentFragment!!.loadMore()
            }
        })
    }

    /**
     * Resolved lazily from Koin on first use by the like and favorite buttons.
     */
    private val replyListVM: ReplyListViewModel by viewModel()

    /**
     * Each comment, like and favorite action runs only when login(COMMENT_LOGIN) returns true;
     * sharing needs no login.
     */
    private fun setCommentAction() {
        mDataBindingUtil.replyText.setOnClickListener {
            if (login(COMMENT_LOGIN))
                PageJumpUtils.getInstance().toSubmitCommentActivity(this@CommonWebActivity, "", "", data_id, "3", "我也来说两句~")
        }
        mDataBindingUtil.shareBt.setOnClickListener {
            ShareValueUtil.getInstatnce().toShare(this@CommonWebActivity, title, content, imgurl, targeturl, type_code, object_id)
        }

        mDataBindingUtil.likeBt.setOnClickListener {
            if (login(COMMENT_LOGIN))
                // "1" in vm.like means liked. The click removes or adds the like, and the callback
                // posts the new state, so a failed call leaves the button as it was.
                // bindToLifecycle ties the subscription to this activity.
                if ("1" == vm.like.value)
                    replyListVM.delLike(data_id, "1") { vm.like.postValue("0") }.compose(bindToLifecycle()).subscribe()
                else
                    replyListVM.addLike(data_id, "1") { vm.like.postValue("1") }.compose(bindToLifecycle()).subscribe()
        }
        mDataBindingUtil.favBt.setOnClickListener {
            if (login(COMMENT_LOGIN))
                if ("1" == vm.fav.value)
                    replyListVM.delFav(data_id, "1") { vm.fav.postValue("0") }.compose(bindToLifecycle()).subscribe()
                else
                    replyListVM.addFav(data_id, "1") { vm.fav.postValue("1") }.compose(bindToLifecycle()).subscribe()
        }
    }

    /**
     * Minimum height equals screen height minus status bar minus toolbar; for example 2340 − 80 −
     * 150 = 2110 px.
     */
    private fun setFrameLayoutMiniHeight() {
        val metric = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metric)
        val screenHeight = metric.heightPixels

        // Looks up the platform status bar dimension by name; a missing resource gives id 0, so no
        // status bar height is subtracted.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusHeight = if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0

        // Measuring with UNSPECIFIED specs gives the toolbar's desired height even before the
        // first layout pass.
        val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        //calculate toolbar height
        mToolBar!!.measure(w, h)
        val toolbarHeight = mToolBar!!.measuredHeight
        //set frame layout height
        val targetHeight = screenHeight - statusHeight - toolbarHeight//计算出大小
        mDataBindingUtil.frameLayout.minimumHeight = targetHeight
    }

    /**
     * The one receiver handles pay success, goods pay, web update, reload and login broadcasts;
     * see PayResultBroadcastReceiver.
     */
    private fun registerReceive() {
        //支付结果receive
        val filter = IntentFilter()
        resultBroadcastReceiver = PayResultBroadcastReceiver()
        filter.addAction("PAY_GOODS_TYPE")
        filter.addAction("com.calneto.gujing.pay_success")
        filter.addAction("WEBVIEW_UPDATE")
        filter.addAction(RELOAD_ACTION)
        filter.addAction("com.calneto.gujing.LOGIN")
        registerReceiver(resultBroadcastReceiver, filter)
    }

    /**
     * Blanks the page, clears history and cache, and destroys the web view before super.onDestroy,
     * then drops the reference so later callbacks see null.
     */
    override fun onDestroy() {
        if (null != webView) {
            webView!!.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            webView!!.clearHistory()
            webView!!.clearCache(true)
            webView!!.destroy()
            webView = null
        }

        super.onDestroy()
        // Unregistered only when registration happened, because unregisterReceiver throws for a
        // receiver that was never registered.
        if (null != resultBroadcastReceiver) {
            unregisterReceiver(resultBroadcastReceiver)
        }
    }

    private var product_indexid: String?=null
    private var business_id: String?=null
    private fun initData() {
        // ORDER adds the hotline text and reload-on-resume; RESULT controls the result code set
        // when leaving.
        order = intent.getBooleanExtra(ORDER, false)
        result = intent.getBooleanExtra(RESULT, false)
        if (order) {
            mToolBar!!.showRightText(true, "客服热线")
        }

        // The close button reports through leftClick2, which leaves the activity even when the
        // page has history.
        if (intent.getBooleanExtra(CLOSE, false)) {
            mToolBar!!.showCloseButton()
        }

        mToolBar!!.setTopBarClickListener(object : TopBarClickListener() {
            override fun leftClick() {
                // Even with page history (outside the 404 page), this button leaves the activity
                // and always sets RESULT_OK. Without history, RESULT_OK is set only when result is
                // true. On a product intro page, showIntroPageDialog runs instead of leaving.
                if (webView!!.canGoBack() && "file:///android_asset/404.html" != webView!!.url) {
                    if(isIntroPage){
                        showIntroPageDialog()
                    }else{
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                } else if(isIntroPage){
                    showIntroPageDialog()
                }else{
                    if (result)
                        setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            override fun leftClick2() {
                super.leftClick2()
                if(isIntroPage){
                    showIntroPageDialog()
                }else{
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            // In order mode, opens the dialer prefilled without placing a call. Otherwise it
            // shares the stored share data, or opens heguiUrl once showHeguiEntrance has run.
            override fun rightClick() {
                if (order) {
                    val it = Intent(Intent.ACTION_DIAL, Uri.parse("tel:000-00000000"))
                    startActivity(it)
                } else {
                    if (!isHegui) {
                        ShareValueUtil.getInstatnce().toShare(this@CommonWebActivity, getTitle_2(), content, imgurl, targeturl, type_code, object_id)
                    } else {
                        ActivityJumpUtils.goToTargetActivity(heguiUrl, null, null, this@CommonWebActivity,0)
                    }
                }
            }

            // Only index 0 is handled: it opens the text size screen, whose RESULT_OK applies the
            // new zoom in onActivityResult.
            override fun rightClick2() {
                when (topbarRight2Index) {
                    0 -> {
                        PageJumpUtils.getInstance().toTextSizeActivity(this@CommonWebActivity, TEXT_SIZE_CODE)
                    }
                }
            }
        })

        // A "url" entry in params takes precedence over the OTHER_URL extra.
        url = if (params != null) {
            params!!["url"] as String?
        } else {
            intent.getStringExtra(OTHER_URL)
        }


        setDialog(intent.getBooleanExtra(DIALOG, false))

        // An empty URL falls back to the configured three-party base, or a built-in default.
        // "?&member_id=<id>&key=<key>" is appended from the application. Other URLs go through
        // getKeyUrl, and so does every later load.
        if (StringUtil.isEmpty(url)) {
            var threeurl: String? = CalneToCommon.getAppBaseSetting(this).three_party_url
            if (TextUtils.isEmpty(threeurl)) threeurl = "https://www.advisory.example/"
            url = threeurl + "?&member_id=" + BaseApplication.getInstance().member_id + "&key=" + BaseApplication.getInstance().key
        } else {
            url = CalneToCommon.getKeyUrl(url)
        }

        // Compatibility mode lets an HTTPS page load some HTTP subresources rather than blocking
        // all of them.
        webView!!.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        val settings = webView!!.settings
        settings.javaScriptEnabled = true
        // With LOAD_NO_CACHE and the clearCache call before loading, every load fetches from the
        // network.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.domStorageEnabled = true
        // This static switch applies to every WebView in the process, not only this one.
        WebView.setWebContentsDebuggingEnabled(false)
        settings.setSupportZoom(true)
        // Usually -1 here, because setTextSize runs from the page later. It can be set when
        // initData runs again from the empty-view retry, and then the stored zoom percent (default
        // 100) is applied.
        if (topbarRight2Index != -1) {
            val progress = SharedPreferenceUtil.getInstance(application).getValue(KEY_WEBVIEW_TEXT_SIZE, 100)
            settings.textZoom = progress
        }
        webView!!.webViewClient = object : MyWebClient() {
            // Any certificate error cancels the load instead of proceeding.
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler?, error: SslError) {
                if (handler != null)
                    handler.cancel()
            }

            // Shows loading for each navigation. The last log argument is true when the URL
            // contains "allorders", in any letter case.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                vm.showLoading()
                LogWriter.writeLog("onPageStarted", "web", true, url.toLowerCase().contains("allorders"))
            }

            // On each finish the title lookup starts, loading is hidden and showContent is set to
            // 2. Article URLs hide the comment and bottom bars when isPay is "-1"; otherwise they
            // show them and rebuild the comment fragment.
            override fun onPageFinished(view: WebView, urlNew: String) {
                super.onPageFinished(view, urlNew)

                setRealTitle()
                vm.dismissLoading()
                vm.showContent.value = 2

                if (isArticle(urlNew)) {//如果是文章详情页
                    if(isPay == "-1"){
                        mDataBindingUtil.bottomLayout.visibility = View.GONE
                        mDataBindingUtil.commentLayout.visibility = View.GONE
                    }else {
                        mDataBindingUtil.bottomLayout.visibility = View.VISIBLE
                        mDataBindingUtil.commentLayout.visibility = View.VISIBLE
                        setCommentFragment(data_id)
                    }
                }
            }

            // Every branch returns true, so the web view never follows a link itself. shares_id
            // links open stock detail. Non-empty ActId links go to goToTargetActivity. All others
            // open a new CommonWebActivity.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val json = ActivityJumpUtils.transUrl(url)
                val type = view.hitTestResult
                if (url.contains("shares_id")) {
                    // The URL text contains "shares_id" but the parsed map may lack the key; then
                    // "0" is passed. For example, shares_id=123 passes "123".
                    val sharesid = if (json!!.containsKey("shares_id")) json["shares_id"] as String? else "0"
                    PageJumpUtils.getInstance().toStockDetail(this@CommonWebActivity, sharesid)
                    return true
                } else if (json!!.containsKey("ActId") && !TextUtils.isEmpty(json["ActId"] as String?)) {
                    try {
                        // Keeps the link's request_code (default "0") so a RESULT_OK for that code
                        // in onActivityResult finishes this page too. A value such as "abc" fails
                        // to parse and keeps the previous code.
                        val request_code = if (json.containsKey("request_code")) json["request_code"] else "0"
                        this@CommonWebActivity.request_code = Integer.parseInt(request_code as String)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    ActivityJumpUtils.goToTargetActivity(url, json, CommonWebActivity::class.java, this@CommonWebActivity,0)
                    return true
                } else {
                    // The title query value is URL-decoded, with the raw value used when decoding
                    // throws and "" when there is none.
                    val title_2 = if (json!!.containsKey("title")) {
                        try {
                            URLDecoder.decode(json["title"] as String?)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            json["title"] as String?
                        }

                    } else {
                        ""
                    }

                    val it = Intent(this@CommonWebActivity, CommonWebActivity::class.java)
                    // Links containing "dsffw_more" open the new page with IS_SHOWbUTTON true; all
                    // others pass false.
                    if (url.contains("dsffw_more")) {
                        it.putExtra(IS_SHOWbUTTON, true)
                    } else {
                        it.putExtra(IS_SHOWbUTTON, false)
                    }
                    it.putExtra(OTHER_URL, url)
                    it.putExtra(OTHER_TITLE, title_2)
                    this@CommonWebActivity.startActivity(it)

                    // A link to the page already shown replaces this activity instead of stacking
                    // a second copy of the same page.
                    if (webView!!.url == url) {
                        this@CommonWebActivity.finish()
                    }

                    return true
                }
            }
        }
        webView!!.clearCache(true)
        // The same activity is registered under three names, so page script can reach each
        // @JavascriptInterface method as showMsg.x(), third.x() or App.x().
        webView!!.addJavascriptInterface(this@CommonWebActivity, "showMsg")
        webView!!.addJavascriptInterface(this@CommonWebActivity, "third")
        webView!!.addJavascriptInterface(this@CommonWebActivity, "App")
        // On a load error, reloads the stored URL through getKeyUrl with "&ActId=0" removed, so
        // "p?a=1&ActId=0&b=2" becomes "p?a=1&b=2".
        webView!!.setErrorHander { webView!!.loadUrl(CalneToCommon.getKeyUrl(url).replace("&ActId=0", "")) }

        // The page title reaches the toolbar here only when no title came with the intent.
        val chromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                try {
                    if (StringUtil.isEmpty(mTitle)) {
                        mToolBar!!.setTitle(title)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            }
        }
        webView!!.webChromeClient = chromeClient

        // The log call after this keeps the key name but empties its value: "p?a=1&key=abc&b=2" is
        // logged as "p?a=1&key=&b=2".
        webView!!.loadUrl(CalneToCommon.getKeyUrl(url))
        // the key parameter is left out of the log
        LogWriter.writeLog("loadUrl URL:" + url!!.replace(Regex("([?&])key=[^&]*"), "$1key="), "web", true, url!!.toLowerCase().contains("allorders"))
    }

    /**
     * Polls once a second on the main looper. One specific page title is shown as a fixed
     * replacement. A title that is empty or contains "http" counts as missing; after three misses
     * (about 3 s) the app label is shown. Exceptions, including from a destroyed web view, are
     * swallowed.
     */
    private fun setRealTitle() {

        Handler(Looper.getMainLooper()).postDelayed({
            try {
                val title: String?
                if(webView?.title == "三方服务"){
                     title = "投顾服务"
                }else{
                     title = webView!!.title
                }

                if (!TextUtils.isEmpty(title) && !title!!.contains("http")) {
                    mToolBar!!.setTitle(title)
                } else {
                    titleCount++
                    if (titleCount >= 3) {
                        mToolBar!!.setTitle(resources.getString(BaseApplication.getInstance().applicationInfo.labelRes))
                    } else {
                        setRealTitle()
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }, 1000)
    }

    /**
     * Reloads the stored URL on every resume after the first when the page asked for it with
     * needUpdate or the page is in order mode.
     */
    override fun onResume() {
        super.onResume()
        if (needUpdate && !isFirst) {
            webView!!.loadUrl(CalneToCommon.getKeyUrl(url))
            LogWriter.writeLog("needUpdate && !isFirst load", "web", true, url!!.toLowerCase().contains("allorders"))
        } else if (order && !isFirst) {
            webView!!.loadUrl(CalneToCommon.getKeyUrl(url))
            // the key parameter is left out of the log
            LogWriter.writeLog("order_load URL:" + url!!.replace(Regex("([?&])key=[^&]*"), "$1key="), "web", true, url!!.toLowerCase().contains("allorders"))
        }
        if (isFirst) {
            isFirst = false
        }
    }

    /**
     * Any value other than "1", including null, turns reload-on-resume off.
     */
    @JavascriptInterface
    fun needUpdate(value: String?) {
        needUpdate = "1" == value
    }

    /**
     * Saves the follow-up URL and close flag for the WEBVIEW_UPDATE handler. "0" calls login()
     * without a request code. Any other value uses LOGIN, whose RESULT_OK sends WEBVIEW_UPDATE
     * from onActivityResult.
     */
    @JavascriptInterface
    fun isLogin(isLogin: String?, url: String?, close: String?) {
        newUrl = url
        this.close = close
        if ("0" == isLogin) {
            login()
        } else {
            login(LOGIN)
        }
    }

    /**
     * Only "0" starts login; any other value is ignored, and no follow-up URL is stored.
     */
    @JavascriptInterface
    fun isLogin(isLogin: String?) {
        if ("0" == isLogin) login()
    }

    @JavascriptInterface
    fun actLogin(isLogin: String?) {
        if ("0" == isLogin) login()
    }

    /**
     * Sends RELOAD_ACTION to every registered CommonWebActivity, this one included. Each reloads
     * only if its current URL contains the value; for example "orderList" reloads every open page
     * whose URL has that text.
     */
    @JavascriptInterface
    fun refresh(value: String?) {
        if (TextUtils.isEmpty(value))
            return
        sendBroadcast(Intent(RELOAD_ACTION).putExtra("value", value))
    }

    /**
     * Runs on the bridge thread, so only the toolbar change is posted to the UI thread; the fields
     * are written directly.
     */
    @JavascriptInterface
    fun showHeguiEntrance(url: String?, entranceName: String?) {
        heguiUrl = url
        isHegui = true
        runOnUiThread { mToolBar!!.showRightText(true, entranceName) }
    }

    fun getTitle_2(): String? {
        return title
    }

    /**
     * A String? overload that only stores the share title; it does not touch the toolbar.
     */
    fun setTitle(title: String?) {
        this.title = title
    }

    /**
     * With showShare "1", stores the share data and turns the right toolbar text into a share
     * button that rightClick uses. Any other value shares immediately with the given arguments and
     * leaves the stored fields untouched.
     */
    @JavascriptInterface
    fun appShare(showShare: String?, title: String?, content: String?, imgurl: String?, targeturl: String?, type_code: String?, object_id: String?) {
        if (!TextUtils.isEmpty(showShare) && "1" == showShare) {
            this.title = title
            this.content = content
            this.imgurl = imgurl
            this.targeturl = targeturl
            this.type_code = type_code
            this.object_id = object_id
            this.showShare = true
            isHegui = false
            runOnUiThread {
                mToolBar!!.showRightText(true, "分享")
                mToolBar!!.setSpaceShow()
            }
        } else {
            ShareValueUtil.getInstatnce().toShare(this@CommonWebActivity, title, content, imgurl, targeturl, type_code, object_id)
        }
    }

    /**
     * Stores the share data for the bottom share button and the right-click share without changing
     * the toolbar.
     */
    @JavascriptInterface
    fun  initShareData(showShare: String?, title: String?, content: String?, imgurl: String?, targeturl: String?, type_code: String?, object_id: String?){
            this.title = title
            this.content = content
            this.imgurl = imgurl
            this.targeturl = targeturl
            this.type_code = type_code
            this.object_id = object_id
    }

    /**
     * The dialog text is always stored first, whatever showShare is, so it is ready when request
     * 1010 returns RESULT_OK. The share part then behaves like appShare, without the setSpaceShow
     * call.
     */
    @JavascriptInterface
    fun appShareWithResult(showShare: String?, title: String?, content: String?, imgurl: String?, targeturl: String?, type_code: String?, object_id: String?, dialogTitle: String?, msg: String?, noText: String?, yesText: String?, url: String?, isNoClose: String?, isYesClose: String?) {
        this.dialogTitle = dialogTitle
        this.msg = msg
        this.noText = noText
        this.yesText = yesText
        dialogUrl = url
        this.isNoClose = isNoClose
        this.isYesClose = isYesClose
        if (!TextUtils.isEmpty(showShare) && "1" == showShare) {
            this.title = title
            this.content = content
            this.imgurl = imgurl
            this.targeturl = targeturl
            this.type_code = type_code
            this.object_id = object_id
            this.showShare = true
            isHegui = false
            runOnUiThread {
                mToolBar!!.showRightText(true, "分享")
            }
        } else {
            ShareValueUtil.getInstatnce().toShare(this@CommonWebActivity, title, content, imgurl, targeturl, type_code, object_id)
        }
    }

    /**
     * Code "1" shows a cancelable dialog whose confirm button finishes the page via a web view
     * post; any other code shows msg as a long toast.
     */
    @JavascriptInterface
    fun alertJava(code: String?, msg: String?) {
        if ("1" == code) {
            runOnUiThread {
                AlertDialog(this@CommonWebActivity).builder()
                        .setCancelable(true)
                        .setMsg(msg)
                        .setPositiveButton("确认") { v -> webView!!.post { finish() } }.show()
            }
        } else {
            ShowToast(msg, Toast.LENGTH_LONG)
        }
    }

    /**
     * Empty text is ignored; otherwise it is shown as a long toast.
     */
    @JavascriptInterface
    fun nodata_tips(str: String?) {
        if (StringUtil.isEmpty(str)) {
            return
        }
        ShowToast(str, Toast.LENGTH_LONG)
    }

    /**
     * typeid is appended unencoded as the code query value of a fixed agreement page.
     */
    @JavascriptInterface
    fun agreement(typeid: String?) {
        PageJumpUtils.getInstance().toAgreementDialogActivity("https://h5.advisory.example/old/service_agreement.html?code=" + typeid)
    }

    /**
     * Opens the dialer prefilled with the number; an empty number does nothing.
     */
    @JavascriptInterface
    fun callUP(phone: String?) {
        if (StringUtil.isEmpty(phone)) {
            return
        }
        val it = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        startActivity(it)
    }

    /**
     * Clears result before starting payment; a RESULT_OK on CLOSE_CODE then finishes this page
     * with RESULT_OK.
     */
    @JavascriptInterface
    fun payOrder(paysn: String?, order_id: String?) {
        result = false
        PageJumpUtils.getInstance().toPayOrder(this@CommonWebActivity, paysn, order_id, CLOSE_CODE)
    }

    /**
     * Only goods_type, goods_id and team_id reach the order screen; failures to start it show a
     * long toast.
     */
    @JavascriptInterface
    fun buyWithoutDialog(goods_type: String?, goods_id: String?, team_id: String?, channel: String?, couponCode: String?) {
        try {
            PageJumpUtils.getInstance().toGenerateOrder(this@CommonWebActivity, goods_type, goods_id, team_id)
        } catch (e: Exception) {
            e.printStackTrace()
            ShowToast("暂时无法购买!", Toast.LENGTH_LONG)
        }

    }

    /**
     * Starts order creation with fixed arguments "20" and "2" plus the given product id.
     */
    @JavascriptInterface
    fun buyStockPool(product_indexid: String?) {
        try {
            PageJumpUtils.getInstance().toGenerateOrder(this@CommonWebActivity, "20", "2", product_indexid, "")
        } catch (e: Exception) {
            e.printStackTrace()
            ShowToast("暂时无法购买!", Toast.LENGTH_LONG)
        }

    }

    @JavascriptInterface
    fun buyForMultiCompany(goods_type: String?, object_id: String?, product_indexid: String?, ask_id: String?, team_id: String?) {
        try {
            PageJumpUtils.getInstance().toGenerateOrder(this@CommonWebActivity, goods_type, object_id, product_indexid, ask_id, team_id)
        } catch (e: Exception) {
            e.printStackTrace()
            ShowToast("暂时无法购买!", Toast.LENGTH_LONG)
        }

    }

    @JavascriptInterface
    fun actJump(url: String?) {
        ActivityJumpUtils.goToTargetActivity(url, null, null, this@CommonWebActivity,0)
    }

    /**
     * Starts the target, then finishes this page right away without waiting for a result.
     */
    @JavascriptInterface
    fun actJumpWithClose(url: String?) {
        ActivityJumpUtils.goToTargetActivity(url, null, null, this@CommonWebActivity,0)
        finish()
    }

    /**
     * runOnUiThread is needed because WebView methods must run on the UI thread, while bridge
     * calls arrive on another thread.
     */
    @JavascriptInterface
    fun jsReload() {
        runOnUiThread { webView!!.reload() }
    }

    @JavascriptInterface
    fun jsLoadUrl(url: String?) {
        runOnUiThread { webView!!.loadUrl(CalneToCommon.getKeyUrl(url)) }
    }

    /**
     * Unsigned contract pages (status=0) go through requestAgreement with order_id and order_sn.
     * Unsigned refund pages use the "id" value as the order id. Any other URL opens a new
     * CommonWebActivity.
     */
    @JavascriptInterface
    fun openNewPage(url: String?, title: String?) {
        if(url != null){
            if (url.contains("contractSigned.html") && url.contains("status=0")) {
                val json = ActivityJumpUtils.transUrl(url)
                var order_id = if (json.containsKey("order_id")) json["order_id"] as String else ""
                var order_sn = if (json.containsKey("order_sn")) json["order_sn"] as String else ""
                CommonWebToAgreement.requestAgreement(true,this,false,url,order_id,order_sn)
            }else  if (url.contains("refundAgreement.html") && url.contains("status=0")){
                val json = ActivityJumpUtils.transUrl(url)
                var order_id = if (json.containsKey("id")) json["id"] as String else ""
                CommonWebToAgreement.requestAgreement(true,this,true,url,order_id,"")
            }else{
                startActivity(Intent(this@CommonWebActivity, CommonWebActivity::class.java).putExtra(OTHER_URL, url).putExtra(OTHER_TITLE, title))
            }
        }else{
            // A null URL still opens a new page; its initData sees an empty URL and builds the
            // three-party URL instead.
            startActivity(Intent(this@CommonWebActivity, CommonWebActivity::class.java).putExtra(OTHER_URL, url as String?).putExtra(OTHER_TITLE, title))
        }
    }

    /**
     * close = true opens the page for a result under CLOSE_CODE, so a RESULT_OK there finishes
     * this page as well.
     */
    @JavascriptInterface
    fun openNewPage(url: String?, title: String?, close: Boolean) {

        if (close) {
            result = false
            PageJumpUtils.getInstance().toWebPage(this@CommonWebActivity, title, url, result, CLOSE_CODE)
        } else {
            PageJumpUtils.getInstance().toWebPage(this@CommonWebActivity, title, url)
        }
    }

    @JavascriptInterface
    fun closePage() {
        finish()
    }

    @JavascriptInterface
    fun hideTopBarLine(hide: Boolean) {
        runOnUiThread { mToolBar!!.setLineGone(hide) }
    }

    /**
     * Defaults to 0, so a RESULT_OK for request code 0 also finishes this page.
     */
    private var request_code: Int = 0

    /**
     * A RESULT_OK for the code saved from an ActId link finishes this page with RESULT_OK.
     * Otherwise the request code picks the action, and 1007 equals COMMENT_LOGIN, which refreshes
     * the comment list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == this.request_code && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            when (requestCode) {
                TEXT_SIZE_CODE -> if (resultCode == Activity.RESULT_OK) {
                    val mWebSettings = webView!!.settings
                    mWebSettings.setSupportZoom(true)
                    val progress = SharedPreferenceUtil.getInstance(application).getValue(KEY_WEBVIEW_TEXT_SIZE, 100)
                    mWebSettings.textZoom = progress
                }
                CLOSE_CODE -> if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                LOGIN -> if (resultCode == Activity.RESULT_OK) {
                    sendBroadcast(Intent("WEBVIEW_UPDATE"))
                }
                // For 999, RESULT_OK sends WEBVIEW_UPDATE and RESULT_CANCELED finishes; other
                // codes are ignored.
                999 -> when (resultCode) {
                    Activity.RESULT_OK -> sendBroadcast(Intent("WEBVIEW_UPDATE"))
                    Activity.RESULT_CANCELED -> finish()
                    else -> {
                    }
                }
                1002 ->  //服务列表回调
                    if (resultCode == Activity.RESULT_OK) {
                        finish()
                    }
                1001 ->  //支付有关回调
                    if (resultCode == Activity.RESULT_OK) {
                        finish()
                    }
                // RELOAD_CODE reloads the current page rather than the stored URL.
                RELOAD_CODE ->
                    if (resultCode == Activity.RESULT_OK) {
                        webView!!.reload()
                    }
                1007 -> if (resultCode == Activity.RESULT_OK) {
                    commentFragment?.refreshUpate()
                }
            }

            // Checked in a separate when, after the first one, and only when the saved
            // request_code did not match.
            when(requestCode){
                1010 -> if(resultCode == Activity.RESULT_OK){
                    showShareResultDialog(dialogTitle, msg, noText, yesText, dialogUrl, isNoClose, isYesClose);
                }
            }

        }
    }

    /**
     * Returns synchronously, so the page gets the boolean as the call's return value.
     */
    @JavascriptInterface
    fun isMyStock(stock_fcode: String?): Boolean {
        return OptionalCacheUtil.getInstance().init(this).isMyStock(stock_fcode)
    }

    @JavascriptInterface
    fun addMyStock(stock_fcode: String?) {
        OptionalCacheUtil.getInstance().init(this).addMyStock(stock_fcode)
    }

    @JavascriptInterface
    fun deleteMyStock(stock_fcode: String?) {
        OptionalCacheUtil.getInstance().init(this).deleteMyStock(stock_fcode)
    }

    //1-----是
    @JavascriptInterface
    fun setTextSize(show: String?) {
        // "1" shows the text size button and applies the stored zoom percent (default 100) at
        // once; any other value hides the button.
        topbarRight2Index = if ("1" == show) 0 else -1
        runOnUiThread {
            if (topbarRight2Index != -1) {
                val progress = SharedPreferenceUtil.getInstance(application).getValue(KEY_WEBVIEW_TEXT_SIZE, 100)
                try {
                    webView!!.settings.textZoom = progress
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            mToolBar!!.showRight2Drawable("1" == show, resources.getDrawable(R.mipmap.icon_text_size_black))
            mToolBar!!.setDrawableLeft2(R.color._f03a0b)
            mToolBar!!.rb2AlignParentRight()
        }
    }

    @JavascriptInterface
    fun customRedbag(money: String?, redbagName: String?, icon: String?, type: String?, object_id: String?, parm0: String?, parm1: String?, parm2: String?) {

    }

    @JavascriptInterface
    fun redbag(seller_id: String?) {
    }

    @JavascriptInterface
    fun reward(seller_id: String?, object_id: String?) {

    }

    /**
     * No message means no dialog. A non-empty noText adds a second button, which finishes only
     * when isNoClose is "1". The confirm button opens url when given and finishes only when
     * isYesClose is "1".
     */
    private fun showShareResultDialog(title: String?, content: String?, noText: String?, yesText: String?, url: String?, isNoClose: String?, isYesClose: String?){
        if(TextUtils.isEmpty(content))
            return
        else if(!TextUtils.isEmpty(noText)){
            AlertDialog(this@CommonWebActivity).builder().setCancelable(true).setMsg(content).setTitle(title)
                    .setPositiveButton(yesText) {
                        if(!TextUtils.isEmpty(url))
                            ActivityJumpUtils.goToTargetActivity(url, null, null, this@CommonWebActivity,0)
                        if(!TextUtils.isEmpty(isYesClose) && "1" == isYesClose)
                            finish()
                    }
                    .setNegativeButton(noText) {
                        if(!TextUtils.isEmpty(isNoClose) && "1" == isNoClose)
                            finish()
                    }.show()
        }else{
            AlertDialog(this@CommonWebActivity).builder().setCancelable(true).setMsg(content).setTitle(title).
                    setPositiveButton(yesText) {
                        if(!TextUtils.isEmpty(url))
                            ActivityJumpUtils.goToTargetActivity(url, null, null, this@CommonWebActivity,0)
                        if(!TextUtils.isEmpty(isYesClose) && "1" == isYesClose)
                            finish()
                    }
                    .show()
        }
    }

    /**
     * The web view's history is never walked back here. Every branch either shows the intro dialog
     * on product intro pages or falls through to the default back handling; the result branch also
     * sets RESULT_OK first.
     */
    override fun onBackPressed() {
        when {
            this.webView!!.canGoBack() && "file:///android_asset/404.html" != this.webView!!.url -> {
                if (isIntroPage) {
                    showIntroPageDialog()
                } else {
                    super.onBackPressed()
                }
            }
            result -> {
                setResult(Activity.RESULT_OK)
                if(isIntroPage){
                    showIntroPageDialog()
                }else{
                    super.onBackPressed()
                }
            }
            else -> {
                if(isIntroPage){
                    showIntroPageDialog()
                }else{
                    super.onBackPressed()
                }
            }
        }
    }

    @JavascriptInterface
    fun refreshWeb() {
        // Reloads the stored URL through getKeyUrl, not the page currently shown.
        runOnUiThread { webView!!.loadUrl(CalneToCommon.getKeyUrl(url)) }
    }

    //显示404
    @JavascriptInterface
    fun showNative404Page() {
        // Back and the left toolbar button treat this asset page as having no history.
        runOnUiThread { webView!!.loadUrl("file:///android_asset/404.html") }
    }

    //打开PDFActivity
    @JavascriptInterface
    fun openPDFpage(url_pdf: String?) {
        PageJumpUtils.getInstance().toPdfActivity(this, url_pdf, "")
    }

    //设置收藏数 收藏状态 给前端用
    @JavascriptInterface
    fun setFavNum(num:String?, isFav: String?) {
        // postValue may be called from the bridge thread; the values reach observers later on the
        // main thread.
        try {
            vm.fav.postValue(isFav)
            vm.favNumber.postValue(num)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    //设置点赞数 点赞状态 给前端用
    @JavascriptInterface
    fun setLikeNum(num:String?, isLike: String?) {
        try {
            vm.like.postValue(isLike)
            vm.likeNumber.postValue(num)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    //大图查看
    @JavascriptInterface
    fun watchFullImage(images: Array<String>?, index: String?) {
        // Opens the viewer at the given position, so images ["a","b"] with index "1" start at "b".
        // A null array or an unparsable index is swallowed.
        try {
            val list: ArrayList<String> = images!!.toCollection(ArrayList<String>())
            PageJumpUtils.getInstance().toImageViewLoadPage(list, Integer.parseInt(index!!))
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Requires all three arguments to be non-null and posts the toolbar change to the main thread.
     */
    @JavascriptInterface
    fun setTeacherTitle(avatar: String?, name: String?, teacherId: String?) {
        try {
            Handler(mainLooper).post {
                mToolBar!!.setTeacherInfo(avatar!!, name!!, teacherId!!)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * "1" means bought and hides the pay button. "-1" hides the comment and bottom bars on article
     * pages. It starts as "0", so pages that never call checkPayStatus count as not bought.
     */
    private var isPay = "0"
    @JavascriptInterface
    fun checkPayStatus(pay: String?, product_indexid: String?, business_id: String?){
        try {
            // A null pay throws here and is caught, so isPay keeps its previous value.
            isPay = pay!!
        }catch (e: Exception){
            e.printStackTrace()
        }
        this.product_indexid = product_indexid
        this.business_id = business_id
        // The pay button is visible unless isPay is "1". Its click needs login and orders with the
        // ids passed to this call.
        Handler(mainLooper).post {
            mDataBindingUtil.payText.visibility = if(isPay == "1") View.GONE else View.VISIBLE
            mDataBindingUtil.payText.setOnClickListener{
                if(login()){
                    PageJumpUtils.getInstance().toPaidNewsGenerateOrder(product_indexid, business_id)
                }
            }
        }
    }

    /**
     * Once set by the page it is never cleared, so from then on every back or left-button exit
     * first asks for the buy status.
     */
    private var isIntroPage = false
    @JavascriptInterface
    fun isProductIntroPage(){
        isIntroPage = true
    }

    /**
     * Matches ignoring case, so "ArticleDetails.HTML?id=5" and "x?comment=1" both count as article
     * pages.
     */
    private fun isArticle(url: String): Boolean {
        return (url.toLowerCase().contains("articleDetails.html".toLowerCase())
                || url.toLowerCase().contains("articleDetails2.html".toLowerCase())
                || url.toLowerCase().contains("comment=1"))
    }

    /**
     * Fetches the buy status on the IO scheduler and handles it on the main thread, with a loading
     * dialog while it runs. A success goes to CommonWebIntroDialogListener; an error sets
     * RESULT_OK and finishes.
     */
    private fun  showIntroPageDialog(){
        RetrofitClient
                .provideRetrofit(BaseApplication.getInstance().context, getHeader())
                .create(ServiceBuyStatusService::class.java)
                .getServiceBuyStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { model ->
                    model?.let {
                        it.checkResponse(CommonWebIntroDialogListener(it, this, it))
                    }
                }.doOnError {
                    setResult(Activity.RESULT_OK)
                    finish()
                }.doOnSubscribe {
                    showLoadingDialog()
                }.doOnTerminate {
                    dismissLoadingDialog()
                }.subscribe()
    }

    /**
     * An inner class, so it can read and replace the activity's web view and URL fields.
     */
    inner class PayResultBroadcastReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            try {
                // After payment, the current page URL becomes the stored URL and is reloaded after
                // 500 ms through getKeyUrl.
                if ("com.calneto.gujing.pay_success" == intent.action) {
                    url = webView!!.url
                    url = CalneToCommon.getKeyUrl(url)
                    Handler().postDelayed({
                        try {
                            webView!!.loadUrl(CalneToCommon.getKeyUrl(url))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }, 500)
                } else {
                    // Sent by refresh(); only pages whose current URL contains the value reload.
                    if (RELOAD_ACTION == intent.action) {
                        if (webView!!.url!!.contains(intent.getStringExtra("value").toString()))
                            webView!!.reload()
                    } else if ("com.calneto.gujing.LOGIN" == intent.action) {
                        webView!!.loadUrl(CalneToCommon.getKeyUrl(webView!!.url))
                    } else if ("WEBVIEW_UPDATE" == intent.action) {
                        val isPay = intent.getBooleanExtra("WEB_UPDATE_ACTION_PAY", false)
                        Handler().postDelayed({
                            try {
                                if (!TextUtils.isEmpty(newUrl)) {
                                    url = newUrl
                                    url = CalneToCommon.getKeyUrl(url)
                                    val json = ActivityJumpUtils.transUrl(url)
                                    try {
                                        val title2 = if (!json.containsKey("title")) "" else URLDecoder.decode(json["title"] as String?)
                                        startActivity(Intent(this@CommonWebActivity, CommonWebActivity::class.java).putExtra(OTHER_TITLE, title2).putExtra(OTHER_URL, url))
                                    } catch (e: Exception) {
                                        var title2: String? = ""
                                        if (json.containsKey("title"))
                                            title2 = json["title"] as String?
                                        startActivity(Intent(this@CommonWebActivity, CommonWebActivity::class.java).putExtra(OTHER_TITLE, title2).putExtra(OTHER_URL, url))
                                        e.printStackTrace()
                                    }

                                } else if (!TextUtils.isEmpty(close)) {
                                    if ("1" == close) finish() else {
                                        url = webView!!.url
                                        url = CalneToCommon.getKeyUrl(url)
                                        webView!!.loadUrl(url!!)
                                    }
                                } else {
                                    url = webView!!.url
                                    url = CalneToCommon.getKeyUrl(url)
                                    webView!!.loadUrl(url!!)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }, if (isPay) 5000 else 2000)
                    } else {
                        // Reached only for PAY_GOODS_TYPE, the one registered action not handled
                        // above; it reloads the current page after 500 ms.
                        Handler().postDelayed({
                            try {
                                if (webView != null)
                                    webView!!.loadUrl(CalneToCommon.getKeyUrl(webView!!.url))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }, 500)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Request codes 1001–1008 are matched in onActivityResult; the string constants are broadcast
     * actions, a preference key and intent extra keys.
     */
    companion object {
        private val RELOAD_ACTION = "reload_webview"
        const val PAY_RESULT_CODE = 1001
        const val SERVICE_LIST_CODE = 1002
        private const val RELOAD_CODE = 1004
        private const val TEXT_SIZE_CODE = 1005
        private const val CLOSE_CODE = 1006
        private const val COMMENT_LOGIN = 1007
        private const val LOGIN = 1008

        /**
         * Preference key for the web view text zoom percent, read with a default of 100.
         */
        private val KEY_WEBVIEW_TEXT_SIZE = "KEY_WEBVIEW_TEXT_SIZE"

        val IS_SHOWbUTTON = "is_showbutton"
        val OTHER_URL = "other_url"
        val CLOSE = "close"
        val ORDER = "order"
        val RESULT = "result"
        val OTHER_TITLE = "other_title"

        val HIDE_GUIDE= "hide_guide"
        val DIALOG = "DIALOG"
    }
}
