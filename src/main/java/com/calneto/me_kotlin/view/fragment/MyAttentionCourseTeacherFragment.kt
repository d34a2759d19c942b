/*
 * Shows a paged list of followed teachers with pull-to-refresh and load-more, and opens a
 * teacher's home page when a row is tapped. The view model owns both the teacher list and the
 * fetch, and the adapter renders that same list. The fragment only tracks which page to request
 * and tells the refresh layout how each request ended. Resume and pull-to-refresh restart at page
 * 1, and load-more advances one page at a time.
 */
package com.calneto.me_kotlin.view.fragment

import android.content.Context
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
import com.calneto.me_kotlin.databinding.FragmentMyAttentionCourseTeacherBinding
import com.calneto.me_kotlin.model.data.MyAttentionTeacherModel
import com.calneto.me_kotlin.viewmodel.MyAttentionViewModel

import io.dradevo.bindingadapterx.BindingViewHolder
import io.dradevo.bindingadapterx.ItemClickPresenter
import io.dradevo.bindingadapterx.ItemDecorator
import io.dradevo.bindingadapterx.SingleTypeAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel

class MyAttentionCourseTeacherFragment : BaseKotlinFragment(), PullToRefreshLayout.OnRefreshListener, ItemDecorator, ItemClickPresenter<Any> {

    /**
     * Assigned in onCreateView, so any method using it must run after the view is created.
     */
    private lateinit var mDataBindingUtil: FragmentMyAttentionCourseTeacherBinding
    //viewModel
    private val vm: MyAttentionViewModel by viewModel()

    //当前页
    private var curPage = 1

    /**
     * Built on first access, which is bindAdapter during onCreateView. It is null if no context
     * exists then, which leaves the list without an adapter.
     */
    private val mAdapter: SingleTypeAdapter<MyAttentionTeacherModel>? by lazy {
        context?.let {
            SingleTypeAdapter<MyAttentionTeacherModel>(
                    it,
                    R.layout.view_my_attention_teacher_list_item,
                    vm.mTeacherList
            ).apply {
                this.setItemPresenter(this@MyAttentionCourseTeacherFragment)
                this.setItemDecorator(this@MyAttentionCourseTeacherFragment)
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        mDataBindingUtil = FragmentMyAttentionCourseTeacherBinding.inflate(inflater, container, false)
        mDataBindingUtil.lifecycleOwner = this
        setEmptyView()
        initView()
        return mDataBindingUtil.root
    }

    private fun initView() {
        mDataBindingUtil.lifecycleOwner = this
        mDataBindingUtil.vm = vm
        bindAdapter()
        mDataBindingUtil.refreshLayout.setOnRefreshListener(this)
    }

    private fun initData(isShowLoading: Boolean) {
        context?.let {
            // The callback reports success and whether the page was empty. curPage == 1 tells a
            // refresh apart from a load-more. The request is tied to the fragment lifecycle
            // through bindToLifecycle and starts on subscribe.
            vm.getMyAttentionTeacherList(isShowLoading, curPage.toString()) { success, noData ->
                if (curPage == 1) {
                    mDataBindingUtil.refreshLayout.refreshFinish(if (success) PullToRefreshLayout.SUCCEED else PullToRefreshLayout.FAIL)
                } else {
                    if (success) {
                        if (noData)
                            // An empty load-more page is finished with a separate state code
                            // instead of SUCCEED.
                            mDataBindingUtil.refreshLayout.loadmoreFinish(2)
                        else
                            mDataBindingUtil.refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED)
                    } else {
                        // Rolls back the page that failed, so the next load-more requests it
                        // again. For example, if page 3 fails, curPage returns to 2 and the next
                        // onLoadMore asks for 3.
                        curPage -= 1
                        mDataBindingUtil.refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL)
                    }
                }
            }
                    .compose(this.bindToLifecycle())
                    .subscribe()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the first page on every resume.
        curPage = 1
        initData(true)
    }

    private fun setEmptyView() {
        // Retry reuses the current curPage rather than resetting it, and it shows the loading
        // indicator.
        val emptyView = CommonEmptyView(activity as Context).setRetryClickLister {
            initData(true)
        }.setEmptyText("暂无数据").setViewBackground(R.color.page_bg)
        mDataBindingUtil.emptyLayout.setStatusView(emptyView)
    }


    /**
     * binding adapter
     */
    private fun bindAdapter() {
        mDataBindingUtil.pullableListView.adapter = mAdapter
    }

    /**
     * 加载更多
     */
    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout) {
        // Incremented before the request, and undone in initData if the request fails.
        curPage += 1
        initData(false)
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout) {
        curPage = 1
        initData(false)
    }


    override fun decorator(holder: BindingViewHolder<out ViewDataBinding>, position: Int, viewType: Int) {
        holder.binding.root.setOnClickListener {
            // The position is captured when the row is bound, and the list is read at click time.
            val model = vm.mTeacherList[position]
            PageJumpUtils.getInstance().toTeacherHomeActivity(model.id)

        }


    }

    override fun onItemClick(v: View, item: Any) {

    }

}
