/*
 * A paged list of class notices for the class id passed in the intent. onCreate binds the layout;
 * initView sets up the toolbar, empty view, pull-to-refresh listener and adapter; then the first
 * page loads with a loading indicator. Pull-down, pull-up and retry all go through refreshData,
 * which picks the page number and calls ClassNoticeViewModel.getNoticeList. The adapter reads
 * vm.mDataList directly, so the view model owns the list and the activity only tracks paging
 * state.
 */
package com.calneto.video.view.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.widget.TopBarClickListener
import com.calneto.lib_base.widget.emptylayout.CommonEmptyView
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.video.R
import com.calneto.video.databinding.ActivityClassNoticeBinding
import com.calneto.video.model.data.NoticeItemModel
import com.calneto.video.viewmodel.ClassNoticeViewModel
import io.dradevo.bindingadapterx.BindingViewHolder
import io.dradevo.bindingadapterx.ItemDecorator
import io.dradevo.bindingadapterx.SingleTypeAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/video_kotlin/class_notice_activity")
class ClassNoticeActivity : BaseKotlinActivity(), ItemDecorator, PullToRefreshLayout.OnRefreshListener {
    private lateinit var mDataBinding: ActivityClassNoticeBinding

    private val vm: ClassNoticeViewModel by lazy {
        getViewModel<ClassNoticeViewModel>()
    }
    /**
     * Stays empty if the intent has no PARAM_CLASS_ID and is still sent to the request as is.
     */
    private var mClassId = ""
    private var curPage = 1
    private var pageSize = 20
    /**
     * Updated from the view model's callback and used to turn pull-up loading on or off.
     */
    private var mHasMore = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_class_notice)
        initView()
        getPageData()
    }



    private fun initView(){
        // The class id is read here so it is set before getPageData issues the first request.
        intent.getStringExtra("PARAM_CLASS_ID")?.let { mClassId = it }
        mDataBinding.toolbar.setTitle("班级公告")
        mDataBinding.toolbar.setTopBarClickListener(object : TopBarClickListener() {
            override fun leftClick() {
                super.leftClick()
                finish()
            }
        })
        setEmptyLayout()
        mDataBinding.lifecycleOwner = this
        mDataBinding.vm = vm
        mDataBinding.refreshLayout.setOnRefreshListener(this)
        bindAdapter()
    }

    /**
     * Retry resets to page 1 and shows loading, the same as a fresh start.
     */
    private fun setEmptyLayout() {
        val emptyView = object : CommonEmptyView(this) {}
                .setRetryClickLister {
                    refreshData(true,true)
                }.setEmptyText("暂无数据")
        mDataBinding.emptyLayout.setStatusView(emptyView)
    }


    private fun getPageData() {
        getNoticeData(true)
    }

    /**
     * The lambda receives whether more pages exist and turns pull-up on or off to match.
     * bindToLifecycle disposes the stream at the matching lifecycle end, so the callback cannot
     * touch views of a destroyed screen. subscribe is called with no handlers, so any error
     * handling happens inside the view model's stream.
     */
    @SuppressLint("CheckResult")
    private fun getNoticeData(isShowLoading:Boolean){
        vm.getNoticeList(mClassId, curPage,pageSize,isShowLoading,mDataBinding.refreshLayout!!) { hasMore: Boolean ->
                    this.mHasMore = hasMore
                    mDataBinding.pullableListView.setCanPullUp(mHasMore)
        }
                .compose(bindToLifecycle())
                .subscribe()
    }

    /**
     * The page number changes before the request is made. For example, on page 2 a load-more asks
     * for page 3, while a refresh always asks for page 1.
     */
    private fun refreshData(isShowLoading: Boolean,isRefresh:Boolean) {
        if (isRefresh){
            curPage = 1
        }else{
            curPage += 1
        }
        getNoticeData(isShowLoading)
    }



    /**
     * Built lazily on vm.mDataList, so it shows whatever the view model puts in that list. It is
     * first created when bindAdapter runs.
     */
    private val mAdapter: SingleTypeAdapter<NoticeItemModel> by lazy {
        val adapter = SingleTypeAdapter<NoticeItemModel>(this, R.layout.view_class_notice_item, vm.mDataList)
        adapter.setItemDecorator(this)
        adapter
    }

    private fun bindAdapter() {
        mDataBinding.pullableListView.setAdapter(mAdapter)
    }

    /**
     * The listener is attached each time a row is bound. It reads vm.mDataList at the moment of
     * the click, so it uses the current list for that position.
     */
    override fun decorator(holder: BindingViewHolder<out ViewDataBinding>, position: Int, viewType: Int) {
        holder.binding.root.findViewById<LinearLayout>(R.id.item_container).setOnClickListener {
            val model:NoticeItemModel = vm.mDataList[position] as NoticeItemModel
            PageJumpUtils.getInstance().toClassNoticeDetailActivity(model.id.toString())
        }
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color._f8f9f9).statusBarDarkFont(true).fitsSystemWindows(true).keyboardEnable(true).init()
    }

    /**
     * User-triggered refreshes skip the loading indicator because the pull layout shows its own
     * progress.
     */
    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout) {
        refreshData(false,true)
    }

    /**
     * Only reachable while setCanPullUp is true, which depends on the last hasMore value.
     */
    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout) {
        refreshData(false,false)
    }


}
