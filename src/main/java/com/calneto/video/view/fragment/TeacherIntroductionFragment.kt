/*
 * Shows the teacher's introduction HTML in a text view built at run time, with its images fetched
 * by HtmlHttpImageGetter. The content is kept in mContent, so setData may run before or after
 * onCreateView. Both call showContent, which returns while there is no binding and otherwise
 * rebuilds the container. The binding also gets the shared page view model and an empty-state
 * view, and it is dropped in onDestroyView.
 */
package com.calneto.video.view.fragment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.calneto.lib_base.widget.emptylayout.CommonEmptyView
import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment
import com.calneto.video.R
import com.calneto.video.databinding.FragementTeacherIntroductionBinding
import com.calneto.video.viewmodel.TeacherHomeViewModel
import com.calneto.video.widget.HtmlHttpImageGetter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The teacher page's introduction tab: the teacher's introduction (HTML) given by setData, or the
 * empty page when the page's view model says there is none.
 */
class TeacherIntroductionFragment : BaseKotlinFragment() {
    private val vm: TeacherHomeViewModel by sharedViewModel()
    private var mDataBinding: FragementTeacherIntroductionBinding? = null
    private var mContent: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragementTeacherIntroductionBinding.inflate(inflater, container, false)
        mDataBinding = binding
        binding.lifecycleOwner = this
        binding.vm = vm
        binding.emptyLayout.setStatusView(CommonEmptyView(activity).setEmptyText("暂无数据").setViewBackground(R.color.page_bg))
        // Shows any content that setData stored before the view existed.
        showContent()
        return binding.root
    }

    /**
     * The introduction, shown now or as soon as the view exists.
     */
    fun setData(content: String?) {
        mContent = content
        showContent()
    }

    private fun showContent() {
        val container = mDataBinding?.introContainer ?: return
        // Clearing first keeps a single text view however often setData or onCreateView runs.
        container.removeAllViews()
        val textView = TextView(context)
        textView.setTextColor(resources.getColor(R.color.text_first_title))
        val padding = resources.getDimension(R.dimen.x30).toInt()
        textView.setPadding(padding, padding, padding, padding)
        container.addView(textView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        // A null introduction gives empty text instead of failing, and the image getter is tied to
        // this text view so loaded images resize against its width.
        textView.text = Html.fromHtml(mContent ?: "", HtmlHttpImageGetter(textView), null)
    }

    override fun onDestroyView() {
        // With the binding gone, a later setData only stores the content, and the next
        // onCreateView shows it.
        mDataBinding = null
        super.onDestroyView()
    }
}
