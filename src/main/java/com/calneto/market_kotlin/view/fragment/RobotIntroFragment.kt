/*
 * A dialog fragment that shows a robot's introduction from a MachineModel passed as a Serializable
 * under PARAM_ROBOT_INFO. The model's remark is replaced with fixed text before it is bound to the
 * layout. Each time the dialog starts, its window is centred, given a transparent background and
 * narrowed relative to the screen width. Every view wired to the bound listener closes the dialog.
 */
package com.calneto.market_kotlin.view.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.calneto.lib_base.BaseDialogFragment
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.databinding.FragmentRobotIntroBinding
import io.dradevo.bindingadapterx.ItemClickPresenter

@Route(path = "/market_kotlin/fragment/robot_intro")
class RobotIntroFragment() : BaseDialogFragment(),
    View.OnClickListener, ItemClickPresenter<Any> {

    private lateinit var mDataBinding: FragmentRobotIntroBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_robot_intro, container, false)
        mDataBinding = FragmentRobotIntroBinding.bind(view)
        mDataBinding.lifecycleOwner = this
        mDataBinding.listener = this
        arguments?.let {
            // A missing key gives null, and casting null to the non-null type throws, as does a
            // value of another type. The exception is printed and the dialog shows without a
            // model.
            try {
                val robModel =
                    it.getSerializable(PARAM_ROBOT_INFO) as com.calneto.market_kotlin.model.data.MachineModel
                robModel.remark = "在神经元买卖信号基础上，买入时增加了选股条件判断，卖出时增加了严格的止盈和止损条件，如果市场发出卖出信号，将会全部清仓。"
                mDataBinding.model = robModel
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        initView()
        initData()
        return view
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the sizing is applied again each time the dialog becomes
        // visible.
        initPos()
    }


    private fun initPos() {
        dialog?.let {
            val dm = DisplayMetrics()
            activity!!.windowManager.defaultDisplay.getMetrics(dm)
            it.window!!.apply {
                // A fully transparent ColorDrawable, so only the layout's own background
                // shows.
                setBackgroundDrawable(object : ColorDrawable(Color.TRANSPARENT) {
                })
                // Width is the screen width minus the x270 dimension. For example, 1080 px minus
                // 270 px gives 810 px. The height keeps its current value.
                setLayout((dm.widthPixels - resources.getDimension(R.dimen.x270)).toInt(), attributes.height)
                setGravity(Gravity.CENTER)
            }
        }
    }

    /**
     * The back key can close the dialog, but taps outside it cannot.
     */
    fun initView() {
        setCancelable(true)
        dialog?.run {
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onClick(v: View) {
        dismiss()
    }

    private fun initData() {

    }

    fun getData() {

    }

    override fun onItemClick(v: View, item: Any) {

    }

    companion object {
        const val PARAM_ROBOT_INFO = "PARAM_ROBOT_INFO"

    }
}
