/*
 * Shows a paged list of warehouse records for one pool id, and loads it only once the user is
 * logged in. Pull-to-refresh resets curPage to 1 and load-more increments it. Both then call
 * getData, which asks the view model for that page of size 10 and ends the matching indicator in
 * its callback. The adapter reads vm.datas directly, and the activity acts as item decorator so
 * each row's stock name opens the stock detail page and its reason opens a dialog. Login results
 * arrive in onActivityResult, which either loads the data or closes the screen.
 */
package com.calneto.stockpool_kotlin.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.widget.emptylayout.CommonEmptyView
import com.calneto.lib_base.widget.emptylayout.EmptyView
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.lib_core.dialog.BaseDialog
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.stockpool_kotlin.R
import com.calneto.stockpool_kotlin.databinding.ActivityWarehouseListBinding
import com.calneto.stockpool_kotlin.model.data.Warehousebean
import com.calneto.stockpool_kotlin.viewmodel.WarehouseListViewModel
import io.dradevo.bindingadapterx.BindingViewHolder
import io.dradevo.bindingadapterx.ItemDecorator
import io.dradevo.bindingadapterx.SingleTypeAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel

class WarehourseListActivity: BaseKotlinActivity(), PullToRefreshLayout.OnRefreshListener, ItemDecorator {

    private lateinit var mDataBindingUtil : ActivityWarehouseListBinding
    private var poolId:String = ""
    /**
     * A 1-based page number that load-more raises and a failed request rolls back.
     */
    private var curPage:Int = 1

    private val vm : WarehouseListViewModel by lazy {
        getViewModel<WarehouseListViewModel>()
    }

    companion object {
        const val pool_id = "pool_id"
        /**
         * Kept as a string because getWarehouseList takes its paging values as strings.
         */
        const val pageSize = "10"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBindingUtil = DataBindingUtil.setContentView(this, R.layout.activity_warehouse_list)
        mDataBindingUtil.vm = vm
        mDataBindingUtil.lifecycleOwner = this
        initData()
        initView()
    }

    private fun initView() {
        mDataBindingUtil.refreshLayout.setOnRefreshListener(this)

        val activity = this
        mDataBindingUtil.emptyLayout.setStatusView(object : CommonEmptyView(this) {

        }.setRetryClickLister {
            activity.curPage = 1
            activity.getData()
        }.setEmptyText("暂无数据") as EmptyView?)

        mDataBindingUtil.recyclerView.run {
            val mAdapter by lazy {
                // The adapter is built over vm.datas itself, so rows come from whatever the view
                // model puts in that list. Passing the activity as decorator sends each bound row
                // through decorator().
                SingleTypeAdapter<Warehousebean>(activity, R.layout.item_warehouse_list, vm.datas).apply {
                    setItemDecorator(activity)
                }
            }
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun initData() {
        poolId = intent.getStringExtra(pool_id).toString()
        // Data loads only after login. Otherwise it loads from onActivityResult once request LOGIN
        // returns OK.
        if (login(LOGIN)) {
            getData()
        }
    }

    private fun getData() {
        // The callback reports success, whether the load was a refresh, and whether more pages
        // remain. The returned stream is tied to the activity lifecycle and subscribed with no
        // handlers, so results arrive only through this callback.
        vm.getWarehouseList(poolId, curPage.toString(), pageSize) {success, isRefresh, isMore ->
            if (success) {
                if (isRefresh) {
                    mDataBindingUtil.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
                } else {
                    // Only the load-more path reads isMore, so a finished list and one with more
                    // pages end the indicator with different codes.
                    mDataBindingUtil.refreshLayout.loadmoreFinish(if (!isMore) 2 else 0)
                }
            } else {
                // A failure reports no refresh flag, so both are ended: each call ends only the
                // indicator that is running.
                mDataBindingUtil.refreshLayout.refreshFinish(PullToRefreshLayout.FAIL)
                mDataBindingUtil.refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL)
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again. For example, if page 3 fails, curPage returns to 2 and the next pull
                // requests 3. A failed refresh stays on page 1.
                if (curPage > 1) {
                    curPage--
                }
            }
        }.compose(bindToLifecycle()).subscribe()
    }

    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout?) {
        curPage = 1
        getData()
    }

    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout?) {
        // The page is raised before the request and getData lowers it again if the request fails.
        curPage++
        getData()
    }

    /**
     * Runs for each bound row. The click handlers capture position and read vm.datas only when
     * tapped, so they use whatever the list holds at that moment.
     */
    override fun decorator(holder: BindingViewHolder<out ViewDataBinding>, position: Int, viewType: Int) {
        val activity = this
        holder.binding.root.findViewById<TextView>(R.id.stockNameTv).setOnClickListener {
            PageJumpUtils.getInstance().toStockDetail(activity, vm.datas[position].stock_code)
        }
        holder.binding.root.findViewById<TextView>(R.id.reason).setOnClickListener {
            // The left button is hidden, so the dialog only shows the reason and closes with a
            // single button.
            BaseDialog(activity).run {
                settitle("操作理由")
                setmessage(vm.datas[position].reason)
                setLeftGone()
                setrightbtntext("我知道了")
                show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // As in the pool list, only an OK LOGIN result loads data, and every other result finishes
        // the activity.
        if ( LOGIN == requestCode && Activity.RESULT_OK == resultCode) {
            getData()
        } else {
            finish()
        }
    }

}
