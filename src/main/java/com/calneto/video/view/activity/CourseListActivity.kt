/*
 * Shows a paged course list that supports pull-to-refresh and load-more, filtered by teacher ids
 * and an ordering value. onCreate binds the layout, then wires the toolbar, empty view, refresh
 * listener, filter view and adapter before loading the first page and the teacher list. curPage
 * and mHasMore are the shared paging state. refreshData sets curPage and getCourseData sends the
 * request through the view model. The list callback updates mHasMore and whether pull-up is
 * allowed, and a failed load-more rolls curPage back.
 */
package com.calneto.video.view.activity

import android.os.Bundle
import android.view.View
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
import com.calneto.video.databinding.ActivityCourseListBinding
import com.calneto.video.model.data.CourseItemModel
import com.calneto.video.viewmodel.CourseListViewModel
import com.calneto.video.widget.CoursesFilterView
import io.dradevo.bindingadapterx.BindingViewHolder
import io.dradevo.bindingadapterx.ItemDecorator
import io.dradevo.bindingadapterx.SingleTypeAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/video_kotlin/course_list_activity")
class CourseListActivity : BaseKotlinActivity(), ItemDecorator, PullToRefreshLayout.OnRefreshListener {
    private val vm: CourseListViewModel by viewModel()
    private lateinit var mDataBinding: ActivityCourseListBinding
    private var mFilterView: CoursesFilterView? = null
    /**
     * Passed unchanged to getCourseList, and replaced only when the filter confirms a non-null id
     * string.
     */
    private var mTeacherIds: String = ""
    /**
     * One-based; page 1 is what every refresh and filter change requests.
     */
    private var curPage = 1
    private var pageSize = 20
    private var orderby = 1
    /**
     * Set by the course-list callback; it gates pull-up and the end-of-list line drawn in
     * decorator.
     */
    private var mHasMore = true

    /**
     * Built lazily over vm.mDataList, the same list decorator indexes by position.
     */
    private val mAdapter: SingleTypeAdapter<CourseItemModel> by lazy {
        val adapter = SingleTypeAdapter<CourseItemModel>(this, R.layout.view_course_list_item, vm.mDataList)
        adapter.setItemDecorator(this)
        return@lazy adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView, because every later step reads mDataBinding.
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_course_list)
        initView()
        getPageData()
    }

    private fun initView(){
        mDataBinding.toolbar.setTitle("爱财学")
        mDataBinding.toolbar.setTopBarClickListener(object : TopBarClickListener() {
            override fun leftClick() {
                super.leftClick()
                finish()
            }
        })
        setEmptyLayout()
        // Lets the layout's bindings to vm follow this activity's lifecycle.
        mDataBinding.lifecycleOwner = this
        mDataBinding.vm = vm
        mDataBinding.refreshLayout.setOnRefreshListener(this)
        initFilterView()
        bindAdapter()
    }

    private fun setEmptyLayout(){
        // Retry reloads page 1 with the loading state shown.
        mDataBinding.emptyLayout.setStatusView(object : CommonEmptyView(this){}
                .setRetryClickLister(CommonEmptyView.OnRetryClickLister { refreshData(true, true) })
                .setEmptyText("暂无数据"))
    }

    private fun getPageData() {
        getCourseData(true)
        getTeacherData()
    }

    private fun getCourseData(isShowLoading: Boolean) {
        // The trailing callback receives whether more pages exist.
        vm.getCourseList(mTeacherIds, curPage, pageSize, orderby, isShowLoading, mDataBinding.refreshLayout) {
            mHasMore = it
            mDataBinding.pullableListView.setCanPullUp(mHasMore)
        }.doOnEvent { model, _ ->
            // A failed load-more (network error or failure code) is asked for again on the next pull.
            if ((model?.code != 1 || model?.data == null) && curPage > 1) {
                // For example, a load-more raised curPage from 2 to 3; on failure it drops back to
                // 2, so the next pull asks for 3 again. A null model also counts as a failure, and
                // page 1 is never decremented.
                curPage--
            }
        }.compose(bindToLifecycle()).subscribe({ }, { })
    }

    private fun getTeacherData() {
        // Teacher data only feeds the filter view's choices, so its result does not touch paging.
        vm.getMasterList {
            mFilterView?.setTeacherData(this, it)
        }.compose(bindToLifecycle()).subscribe()
    }

    /**
     * Load-more increments curPage before the request. A failed load-more request moves it back.
     */
    private fun refreshData(isShowLoading : Boolean, isRefresh: Boolean){
        if (isRefresh) {
            // A refresh from any depth, for example page 4, restarts at page 1.
            curPage = 1
        }else{
            curPage++
        }
        getCourseData(isShowLoading)
    }

    private fun initFilterView() {
        mFilterView = CoursesFilterView(this)
        mFilterView?.setFilterBg(mDataBinding.filterBg)
        mFilterView?.setOtherData(vm.getFilterData())
        mFilterView?.setOnConfirmListener(object : CoursesFilterView.OnConfirmListener{
            override fun onMasterConfirm(masterIds: String?) {
                // A null id string keeps the previous teacher filter, but the list still reloads
                // from page 1.
                masterIds?.let {
                    mTeacherIds = masterIds
                }
                refreshData(true, true)
            }

            override fun onOtherConfirm(status: Int) {
                // The chosen status becomes the orderby sent with the next request.
                orderby = status
                refreshData(true, true)
            }
        })
        mDataBinding.filterContainer.addView(mFilterView)
    }

    private fun bindAdapter() {
        mDataBinding.pullableListView.adapter = mAdapter
    }

    override fun decorator(holder: BindingViewHolder<out ViewDataBinding>, position: Int, viewType: Int) {
        // For example, with 20 items and mHasMore false, only position 19 shows the line. Both
        // branches are set because holders are reused.
        holder.binding.root.findViewById<LinearLayout>(R.id.d_line_container).visibility = if (position == vm.mDataList.size - 1 && !mHasMore) View.VISIBLE else View.GONE
        holder.binding.root.findViewById<LinearLayout>(R.id.item_view).setOnClickListener {
            // Uses the position captured when the row was bound.
            PageJumpUtils.getInstance().toCourseDetailActivity(vm.mDataList.get(position).course_id)
        }
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color._f8f9f9)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init()
    }

    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout?) {
        // Pull-down reloads page 1 without the loading state.
        refreshData(false, true)
    }

    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout?) {
        // Pull-up requests the next page without the loading state.
        refreshData(false, false)
    }

}
