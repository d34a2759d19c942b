/*
 * Screen reached through an ARouter path: it builds its layout with data binding and wires a
 * single button that opens the analysis list and closes this screen.
 */
package com.calneto.guqu_kotlin.stockanalysis.view.activity

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.facade.annotation.Route
import com.calneto.guqu_kotlin.R
import com.calneto.guqu_kotlin.databinding.ActivityAnalysisCommitBinding
import com.calneto.lib_base.BaseFragmentActivity
import com.calneto.lib_base.utils.PageJumpUtils

@Route(path = "/gq_kotlin/activity/anaylsis_commit")
class AnalysisCommitActivity : BaseFragmentActivity() {
    lateinit var mDatabinding: ActivityAnalysisCommitBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabinding = DataBindingUtil.setContentView(this, R.layout.activity_analysis_commit)
        // Setting the lifecycle owner lets LiveData in the binding update the views while this
        // activity is active.
        mDatabinding.lifecycleOwner = this
        initView()
    }

    fun initView() {
        mDatabinding.viewReport.setOnClickListener{
            PageJumpUtils.getInstance().toAnaylsisListActivity()
            // Calling finish() takes this screen off the back stack, so pressing back from the
            // list does not return here.
            finish()
        }
    }
}
