/*
 * Shows a web page explaining a product trial and lets a logged-in user start the trial for the
 * product named by object_id and product_template_id. Tapping the button queries the trial
 * condition, and the returned status decides what happens next: a compliance page, an info dialog,
 * or a timed agreement screen. onActivityResult closes each loop: a successful compliance return
 * queries the condition again, and a confirmed agreement calls openTrial. Both view-model requests
 * show a loading dialog, hide it in doFinally and are bound to the activity lifecycle.
 */
package com.calneto.market_kotlin.view.activity

import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.calneto.lib_base.AgreementActivity
import com.calneto.lib_base.biz.CountDownTimeBiz
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.utils.CalneToCommon
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.widget.MyWebClient
import com.calneto.lib_base.widget.TopBarClickListener
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.lib_core.dialog.BaseDialog
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.databinding.ActivityProductIntroBinding
import com.calneto.market_kotlin.viewmodel.AISignalViewModel
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * AI神经元选股 - 试用说明
 */
@Route(path = "/market_kotlin/activity/trial")
class TrialIntroActivity : BaseKotlinActivity() {

    /**
     * Assigned in onCreate before init runs, and every later method reaches views through it, so
     * none of them may run earlier.
     */
    private lateinit var dataBinding: ActivityProductIntroBinding

    /**
     * Request code for the agreement screen; onActivityResult calls openTrial only when this code
     * comes back with RESULT_OK.
     */
    private val force_read_code = 6
    /**
     * Request code for the compliance page started from heGuiDialog; a RESULT_OK return with it
     * runs getTrialCondition again.
     */
    private val hegui_code = 7

