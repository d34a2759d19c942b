/*
 * Shows a teacher's home screen from the teacher id passed in the intent extras. A two-page pager
 * holds an introduction fragment and a course-list fragment, and both receive that same id. A
 * sliding tab layout sits over the pager, and the underline on each tab follows the selected page.
 * The view model loads the teacher's info, which sets a display flag and passes the text to the
 * introduction fragment, and a follow button adds or removes the follow through the view model.
 * The binding must exist before anything else runs, and the fragments must be built before data is
 * requested.
 */
package com.calneto.video.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.calneto.lib_base.widget.TopBarClickListener
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.lib_core.fragment.CoreBaseFragment
import com.calneto.lib_core.util.StringUtil
import com.calneto.lib_core.widget.MsgView
import com.calneto.lib_core.widget.slidingtab.CommonStatePagerAdapter
import com.calneto.video.R
import com.calneto.video.databinding.ActivityTeacherHomeBinding
import com.calneto.video.view.fragment.TeacherCourseListFragment
import com.calneto.video.view.fragment.TeacherIntroductionFragment
import com.calneto.video.viewmodel.TeacherHomeViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/video_kotlin/teacher_home_activity")
class TeacherHomeActivity : BaseKotlinActivity() {
    /**
     * Assigned in onCreate before initView, since every later step reads views through it.
     */
    private lateinit var dataBindingUtil : ActivityTeacherHomeBinding
    private var mTeacherId : String ?= null
    private val vm: TeacherHomeViewModel by viewModel()
    private lateinit var mMsgViewList : ArrayList<MsgView>
    /**
     * Kept as a field so the callback in requestData can pass the loaded text to it; it stays null
     * until addTab runs.
     */
    private var mTeacherIntroductionFragment : TeacherIntroductionFragment ?= null
    /**
     * The number of titles sets how many pages addTab builds; index 0 becomes the introduction
     * page and every other index a course list.
     */
    private val mTitles = arrayOf("老师简介", "相关课程")
    private lateinit var frags : ArrayList<CoreBaseFragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBindingUtil =
            DataBindingUtil.setContentView(this, R.layout.activity_teacher_home)
        // Runs only after setContentView, because the lateinit binding must be assigned first.
        initView()
    }

    private fun initView() {
        // This is null when the extra is absent; the fragments then receive a null id, and
        // requestData skips the request.
        mTeacherId = intent.getStringExtra("PARAM_TEACHER_ID")
        dataBindingUtil.topbar.setTopBarClickListener(object : TopBarClickListener(){
            override fun leftClick() {
                super.leftClick()
                finish()
            }
        })
        // Setting the lifecycle owner and vm lets the layout's expressions read the view model's
        // LiveData and update as it changes.
        dataBindingUtil.lifecycleOwner=this
        dataBindingUtil.vm=vm
        // addTab runs before requestData so the introduction fragment exists when the info
        // callback fires.
        addTab()
        requestData()
        bindListener()
    }

    private fun addTab() {
        // Each pass stores its title and puts the teacher id under the same key the activity read
        // it from.
        frags = ArrayList<CoreBaseFragment>()
        for (i in mTitles.indices){
            if (i == 0){
                mTeacherIntroductionFragment = TeacherIntroductionFragment()
                mTeacherIntroductionFragment ?.let { fragment ->
                    fragment.setTitle(mTitles.get(i))
                    val bundle = Bundle()
                    bundle.putString("PARAM_TEACHER_ID", mTeacherId)
                    fragment.arguments = bundle
                    frags.add(fragment)
                }
            } else {
                val fragment = TeacherCourseListFragment()
                fragment.setTitle(mTitles.get(i))
                val bundle = Bundle()
                bundle.putString("PARAM_TEACHER_ID", mTeacherId)
                fragment.arguments = bundle
                frags.add(fragment)
            }
        }

        val adapter = CommonStatePagerAdapter(supportFragmentManager, frags)
        dataBindingUtil.viewPager.adapter = adapter
        // The custom tab layout provides the line and message_count views that setLineVisible
        // looks up in each tab.
        dataBindingUtil.slidingTabLayout.setCustomTabView(
            R.layout.video_teacher_tab_view,
            R.id.custom_tab_view_text
        )
        dataBindingUtil.slidingTabLayout.isSelected = false
        dataBindingUtil.slidingTabLayout.setViewPager(dataBindingUtil.viewPager)
        dataBindingUtil.viewPager.currentItem = 0
        // Only page selection matters here; scroll callbacks are left empty.
        dataBindingUtil.slidingTabLayout.setOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageSelected(position: Int) {
                setLineVisible(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Called directly so the first tab shows its underline before any page is selected.
        setLineVisible(0)
    }

    // Shows the underline only on the selected tab and collects each tab's message badge
    private fun setLineVisible(tabIndex: Int) {
        val tabStrip = dataBindingUtil.slidingTabLayout.tabStrip
        // Rebuilt on each call, so the list holds one badge per current tab, for example two with
        // the two titles.
        mMsgViewList = ArrayList<MsgView>()
        (0 until tabStrip.childCount).forEachIndexed { index, _ ->
            val line = tabStrip.getChildAt(index).findViewById<View>(R.id.line)
            val msg = tabStrip.getChildAt(index).findViewById<View>(R.id.message_count) as MsgView
            val layoutParams = msg.layoutParams as RelativeLayout.LayoutParams
            layoutParams.rightMargin =
                resources.getDimension(if (index == 0) R.dimen.x1 else R.dimen.x20).toInt()
            msg.layoutParams = layoutParams
            mMsgViewList .add(msg)
            line.visibility = if (index == tabIndex) View.VISIBLE else View.GONE
        }
    }

    private fun requestData() {
        mTeacherId?.let {
            vm.getTeacherInfo(it) { introduceContent ->
                vm.showIntroContent.value = if (StringUtil.isEmpty(introduceContent)) 1 else 2
                mTeacherIntroductionFragment?.setData(introduceContent)
            }
                .compose(bindToLifecycle())
                .subscribe()
        }
    }

    private fun bindListener() {
        findViewById<ImageView>(R.id.back_iv).setOnClickListener { finish() }
        // The current isAttention value picks the call: false adds the follow, true removes it,
        // and null does nothing. Each request is bound to the activity lifecycle before subscribe
        // starts it.
        findViewById<TextView>(R.id.attention_btn).setOnClickListener {
            if(vm.isAttention.value == false){
                vm.addAttention(mTeacherId!!, "13") { }
                    .compose(bindToLifecycle())
                    .subscribe()
            }
            if(vm.isAttention.value == true){
                vm.delAttention(mTeacherId!!, "13") { }
                    .compose(bindToLifecycle())
                    .subscribe()
            }
        }
    }

    override fun setStatusBar() {
        // Resets earlier bar settings and uses light status-bar text.
        ImmersionBar.with(this)
            .reset()
            .statusBarDarkFont(false)
            .init()
    }

}
