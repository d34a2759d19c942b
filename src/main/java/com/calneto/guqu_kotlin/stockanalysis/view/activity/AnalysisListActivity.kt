/*
 * Shows a paged list of stock-diagnosis reports with pull-to-refresh and load-more, and opens a
 * report only once it is ready. onCreate binds the layout to the Koin-provided view model and sets
 * up the empty view, adapter and listeners. It loads page 1 only if login(999) returns true;
 * otherwise onActivityResult decides whether to load or close. currentPage is shared: refresh and
 * retry reset it to 1, and load-more increments it. Each request's callback closes either the
 * refresh or the load-more indicator.
 */
package com.calneto.guqu_kotlin.stockanalysis.view.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.calneto.guqu_kotlin.R
import com.calneto.guqu_kotlin.databinding.ActivityAnalysisListBinding
import com.calneto.guqu_kotlin.stockanalysis.model.data.AnalysisItemData
import com.calneto.guqu_kotlin.stockanalysis.viewmodel.AnalysisListViewModel
import com.calneto.lib_base.utils.CalneToCommon
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.widget.emptylayout.CommonEmptyView
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import io.dradevo.bindingadapterx.ItemClickPresenter
import io.dradevo.bindingadapterx.SingleTypeAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 诊股报告列表
 */
@Route(path = "/gq_kotlin/activity/anaylsis_list")
class AnalysisListActivity : BaseKotlinActivity(), ItemClickPresenter<AnalysisItemData.Bean> ,
    PullToRefreshLayout.OnRefreshListener,DialogInterface.OnClickListener{
    private lateinit var mDatabinding: ActivityAnalysisListBinding
    private val vm:AnalysisListViewModel by viewModel()
    /**
     * Starts at 1; onLoadMore increments it before the request, so the first load-more asks for
     * page 2.
     */
    private var currentPage = 1
    /**
     * Sent as the string "15" with every request.
     */
    private var pageSize = 15
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabinding = DataBindingUtil.setContentView(this, R.layout.activity_analysis_list)
        mDatabinding.vm = vm
        mDatabinding.setLifecycleOwner(this)
        initView()
        // Request code 999 must match the check in onActivityResult, which loads data after a
        // successful login.
        if (this.login(999) ) { //用户登录
            getData(currentPage)
        }
    }

    /**
     * Registered as the binding's dialogRightListener in initView, so it runs when that dialog
     * button is pressed.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        vm.message.value = ""; //清空消息
    }
    private fun initView() {
        mDatabinding.emptyLayout.setStatusView(
            object : CommonEmptyView(this) {}
                .setRetryClickLister {
                    currentPage = 1
                    getData(currentPage)
                }
                .setEmptyText("暂无数据")
        )
        // The adapter renders vm.datas directly, and itemPresenter routes row taps to onItemClick.
        val mAdapter by lazy {
            SingleTypeAdapter<AnalysisItemData.Bean>(this, R.layout.view_analysis_list_item,vm.datas).apply {
                itemPresenter = this@AnalysisListActivity
            }
        }

        val recyclerView = mDatabinding.recyclerView
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every row gets x36 horizontal and y23 vertical insets, and the row at adapter
                // position 0 gets a larger y45 top inset instead.
                outRect.left = recyclerView.resources.getDimension(R.dimen.x36).toInt()
                outRect.right = recyclerView.resources.getDimension(R.dimen.x36).toInt()
                outRect.top = recyclerView.resources.getDimension(R.dimen.y23).toInt()
                outRect.bottom = recyclerView.resources.getDimension(R.dimen.y23).toInt()
                var pos = parent.getChildAdapterPosition(view)
                if (pos == 0) {
                    outRect.top = recyclerView.resources.getDimension(R.dimen.y45).toInt()
                }
            }
        })
        mDatabinding.refreshLayout.setOnRefreshListener(this)
        mDatabinding.dialogRightListener = this
    }
    private fun getData(curPage: Int) {
        // A true success flag closes the pull-to-refresh indicator. Otherwise hasMore decides the
        // load-more result: true gives 0 and false gives 2. subscribe() starts the request after
        // it passes through bindToLifecycle().
        vm.getList(curPage.toString(), pageSize.toString(),{success,hasMore ->
            if (success) {
                mDatabinding.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
            } else {
                // 0: 加载成功, 2: 没有更多数据
                mDatabinding.refreshLayout.loadmoreFinish(if (hasMore) 0 else 2)
            }
        }).compose(bindToLifecycle())
            .subscribe()
    }

    override fun onItemClick(v: View, item: AnalysisItemData.Bean) {
        // Status 1 or 2 only shows a message. Status 3 marks the report read and opens it. Any
        // other status does nothing.
        if (1 == item.datastatus) {
            vm.message.value = "诊股信息还在核对中，请耐心等待，如有疑问请联系您的客户经理！"
        } else if (2 == item.datastatus) {
            vm.message.value = "感谢您的信任，人工诊股报告投资顾问正在分析诊断，请耐心等待。其他投资咨询问题可联系您的客户经理。"
        } else if (3 == item.datastatus) {
            //标已读
            CalneToCommon.readed(application, item.id.toString(), "ANALYSIS_STOCK")
            // Sets the item's read flag, which the bound row can observe, alongside the
            // CalneToCommon.readed call above.
            item.read.set(true)
            // The report id is appended as the help_id query parameter.
            PageJumpUtils.getInstance().toWebPage(this, "诊股报告详情", "https://h5.stockapp.example/p_1.2/h5/ZhenguDetail.html?ActId=0&&help_id=" + item.id)
        }
    }


    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout) {
        // Both refresh and retry start over from page 1.
        currentPage = 1
        getData(currentPage)
    }
    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout) {
        getData(++currentPage);
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK for request 999 loads data. Any other request code or result finishes
        // the activity.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK){
            getData(currentPage)
        }else{
            finish()
        }
    }
}
