/*
 * Shows a product introduction page in a WebView and reveals a buy button once the server confirms
 * the product can be bought. onCreate reads the object and template ids from the intent, and init
 * passes them both into the page address and into getIsService. After a login check, a tap on the
 * button calls getServiceStatus, whose status code either opens the order screen or explains in a
 * dialog why not. Leaving goes through a confirm dialog. A broadcast receiver, registered in
 * onCreate and removed in onDestroy, closes the page when a matching purchase notice arrives.
 */
package com.calneto.market_kotlin.view.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.facade.annotation.Route
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.utils.CalneToCommon
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.widget.MyWebClient
import com.calneto.lib_base.widget.TopBarClickListener
import com.calneto.lib_base_kotlin.utils.LeaveUtil
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.lib_core.dialog.BaseDialog
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.databinding.ActivityProductIntroBinding
import com.calneto.market_kotlin.viewmodel.AISignalViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/market_kotlin/activity/product")
class ProductIntroActivity : BaseKotlinActivity() {
    /**
     * Assigned by setContentView in onCreate; every other method reads views through it, so none
     * may run before onCreate.
     */
    lateinit var dataBinding: ActivityProductIntroBinding
    private val vm by viewModel<AISignalViewModel>()
    /**
     * Base page address; the ids are appended after CalneToCommon.getKeyUrl has processed it.
     */
    private var url = "https://h5.stockapp.example/p_1.2/h5/productIntro.html"
    /**
     * Both ids come from the launching intent and are sent to the page, to both server calls and
     * to the order screen; the template id also decides which purchase broadcasts close this page.
     */
    var product_template_id = ""
    var object_id = ""
    /**
     * Created and registered in initReceiver and unregistered in onDestroy; being lateinit,
     * onDestroy depends on initReceiver having run.
     */
    private lateinit var receiver: HomeKeyReceiver
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_product_intro
        )

        // Kotlin's toString on a null String yields the text "null", so a missing extra becomes
        // "null" rather than an empty value.
        object_id = intent.getStringExtra("object_id").toString()
        product_template_id = intent.getStringExtra("product_template_id").toString()

        // init must run after both ids are read, since the page address and the service check use
        // them.
        init()
        initReceiver()

    }

    private fun init() {
        dataBinding.toolbar.setTopBarClickListener(object : TopBarClickListener() {
            override fun leftClick() {
                // The close arrow does not finish directly; finish runs only through the callback
                // handed to the leave dialog.
                LeaveUtil().showIntroPageDialog(this@ProductIntroActivity,f = {
                    finish()
                })
            }

        })
        // JavaScript and DOM storage are enabled for the page script, and caching is off so each
        // open fetches the page again.
        dataBinding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        dataBinding.webView.settings.javaScriptEnabled = true
        dataBinding.webView.settings.domStorageEnabled = true
        dataBinding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        dataBinding.webView.webViewClient = object : MyWebClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        }
        // For object_id A1 and template T9 the address ends in
        // &object_id=A1&product_template_id=T9.
        dataBinding.webView.loadUrl(
            CalneToCommon.getKeyUrl(url) + "&object_id=${object_id}" + "&product_template_id=" + product_template_id
        )
        getIsService()
    }

    /**
     * 判断是否能够购买服务
     */
    private fun getIsService() {
        // The button stays as laid out until this check succeeds; only then is it made visible and
        // given its click handler.
        vm.getIsService(object_id, product_template_id)
            .async(duration = 0)
            .doOnSubscribe {}
            .doOnSuccess { model ->
                if (model != null) {
                    model.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            dataBinding.tvBtn.visibility = View.VISIBLE
                            dataBinding.tvBtn.setOnClickListener {
                                // Nothing happens on tap unless login returns true; the handler
                                // captures the product, institution, company and index ids from
                                // this response, so each tap re-queries the purchase status with
                                // them.
                                if (login(999)) {
                                    getServiceStatus(
                                        model.data.product_id,
                                        model.data.institution_id,
                                        model.data.company_id,
                                        model.data.product_indexid
                                    )
                                }
                            }
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            // Failure shows the response's own message, not the msg argument.
                            ShowToast(model.message)
                        }
                    })
                }
            }.doFinally {}
            .doOnError {
                it.printStackTrace()
            }
            .compose(bindToLifecycle()).subscribe()
    }

    /**
     * 查看产品购买状态信息
     */
    fun getServiceStatus(
        product_id: String,
        institution_id: String,
        company_id: String,
        product_indexid: String
    ) {
        // The loading dialog opened here is closed in doFinally, which runs after success or
        // error.
        showLoadingDialog()
        vm.getServiceStatus(product_id, institution_id, company_id)
            .async(duration = 0)
            .doOnSubscribe { }
            .doOnSuccess { model ->
                if (model != null) {
                    model.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            // Only codes "1" and "2" open the order screen, passing the template,
                            // object and index ids; every other code shows a notice dialog, and an
                            // unlisted code shows the server's message.
                            when (model.data.is_buy_status) {
                                "1","2" -> {
                                    PageJumpUtils.getInstance().toAIGenerateOrder(this@ProductIntroActivity, product_template_id, object_id,product_indexid)
                                }
                                "3","4","8"->{
                                    showDialog("您购买的产品未到续费期")
                                }
                                "5"->{
                                    // Code "5" puts the response's precondition field into the
                                    // notice.
                                    showDialog("您需购买“${model.data.precondition}”后，才能开通该服务")
                                }
                                "6"->{
                                    showDialog("抱歉，该产品不存在")
                                }
                                "7"->{
                                    showDialog("服务正在开通中")
                                }
                                "9","10"->{
                                    showDialog("您已购的服务期已到上限，暂不支持购买")
                                }
                                "11"->{
                                    showDialog("用户所属公司和产品所属公司不匹配")
                                }
                                else->{
                                    showDialog(model.message)
                                }
                            }
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            ShowToast(model.message)
                        }
                    })
                }
            }.doFinally { dismissLoadingDialog() }
            .doOnError {
                it.printStackTrace()
            }
            .compose(bindToLifecycle()).subscribe()
    }

    override fun onDestroy() {
        // Removing the receiver here balances its registration in onCreate.
        destroyReceiver()
        super.onDestroy()
    }

    /**
     * Inner so it can read this activity's product_template_id and call finish.
     */
    inner class HomeKeyReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            val value = intent?.getStringExtra("type")
            if (intent != null) {
                // Closes only for the PAY_GOODS_TYPE action whose "type" extra equals this page's
                // template id; broadcasts for other templates are ignored.
                if ("PAY_GOODS_TYPE".equals(action) && value == product_template_id) {
                    finish()
                }
            }
        }
    }

    private fun initReceiver() {
        receiver = HomeKeyReceiver()
        val filter = IntentFilter()
        filter.addAction("PAY_GOODS_TYPE")
        // The filter holds that one action, so onReceive only sees those broadcasts.
        registerReceiver(receiver, filter)
    }

    private fun destroyReceiver() {
        unregisterReceiver(receiver)
    }

    /**
     * The back key is consumed by returning true, and the page closes only if the leave dialog
     * calls back; other keys keep default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            LeaveUtil().showIntroPageDialog(this@ProductIntroActivity,f = {
                finish()
            })
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * 显示dialog
     */
    fun showDialog(msg: String) {
        // Builds a one-button notice with a fixed title and the given message: the left button is
        // hidden and the right one carries the dismiss label.
        val dialog = BaseDialog(this)
        dialog.settitle("温馨提示")
        dialog.setmessage(msg)
        dialog.setLeftViewOrGone(false)
        dialog.setrightbtntext("知道了")
        dialog.show()
    }
}
