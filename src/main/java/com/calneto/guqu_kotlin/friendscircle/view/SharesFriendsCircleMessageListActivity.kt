/*
 * Shows a paged list of circle messages, filtered by the ids and teacher id passed in the intent,
 * in a pull-to-refresh list backed by the view model's data. Refresh and the retry button go back
 * to page 1, and load-more moves to the next page. Tapping a row opens the detail screen for a
 * result, and the last result received is handed back to the caller when this screen finishes.
 */
package com.calneto.guqu_kotlin.friendscircle.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.calneto.guqu_kotlin.R
import com.calneto.guqu_kotlin.databinding.ActivitySharesFriendsCircleMessageListBinding
import com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleMessageItemModel
import com.calneto.guqu_kotlin.friendscircle.viewmodel.FriendsCircleMessageListViewModel
import com.calneto.lib_base.widget.TopBarClickListener
import com.calneto.lib_base.widget.emptylayout.CommonEmptyView
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout

import io.dradevo.bindingadapterx.ItemClickPresenter
import io.dradevo.bindingadapterx.SingleTypeAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel

class SharesFriendsCircleMessageListActivity : BaseKotlinActivity(),
    ItemClickPresenter<Any>, PullToRefreshLayout.OnRefreshListener {
    private lateinit var mBinding: ActivitySharesFriendsCircleMessageListBinding
    /**
     * May be null when the extra is absent, and is then passed on as null.
     */
    private var mMessageIds:String? =null
    private var mTeacherId:Int =0


    /**
     * messageId and commentStr keep the last detail result, and the defaults 0 and "" are returned
     * if no detail screen answered with RESULT_OK.
     */
    private var messageId=0
    /**
     * Pages are numbered from 1. onLoadMore increments before requesting, so the first load-more
     * asks for page 2.
     */
    private var currentPage = 1
    private var pageSize = 15
    private val vm: FriendsCircleMessageListViewModel by viewModel()
    private var commentStr:String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_shares_friends_circle_message_list
        )
        mMessageIds = intent.getStringExtra(PARAM_CIRCLE_ITEM_IDS)
        mTeacherId = intent.getIntExtra(PARAM_TEACHER_ID,0)
        // The extras are read before init because init makes the first request.
        init()
    }
    private fun init() {
        mBinding.lifecycleOwner = this
        mBinding.vm = vm
        initView()
        controlLoading(vm)
        bindListAdapter()
        bindToolBar()
        // Only the first load shows the loading indicator, while refresh and load-more pass false.
        requestData(true)
    }
    private fun initView() {
        mBinding.emptyLayout.setStatusView(object : CommonEmptyView(this) {
        }.setRetryClickLister {
            // Retry always starts again from page 1.
            currentPage = 1
            requestData(true)
        }.setEmptyText("暂无数据"))
    }
    private val mAdapter: SingleTypeAdapter<Any> by lazy {
        // The adapter is built over vm.datas, the same list the view model fills.
        SingleTypeAdapter<Any>(this, R.layout.friends_circle_message_list_item, vm.datas).apply {
            setItemPresenter(this@SharesFriendsCircleMessageListActivity)
        }
    }
    private fun bindListAdapter() {
        mBinding.refreshLayout.setOnRefreshListener(this@SharesFriendsCircleMessageListActivity)
        mBinding.adapter = mAdapter
    }
    private fun bindToolBar() {
        mBinding.toolbar.setTopBarClickListener(object : TopBarClickListener() {
            override fun leftClick() {
                super.leftClick()
                finish()
            }
        })
    }
    private fun requestData(isShowLoading: Boolean) {
        // The callback reports whether this was a refresh and whether more pages exist. A refresh
        // closes with SUCCEED, and a load-more passes 2 when hasMore is false and 0 otherwise.
        // bindToLifecycle ties the subscription to this activity's lifecycle.
        vm.getCircleMessageList(currentPage.toString(), pageSize.toString(),mMessageIds,mTeacherId,isShowLoading) { isRefresh, hasMore ->
            if (isRefresh)
                mBinding.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
            else
                mBinding.refreshLayout.loadmoreFinish(if (!hasMore) 2 else 0)
        }
            .compose(this.bindToLifecycle())
            .subscribe()
    }
    override fun onItemClick(v: View, item: Any) {
        // Every list item must be a FriendsCircleMessageItemModel, or this cast throws.
        val model = item as FriendsCircleMessageItemModel
        val intent = Intent(this@SharesFriendsCircleMessageListActivity, SharesFriendsCircleDetailActivity::class.java)
        // These literal keys must match the ones the detail screen reads.
        intent.putExtra("PARAM_ID",model.dynamic_msg_id)
        intent.putExtra("PARAM_MASTER_ID",mTeacherId)
        // REQUEST_CODE routes the detail's answer back to onActivityResult.
        startActivityForResult(intent,REQUEST_CODE)


    }
    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout) {
        currentPage = 1
        requestData(false)
    }
    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout) {
        currentPage++
        requestData(false)
    }

    companion object{
        const val PARAM_CIRCLE_ITEM_IDS="PARAM_CIRCLE_ITEM_IDS"
        const val PARAM_TEACHER_ID="PARAM_TEACHER_ID"
        const val REQUEST_CODE = 5
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the latest detail result is kept, and an earlier one is overwritten.
        if (requestCode == REQUEST_CODE&&resultCode == Activity.RESULT_OK) {
            data?.run {
                // A missing extra gives 0 for messageId and null for commentStr.
                messageId=data.getIntExtra("messageId",0)
                commentStr=data.getStringExtra("commentList")
            }
        }
    }

    /**
     * This runs for both the toolbar back button and system back, and it always sets RESULT_OK,
     * even when no detail was opened. setResult has to come before super.finish for the result to
     * reach the caller.
     */
    override fun finish() {
        try {
            val intent = Intent()
            intent.putExtra("commentList",commentStr)
            intent.putExtra("messageId",messageId)
            setResult(Activity.RESULT_OK,intent)
        }catch (e:Exception){
            e.printStackTrace()
        }
        super.finish()

    }
}
