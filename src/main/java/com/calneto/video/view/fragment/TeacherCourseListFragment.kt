/*
 * A fragment that shows one teacher's courses as a paged list, with pull-to-refresh and load-more.
 * onCreateView first sets up the empty view, then initView reads the teacher id and binds the
 * adapter, and then page 1 is requested. This order matters because getPageData needs the
 * mTeacherId that initView sets. curPage and mHasMore hold the paging state: a refresh resets to
 * page 1, a load-more moves forward, and a failed load-more steps back. The adapter shows
 * vm.mDataList directly, and decorator decides whether a row shows the end-of-list line and sets
 * up item taps.
 */
package com.calneto.video.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.ViewDataBinding

import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.widget.emptylayout.CommonEmptyView
import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.video.R
import com.calneto.video.databinding.FragementTeacherCourseListBinding
import com.calneto.video.model.data.CourseItemModel
import com.calneto.video.viewmodel.TeacherHomeViewModel

import io.dradevo.bindingadapterx.BindingViewHolder
import io.dradevo.bindingadapterx.ItemClickPresenter
import io.dradevo.bindingadapterx.ItemDecorator
import io.dradevo.bindingadapterx.SingleTypeAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel

class TeacherCourseListFragment:BaseKotlinFragment(), PullToRefreshLayout.OnRefreshListener,
    ItemDecorator,
    ItemClickPresenter<Any>  {

    private lateinit var mDataBindingUtil: FragementTeacherCourseListBinding
    private var   mTeacherId: String? = null
    private val  vm: TeacherHomeViewModel by viewModel()

    /**
     * Sent as a bracketed list string, and used unchanged when no PARAM_TEACHER_ID argument was
     * passed.
     */
    private var mTeacherIds = "[1]"
    private var curPage = 1
    private var pageSize = 20
    private var orderby =1
    /**
     * Updated by each load's callback, and controls both pull-up and the end-of-list line.
     */
    private var mHasMore = true;

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
         mDataBindingUtil = FragementTeacherCourseListBinding.inflate(inflater, container, false)
         mDataBindingUtil.setLifecycleOwner(this);
         // Must come after inflate because it writes into emptyLayout. Retry reloads page 1 and
         // shows the loading state.
         setEmptyView()
         initView()
         getPageData()
        return mDataBindingUtil.root
    }

    private fun initView() {
        arguments?.let {
             mTeacherId =it.getString("PARAM_TEACHER_ID")
        }
        mDataBindingUtil.setLifecycleOwner(this)
        mDataBindingUtil.vm = vm;
        bindAdapter()
        mDataBindingUtil.refreshLayout.setOnRefreshListener(this)
    }

    private fun setEmptyView() {
        val view = CommonEmptyView(activity).setRetryClickLister() {
            refreshData(true, true);
        }.setEmptyText("暂无数据").setViewBackground(R.color.page_bg)
        mDataBindingUtil.emptyLayout.setStatusView(view);
    }

    private fun getPageData() {
        if(mTeacherId != null)
            // For example, a teacher id "42" becomes "[42]".
            mTeacherIds = "[" + mTeacherId?.toString() + "]";
        getCourseData(true)
    }

    private fun getCourseData(isShowLoading : Boolean){
        // The trailing lambda reports whether more pages exist, and pull-up is turned on or off to
        // match.
        vm.getCourseList(mTeacherIds,curPage,pageSize,orderby,isShowLoading,mDataBindingUtil.refreshLayout){
            hasMore->
            this.mHasMore = hasMore!!
            mDataBindingUtil.pullableListView.setCanPullUp(mHasMore)
        }.doOnEvent { model, _ ->
            // A failed load-more (network error or failure code) is asked for again on the next pull.
            if ((model?.code != 1 || model?.data == null) && curPage > 1) {
                curPage--
            }
        }.compose(bindToLifecycle<Any>())
            .subscribe({ }, { })
    }

    /**
     * A refresh restarts at page 1. A load-more advances first, for example from 2 to 3, and then
     * requests that page.
     */
    private fun refreshData(isShowLoading: Boolean, isRefresh: Boolean) {
        if (isRefresh) {
            curPage = 1;
        } else {
            curPage++;
        }
        getCourseData(isShowLoading);
    }

    /**
     * Built lazily the first time bindAdapter reads it, and only if the fragment has a context. It
     * displays vm.mDataList itself, so rows reflect whatever the view model puts in that list.
     */
    private val mAdapter: SingleTypeAdapter<CourseItemModel>? by lazy {
        context?.let {
            SingleTypeAdapter<CourseItemModel>(it, R.layout.view_course_list_item, vm.mDataList)
                    .apply {
                        itemPresenter = this@TeacherCourseListFragment
                        itemDecorator = this@TeacherCourseListFragment
                    }
        }
    }

    private fun bindAdapter() {
        mDataBindingUtil.pullableListView.setAdapter(mAdapter);
    }


    /**
     * With 20 items and mHasMore false, only position 19 shows d_line_container. Every row opens
     * the detail screen for its course_id.
     */
    override fun decorator(holder: BindingViewHolder<out ViewDataBinding>, position: Int, viewType: Int) {
        val model = vm.mDataList[position] as CourseItemModel
        holder.binding.root.findViewById<LinearLayout>(R.id.d_line_container)
            .visibility = if (position == vm.mDataList.size - 1 && !mHasMore) View.VISIBLE else View.GONE
        holder.binding.root.findViewById<LinearLayout>(R.id.item_view).setOnClickListener { v: View? -> PageJumpUtils.getInstance().toCourseDetailActivity(model.course_id) }
    }

    /**
     * Pull gestures load without the loading state, unlike the first load and the retry button.
     */
    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout) {
        refreshData(false, false)
    }

    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout) {
        refreshData(false, true)
    }

    /**
     * Taps are handled by the listener set in decorator, and this callback is left empty.
     */
    override fun onItemClick(v: View, item: Any) {

    }

}
