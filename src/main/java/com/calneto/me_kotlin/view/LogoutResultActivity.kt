/*
 * Shows the outcome of an account cancellation from a LogoutResult passed as JSON in the "result"
 * extra. Gson parses it into vm.result, whose observer shows the success view when the result's
 * list is empty or missing and the refusal view with a list of reasons otherwise. Leaving the page
 * always reports RESULT_OK to the caller.
 */
package com.calneto.me_kotlin.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.calneto.lib_base.widget.TopBarClickListener
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.me_kotlin.R
import com.calneto.me_kotlin.RefuseReasonAdapter
import com.calneto.me_kotlin.databinding.ActivityLogoutResultBinding
import com.calneto.me_kotlin.model.data.LogoutResult
import com.calneto.me_kotlin.viewmodel.ResultViewModel

@Route(path = "/me_kotlin/activity/logout_result")
class LogoutResultActivity : BaseKotlinActivity() {
    private lateinit var binding: ActivityLogoutResultBinding
    /**
     * Created directly, so each activity instance gets a new one, and the parsed result is set
     * again in every onCreate.
     */
    private val vm = ResultViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_logout_result)
        binding.lifecycleOwner = this
        binding.toolbar.setTopBarClickListener(object : TopBarClickListener() {
            override fun leftClick() {
                finish()
            }
        })
        vm.result.observe(this, Observer {
            // A result without data leaves the layout in its default state.
            it.data?:return@Observer
            val list=it.data!!.list
            // A null list counts as size 0, so a result with data but no list shows success.
            val size=list?.size?:0
            if (size==0){
                binding.img.setImageResource(R.drawable.ic_succeed)
                binding.tvTitle.setText("账号注销成功")
                binding.tvContent.visibility=View.VISIBLE
            }else{
                binding.img.setImageResource(R.drawable.ic_refuse)
                binding.tvTitle.setText("注销无法完成")
                binding.tvReason.visibility=View.VISIBLE
                binding.rv.visibility=View.VISIBLE
                binding.rv.layoutManager=LinearLayoutManager(this)
                binding.rv.adapter=RefuseReasonAdapter(it.data!!.list)
            }
        })
        // The observer is registered before the value is set and receives it once the activity is
        // started.
        vm.result.value=Gson().fromJson(intent.getStringExtra("result"),LogoutResult::class.java)
    }

    override fun setStatusBar() {
        modifyTheme()
    }

    override fun finish() {
        // The toolbar back button closes through finish as well, so it also returns RESULT_OK.
        setResult(Activity.RESULT_OK)
        super.finish()
    }
}
