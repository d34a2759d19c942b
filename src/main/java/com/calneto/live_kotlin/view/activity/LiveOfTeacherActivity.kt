/*
 * Shows one teacher's live room: a header filled from the view model's business data, and a list
 * fragment placed into R.id.content. Pull-down refresh reloads both. The master id read from the
 * intent feeds both the view model and the fragment factory. Header data is fetched in onResume
 * rather than onCreate, so it loads on the first show and again on every return. Each business
 * emission rebinds the texts and click handlers and seeds is_attention, whose observer sets the
 * follow label, while state ends the refresh spinner.
 */
package com.calneto.live_kotlin.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.live_kotlin.R
import com.calneto.live_kotlin.databinding.LiveOfTeacherActivityBinding
import com.calneto.live_kotlin.viewmodel.LiveOfTeacherViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/live/activity/live_of_teacher")
class LiveOfTeacherActivity : BaseKotlinActivity() , PullToRefreshLayout.OnRefreshListener{

    private val  viewModel by viewModel<LiveOfTeacherViewModel>()
    lateinit var dataBinding : LiveOfTeacherActivityBinding

    private var masterId = ""

    private var masterName = ""

    private lateinit var fragment : BaseKotlinFragment

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialog(true)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.live_of_teacher_activity)
        setStatusBar()
        controlLoading(viewModel)
        // A missing extra becomes the text "null" through toString, and that value is passed on as
        // the id.
        masterId = intent.getStringExtra("masterId").toString()
        viewModel.business_id = masterId
        // The cast throws if the factory returns anything that is not a BaseKotlinFragment. The
        // field is kept so that refreshUpate can be called on it later.
        fragment = PageJumpUtils.getInstance().getLiveListFragment(masterId) as BaseKotlinFragment
        supportFragmentManager.beginTransaction()
                .replace(R.id.content,fragment).commit()


        dataBinding.pullableCoordinator.setCanPullUp(false)
        dataBinding.pullableCoordinator.setCanPullDown(true)
        dataBinding.refreshLayout.setOnRefreshListener( this)
        viewModel.business.observe(this, Observer { model ->
            dataBinding.model = model

            dataBinding.tvTitle.text = model.room_name
            // Adds the real and system view counts; for example, "120" and "30" give 150. If
            // either text is not a whole number, 0 is shown.
            val pageview = try {
                 model.page_view.toLong() + model.page_view_sys.toLong()
            } catch (e: NumberFormatException) {
                0L
            }
            dataBinding.tvNumber.text = "今日观看${pageview}人"

            // Copies the loaded follow flag into is_attention, so the label observer below
            // reflects each fresh load.
            viewModel.is_attention.value = model.is_attention

            dataBinding.rlTeacher.setOnClickListener {
                PageJumpUtils.getInstance().getMasterHomeActivity(model.business_id, 1)
            }

            dataBinding.tvFollow.setOnClickListener {
                if(login()){
                    viewModel.follow()
                }
            }

            dataBinding.tvRed.setOnClickListener {
                PageJumpUtils.getInstance().toRedBag(
                        this,
                        "31",
                        "0",
                        "4", model.business_id)
            }

            if ("1"  == model.is_askstock) {
                dataBinding.btnAsk.visibility = View.VISIBLE
                dataBinding.btnAsk.setOnClickListener {
                    PageJumpUtils.getInstance().toPaidQuestionActivity(model.business_id, model.truename )
                }
            } else {
                dataBinding.btnAsk.visibility = View.GONE
            }

        })

        viewModel.state.observe(this, Observer {
            // Only a state of exactly 0 counts as success. Null or any other code finishes the
            // refresh as failed.
            if(it == null || it != 0){
                dataBinding.refreshLayout.refreshFinish(PullToRefreshLayout.FAIL)
            }else{
                dataBinding.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED)
            }
        })

        viewModel.is_attention.observe(this, Observer {
            // "0" shows the 关注 label; every other value, including null, shows 已关注.
            if ("0"  == it) { //关注
                dataBinding.tvFollow.text ="关注"
            } else {
                dataBinding.tvFollow.text ="已关注"
            }
        })

        viewModel.error.observe(this , Observer {
            showToastOnce(it)
        })
    }

    override fun onResume() {
        super.onResume()
        viewModel.getTeacher()
    }


    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout) {
    }

    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout) {
        // Refreshes the header and the embedded list together, using the fragment committed in
        // onCreate.
        viewModel.getTeacher()
        fragment.refreshUpate()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and non-OK results are ignored. An OK result for 999 reloads both
        // the header and the list.
        if(requestCode == 999 && resultCode == Activity.RESULT_OK){
            viewModel.getTeacher()
            fragment.refreshUpate()
        }
    }
}
