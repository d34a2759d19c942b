/*
 * Drives a stock analysis home screen: the layout binds to AnalysisHomeViewModel and sends clicks
 * back here, where a master grid, price and quantity inputs and a stock search feed a submission
 * through vm.postAnalysis. Home data loads in onResume unless disUpdate is set. Each action that
 * leaves for another screen sets that flag, so coming back skips the reload, and onResume then
 * clears it. A receiver registered in onCreate sets the same flag on home, recent-apps or
 * screen-off events, and sets paySuccess on a matching payment broadcast, which makes the next
 * flagged onResume resubmit with checkTimes "1".
 */
package com.calneto.guqu_kotlin.stockanalysis.view.fragement

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.calneto.guqu_kotlin.R
import com.calneto.guqu_kotlin.databinding.FragmentAnalysisHomeBinding
import com.calneto.guqu_kotlin.stockanalysis.lisenter.OnAnalysisHomeClickListener
import com.calneto.guqu_kotlin.stockanalysis.model.data.AnalysisHomeData
import com.calneto.guqu_kotlin.stockanalysis.view.activity.AnalysisListActivity
import com.calneto.guqu_kotlin.stockanalysis.viewmodel.AnalysisHomeViewModel
import com.calneto.lib_base.AgreementActivity
import com.calneto.lib_base.model.StockBase
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.widget.emptylayout.CommonEmptyView
import com.calneto.lib_base_kotlin.utils.MyInputFilter
import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment
import com.calneto.market.view.im.OnCheckDetailListener
import io.dradevo.bindingadapterx.ItemClickPresenter
import io.dradevo.bindingadapterx.SingleTypeAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/gq_kotlin/fragment/anaylsis_home")
class AnalysisHomeFragment : BaseKotlinFragment(),
                             ItemClickPresenter<AnalysisHomeData.MasterBean>,
                             OnAnalysisHomeClickListener,
                             DialogInterface.OnClickListener,
                             OnCheckDetailListener {

    /**
     * Assigned in onCreate before super.onCreate and unregistered in onDestroy, so it lives for
     * the whole fragment, not just the view.
     */
    private lateinit var receiver: HomeKeyRecevier

    private val vm: AnalysisHomeViewModel by viewModel()
    /**
     * When true, the next onResume skips getData and clears this flag instead; it is set before
     * leaving for another screen and cleared on hide or on a failed submission.
     */
    private var disUpdate = false
    /**
     * False until the first reload in onResume, so only that first call passes isResume = false to
     * getHomeData.
     */
    private var isInit = false //是否初始化
    /**
     * Set only by the payment broadcast; read and cleared in onResume, but a resume that reloads
     * data also clears it without resubmitting.
     */
    private var paySuccess = false
    private lateinit var mDataBinding: FragmentAnalysisHomeBinding
    /**
     * Binds the view model and this fragment as listener and dialog listener before initView,
     * which relies on mDataBinding already being assigned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_analysis_home, container, false)
        mDataBinding = FragmentAnalysisHomeBinding.bind(root)
        mDataBinding.lifecycleOwner = this
        mDataBinding.vm = vm
        mDataBinding.listener = this
        mDataBinding.dialogRightListener = this
        initView()
        return root
    }

    private fun initView() {
        // Both inputs get the same range bounds and differ only in the last MyInputFilter flag.
        mDataBinding.priceEdit.filters = arrayOf<InputFilter>(MyInputFilter(2, 0.0, 100000000.0, true))
        mDataBinding.numberEdit.filters = arrayOf<InputFilter>(MyInputFilter(2, 0.0, 100000000.0, false))

        // Checks only when the price field loses focus: a non-empty value such as "0" or "0.00"
        // parses to 0, so it is cleared and a message is shown.
        mDataBinding.priceEdit.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            val input = (v as EditText).text.toString()
            if (!TextUtils.isEmpty(input) && !hasFocus) {
                if (input.toFloat() <= 0) {
                    mDataBinding.priceEdit.setText("")
                    vm.showMsg(1, "股票价格必须大于0！")
                }
            }
        }
        // Taps on blank space move focus to the root, which takes it from the edit texts and fires
        // the price check above; returning false lets the touch continue.
        mDataBinding.root.setOnTouchListener { v, event ->
            v.isFocusable = true
            v.isFocusableInTouchMode = true
            v.requestFocus()
            false
        }

        mDataBinding.emptyLayout.setStatusView(object : CommonEmptyView(getContext()) {}
                .setRetryClickLister {
                    // Retry reloads as a first load, not a resume.
                    getData(false)
                }.setEmptyText("网络异常，请稍后再试"))

        // The lazy delegate is read on the next line, so the adapter is built at once, backed by
        // vm.masterDatas and sending item clicks to onItemClick.
        val mAdapter: SingleTypeAdapter<AnalysisHomeData.MasterBean> by lazy {
            val adpter: SingleTypeAdapter<AnalysisHomeData.MasterBean> = SingleTypeAdapter<AnalysisHomeData.MasterBean>(
                    getContext()!!,
                    R.layout.view_analysis_master_list_item,
                    vm.masterDatas
            )
            adpter.setItemPresenter(this)
            adpter
        }
        mDataBinding.recyclerView.adapter = mAdapter
        mDataBinding.recyclerView.layoutManager = GridLayoutManager(mDataBinding.recyclerView.context, 3)
        mDataBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect,
                                        view: View,
                                        parent: RecyclerView,
                                        state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Each branch sets the same x30 left and right insets, whichever matches (position
                // 2, 3, 5 or 4 takes the first, second, third or else branch), and every item then
                // gets y10 on top and y20 below.
                if (parent.getChildAdapterPosition(view) == 2) {
                    outRect.left = mDataBinding.recyclerView.resources.getDimension(R.dimen.x30).toInt()
                    outRect.right = mDataBinding.recyclerView.resources.getDimension(R.dimen.x30).toInt()
                } else if (parent.getChildAdapterPosition(view) % 3 == 0) {
                    outRect.left = mDataBinding.recyclerView.resources.getDimension(R.dimen.x30).toInt()
                    outRect.right = mDataBinding.recyclerView.resources.getDimension(R.dimen.x30).toInt()
                } else if (parent.getChildAdapterPosition(view) % 3 == 2) {
                    outRect.left = mDataBinding.recyclerView.resources.getDimension(R.dimen.x30).toInt()
                    outRect.right = mDataBinding.recyclerView.resources.getDimension(R.dimen.x30).toInt()
                } else {
                    outRect.left = mDataBinding.recyclerView.resources.getDimension(R.dimen.x30).toInt()
                    outRect.right = mDataBinding.recyclerView.resources.getDimension(R.dimen.x30).toInt()
                }
                outRect.top = mDataBinding.recyclerView.resources.getDimension(R.dimen.y10).toInt()
                outRect.bottom = mDataBinding.recyclerView.resources.getDimension(R.dimen.y20).toInt()
            }
        })
        mDataBinding.chart.setCheckDetailListener(this)
    }

    /**
     * Does nothing unless the checkbox is ticked, price, number, master_id and stock_fcode are all
     * non-empty, and price and number are non-zero; checkTimes is "0" for a normal submit and "1"
     * after a payment broadcast.
     */
    private fun postAnalysis(checkTimes: String) {
        if (!mDataBinding.checkbox.isChecked) {
            return
        }

        if (TextUtils.isEmpty(vm.price.value) || TextUtils.isEmpty(vm.number.value) || TextUtils.isEmpty(vm.master_id.value) || TextUtils.isEmpty(
                        vm.stock_fcode.value
                )) {
            return
        }
        if (vm.price.value!!.toFloat() == 0f) {
            return
        }
        if (vm.number.value!!.toInt() == 0) {
            return
        }
        controlLoading(vm)
        vm.postAnalysis(
                checkTimes,
                {
                    // The first callback keeps disUpdate set and opens the commit page, so coming
                    // back does not reload; the second clears it and reloads the home data.
                    activity?.runOnUiThread {
                        disUpdate = true
                        PageJumpUtils.getInstance().toAnaylsisCommitActivity()
                    }
                }, {
            activity?.runOnUiThread {
                disUpdate = false
                getData(false)
            }
        }
        )?.compose(bindToLifecycle())?.subscribe()
    }


    private fun getData(isResume: Boolean) {
        vm.getHomeData(isResume)?.compose(bindToLifecycle())?.subscribe()
    }


    override fun onItemClick(v: View, item: AnalysisHomeData.MasterBean) {
        vm.selectMasterUI(item)
    }

    /**
     * Both the tab title and the page title come from vm.protocol; disUpdate keeps the return from
     * reloading.
     */
    override fun onAgreementCLick() {
        disUpdate = true
        startActivity(Intent(
                getContext(), AgreementActivity::class.java
        ).putExtra("tabArray", arrayOf(vm.protocol.value))
                .putExtra(
                        "urls",
                        arrayOf("https://h5.stockapp.example/p_1.2/h5/agreement.html?id=stockdoctorProtocol")
                )
                .putExtra("title", vm.protocol.value)
                .putExtra("confirm", false)
                .putExtra("local", false))
    }

    override fun onCommitClick() {
        disUpdate = true
        // Submits only if login(LOGIN) returns true; otherwise the LOGIN branch of
        // onActivityResult retries after a RESULT_OK result.
        if (login(LOGIN)) {
            postAnalysis("0")
        }
    }

    override fun onViewReportClick() {
        disUpdate = true
        startActivity(Intent(getContext(), AnalysisListActivity::class.java))
    }

    override fun onSearchStockClick() {
        disUpdate = true
        PageJumpUtils.getInstance()
                .toSearchActivityForAnalysis(activity, request_search_stock)
    }

    companion object {
        /**
         * Request code matched in onActivityResult to read the stock chosen on the search screen.
         */
        const val request_search_stock = 99
    }

    /**
     * Acts only when vm.buy holds a value: true dismisses the dialog and opens the order page with
     * the same "34" type the payment receiver checks, and false clears disUpdate.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        vm.buy?.value?.let {
            if (it) {
                disUpdate = true
                dialog?.dismiss()
                PageJumpUtils.getInstance()
                        .toGenerateOrder(getActivity(), "34", vm.object_id, "")
            } else {
                disUpdate = false
            }
        }
    }

    /**
     * Called from the chart's detail check; keeps the return from reloading the home data.
     */
    override fun onCheck() {
        disUpdate = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == request_search_stock) {
            if (data != null) {
                val stock = data.getSerializableExtra("data")
                // Ignores results with no "data" extra or one that is not a StockBase; for scode
                // "600000" and sname "ABC" the title becomes "600000       ABC".
                if (stock != null && stock is StockBase) {
                    vm.stock_fcode.value = stock.fcode
                    vm.stock_name = stock.sname
                    vm.stock_scode = stock.scode
                    vm.stock_search_title.value = stock.scode + "       " + stock.sname
                    vm.load_stock.value = true
                }
            }
        } else if (requestCode == LOGIN && resultCode == Activity.RESULT_OK) {
            postAnalysis("0")
        }
    }

    /**
     * Either reloads (first call false, later calls true) or consumes disUpdate, resubmitting once
     * if a payment arrived while it was set.
     */
    override fun onResume() {
        super.onResume()
        if (!disUpdate) {
            getData(isInit)
            isInit = true
            paySuccess = false
        } else {
            disUpdate = false
            if (paySuccess) {
                paySuccess = false
                postAnalysis("1") //支付成功重新评测
            }
        }
    }

    override fun onPause() {
        super.onPause()
        vm.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registration only happens if an activity is attached at this point.
        initRecevier()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        destoryRecevier()
        super.onDestroy()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Calls onResume directly when the fragment becomes visible while resumed; hiding clears
        // disUpdate so the next show reloads.
        if (isVisibleToUser) {
            if (isResumed) onResume()
        } else {
            disUpdate = false
        }
    }

    /**
     * Showing runs the same resume logic, and hiding clears disUpdate, as setUserVisibleHint does.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            onResume()
        } else {
            disUpdate = false
        }
    }

    private fun initRecevier() {
        receiver = HomeKeyRecevier()
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
        intentFilter.addAction(Intent.ACTION_SCREEN_ON)
        intentFilter.addAction("PAY_GOODS_TYPE")
        activity?.let {
            ContextCompat.registerReceiver(it, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }


    private fun destoryRecevier() {
        activity?.unregisterReceiver(receiver)
    }

    /**
     * Inner class so it can write the fragment's disUpdate and paySuccess flags directly.
     */
    inner class HomeKeyRecevier : BroadcastReceiver() {
        private var reason = "reason"
        private var homekey = "homekey"
        private var honekeylong = "recentapps"

        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS == it.action) {
                    val reasonValue = it.getStringExtra(reason)

                    // A system-dialog close with reason "homekey" or "recentapps" marks that the
                    // user left, so returning does not reload.
                    if (TextUtils.equals(reasonValue, homekey) || TextUtils.equals(reasonValue,
                                                                                   honekeylong
                            )) {
                        disUpdate = true
                    }
                } else if (Intent.ACTION_SCREEN_OFF == it.action) {
                    disUpdate = true
                } else if (Intent.ACTION_SCREEN_ON == it.action) {

                } else if ("PAY_GOODS_TYPE" == it.action) {
                    // Only a payment broadcast whose type extra equals "34" arms the resubmit in
                    // onResume.
                    if ("34" == it.getStringExtra("type")) {
                        paySuccess = true
                    }
                }
            }

        }
    }
}
