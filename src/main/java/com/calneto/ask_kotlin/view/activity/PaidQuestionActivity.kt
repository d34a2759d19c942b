/*
 * Runs the screen where a user writes a stock question, optionally attaches a stock and an
 * advisor, chooses free or paid mode and submits it through PaidQuestionViewModel. onCreate reads
 * the intent extras in initView, fills the stock text, binds listeners and then either requests
 * the free-ask count or waits for checkIsCompany to verify a preset advisor. Stock, advisor and
 * login results come back through onActivityResult, which updates the shared fields mStockCode,
 * mStockName, mMasterId and mMasterName. Submitting runs sendAsk, then a confirm dialog, then
 * postAskQuestion, then the success page. A receiver registered in initReceiver and removed in
 * onDestroy opens the success page when the app broadcasts a payment of type "20".
 */
package com.calneto.ask_kotlin.view.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.facade.annotation.Route
import com.calneto.ask_kotlin.R
import com.calneto.ask_kotlin.databinding.ActivityPaidQuestionBinding
import com.calneto.ask_kotlin.model.data.ActiveMasterInfoModel
import com.calneto.ask_kotlin.viewmodel.PaidQuestionViewModel
import com.calneto.lib_base.BaseApplication
import com.calneto.lib_base.model.StockBase
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.utils.badword.SensitiveWordFilter
import com.calneto.lib_base.widget.TopBarClickListener
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.lib_core.util.StringUtil

import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/module_ask_kotlin/activity/paid_question")
class PaidQuestionActivity : BaseKotlinActivity() {

    /**
     * The PARAM_* values are the intent extra keys read in initView, and the request codes tell
     * results apart in onActivityResult.
     */
    companion object {
        const val PARAM_STOCK_NAME = "PARAM_STOCK_NAME"
        const val PARAM_STOCK_CODE = "PARAM_STOCK_CODE"
        const val PARAM_STOCK_CODE_S = "PARAM_STOCK_CODE_S"
        const val PARAM_MASTER_ID = "PARAM_MASTER_ID"
        const val PARAM_MASTER_NAME = "PARAM_MASTER_NAME"
        /**
         * Passed to login in onCreate. RESULT_OK for this code continues loading, and
         * RESULT_CANCELED closes the screen.
         */
        private const val REQUEST_LOGIN_CODE = 1
        //选择问股股票
        private const val SELECTED_STOCK = 2

        //主动应答用户信息
        private const val SELECTED_MASTER_INFO = 4
    }

    /**
     * Injected lazily by Koin and bound to the layout in initView, where setting lifecycleOwner
     * lets the layout's observable fields update the views.
     */
    private val vm by viewModel<PaidQuestionViewModel>()
    private lateinit var mBinding: ActivityPaidQuestionBinding

    //股票代码
    private var mStockCode: String? = ""

    //股票名称
    private var mStockName: String? = ""

    //股票代码的简写
    private var mStockCodeShort: String? = ""

    //主动应答用户ID
    private var mMasterId: String? = ""
    //主动应答用户名称
    private var mMasterName: String? = ""

    /**
     * Set only by the text watcher, and both checkbox listeners enable submit only while it is
     * false; sendAsk still checks the text again before sending.
     */
    private var hasSensitivity = false

    /**
     * Created in onCreate before any listener is bound, which the `!!` uses in the watcher and in
     * sendAsk depend on.
     */
    private var mFilter: SensitiveWordFilter? = null

    //商品ID
    private var mObjectId: String? = ""

    //商品productIndexId
    private var mProductIndexId: String? = ""

