/*
 * Shows the user's purchased courses as a paged pull-to-refresh list that can be filtered by
 * teacher and by learning status. onCreate binds the layout, sets up the toolbar, empty view,
 * filter and adapter, and then requests the first course page and the teacher list from the view
 * model. The activity keeps the paging state (curPage, pageSize, mHasMore) and the filter state
 * (mTeacherIds, mLearningStatus) and passes them with every course request. The view model fills
 * mDataList, which the adapter reads directly, and its callback reports whether more pages exist.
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
import com.calneto.lib_base.widget.emptylayout.EmptyView
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.video.R
import com.calneto.video.databinding.ActivityPurchasedCoursesBinding
import com.calneto.video.model.data.CourseItemModel
import com.calneto.video.viewmodel.PurchasedCoursesViewModel
import com.calneto.video.widget.CoursesFilterView

import io.dradevo.bindingadapterx.BindingViewHolder
import io.dradevo.bindingadapterx.ItemDecorator
import io.dradevo.bindingadapterx.SingleTypeAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/video_kotlin/purchased_courses_activity")
class PurchasedCoursesActivity : BaseKotlinActivity() , ItemDecorator, PullToRefreshLayout.OnRefreshListener {
    private lateinit var mDataBinding: ActivityPurchasedCoursesBinding
    //筛选view
    private var mFilterView: CoursesFilterView?=null
    //筛选器上传参
    private var mLearningStatus = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before initView, because every later step reads the lateinit
        // mDataBinding.
        mDataBinding = DataBindingUtil.setContentView(this,R.layout.activity_purchased_courses)
        initView()
        getPageData()
    }
    private fun initView() {
        mDataBinding.toolbar.setTitle("已购课程")
        mDataBinding.toolbar.setTopBarClickListener(object : TopBarClickListener() {
            override fun leftClick() {
                super.leftClick()
                finish()
            }
        })
        setEmptyLayout()
        mDataBinding.lifecycleOwner = this
        mDataBinding.vm = vm
        controlLoading(vm)
        mDataBinding.refreshLayout.setOnRefreshListener(this)
        initFilterView()
        // The first access here builds the lazy adapter over vm.mDataList.
        bindAdapter()
    }
    private fun setEmptyLayout(){
        mDataBinding.emptyLayout.setStatusView(object :
            CommonEmptyView(this) {}.setRetryClickLister {
            // Retry goes back to page 1 and shows the loading state.
            refreshData(true, true)
        }.setEmptyText("暂无数据") as EmptyView?)
    }

    private fun getPageData() {
        getCourseData(true)
        getTeacherData()
    }

    private var mTeacherIds = ""
    private var curPage = 1
    private var pageSize = 20
    private var mHasMore = true
    private fun getCourseData(isShowLoading: Boolean) {
        // Each request carries the current teacher and status filters and the page number. The
        // callback's Boolean is whether more pages remain: false turns off pull-up and lets the
        // last item show its end divider.
        vm.getPurchasedCourseList(mTeacherIds,curPage, pageSize, mLearningStatus, isShowLoading,mDataBinding.refreshLayout,mDataBinding.filterContainer) {
            mHasMore = it
            mDataBinding.pullableListView.setCanPullUp(mHasMore)
        }.compose(bindToLifecycle()).subscribe()
    }
    private fun getTeacherData() {
        vm.getMasterList {
            // mFilterView already exists here, because onCreate runs initView before getPageData.
            mFilterView?.setTeacherData(this, it)
        }.compose(bindToLifecycle()).subscribe()
    }
    /**
     * A refresh resets the page to 1, and load-more advances it, for example from 2 to 3, before
     * fetching. With pageSize 20, page 3 covers items 41 to 60.
     */
    private fun refreshData(isShowLoading: Boolean, isRefresh: Boolean) {
        if (isRefresh) {
            curPage = 1
        } else {
            curPage++
        }
        getCourseData(isShowLoading)
    }
    /**
     * 启动筛选view
     */
    private fun initFilterView() {
        mFilterView = CoursesFilterView(this)
        mFilterView?.setFilterBg(mDataBinding.filterBg)
        mFilterView?.setOtherData(vm.getFilterData())
        mFilterView?.setOnConfirmListener(object : CoursesFilterView.OnConfirmListener{
            override fun onMasterConfirm(masterIds: String?) {
                //刷新回调
                if (null != masterIds) {
                    // A null masterIds keeps the previous teacher selection; any non-null value,
                    // even an empty one, replaces it.
                    mTeacherIds=masterIds!!
                }
                refreshData(true, true)
            }

            override fun onOtherConfirm(status: Int) {
                //刷新回调
                mLearningStatus = status
                // A status change restarts from page 1, so old pages from the previous filter are
                // not extended.
                refreshData(true, true)
            }

        })
        mDataBinding.filterContainer.addView(mFilterView)
    }
    // 课程列表
    private val vm: PurchasedCoursesViewModel by viewModel()
    /**
     * Lazy, so it is created only when bindAdapter first uses it. It shares vm.mDataList, so the
     * view model's changes to that list are what the adapter shows.
     */
    private val mAdapter: SingleTypeAdapter<CourseItemModel> by lazy {
        SingleTypeAdapter<CourseItemModel>(
            this, R.layout.view_purchased_courses_item, vm.mDataList
        )
            .apply {
                itemDecorator=this@PurchasedCoursesActivity
            }
    }
    private fun bindAdapter() {
        mDataBinding.pullableListView.adapter=mAdapter
    }

    /**
     * Runs for each bound row. The divider appears only on the final position when no more pages
     * exist: with 20 items and mHasMore false, only position 19 shows it. The click listener is
     * set again on each bind, so it opens the course at that row's position.
     */
    override fun decorator(holder: BindingViewHolder<out ViewDataBinding>, position: Int, viewType: Int) {
        val model = vm.mDataList[position] as CourseItemModel
        holder.binding.root.findViewById<LinearLayout>(R.id.d_line_container).visibility =
            if (position == vm.mDataList.size -1 && !mHasMore) View.VISIBLE else View.GONE
        //点击事件
        holder.binding.root.findViewById<LinearLayout>(R.id.item_view).setOnClickListener {
            PageJumpUtils.getInstance().toCourseDetailActivity(model.course_id)
        }
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color._f8f9f9)     //状态栏颜色，不写默认透明色
            .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
            .fitsSystemWindows(true)    //解决状态栏和布局重叠问题，任选其一，默认为false，当为true时一定要指定statusBarColor()，不然状态栏为透明色
            .keyboardEnable(true)  //解决软键盘与底部输入框冲突问题，默认为false，还有一个重载方法，
            .init();  //必须调用方可应用以上所配置的参数
    }

    /**
     * A pull-down reloads page 1 without the loading overlay.
     */
    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout) {
        refreshData(false,true)
    }

    /**
     * A pull-up fetches the next page without the loading overlay.
     */
    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout) {
        refreshData(false,false)
    }
}
