/*
 * Shows the details of one report: it reads an int id from the launching intent under PARAM_ID and
 * asks the view model for that report's details. The layout binds to the view model, and an
 * empty-state view's retry button runs the same load again.
 */
package com.calneto.me_kotlin.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.calneto.lib_base.widget.TopBarClickListener
import com.calneto.lib_base.widget.emptylayout.CommonEmptyView
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.me_kotlin.R
import com.calneto.me_kotlin.databinding.MeActivityReportingInformationDetailBinding
import com.calneto.me_kotlin.viewmodel.ReportInformationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 举报详情页面
 */
@Route(path = "/module_me_kotlin/activity/report_information")
class ReportingInformationDetailActivity : BaseKotlinActivity() {

    /**
     * Read again from the intent on every initData call; it is 0 when the extra is missing.
     */
    private var id: Int = 0
    private val vm: ReportInformationViewModel by viewModel()
    private lateinit var dataBindingUtil: MeActivityReportingInformationDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBindingUtil = DataBindingUtil.setContentView(this, R.layout.me_activity_reporting_information_detail)
        dataBindingUtil.vm = vm
        dataBindingUtil.lifecycleOwner = this
        initView()
        // The status view is installed before the first load so its retry action is already wired.
        initData()
    }

    private fun initView() {
        dataBindingUtil.toolbar.setTopBarClickListener(object : TopBarClickListener() {
            override fun leftClick() {
                finish()
            }
        })
        setEmptyView()
    }

    private fun setEmptyView() {
        // Retry calls initData, which re-reads the id and repeats the request.
        dataBindingUtil.emptyLayout.setStatusView(
            CommonEmptyView(this)
                .setRetryClickLister { initData() }
                .setEmptyText("暂无数据")
        )
    }

    private fun initData() {
        id = intent.getIntExtra(PARAM_ID, 0)
        // Results reach the screen through the view model bound to the layout. The subscription
        // ends with the activity's lifecycle.
        vm.getAccDetail(id)
            .compose(bindToLifecycle())
            .subscribe()
    }

    companion object {
        /**
         * The extra key that callers must use for the report id.
         */
        const val PARAM_ID = "PARAM_ID"
    }
}
