/*
 * Runs the question-asking screen: it loads active advisors from AskHomeViewModel into a
 * horizontal list, hosts HotAskFragment in frame_layout, and sends a question with an optional
 * stock and advisor. The question goes through a sensitive-word check and a confirmation dialog
 * before it is submitted. The picked stock, the picked advisor and the question text are kept in
 * mutable fields. onActivityResult fills those fields, and setDefaultData clears them. When a
 * login-gated action is blocked, onActivityResult finishes it once the same request code comes
 * back RESULT_OK. A payment broadcast receiver is registered during onCreate and unregistered in
 * onDestroy.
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
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.calneto.ask_kotlin.R
import com.calneto.ask_kotlin.databinding.ActivityAskHomeBinding
import com.calneto.ask_kotlin.model.data.ActiveMasterInfoModel
import com.calneto.ask_kotlin.view.fragment.HotAskFragment
import com.calneto.ask_kotlin.view.fragment.SendQuestionDialogFragment
import com.calneto.ask_kotlin.viewmodel.AskHomeViewModel
import com.calneto.lib_base.model.StockBase
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.utils.badword.SensitiveWordFilter
import com.calneto.lib_base.widget.TopBarClickListener
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.util.StringUtil
import io.dradevo.bindingadapterx.BindingViewHolder
import io.dradevo.bindingadapterx.ItemClickPresenter
import io.dradevo.bindingadapterx.ItemDecorator
import io.dradevo.bindingadapterx.SingleTypeAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/module_ask_kotlin/activity/ask_home")
class AskHomeActivity : BaseKotlinActivity(), PullToRefreshLayout.OnRefreshListener {


    /**
     * Koin resolves this view model on first access. Its mActiveDataList is the same list the
     * advisor adapter renders and indexes in its decorator.
     */
    private val vm: AskHomeViewModel by viewModel()

    private lateinit var mBinding: ActivityAskHomeBinding

    /**
     * Holds the stock's fcode, not the scode shown in the field. An empty value means no stock was
     * picked, and postAskQuestion then sends type 1 instead of 2.
     */
    private var mStockCode: String = ""
    private var mStockName: String = ""
    private var mObjectId: String = ""
    private var mProductIndexId: String = ""

    private var hotAskFragment: HotAskFragment? = null

    private lateinit var mFilter: SensitiveWordFilter

    /**
     * Trimmed question text captured by sendAsk. postAskQuestion sends this field, not the live
     * EditText content, so it must be set before the dialog opens.
     */
    private var mIntoText = ""

    /**
     * onTextChanged receives the full current text. Up to 100 characters, the counter shows
     * "len/100", for example 37 characters gives "37/100". Above 100 a toast is shown instead, so
     * the counter keeps its last value (100/100).
     */
    private var textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(str: CharSequence, start: Int, count: Int, after: Int) {
            if (str.length > 100) {
                ShowToast("最多输入100个字！", Toast.LENGTH_SHORT)
            } else {
                val len = str.length
                val s = "$len/100"
                mBinding.commentSum.setText(s)
            }
        }
    }


    /**
     * 订阅的投服
     */
    internal var mMasterId: String = ""
    /**
     * An empty name means no advisor is chosen. setDefaultData and the free-ask callback use this
     * to pick the "@" label text.
     */
    internal var mMasterName: String = ""

    /**
     * Built lazily the first time bindAdapter reads it, so vm must already be usable. A row click
     * opens the advisor home page, and the decorator wires each row's to_sub_question button.
     */
    private val mActiveMasterAdapter by lazy {

        SingleTypeAdapter<ActiveMasterInfoModel>(
            this,
            R.layout.view_ask_home_active_master_list_item,
            vm.mActiveDataList

        ).apply {
            setItemPresenter(object : ItemClickPresenter<ActiveMasterInfoModel> {
                override fun onItemClick(v: View, item: ActiveMasterInfoModel) {
                    toMasterInfoPage(item)
                }

            })

            setItemDecorator(object : ItemDecorator {
                override fun decorator(holder: BindingViewHolder<out ViewDataBinding>, position: Int, viewType: Int) {
                    // The model is read at bind time and captured by the click lambda, so the
                    // button acts on the row's data as it was when the row was bound.
                    val actitve_model: ActiveMasterInfoModel = vm.mActiveDataList.get(position)

                    val con = holder.binding.root
                    val to_sub_question = con.findViewById<TextView>(R.id.to_sub_question)
                    to_sub_question.setOnClickListener {

                        // When login(8) returns false, the advisor is stored so that a RESULT_OK
                        // for REQUEST_TO_PAID can open the paid question page for it later.
                        if (login(8)) {
                            PageJumpUtils.getInstance()
                                .toPaidQuestionActivity(actitve_model.business_id, actitve_model.truename)
                        } else {
                            mMasterName = actitve_model.truename
                            mMasterId = actitve_model.business_id
                        }
                    }
                }
            })

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // mBinding must be assigned before initView, bindViewListener or the text watcher touch
        // it. Otherwise the lateinit access throws.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ask_home)

        mFilter = SensitiveWordFilter(this)
        initView()
        bindViewListener()

        // Only this first load shows the loading state. Refreshes and post-login reloads pass
        // false.
        requestData(true)


    }


    private fun initView() {

        mBinding.vm = vm
        mBinding.lifecycleOwner = this

        controlLoading(vm)

        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(mBinding.askQuestionEdit.windowToken, 0)
        initReceiver()


        // The fragment is added once and kept in hotAskFragment, so updateData, onRefresh and
        // onLoadMore can forward to it. commitAllowingStateLoss lets the commit go through even if
        // the state was already saved.
        hotAskFragment = HotAskFragment().apply {
            setOnViewClickListener(object : HotAskFragment.OnViewClickListener {
                override fun onClick(stock_code: String, stock_name: String) {
                    // A successful result for REQUEST_LOGIN_PAGE_CODE only refreshes the data and
                    // does not repeat the jump.
                    if (login(REQUEST_LOGIN_PAGE_CODE))
                        PageJumpUtils.getInstance().toQuestionListActivity(stock_code, stock_name)
                }

                override fun onMasterClick(business_id: String, type: Int) {
                    if (login(REQUEST_LOGIN_PAGE_CODE))
                        PageJumpUtils.getInstance().getMasterHomeActivity(business_id, type)
                }

            })
            supportFragmentManager.beginTransaction().add(R.id.frame_layout, this)
                .commitAllowingStateLoss()
        }

        bindAdapter()
    }

    /**
     * Only the action PAY_GOODS_TYPE with a "type" extra of "20" opens the success page, with type
     * 2. Any other type value is ignored.
     */
    private val payReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("PAY_GOODS_TYPE" == intent.action) {
                if ("20" == intent.getStringExtra("type"))
                    toSubmitSuccessActivity(2)
            }
        }

    }

    private fun initReceiver() {
        val filter = IntentFilter("PAY_GOODS_TYPE")
        // Registered here and unregistered in onDestroy. Android throws on unregistering a
        // receiver that was never registered, so this pairing must stay.
        registerReceiver(payReceiver, filter)
    }


    private fun bindViewListener() {


        mBinding.pullRefreshLayout.setOnRefreshListener(this)

        // The question's stock field acts as a button that opens the stock search. A StockBase
        // coming back under SELECTED_STOCK is handled in onActivityResult.
        mBinding.askQuestionEdit.setOnClickListener {

            PageJumpUtils.getInstance().toSearchActivity(
                this,
                "paid_question",
                REQUEST_LOGIN_CODE,
                mStockCode,
                0,
                SELECTED_STOCK
            )


        }

        mBinding.topLayout.topSearch.setOnClickListener {
            PageJumpUtils.getInstance().toSearchActivity(
                this,
                "ask",
                SELECTED_STOCK,
                mStockCode,
                0,
                REQUEST_LOGIN_PAGE_CODE
            )
        }


        mBinding.askSubmitBtn.setOnClickListener { sendAsk() }

        mBinding.topLayout.lookMore.setOnClickListener {
            if (login(REQUEST_TO_ACTIVE_ANSWER_PAGE))
                PageJumpUtils.getInstance().toActiveAnswerActivity()

        }


        mBinding.askInto.addTextChangedListener(textWatcher)

        mBinding.toolbar.setTopBarClickListener(object : TopBarClickListener() {
            override fun leftClick() {
                super.leftClick()
                finish()
            }

            override fun rightClick() {
                super.rightClick()
                PageJumpUtils.getInstance().toMyQuestionActivity()
            }
        })

        // If the user is logged in, this opens the advisor list in pick mode with
        // SELECTED_MASTER_INFO. Otherwise, a REQUEST_SELECT_MASTER_INFO result reopens it after
        // login.
        mBinding.selectMaster.setOnClickListener {
            if (login(REQUEST_SELECT_MASTER_INFO))
                PageJumpUtils.getInstance().toActiveAnswerActivity(
                    this@AskHomeActivity,
                    true,
                    SELECTED_MASTER_INFO
                )

        }
    }


    private fun bindAdapter() {
        // With nested scrolling off, the advisor list does not take part in the surrounding
        // layout's nested scroll handling.
        mBinding.topLayout.masterRecycleView.setNestedScrollingEnabled(false)
        mBinding.topLayout.masterRecycleView.adapter = mActiveMasterAdapter
    }


    private fun requestData(isShowLoading: Boolean) {

        // The subscription is tied to the activity lifecycle, and the empty subscribe only starts
        // the request.
        vm.getActiveBusinessList(isShowLoading).compose(bindToLifecycle())
            .subscribe()
    }

    private fun requestFreeAskNumData() {
        vm.getFreeAskNum { _, d ->
            if (d != null) {
                if (StringUtil.isEmpty(mMasterName)) {
                    mBinding.selectMaster.text = "@选择投顾（选填）"
                } else {
                    mBinding.selectMaster.text = "@" + mMasterName
                }

                showSendDialog()
            }
        }
            .compose(bindToLifecycle())
            .subscribe()
    }

    private fun showSendDialog() {

        // The dialog's send callback is the only shown route to postAskQuestion.
        SendQuestionDialogFragment.newInstance()
            .setSendListener(object : SendQuestionDialogFragment.OnSendAskListener {
                override fun onSendData() {
                    postAskQuestion()
                }

            })
            .show(supportFragmentManager)

    }


    private fun postAskQuestion() {


        // For example, with no stock picked the type is 1, and after picking a stock from search
        // it is 2.
        val type = if (StringUtil.isEmpty(mStockCode)) 1 else 2

        // On success, this opens the success page with type 1 and then resets the form, so the
        // next question starts empty.
        vm.submitAsk(mStockCode,  mStockName,  2,  type,
            mIntoText,mMasterId,mMasterName)  {
            toSubmitSuccessActivity(1)
            setDefaultData()
        }
            .compose(bindToLifecycle())
            .subscribe()
    }

    /**
     * Clears the text, the stock, the advisor and the advisor label together, so no choice carries
     * over to the next question.
     */
    private fun setDefaultData() {
        mBinding.askInto.setText("")
        mBinding.askQuestionEdit.setText("")

        mIntoText = ""

        mMasterName = ""
        mMasterId = ""

        mStockName = ""
        mStockCode = ""
        mBinding.selectMaster.text = "@选择投顾（选填）"
    }

    private fun toSubmitSuccessActivity(type: Int) {
        val intent = Intent(this, SubmitSuccessActivity::class.java)
        intent.putExtra("PARAM_QUESTION_TYPE", type)
        startActivity(intent)
    }

    /**
     * Empty text after trimming only shows a toast. If sensitive words are found, they are listed
     * joined by commas in the notice bar (for example a and b give "a,b") and sending stops.
     * Otherwise the notice is hidden and the dialog opens when login succeeds.
     */
    private fun sendAsk() {
        mIntoText = mBinding.askInto.getText().toString().trim()
        if (StringUtil.isEmpty(mIntoText)) {
            ShowToast("请输入您的问题", Toast.LENGTH_SHORT)
        } else {
            val list = mFilter.getSensitiveWord(mIntoText, 2)

            if (list != null && list.size > 0) {
                mBinding.notice.text = "问股内容中包含敏感词 " + StringUtil.join(list, ",")
                mBinding.noticeContainer.visibility = View.VISIBLE

            } else {
                mBinding.noticeContainer.visibility = View.GONE

                if (login(REQUEST_LOGIN_CODE))
                    showSendDialog()
            }
        }
    }

    /**
     * login is evaluated before the null check, so a null item still goes through the login gate.
     */
    internal fun toMasterInfoPage(businessInfo: ActiveMasterInfoModel?) {
        if (login(REQUEST_LOGIN_PAGE_CODE) && businessInfo != null)
            PageJumpUtils.getInstance().getMasterHomeActivity(businessInfo.business_id, 2)
    }


    /**
     * The first chain handles SELECTED_STOCK, REQUEST_LOGIN_CODE and SELECTED_MASTER_INFO, and
     * only one of them applies. Each later block is checked on its own. Results other than
     * RESULT_OK are ignored throughout.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == SELECTED_STOCK && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val stockBase =
                    data.getSerializableExtra("data") as StockBase
                // The field shows the name and scode, for example "name code", while the fcode is
                // what gets stored for submission.
                val str = stockBase.sname + " " + stockBase.scode
                mBinding.askQuestionEdit.setText(str)
                mStockCode = stockBase.fcode
                mStockName = stockBase.sname
            }
        } else if (requestCode == REQUEST_LOGIN_CODE && resultCode == Activity.RESULT_OK) {
            // This resumes the send after login and relies on the mIntoText that sendAsk already
            // captured.
            updateData()
            showSendDialog()
        } else if (requestCode == SELECTED_MASTER_INFO && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val masterModel =
                    data.getSerializableExtra("data") as ActiveMasterInfoModel
                if (masterModel != null) {
                    mMasterName = masterModel.truename
                    mMasterId = masterModel.business_id
                }
                mBinding.selectMaster.text = "@" + mMasterName
            }
        }

        if (requestCode == REQUEST_SELECT_MASTER_INFO && resultCode == Activity.RESULT_OK) {
            PageJumpUtils.getInstance()
                .toActiveAnswerActivity(this@AskHomeActivity, true, SELECTED_MASTER_INFO)
            updateData()
        }

        if (requestCode == REQUEST_TO_ACTIVE_ANSWER_PAGE && resultCode == Activity.RESULT_OK) {
            PageJumpUtils.getInstance().toActiveAnswerActivity()
            updateData()
        }

        if (requestCode == REQUEST_LOGIN_PAGE_CODE && resultCode == Activity.RESULT_OK) {
            updateData()
        }

        if (requestCode == REQUEST_TO_PAID && resultCode == Activity.RESULT_OK) {

            // This uses the advisor stored by the to_sub_question click, then clears the advisor
            // and the whole form.
            PageJumpUtils.getInstance()
                .toPaidQuestionActivity(mMasterId, mMasterName)

            mMasterId = ""
            mMasterName = ""
            setDefaultData()
            updateData()
        }

    }

    /**
     * Reloads the advisor list without the loading state and asks the hosted fragment to refresh
     * its own data.
     */
    private fun updateData() {
        requestData(false)
        hotAskFragment?.updateData()
    }


    /**
     * Loading more is left entirely to the fragment. A refresh, by contrast, also reloads the
     * advisor list.
     */
    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout) {
        hotAskFragment?.onLoadMore(mBinding.pullRefreshLayout)
    }

    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout?) {
        requestData(false)
        hotAskFragment?.onRefresh(mBinding.pullRefreshLayout)
    }

    /**
     * These request codes must stay distinct because onActivityResult dispatches on them. The
     * literal passed to login() elsewhere (8) depends on these values.
     */
    companion object {
        private const val SELECTED_STOCK = 2
        private const val REQUEST_LOGIN_CODE = 3
        private const val REQUEST_LOGIN_PAGE_CODE = 6
        private const val SELECTED_MASTER_INFO = 4
        private const val REQUEST_SELECT_MASTER_INFO = 5
        private const val REQUEST_TO_ACTIVE_ANSWER_PAGE = 7
        private const val REQUEST_TO_PAID = 8
    }

    /**
     * Pairs with initReceiver so the receiver does not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(payReceiver)
    }


}
