/*
 * Drives the report sheet in two steps through ReportViewModel. onCreateView binds the list to
 * vm.datas and starts getReportReason. A tap calls postReport with the tapped reason's id and the
 * three arguments, and its callback shows the message, informs the listener and dismisses the
 * sheet. Both requests are tied to the fragment's lifecycle through bindToLifecycle. The listener
 * lives only in a field that setReportListener sets.
 */
package com.calneto.common.view.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.calneto.common.R
import com.calneto.common.model.data.ReportReason
import com.calneto.common.viewmodel.ReportViewModel
import com.calneto.lib_base.BaseDialogFragment
import com.calneto.lib_core.util.ToastUtil
import io.dradevo.bindingadapterx.ItemClickPresenter
import io.dradevo.bindingadapterx.SingleTypeAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The report sheet: the reasons the server offers; a tap on one reports the object (arguments
 * object_id, object_big_type, object_small_type), shows the server's answer and closes. With
 * need_dialog it sits at the bottom of the screen.
 */
@Route(path = "/common/fragment/report_dialog")
class ReportReasonListFragment : BaseDialogFragment(), ItemClickPresenter<ReportReason.Bean> {
    /**
     * Resolved on first use, which is the adapter setup in onCreateView, not construction of the
     * fragment.
     */
    private val vm: ReportViewModel by lazy { getViewModel<ReportViewModel>() }
    private var listener: OnReportListener? = null

    interface OnReportListener {
        /**
         * isSuccess when the report was taken; isLimited when the server refused it, message
         * saying why; code is the server's answer.
         */
        fun onReported(isSuccess: Boolean, isLimited: Boolean, message: String, code: Int)
    }

    fun setReportListener(listener: OnReportListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_report_reason_list, container, false)
        view.setBackgroundColor(Color.WHITE)
        view.findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            // The adapter is given vm.datas itself, and nothing in this class copies reasons into
            // it after the request.
            adapter = SingleTypeAdapter<ReportReason.Bean>(context, R.layout.item_reportreason_list, vm.datas).apply {
                setItemPresenter(this@ReportReasonListFragment)
            }
            layoutManager = LinearLayoutManager(context)
        }
        // The reply is not read here; subscribing only starts the request.
        vm.getReportReason().compose(bindToLifecycle()).subscribe()
        return view
    }

    override fun onStart() {
        super.onStart()
        // A missing bundle or a missing key counts as true, so only an explicit need_dialog of
        // false skips the bottom-sheet window styling.
        if (arguments?.getBoolean("need_dialog", true) != false) {
            dialog?.window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setGravity(Gravity.BOTTOM)
            }
        }
    }

    override fun onItemClick(v: View, item: ReportReason.Bean) {
        // Each argument is null when the caller did not supply it, and it is passed to postReport
        // as it is.
        vm.postReport(arguments?.getString("object_id"), item.id, arguments?.getString("object_big_type"),
                arguments?.getString("object_small_type")) { code, message ->
            ToastUtil.show(activity, message)
            // Only code 1 counts as success, and every other code is reported as limited: code 0,
            // for example, gives isSuccess false and isLimited true.
            listener?.onReported(code == 1, code != 1, message, code)
            // Allowing state loss lets the sheet close even when the answer arrives after the
            // host's state has been saved.
            dismissAllowingStateLoss()
        }.compose(bindToLifecycle()).subscribe()
    }
}