    /**
     * Base page address; the ids are appended after getKeyUrl's output with "&", so they are added
     * as extra query fields.
     */
    private var url = "https://h5.brokerage.example/p_1.2/h5/trialIntro.html"
    private val vm by viewModel<AISignalViewModel>()
    /**
     * Both ids are set only in onCreate and are sent unchanged in the page URL and in both
     * requests.
     */
    private var object_id = ""
    private var product_template_id = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding=DataBindingUtil.setContentView(this, R.layout.activity_product_intro)
        object_id=intent.getStringExtra("object_id").toString()
        product_template_id=intent.getStringExtra("product_template_id").toString()
        init()
    }

    private fun init(){
        dataBinding.toolbar.setTitle("AI神经元选股试用说明")

        dataBinding.tvBtn.setText("立即试用")
        dataBinding.toolbar.setTopBarClickListener(object : TopBarClickListener() {
            override fun leftClick() {
                finish()
            }
        })
        // JavaScript and DOM storage are enabled for the page. LOAD_NO_CACHE makes every load
        // fetch fresh content rather than a cached copy.
        dataBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        dataBinding.webView.getSettings().javaScriptEnabled = true
        dataBinding.webView.getSettings().domStorageEnabled = true
        dataBinding.webView.getSettings().cacheMode = WebSettings.LOAD_NO_CACHE
        dataBinding.webView.setWebViewClient(object : MyWebClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        })
        dataBinding.webView.loadUrl(CalneToCommon.getKeyUrl(url) + "&object_id=" + object_id+"&product_template_id="+product_template_id)

        dataBinding.tvBtn.setOnClickListener{
            // The condition is fetched only when login(999) returns true.
            if (login(999)){
                getTrialCondition()
            }
        }
    }

    private fun getTrialCondition() {
        // The dialog is shown before subscribing, not in doOnSubscribe. doFinally hides it whether
        // the request succeeds or fails.
        showLoadingDialog()
        vm.getTrialCondition(object_id,product_template_id)
            .async()
            .doOnSubscribe { }.doOnSuccess {
                it?.apply {
                    checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            // "0" leads to the compliance prompt, "1" means the service is already
                            // open, and "2" collects the protocol documents to read. Any other
                            // status shows the response message.
                            when (data.status) {
                                "0" -> {
                                    //测评
                                    heGuiDialog()
                                }

                                "1" -> {
                                    showDialog("您已开通AI神经元服务")
                                }
                                "2" -> {
                                    // The two lists stay index-aligned. For example, two
                                    // trial_protocol entries give urls [u1, u2] and titles [a1,
                                    // a2], so tab 1 shows u1 and tab 2 shows u2.
                                    val urls=ArrayList<String>()
                                    val titles=ArrayList<String>()
                                    for (trial in data.trial_protocol) {
                                        urls.add(trial.url)
                                        titles.add(trial.abbreviation)
                                    }
                                    getCountTime(urls,titles)
                                }

                                else -> {
                                    showDialog(it.message)
                                }

                            }
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            // Both failure callbacks show the response's own message and ignore
                            // the code and msg arguments.
                            ShowToast(it.message)
                        }
                    })
                }
            }.doFinally {
                dismissLoadingDialog()
            }
            .doOnError {
                it.printStackTrace()
            }
            .compose(bindToLifecycle())
            .subscribe()
    }

    private fun openTrial(){
        // Reached only after the agreement screen returns RESULT_OK, so the user has confirmed the
        // documents first.
        vm.openTrial(object_id,product_template_id)
            .async()
            .doOnSubscribe { showLoadingDialog() }.doOnSuccess {
                it?.apply {
                    checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            // Here "2" means the trial was opened and the screen closes. In
                            // getTrialCondition the same value means documents must be read.
                            when (data.status) {
                                //成功
                                "2"->{
                                    ShowToast("成功开启AI神经元选股试用")
                                    finish()
                                }
                                //已开通
                                "1"->{
                                    showDialog("您已开通AI神经元服务")
                                }
                                else->{
                                    showDialog(it.message)
                                }
                            }
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            ShowToast(it.message)
                        }
                    })
                }
            }.doFinally {
                dismissLoadingDialog()
            }
            .doOnError {
                it.printStackTrace()
            }
            .compose(bindToLifecycle())
            .subscribe()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // These are two separate checks, but the request codes differ, so at most one of them
        // fires for a result.
        if (requestCode==force_read_code&&resultCode== RESULT_OK)
            openTrial()
        if (requestCode==hegui_code&&resultCode== RESULT_OK)
            getTrialCondition()
    }

    fun getCountTime(urls: ArrayList<String>,titles:ArrayList<String>) {
        // A countdown is fetched on every attempt. Missing data or a count_down of 0 takes the
        // toast branch instead of opening the agreement screen.
        var countTimeBiz = CountDownTimeBiz()
        countTimeBiz.getCountDownTime().doOnSubscribe { showLoadingDialog() }
            .subscribe(Consumer {
                if (it != null && it.data != null && it.data.count_down!=0)
                    // tabArray and urls keep the same order as the lists built in
                    // getTrialCondition. countTime comes from the response, and the result returns
                    // under force_read_code.
                    startActivityForResult(
                        Intent(this, AgreementActivity::class.java)
                            .putExtra("tabArray", titles.toTypedArray())
                            .putExtra("urls", urls.toTypedArray())
                            .putExtra("title", "")
                            .putExtra("countTime", it.data.count_down).putExtra("confirm",true).putExtra("local",false),
                        force_read_code
                    )
                else{
                    ShowToast(it.message)
                }
            }, Consumer {
                it?.printStackTrace()
                // The error path dismisses the loading dialog itself because this chain has no
                // doFinally.
                dismissLoadingDialog()
            }, Action {
                // On completion the loading dialog is dismissed.
                dismissLoadingDialog()
            })
    }

    fun heGuiDialog(){
        // The dialog can be cancelled, and only the right button has a handler. It opens the
        // compliance page under hegui_code, so a successful return checks the trial condition
        // again.
        var dialog = BaseDialog(this)
        dialog.settitle("温馨提示")
        dialog.setmessage("根据《证券期货投资者适当性管理办法》，购买该产品，需完善您的身份认证及风测问卷")
        dialog.setCancel(true)
        dialog.setrightbtntext("完善资料").setleftbtntext("取消")
            .setleftbtntextColor(resources.getColor(R.color._969696))
        dialog.setRightonclick { _, _ ->
            PageJumpUtils.getInstance()
                .toHeguiMianActivity(this,"合规双录","https://h5.brokerage.example/p_1.2/h5/HGIndex.html?source=4",hegui_code)
        }
        dialog.show()
    }


    /**
     * A notice with one button: the left button is hidden and the right one only closes the
     * dialog.
     */
    fun showDialog(msg:String){
        var dialog = BaseDialog(this)
        dialog.settitle("服务提示")
        dialog.setCancel(true)
        dialog.setmessage(msg)
        dialog.setLeftViewOrGone(false)
        dialog.setrightbtntext("知道了")
        dialog.show()
    }
}
