/*
 * Runs the account-logout check: the user proves control of the stored phone number, and the
 * logout request is then posted. onCreate binds the layout to the Koin-provided
 * LogoutVerifyViewModel. It fills in the masked phone, hooks the countdown timer held by the
 * application object to the code button, and then asks for a code at once through sendCode.
 * Pressing commit posts the logout and opens the result screen for a result. An OK from that
 * screen is passed back to this screen's caller. The timer callback is removed in onDestroy so the
 * shared timer stops calling into this screen's views.
 */
package com.calneto.me_kotlin.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.calneto.lib_base.BaseApplication
import com.calneto.lib_base.fragment.SlideVerifyDialogFragment
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.widget.TopBarClickListener
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.lib_core.util.timer.ISmsTimerCallback
import com.calneto.me_kotlin.R
import com.calneto.me_kotlin.databinding.ActivityLogoutVerifyBinding
import com.calneto.me_kotlin.viewmodel.LogoutVerifyViewModel

import kotlinx.android.synthetic.main.activity_logout_verify.*

import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/me_kotlin/activity/logout_verify")
class LogoutVerifyActivity : BaseKotlinActivity() {
    companion object {
        /**
         * Request code for the logout result screen; onActivityResult acts only on results that
         * carry this code.
         */
        const val REQUEST_TO_RESULT = 12
    }

    private val vm by viewModel<LogoutVerifyViewModel>()
    /**
     * Assigned first in onCreate, because initView and the timer callbacks reach every view
     * through it.
     */
    private lateinit var dataBindingUtil: ActivityLogoutVerifyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBindingUtil =
            DataBindingUtil.setContentView(this, R.layout.activity_logout_verify)
        dataBindingUtil.vm = vm
        dataBindingUtil.lifecycleOwner = this

        // Order matters: initData sets the phone that sendCode hands to the dialog, and initView
        // sets the timer callback before sendCode can start the timer.
        initData()
        initView()
        sendCode()
    }

    private fun initData() {
        vm.telphone.value = BaseApplication.getInstance().telePhone
        // Masking keeps the first 3 and the last characters from index 7 on, so "12345678901"
        // becomes "123****8901".
        if (!TextUtils.isEmpty(vm.telphone.value) && vm.telphone.value!!.length > 7) {
            vm.encryptedTelphone.value =
                vm.telphone.value!!.substring(0, 3) + "****" + vm.telphone.value!!.substring(
                    7, vm.telphone.value!!.length
                )
        }
        // With no stored phone, code_text is hidden, but sendCode below still runs.
        if (TextUtils.isEmpty(vm.telphone.value)) {
            code_text.visibility = View.GONE
        }
    }

    override fun setStatusBar() {
        modifyTheme()
    }

    private fun initView() {
        // The timer lives in the application object, so this callback replaces any earlier one and
        // must be cleared in onDestroy.
        BaseApplication.getInstance().smsTimer.setTimerCallback(object : ISmsTimerCallback {
            override fun onTick(millisUntilFinished: Long) {
                dataBindingUtil.validationcodeButton.isClickable = false
                dataBindingUtil.validationcodeButton.text =
                    "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                dataBindingUtil.validationcodeButton.isClickable = true
                dataBindingUtil.validationcodeButton.text = "发送验证码"
            }
        })


        dataBindingUtil.activityLoginTopbar.setTopBarClickListener(object : TopBarClickListener() {
            override fun leftClick() {
                super.leftClick()
                finish()
            }
        })

        dataBindingUtil.validationcodeButton.setOnClickListener {
            sendCode()
        }

        dataBindingUtil.commit.setOnClickListener {
            // Clears the last error so only this request's outcome is shown.
            vm.error.value = null
            vm.postLogout(
                vm.telphone.value!!,
                vm.password.value!!,
                vm.verifyCode.value!!
            ) {
                // A null or empty list in the response clears the local login. Otherwise the login
                // is kept, and in both cases the whole response goes to the result screen as Gson
                // JSON.
                if ((it.data as BaseListModel<*>).list == null || (it.data as BaseListModel<*>).list.isEmpty()) {
                    // 列表为空时清除本地登录状态
                    BaseApplication.getInstance().loginOut()
                }
                PageJumpUtils.getInstance()
                    .toLogoutResultActivity(this, Gson().toJson(it), REQUEST_TO_RESULT)
            }.compose(bindToLifecycle()).subscribe()
        }
    }


    /**
     * 获取验证码
     *
     */
    private fun sendCode() {
        // While the shared countdown runs, taps do nothing, so no second dialog or code request
        // can start.
        if (BaseApplication.getInstance().smsTimer.isFinish) {
            vm.error.value = null
            val safeDialogFragment =
                SlideVerifyDialogFragment.getInstance("6", vm.telphone.value)
            // The timer starts whether the slide check passed or failed; on failure its message is
            // put in vm.error.
            safeDialogFragment.setSlideVerifyListener { result, message ->
                dataBindingUtil.validationcodeButton.isClickable = false
                BaseApplication.getInstance().smsTimer.start()
                if (!result) {
                    vm.error.value = message
                }
            }
            safeDialogFragment.showDialog(supportFragmentManager)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the result screen returns OK, this screen hands OK to its own caller and closes.
        if (requestCode == REQUEST_TO_RESULT && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        vm.onPause()
    }

    override fun onDestroy() {
        // Detached before super so the shared timer cannot call into views being destroyed.
        BaseApplication.getInstance().smsTimer.setTimerCallback(null)
        super.onDestroy()
    }

}