    //是否选择免费问股
    private var mIsFreeQuestion = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_paid_question)
        mFilter = SensitiveWordFilter(this)
        initView()
        initData()
        bindViewListener()

        // With a preset advisor id or name, the free-count request is skipped here and made by
        // checkIsCompany after it succeeds instead, or after login returns through
        // onActivityResult.
        if (login(REQUEST_LOGIN_CODE) && StringUtil.isEmpty(mMasterId) && StringUtil.isEmpty(mMasterName)) requestData()

    }

    private fun initView() {
        mStockCode = intent.getStringExtra(PARAM_STOCK_CODE)
        mStockName = intent.getStringExtra(PARAM_STOCK_NAME)
        mStockCodeShort = intent.getStringExtra(PARAM_STOCK_CODE_S)
        mMasterId = intent.getStringExtra(PARAM_MASTER_ID)
        mMasterName = intent.getStringExtra(PARAM_MASTER_NAME)
        // The advisor check runs now only if a member id is set; otherwise onActivityResult runs
        // it after a successful login.
        if (!StringUtil.isEmpty(mMasterId) && BaseApplication.getInstance().member_id != 0) checkIsCompany()
        mBinding.vm = vm
        mBinding.lifecycleOwner = this
        controlLoading(vm)
        initReceiver()
    }

    private fun initReceiver() {
        // The action must match the one compared in payReceiver.onReceive. RECEIVER_NOT_EXPORTED
        // keeps other apps from delivering this action.
        val filter = IntentFilter("PAY_GOODS_TYPE")
        ContextCompat.registerReceiver(this, payReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    private fun initData() {
        if (!StringUtil.isEmpty(mStockCode)) {
            // For example, name "A" and short code "600000" give "A 600000". A null extra is
            // printed as "null" by the string template.
            mBinding.askQuestionEdit.setText("$mStockName $mStockCodeShort")
        }
    }

    /**
     * 赋值主动应答人
     */
    private fun setMasterName() {
        // Uses the id, not the name, to choose between showing "@name" and the placeholder.
        if (!StringUtil.isEmpty(mMasterId)) mBinding.selectMaster.text = "@$mMasterName" else mBinding.selectMaster.text = "@选择投顾(选填)"
    }

    /**
     * 请求数据
     */
    private fun requestData() {
        requestFreeAskNumData()
    }

    /**
     * 页面点击绑定
     */
    private fun bindViewListener() {
        //顶部工具栏
        mBinding.toolbar.setTopBarClickListener(object : TopBarClickListener() {
            override fun leftClick() {
                super.leftClick()
                finish()
            }
        })
        //输入投顾
        mBinding.selectMaster.setOnClickListener {
            // The chosen advisor comes back to onActivityResult under SELECTED_MASTER_INFO.
            PageJumpUtils.getInstance().toActiveAnswerActivity(this, true, SELECTED_MASTER_INFO)
        }

        //输入股票
        mBinding.askQuestionEdit.setOnClickListener {
            PageJumpUtils.getInstance().toSearchActivity(this, "paid_question", 3, mStockCode, 0, 2)
        }

        //输入问题
        mBinding.askInto.addTextChangedListener(textWatcher)


        //收费
        mBinding.paidCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // The two checkboxes act as a radio pair. Unchecking the other box fires its
                // listener with false, which does nothing.
                mBinding.freeCheckBox.isChecked = false
                mIsFreeQuestion = false
                setMasterName()
                if (!hasSensitivity) {
                    mBinding.submitTv.isEnabled = true
                    mBinding.submitTv.setBackgroundResource(R.drawable.submit_quest_btn)
                }
            }


        }

        mBinding.freeCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mBinding.paidCheckBox.isChecked = false
                mIsFreeQuestion = true
                setMasterName()
                // Free mode enables submit only when the application's askQuestionCount is
                // non-zero and no sensitive word is present; otherwise the button keeps its
                // current state.
                if (BaseApplication.getInstance().askQuestionCount != 0) {
                    if (!hasSensitivity) {
                        mBinding.submitTv.isEnabled = true
                        mBinding.submitTv.setBackgroundResource(R.drawable.submit_quest_btn)
                    }
                }
            }
        }

        //提交问题
        mBinding.submitTv.setOnClickListener {
            sendAsk()
        }
    }


    //问题输入监听
    private var textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {

            // Scans the whole current text on every edit, not only the changed part.
            val sensitiveWord = mFilter!!.getSensitiveWord(mBinding.askInto.text.toString(), 2)

            if (sensitiveWord.isNotEmpty()) {
                hasSensitivity = true
                mBinding.notice.text = "提问中包含敏感词 " + StringUtil.join(sensitiveWord, ",")
            } else {
                hasSensitivity = false
                mBinding.notice.text = ""
                // Once the text is clear of sensitive words, this re-enables the same button as
                // mBinding.submitTv, whatever checkbox mode is set.
                findViewById<TextView>(R.id.submitTv).isEnabled = true
                findViewById<TextView>(R.id.submitTv).setBackgroundResource(R.drawable.submit_quest_btn)
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Over 100 characters, it shows a toast and leaves the counter unchanged without
            // cutting the text, so 101 characters still display the previous count.
            if (s.length > 100) {
                ShowToast("最多输入100个字！", 0)
                return
            }
            mBinding.commentSum.text = "${s.length}/100"
        }
    }

    /***
     * 提交问题
     */
    private fun sendAsk() {
        // Trimming first makes whitespace-only input count as empty.
        val intoText = mBinding.askInto.text.trim().toString()
        if (StringUtil.isEmpty(intoText)) {
            ShowToast("请输入您的问题", 0)
            return
        } else {
            val sensitiveWord = mFilter!!.getSensitiveWord(intoText, 2)
            // On a match, it shows the notice container and stops; otherwise it hides any notice
            // left from an earlier attempt.
            if (sensitiveWord != null && sensitiveWord.size > 0) {
                mBinding.notice.text = "问股内容中包含敏感词 " + StringUtil.join(sensitiveWord, ",")
                mBinding.noticeContainer.visibility = View.VISIBLE
                return
            } else {
                mBinding.noticeContainer.visibility = View.GONE
            }
        }

        // Nothing is sent until the user confirms in the dialog, whose onSendData posts the
        // trimmed text captured here.
        val fragment = com.calneto.ask_kotlin.view.fragment.SendQuestionDialogFragment.newInstance().setSendListener(object : com.calneto.ask_kotlin.view.fragment.SendQuestionDialogFragment.OnSendAskListener {
            override fun onSendData() {
                postAskQuestion(intoText)
            }
        })
        fragment.show(supportFragmentManager)
    }

    /**
     * 提交问题
     */
    private fun postAskQuestion(intoText: String) {
        // The fourth argument is 1 when no stock is attached and 2 when one is. Only result 1
        // counts as success; any other result shows the returned message.
        vm.submitAsk(mStockCode, mStockName, 2, if (StringUtil.isEmpty(mStockCode)) 1 else 2, intoText, mMasterId, mMasterName) { _, result, msg ->
            if (result != 1) ShowToast(msg) else {
                // toSubmitSuccessActivity finishes this activity, so setDefaultData then clears a
                // screen that is closing.
                toSubmitSuccessActivity(1)
                setDefaultData()
            }
        }.compose(bindToLifecycle()).subscribe()

    }

    /**
     * Resets the text, stock and advisor fields; mIsFreeQuestion, mObjectId and mProductIndexId
     * keep their values.
     */
    private fun setDefaultData() {
        mBinding.askInto.setText("")
        mBinding.askQuestionEdit.setText("")
        mMasterName = ""
        mMasterId = ""
        mStockName = ""
        mStockCode = ""
        mBinding.selectMaster.text = "@选择投顾（选填）"
    }

    //跳转提交成功页
    private fun toSubmitSuccessActivity(type: Int) {
        val intent = Intent(this, SubmitSuccessActivity::class.java)
        // Type 1 comes from a direct submit and type 2 from the payment broadcast.
        intent.putExtra("PARAM_QUESTION_TYPE", type)
        startActivity(intent)
        finish()
    }

    private fun requestFreeAskNumData() {
        // bindToLifecycle ties the subscription to this activity's lifecycle, so the request does
        // not outlive the screen.
        vm.getFreeAskNum().compose(bindToLifecycle()).subscribe()
    }


    private fun checkIsCompany() {
        // Callers pass a non-empty mMasterId, which the `!!` relies on. If the advisor does not
        // qualify, the message is shown and the screen closes.
        vm.checkIsCompany(mMasterId!!) { isCompany, msg ->
            if (isCompany) {
                setMasterName()
                requestData()
            } else {
                ShowToast(msg)
                finish()
            }
        }.compose(bindToLifecycle()).subscribe()
    }

    /**
     * 获取付费价格
     */
    private fun requestPrice() {
        // Without an advisor there is no price to look up. A null response leaves the earlier
        // object id and product index id in place.
        if (StringUtil.isEmpty(mMasterId)) return
        vm.getAskPrice(mMasterId) {
            if (it != null) {
                mObjectId = it.object_id
                mProductIndexId = it.product_indexid
            }
        }.compose(bindToLifecycle()).subscribe()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After login, it verifies a preset advisor or fetches the free count, mirroring the
        // branch in onCreate.
        if (requestCode == REQUEST_LOGIN_CODE && resultCode == Activity.RESULT_OK) {
            if (!StringUtil.isEmpty(mMasterId)) checkIsCompany() else requestData()
        } else if (requestCode == REQUEST_LOGIN_CODE && resultCode == Activity.RESULT_CANCELED) {
            finish()
        }
        if (requestCode == SELECTED_STOCK && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The hard cast fails if the extra is not a StockBase. The field shows sname plus
                // scode while mStockCode stores fcode, so the displayed and submitted codes can
                // differ.
                val stockBase = data.getSerializableExtra("data") as StockBase
                mBinding.askQuestionEdit.setText(stockBase.sname + " " + stockBase.scode)
                mStockCode = stockBase.fcode
                mStockName = stockBase.sname
            }
        } else if (requestCode == SELECTED_MASTER_INFO && resultCode == Activity.RESULT_OK && data != null) {
            // A missing or wrong-type extra leaves the advisor fields unchanged, but the label is
            // still refreshed.
            val activeMasterModel = data!!.getSerializableExtra("data") as? ActiveMasterInfoModel
            if (activeMasterModel != null) {
                mMasterName = activeMasterModel.truename
                mMasterId = activeMasterModel.business_id
            }
            setMasterName()
        }
    }

    private val payReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if ("PAY_GOODS_TYPE" == intent.action) {
                // Other type values are ignored.
                if ("20" == intent.getStringExtra("type")) {
                    toSubmitSuccessActivity(2)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initReceiver, so the receiver does not stay registered
        // after the activity is gone.
        unregisterReceiver(payReceiver)
    }

}
