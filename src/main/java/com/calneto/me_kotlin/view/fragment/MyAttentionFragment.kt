/*
 * Shows a paged, pull-to-refresh list of followed businesses whose rows come straight from the
 * view model's datas list. onCreateView builds the binding, attaches the adapter and refresh
 * listener, registers a broadcast receiver and loads page one. Refresh and load-more move curPage
 * and call initData, whose callback maps the result flags onto the refresh layout's finish states.
 * The receiver deletes rows when a business is unfollowed elsewhere, and onDestroy unregisters it.
 */
package com.calneto.me_kotlin.view.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.widget.emptylayout.CommonEmptyView
import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.me_kotlin.R
import com.calneto.me_kotlin.databinding.FragmentMyAttentionBinding
import com.calneto.me_kotlin.model.data.MyAttentionModel
import com.calneto.me_kotlin.viewmodel.MyAttentionViewModel
import io.dradevo.bindingadapterx.BindingViewHolder
import io.dradevo.bindingadapterx.ItemClickPresenter
import io.dradevo.bindingadapterx.ItemDecorator
import io.dradevo.bindingadapterx.SingleTypeAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyAttentionFragment:BaseKotlinFragment(),PullToRefreshLayout.OnRefreshListener, ItemDecorator, ItemClickPresenter<Any> {
    private lateinit var mDataBindingUtil: FragmentMyAttentionBinding
    private  var type:Int=0
    private val vm:MyAttentionViewModel by viewModel()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mDataBindingUtil = FragmentMyAttentionBinding.inflate(inflater,container,false)
        mDataBindingUtil.lifecycleOwner = this
        setEmptyView()
        initView()
        // getInt gives 0 when the key is absent, but the !! throws if the fragment was created
        // without any arguments bundle.
        type = arguments?.getInt(PARAM_TYPE)!!
        register()
        initData(true)
        return mDataBindingUtil.root
    }
    private var curPage=1

    private fun initView(){
        mDataBindingUtil.run {
            lifecycleOwner = this@MyAttentionFragment
            this.vm = this@MyAttentionFragment.vm
            bindAdapter()
            refreshLayout.setOnRefreshListener(this@MyAttentionFragment)
        }
    }

    /**
     * Loads curPage; with no attached context nothing is requested and no finish state is sent, so
     * a pull gesture would stay pending.
     */
    private fun initData(isShowLoading: Boolean) {
        if (context!=null)
        vm.getMyAttentionList(isShowLoading,curPage.toString() ){ b, booleans ->
            // result codes: 0 success, 1 failure, 2 no more data
            if (curPage == 1) {
                mDataBindingUtil.refreshLayout.refreshFinish(
                    if (b) PullToRefreshLayout.SUCCEED else PullToRefreshLayout.FAIL
                )
            } else {
                if (b) {
                    // Success on a later page with the end flag set reports the no-more-data code
                    // instead of SUCCEED.
                    if (booleans) {
                        mDataBindingUtil.refreshLayout.loadmoreFinish(
                            2
                        )
                    } else {
                        mDataBindingUtil.refreshLayout.loadmoreFinish(
                            PullToRefreshLayout.SUCCEED
                        )
                    }
                } else {
                    // Rolls back the page that failed, so that curPage 3 failing returns to 2 and
                    // the next load-more asks for 3 again.
                    curPage--
                    mDataBindingUtil.refreshLayout.loadmoreFinish(
                        PullToRefreshLayout.FAIL
                    )
                }
            }
        }
            .compose(bindToLifecycle())
            .subscribe()

    }

    private fun setEmptyView() {
        mDataBindingUtil.emptyLayout.setStatusView(
            CommonEmptyView(activity).setRetryClickLister { initData(true) }
                .setEmptyText("暂无数据")
                .setViewBackground(R.color.page_bg)
        )
    }

    /**
     * Built on first access, which is bindAdapter during onCreateView; it is null if no context is
     * attached then. It reads vm.datas directly, so removals made by the receiver change what it
     * shows.
     */
    private val mAdapter: SingleTypeAdapter<Any>? by lazy{
        context?.let {
            SingleTypeAdapter<Any>(it, R.layout.view_my_attention_list_item, vm.datas)
            .apply {
                itemPresenter = this@MyAttentionFragment //点击事件
                itemDecorator = this@MyAttentionFragment
            }
        }
    }

    private fun bindAdapter() {
        mDataBindingUtil.pullableListView.adapter = mAdapter
    }

    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout?) {
        // Advances before loading, and initData undoes this if that page fails.
        curPage++
        initData(false)
    }


    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout?) {
        // Resetting to 1 sends the callback down the refreshFinish branch rather than
        // loadmoreFinish.
        curPage = 1
        initData(false)
    }

    /**
     * Attaches the row click each time a row is bound; the cast assumes every entry in vm.datas is
     * a MyAttentionModel, otherwise it throws on click.
     */
    override fun decorator(holder: BindingViewHolder<out ViewDataBinding>, position: Int, viewType: Int) {
        holder.binding.root.setOnClickListener {
            val myAttentionModel = vm.datas[position] as MyAttentionModel
            PageJumpUtils.getInstance().getMasterHomeActivity(myAttentionModel.business_id, 0)
        }
    }

    companion object {
        const val PARAM_TYPE = "PARAM_TYPE"
    }

    override fun onItemClick(v: View, item: Any) {
    }

    private fun register() {
        try {
            val filter = IntentFilter()
            filter.addAction("BUSINESS_ATTENTION")
            // Registered on the activity, so it must be unregistered on that same activity, which
            // onDestroy does.
            activity?.registerReceiver(receiver, filter)
        } catch (ee: Exception) {
            ee.printStackTrace()
        }
    }

    override fun onDestroy() {
        try {
            // Throws if registration never happened; the catch keeps super.onDestroy running.
            activity?.unregisterReceiver(receiver)
        } catch (ee: Exception) {
            ee.printStackTrace()
        }
        super.onDestroy()
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && intent.action == "BUSINESS_ATTENTION") {
                val business_id = intent.getStringExtra("BUSINESS_ID")
                // A missing IS_ATTENTION extra reads as 0, which counts as an unfollow.
                val isAttention = intent.getIntExtra("IS_ATTENTION", 0)
                try {
                    // Walks backwards so a removal never shifts the indexes still to be checked:
                    // with three rows, removing index 2 leaves 1 and 0 where they were.
                    for (i in vm.datas.size - 1 downTo 0) {
                        val myAttentionModel = vm.datas[i] as MyAttentionModel
                        if (myAttentionModel.business_id == business_id && isAttention != 1) {
                            vm.datas.removeAt(i)
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }
}
