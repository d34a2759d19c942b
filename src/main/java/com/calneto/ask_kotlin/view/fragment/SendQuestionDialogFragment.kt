/*
 * Shows a bottom-anchored dialog that lets the user send a question only after ticking an
 * agreement checkbox, and opens the agreement page on request. onCreateView inflates the binding,
 * wires the click handlers and positions the window. Each onResume re-applies that layout and
 * starts two view-model requests tied to the fragment lifecycle. Callers register an
 * OnSendAskListener through setSendListener before showing.
 */
package com.calneto.ask_kotlin.view.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.calneto.ask_kotlin.databinding.FragmentSendQuestionBinding
import com.calneto.ask_kotlin.viewmodel.SendQuestionViewModel
import com.calneto.lib_base.AgreementActivity
import com.calneto.lib_base.BaseDialogFragment
import com.calneto.lib_core.util.ToastUtil
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SendQuestionDialogFragment : BaseDialogFragment() {
    /**
     * Resolved through Koin on first access, so it must not be touched before the fragment is
     * attached.
     */
    private val vm by lazy {
        getViewModel<SendQuestionViewModel>()
    }
    /**
     * While this is null the send button does nothing at all, not even the checkbox check.
     */
    private var listener: OnSendAskListener? = null
    private lateinit var mDataBinding: FragmentSendQuestionBinding
    /**
     * Returns this so creation, listener registration and show can be chained.
     */
    fun setSendListener(listener: OnSendAskListener): SendQuestionDialogFragment {
        this.listener = listener
        return this
    }

    interface OnSendAskListener {
        fun onSendData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = FragmentSendQuestionBinding.inflate(inflater, container, false)
        mDataBinding.lifecycleOwner = this
        initView()
        initPos()
        return mDataBinding.root
    }

    /**
     * Stretches the window to the full screen width in pixels, keeps its current height, and pins
     * it to the bottom edge with a transparent background; when no dialog exists nothing happens.
     */
    private fun initPos() {
        val dialog = dialog
        if (dialog != null) {
            val displayMetrics = DisplayMetrics()
            activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
            val window = dialog.window
            window?.setBackgroundDrawable(object : ColorDrawable(Color.TRANSPARENT) {})
            window?.setLayout(
                displayMetrics.widthPixels,
                window.attributes.height
            )
            window?.setGravity(Gravity.BOTTOM)
        }
    }

    fun initView() {
        mDataBinding.lifecycleOwner = this
        mDataBinding.vm = vm

        mDataBinding.sendButton.setOnClickListener {
            listener?.run {
                // Sending is refused until the box is ticked, and the toast names the title held
                // in mAskIntroTitle.
                if (!mDataBinding.checkbox.isChecked) {
                    ToastUtil.show(activity, "请阅读并勾选" + vm.mAskIntroTitle.value)
                    return@setOnClickListener
                }
                // The listener runs before dismiss, while the dialog is still showing.
                onSendData()
                dismiss()
            }
        }
        mDataBinding.askIntroTitle.setOnClickListener {
            val intent = Intent(activity, AgreementActivity::class.java)
            // The tab titles and page addresses go in one-element arrays, pairing one tab with one
            // page.
            intent.putExtra("tabArray", arrayOf(vm.mAskIntroTitleShow.value))
            intent.putExtra("urls", arrayOf("https://h5.stockapp.example/p_1.2/h5/agreement.html?id=askintro"))
            intent.putExtra("title", vm.mAskIntroTitleShow.value)
            intent.putExtra("confirm", false)
            intent.putExtra("local", false)
            intent.putExtra("countTime", System.currentTimeMillis());
            startActivity(intent);
        }
        mDataBinding.checkText.setOnClickListener {
            // Tapping the text beside the checkbox toggles it as well.
            mDataBinding.checkbox.isChecked = !mDataBinding.checkbox.isChecked
        }
    }

    private fun getData() {
        vm.getFreeAskNum { _, _ ->

        }.compose(bindToLifecycle()).subscribe()

        // bindToLifecycle ends both subscriptions with the fragment's lifecycle.
        vm.getAskIntroInfo().compose(bindToLifecycle()).subscribe()

    }

    /**
     * Runs on every resume, so both requests repeat each time the dialog comes back to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        initPos()
        getData()
    }

    fun show(manager: FragmentManager) {
        // Any exception from showing, such as one thrown after state is saved, is printed and
        // swallowed, so the dialog just does not appear.
        try {
            show(manager, "send_question")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun newInstance(): SendQuestionDialogFragment {
            return SendQuestionDialogFragment()
        }
    }

}
