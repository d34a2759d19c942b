/*
 * Shows the account-cancellation notice page: a list of tips loaded through LogoutAffirmViewModel,
 * a checkbox for accepting the cancellation agreement, and a button that moves on to verification.
 * Ticking the checkbox enables the button and opens AgreementActivity with the agreement page, and
 * unticking disables it. The verification screen is started with request code 2000; when it
 * returns RESULT_OK, this activity passes RESULT_OK to its own caller and closes.
 */
package com.calneto.me_kotlin.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.calneto.lib_base.AgreementActivity
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.widget.TopBarClickListener
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.lib_core.util.ToastUtil
import com.calneto.me_kotlin.R
import com.calneto.me_kotlin.databinding.ActivityLogOutAffirmBinding
import com.calneto.me_kotlin.viewmodel.LogoutAffirmViewModel
import io.dradevo.bindingadapterx.SingleTypeAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 注销账号，温馨提示页
 */
@Route(path = "/me_kotlin/activity/logout_affirm")
class LogOutAffirmActivity : BaseKotlinActivity() {

    /**
     * Set in onCreate before init runs; every listener below reads it, so nothing may touch it
     * earlier.
     */
    private lateinit var mBinding: ActivityLogOutAffirmBinding

    private val vm: LogoutAffirmViewModel by viewModel()
    /**
     * Built lazily on first access in bindListAdapter, over the vm.datas collection from the view
     * model.
     */
    private val mAdapter: SingleTypeAdapter<Any> by lazy {
        //绑定适配器
        SingleTypeAdapter(this, R.layout.view_log_out_affirm_list_item, vm.datas)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_log_out_affirm)
        init()
    }

    override fun setStatusBar() {
        modifyTheme()
    }

    private fun init() {
        //将宿主声明周期绑定至ViewModel，让VM也感知到宿主的生命周期变化
        mBinding.lifecycleOwner = this
        // Gives the layout's data-binding expressions access to vm.
        mBinding.vm = vm

        //初始化View
        initView()

        //绑定toolbar
        bindToolBar()

        requestData()
    }

    private fun initView() {
        bindListAdapter()
    }

    private fun bindListAdapter() {
        mBinding.recyclerView.adapter = mAdapter
    }

    /**
     * 绑定toolbar
     */
    private fun bindToolBar() {
        // The button starts disabled so it cannot be tapped until the checkbox is ticked.
        mBinding.beginAffirm.isEnabled = false
        mBinding.toolbar.setTopBarClickListener(object : TopBarClickListener() {
            override fun leftClick() {
                super.leftClick()
                finish()
            }
        })
        //切换选中状态
        mBinding.checkboxContainer.setOnClickListener {
            // Changing isChecked here fires the checkbox's change listener below, so tapping the
            // row acts like tapping the box.
            mBinding.checkbox.isChecked = !mBinding.checkbox.isChecked
        }
        //已经阅读并同意条款
        mBinding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Each tick also opens the agreement page, passing vm.agreement.value as both the
                // single tab name and the title.
                mBinding.beginAffirm.isEnabled = true
                //前往协议详情
                //开启对应协议页面
                startActivity(Intent(this, AgreementActivity::class.java)
                        .putExtra("tabArray", arrayOf(vm.agreement.value))
                        .putExtra("urls", arrayOf("https://h5.broker.example/p_1.2/h5/agreement.html?id=del_regProtocol"))
                        .putExtra("countTime", 5)
                        .putExtra("title", vm.agreement.value)
                        .putExtra("confirm", true)
                        .putExtra("local", false)
                        .putExtra("logout", true))
            } else {
                mBinding.beginAffirm.isEnabled = false
            }
        }


        //开始注销
        mBinding.beginAffirm.setOnClickListener {
            // If the button is reached while unticked, the toast names the agreement taken from vm
            // instead of moving on.
            if (!mBinding.checkbox.isChecked) {
                ToastUtil.show(this, "请阅读《" + vm.agreement.value + "》")
            } else {
                // 2000 is the request code that onActivityResult checks below.
                PageJumpUtils.getInstance().toLogoutVerifyActivity(this,2000)
            }
        }
    }

    private fun requestData() {
        // bindToLifecycle ties the request to this activity's lifecycle; the result is not read
        // here.
        vm.getTipsList().compose(bindToLifecycle()).subscribe()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the verification screen closes this page; any other result
        // leaves the user on it.
        if (requestCode == 2000&& resultCode == Activity.RESULT_OK){
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
