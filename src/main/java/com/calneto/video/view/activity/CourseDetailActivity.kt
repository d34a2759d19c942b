/*
 * Shows one course's detail screen: a video player on top, and two tabs that switch between an
 * HTML description and an expandable chapter list. requestData fills the view model's
 * courseDetailModel and chapterList, and getCurrentPlayInfo then picks the chapter row that
 * matches play_video. Playback runs checkVideoPlay, then getPlayAuth, then setAuthInfo; the
 * player's prepared callback then seeks to the saved seen_time or starts. Each play is gated on
 * the course being bought (is_service "1") or the chapter being free (is_free "1"); otherwise a
 * purchase dialog leads to toBuy. Nested listeners hold the activity weakly: completion advances
 * to the next video row, and watch positions are reported through addPlayRecording.
 */
package com.calneto.video.view.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorCode
import com.aliyun.player.nativeclass.TrackInfo
import com.aliyun.player.source.VidAuth
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.calneto.lib_base.BaseApplication
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil
import com.calneto.lib_base.widget.emptylayout.CommonEmptyView
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.lib_core.dialog.BaseDialog
import com.calneto.lib_core.util.ToastUtil
import com.calneto.module_aliyun_player.constants.GlobalPlayerConfig
import com.calneto.module_aliyun_player.util.ScreenUtils
import com.calneto.module_aliyun_player.view.choice.AlivcShowMoreDialog
import com.calneto.module_aliyun_player.view.control.ControlView
import com.calneto.module_aliyun_player.view.more.TrackInfoView
import com.calneto.module_aliyun_player.view.tipsview.TipsView
import com.calneto.module_aliyun_player.widget.AliyunVodPlayerView
import com.calneto.video.R
import com.calneto.video.databinding.ActivityCourseDetailBinding
import com.calneto.video.model.data.ChapterModel
import com.calneto.video.model.data.CourseDetailModel
import com.calneto.video.viewmodel.CourseDetailViewModel
import com.calneto.video.widget.HtmlHttpImageGetter

import io.dradevo.bindingadapterx.BindingViewHolder
import io.dradevo.bindingadapterx.ItemDecorator
import io.dradevo.bindingadapterx.MultiTypeAdapter

import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.text.DecimalFormat

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registered as a route so other modules can open this screen by path; the course id is read from
 * the COURSE_ID extra.
 */
@Route(path = "/video_kotlin/course_detail_activity")
class CourseDetailActivity : BaseKotlinActivity(), ItemDecorator {
    private val vm by viewModel<CourseDetailViewModel>()
    /**
     * Registered in onCreate and unregistered in onDestroy only when non-null.
     */
    private var recevier: MyRecevier? = null
    /**
     * Course id from the launching intent; it is sent with both the detail request and every play
     * record.
     */
    private var mCourseId: String = ""
    /**
     * True between pauseVideoPlayer and the next onResume; MyPreparedListener reads it so a video
     * that finishes preparing while the screen is paused stays paused.
     */
    private var mIsPause: Boolean = false
    /**
     * Chapter row chosen for playback; addPlayRecording reports progress against its
     * childModel.item_id.
     */
    private var mCurrPlayChapterInfo: ChapterModel? = null
    /**
     * Index into the flattened vm.chapterList (group and child rows together), not a chapter
     * number; decorator highlights the row at this index.
     */
    private var mChapterSelectedPosition: Int = 0
    /**
     * Video id of the current chapter, filled by getCurrentPlayInfo and reused by the centre play
     * button and by the retry tip.
     */
    private var mAliyunVideoId: String? = ""
    private var imageGetter: HtmlHttpImageGetter? = null
    /**
     * True while the file viewer opened from a non-video chapter is in front; during that time the
     * back button is ignored and onPause skips pausing and recording, and onResume clears it.
     */
    var isLoadFile = false
    /**
     * Becomes true after the first successful play-auth fetch; until then decorator highlights no
     * row, even the selected one.
     */
    private var getInfo = false
    /**
     * Lazily built over vm.chapterList, with the view type taken from item_type: 0 inflates a
     * group header and 1 inflates a child entry. Any other value has no layout mapped.
     */
    private val mAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter(this, vm.chapterList, object : MultiTypeAdapter.MultiViewTyper {
            override fun getViewType(item: Any): Int {
                return (item as ChapterModel).item_type
            }
        }).apply {
            addViewTypeToLayoutMap(0, R.layout.view_item_program_group_item)
            addViewTypeToLayoutMap(1, R.layout.view_item_program_child_item)
            setItemDecorator(this@CourseDetailActivity)
        }
    }
    /**
     * Assigned first in onCreate; every other method reads it, so none may run before
     * setContentView.
     */
    private lateinit var mDataBinding: ActivityCourseDetailBinding

    /**
     * The order matters: the binding must exist before everything else, and initView must read the
     * course id before requestData sends it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_course_detail)
        initView()
        registerRecevier()
        initListener()
        initVideoPlayer()
        requestData()
    }

    /**
     * Listens for the pay-success action so a purchase completed on another screen reloads this
     * course.
     */
    private fun registerRecevier() {
        val filter = IntentFilter()
        filter.addAction("com.calneto.gujing.pay_success")
        recevier = MyRecevier()
        registerReceiver(recevier, filter)
    }

    private fun initListener() {
        mDataBinding.centerPlayBtn1.setOnClickListener {
            // Nothing happens unless login() returns true.
            if (!login()) {
                return@setOnClickListener
            }
            val courseDetail = vm.courseDetailModel.value
            // Blocks only when the detail has loaded, the course is not bought and play_video is
            // not free. For example, is_service "0" with is_free "0" shows the purchase dialog; if
            // the detail is still null, the click falls through to play.
            if (courseDetail != null && courseDetail.is_service != "1" && courseDetail.play_video?.is_free != "1") {
                showDialog()
                return@setOnClickListener
            }
            // Refreshes the selected row and video id from play_video first; the chapter tab is
            // then opened so the highlighted row is visible, and playback is gated again by
            // chapter.
            getCurrentPlayInfo()
            if (mAliyunVideoId != null) {
                mDataBinding.spthProgramBtn.performClick()
                checkVideoPlay(mAliyunVideoId)
            }
        }
        mDataBinding.backIv.setOnClickListener {
            // Back is ignored while isLoadFile is set.
            if (!isLoadFile) {
                finish()
            }
        }
        mDataBinding.teacherInfoLayout.setOnClickListener {
            toTeacherPage()
        }
        mDataBinding.courseBuyState.setOnClickListener {
            // Only is_service "0" leads to buying; any other value, including null, just switches
            // to the chapter tab.
            if ("0" == vm.courseDetailModel.value?.is_service) {
                toBuy()
            } else {
                mDataBinding.spthProgramBtn.performClick()
            }
        }
    }

    private fun toTeacherPage() {
        val courseDetail = vm.courseDetailModel.value
        if (courseDetail != null) {
            PageJumpUtils.getInstance().toTeacherHomeActivity(courseDetail.teacher_id)
        }
    }

    /**
     * Checks in order: is_open "0" shows the not-open notice, then is_service_up "1" shows the
     * opening-in-progress notice, and only otherwise does it jump to the order page. It does
     * nothing while the detail is null.
     */
    private fun toBuy() {
        val courseDetail = vm.courseDetailModel.value
        if (courseDetail != null) {
            if ("0" == courseDetail.is_open) {
                showOpenDiaLog()
            } else if ("1" == courseDetail.is_service_up) {
                showServiceUpDiaLog()
            } else
                PageJumpUtils.getInstance().toCourseGenerateOrder(this, courseDetail.goods_type, courseDetail.object_id, courseDetail.index_id)
        }
    }

    /**
     * One-button notice used by toBuy when is_service_up is "1"; the right-button handler has no
     * action of its own.
     */
    private fun showServiceUpDiaLog() {
        val dialog = BaseDialog(this)
        dialog.settitle("温馨提示")
        dialog.setmessage("课程开通中,暂不可购买!")
        dialog.setLeftGone()
        dialog.setrightbtntext("确定")
        dialog.setRightonclick { dialogInterface, i ->

        }
        dialog.show()
    }

    /**
     * One-button notice used by toBuy when is_open is "0"; its right-button handler is empty as
     * well.
     */
    private fun showOpenDiaLog() {
        val dialog = BaseDialog(this)
        dialog.settitle("温馨提示")
        dialog.setmessage("抱歉，该课程暂未开放购买!")
        dialog.setLeftGone()
        dialog.setrightbtntext("确定")
        dialog.setRightonclick { dialogInterface, i ->

        }
        dialog.show()
    }

    /**
     * Scans every row, but only child rows (item_type 1) whose item_id equals play_video.item_id
     * count. If several match, the last one wins; if none match, the previous selection and video
     * id are kept. Child rows are assumed to carry a childModel.
     */
    private fun getCurrentPlayInfo() {
        for (p in 0 until vm.chapterList.size) {
            val item = vm.chapterList.get(p) as ChapterModel
            if (item.item_type == 1) {
                val playVideo = vm.courseDetailModel.value?.play_video
                if (playVideo != null && playVideo.item_id == item.childModel!!.item_id) {
                    mCurrPlayChapterInfo = item
                    mAliyunVideoId = item.childModel!!.aliyun_videoid
                    mChapterSelectedPosition = p
                }
            }
        }
    }

    /**
     * On success, renders the description and then resolves the current play chapter; on failure,
     * it toasts the message and closes the screen. It runs from onCreate, the empty-view retry,
     * the pay broadcast and onActivityResult.
     */
    private fun requestData() {
        vm.getCourseDetail(mCourseId) { isSucess, msg ->
            if (isSucess) {
                var courseDetail: CourseDetailModel? = vm.courseDetailModel.value
                setHtmlContent(courseDetail?.description)
                getCurrentPlayInfo()
            } else {
                ToastUtil.show(this, msg)
                finish()
            }
        }.compose(bindToLifecycle<Any>()).subscribe()
    }

    private fun setHtmlContent(intro: String?) {
        // Gives every img tag an inline style so that pictures scale to the page width, e.g. "<img
        // src=a>" becomes "<img style='width:100%;height:auto;' src=a>".
        val htmlContent = intro?.replace("<img", "<img style='width:100%;height:auto;'")
        mDataBinding.htmlContent.loadDataWithBaseURL(null, getHtmlData(htmlContent), "text/html", "UTF-8", null)
    }

    /**
     * Wraps the body in a minimal page whose viewport meta tag fixes the width to the device and
     * disables zoom.
     */
    private fun getHtmlData(bodyHTML: String?): String {
        return ("<html><head><meta name=\"viewport\"" + " content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + " </head><body>" + bodyHTML + "</body></html>")
    }

    private fun initView() {
        mCourseId = intent.getStringExtra(COURSE_ID).toString()
        mDataBinding.lifecycleOwner = this
        mDataBinding.vm = vm
        // The empty/error view's retry simply re-runs requestData.
        mDataBinding.emptyLayout.setStatusView(object : CommonEmptyView(this) {}.setRetryClickLister {
            requestData()
        }.setEmptyText("暂无数据"))
        bindAdapter()
        // The two tabs are mirror images: each shows its own container, hides the other, and swaps
        // the text and divider colours. spthProgramBtn.performClick is used elsewhere to switch
        // tabs from code.
        mDataBinding.spthIntroBtn.setOnClickListener {
            mDataBinding.courseIntroContainer.visibility = View.VISIBLE
            mDataBinding.pullableListView.visibility = View.GONE
            mDataBinding.spthIntroBtn.setTextColor(this.resources.getColor(R.color._f03a0b))
            mDataBinding.spthIntroDivider.setBackgroundColor(this@CourseDetailActivity.resources.getColor(R.color._f03a0b))
            mDataBinding.spthProgramBtn.setTextColor(this@CourseDetailActivity.resources.getColor(R.color.text_third_title))
            mDataBinding.spthProgramDivider.setBackgroundColor(this@CourseDetailActivity.resources.getColor(R.color.transparent))
        }
        mDataBinding.spthProgramBtn.setOnClickListener {
            mDataBinding.courseIntroContainer.visibility = View.GONE
            mDataBinding.pullableListView.visibility = View.VISIBLE
            mDataBinding.spthIntroBtn.setTextColor(this@CourseDetailActivity.resources.getColor(R.color.text_third_title))
            mDataBinding.spthIntroDivider.setBackgroundColor(this@CourseDetailActivity.resources.getColor(R.color.transparent))
            mDataBinding.spthProgramBtn.setTextColor(this@CourseDetailActivity.resources.getColor(R.color._f03a0b))
            mDataBinding.spthProgramDivider.setBackgroundColor(this@CourseDetailActivity.resources.getColor(R.color._f03a0b))
        }
    }

    /**
     * Configures the player and attaches its callbacks; each listener wraps this activity in a
     * WeakReference.
     */
    private fun initVideoPlayer() {
        if (mDataBinding.videoPlayer != null) {
            mDataBinding.videoPlayer.isTitleBarCanShow = true
            mDataBinding.videoPlayer.isOperatorPlay = false
            mDataBinding.videoPlayer.isKeepScreenOn = true
            mDataBinding.videoPlayer.scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT
            // Seeds the player's brightness control from the system brightness setting.
            mDataBinding.videoPlayer.screenBrightness = getCurrentBrightValue()
            mDataBinding.videoPlayer.setOnScreenBrightness(MyOnScreenBrightnessListener(this))
            mDataBinding.videoPlayer.setOnTrackInfoClickListener(MyOnTrackInfoClickListener(this))
            mDataBinding.videoPlayer.setOnCompletionListener(MyCompletionListener(this))
            mDataBinding.videoPlayer.setOnTipClickListener(MyOnTipClickListener(this))
            mDataBinding.videoPlayer.setOnPreparedListener(MyPreparedListener(this))
        }
    }

    /**
     * Reads the system brightness, with 255 as the default when the setting is absent; if reading
     * throws, the result is 0.
     */
    fun getCurrentBrightValue(): Int {
        val contentResolver = this.contentResolver
        var defVal = 0
        try {
            defVal = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, 255)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return defVal
    }

    /**
     * Treats the input as a percentage: 40 becomes 0.4 for the window's screenBrightness. It only
     * changes this window, not the system setting.
     */
    fun setWindowBrightness(brightness: Int) {
        val window = this.window
        val lp = window.attributes
        // 0 to 1, adjust layout parameter
        var mBrightness = brightness * 1 / 100f
        lp.screenBrightness = mBrightness
        window.attributes = lp
    }

    /**
     * Opens a dialog listing the definition tracks with the current one marked; choosing one calls
     * selectTrack with that track's id.
     */
    private fun onDefinitionClick(definitionTrackInfoList: List<TrackInfo>?) {
        val alivcShowMoreDialog = AlivcShowMoreDialog(this)
        val trackInfoView = TrackInfoView(this)
        trackInfoView.setTrackInfoLists(definitionTrackInfoList)
        trackInfoView.setCurrentTrackInfo(mDataBinding.videoPlayer.currentTrack(TrackInfo.Type.TYPE_VOD))
        alivcShowMoreDialog.setContentView(trackInfoView)
        alivcShowMoreDialog.show()
        trackInfoView.setOnDefinitionChangedListener { id ->
            if (mDataBinding.videoPlayer != null) {
                mDataBinding.videoPlayer.selectTrack(id)
            }
        }
    }

    //======================播放
    private fun checkVideoPlay(videoId: String?) {//检测是否需要播放
        // Same gate as the play button, but on the current chapter's is_free. With is_service "0"
        // and is_free "1", it plays; with both "0", it shows the purchase dialog.
        if (vm.courseDetailModel.value?.is_service != "1" && "1" != mCurrPlayChapterInfo?.childModel?.is_free) {
            showDialog()
        } else {
            getPlayAuth(videoId)
        }


    }

    /*
   获取播放凭证
    */
    private fun getPlayAuth(videoId: String?) {
        // A null id is sent as an empty string. On success, it hides the centre play overlay,
        // builds a VidAuth from the returned video id, sets the title and hands the auth to the
        // player; MyPreparedListener continues from there.
        vm.getPlayCredentials(videoId ?: "") { isSuccess, playCredentialsModel ->
            if (isSuccess) {
                mDataBinding.centerPlayContainer.visibility = View.GONE
                // Must be stored before getVidAuth, which reads the play auth from this shared
                // global.
                GlobalPlayerConfig.mPlayAuth = playCredentialsModel.PlayAuth
                val mVid: String? = playCredentialsModel.VideoMeta?.VideoId
                val vidAuth = getVidAuth(mVid)
                mCurrPlayChapterInfo?.childModel?.let {
                    mDataBinding.videoPlayer.updateTitle(it.item_name)
                }
                mDataBinding.videoPlayer.setAuthInfo(vidAuth)
                getInfo = true
                // A full refresh lets decorator draw the selected row now that getInfo is true.
                mAdapter.notifyDataSetChanged()
            } else {
                // On failure, the player is reset so it does not keep the previous video.
                if (mDataBinding.videoPlayer != null)
                    mDataBinding.videoPlayer.reset()
                ShowToast("获取视频信息失败")
            }
        }.compose(bindToLifecycle<Any>()).subscribe()
    }

    /**
     * Combines the video id with the region and play auth held in GlobalPlayerConfig.
     */
    private fun getVidAuth(vid: String?): VidAuth {
        val vidAuth = VidAuth()
        vidAuth.setVid(vid);
        vidAuth.setRegion(GlobalPlayerConfig.mRegion);
        vidAuth.setPlayAuth(GlobalPlayerConfig.mPlayAuth);
        return vidAuth
    }


    /**
     * Called when a video completes. It records progress, moves to the next video row, and plays
     * it if it is bought or free.
     */
    fun changeVideoPlay() {

        //正常播放结束or停止了
        if (mDataBinding.videoPlayer != null && mDataBinding.videoPlayer.videoPosition > 0) {
            addPlayRecording()
        }
        // At the last row, the player is reset and nothing further plays.
        if (mChapterSelectedPosition < vm.chapterList.size - 1) {
            mChapterSelectedPosition++
        } else {//已经是最后一章
            if (mDataBinding.videoPlayer != null) {
                mDataBinding.videoPlayer.reset()
            }
            return
        }

        // Scans forward from the next index to the first child row of type "1". For rows [group0,
        // video1, pdf2, group3, video4] with the selection at 1, it steps to 2 and the scan stops
        // at 4. If no video row follows, the index stays at the stepped value.
        if (mChapterSelectedPosition < vm.chapterList.size) {
            var i = mChapterSelectedPosition
            while (i < vm.chapterList.size) {
                val item = vm.chapterList.get(i) as ChapterModel

                if (item.item_type == 1 && "1" == item.childModel?.type) {//下一个目录是视频
                    mChapterSelectedPosition = i;
                    break
                }
                i++

            }


        }

        val item = vm.chapterList.get(mChapterSelectedPosition) as ChapterModel

        // Not bought and not free: the player is reset and the purchase dialog is shown instead of
        // playing.
        if (vm.courseDetailModel.value?.is_service != "1" && item.childModel?.is_free?.toInt() != 1) {
            if (mDataBinding.videoPlayer != null)
                mDataBinding.videoPlayer.reset()
            showDialog()
            return
        }
        // Only a child row starts playback; if the index landed on a group row, the method ends
        // without playing.
        if (item.item_type == 1) {
            mCurrPlayChapterInfo = item
            checkVideoPlay(mCurrPlayChapterInfo!!.childModel!!.aliyun_videoid)
        }
    }

    /**
     * Purchase prompt with a close button and a buy button; the buy button runs toBuy, which may
     * still show an open or service notice.
     */
    private fun showDialog() {
        val dialog = BaseDialog(this)
        dialog.settitle("购买提醒")
        dialog.setmessage("您尚未购买课程，请先购买该课程才可观看!")
        dialog.setCancel(true)
        dialog.setrightbtntext("去购买")
                .setleftbtntext("关闭").setleftbtntextColor(this.resources.getColor(R.color._969696))
        dialog.setRightonclick { dialog: DialogInterface?, i: Int -> toBuy() }
        dialog.show()
    }

    /*
    记录播放时间
     */
    private fun addPlayRecording() {

        if (mCurrPlayChapterInfo?.childModel != null) {
            var format = DecimalFormat("0.00")
            var position = format.format((mDataBinding.videoPlayer.videoPosition / 1000).toFloat())
            var num = BigDecimal(position).setScale(0, BigDecimal.ROUND_HALF_UP).toInt()
            var duration = (mDataBinding.videoPlayer.duration / 1000).toInt()
            // Sends the chapter item id, course id, watched seconds and total seconds.
            vm.addPlayRecording(mCurrPlayChapterInfo?.childModel!!.item_id, mCourseId, num.toString(), duration.toString()).compose(bindToLifecycle<Any>()).subscribe()

        }
    }

    companion object {
        /**
         * Intent extra key that carries the course id into this screen.
         */
        const val COURSE_ID = "course_id"
    }

    private fun bindAdapter() {
        mDataBinding.pullableListView.adapter = mAdapter
    }

    /**
     * Runs for every bound row. Child video rows get a video icon and are highlighted when
     * selected and getInfo is true; other child rows get a document icon. It then installs the
     * click handler that toggles a group or opens a child.
     */
    override fun decorator(holder: BindingViewHolder<out ViewDataBinding>, position: Int, viewType: Int) {

        val item: ChapterModel = vm.chapterList.get(position) as ChapterModel
        var model = item.childModel
        if (null != item.childModel && item.item_type == 1) {
            if (model?.type == "1") {//视频
                holder.binding.root.findViewById<ImageView>(R.id.type_img).setImageResource(R.mipmap.icon_type_video)
                if (mChapterSelectedPosition == position && getInfo) {
                    holder.binding.root.findViewById<TextView>(R.id.chapter_name).setTextColor(this.resources.getColor(R.color._f03a0b))
                    holder.binding.root.findViewById<ImageView>(R.id.icon_play_status).visibility = View.VISIBLE
                } else {
                    holder.binding.root.findViewById<TextView>(R.id.chapter_name).setTextColor(this.resources.getColor(R.color._666666))
                    holder.binding.root.findViewById<ImageView>(R.id.icon_play_status).visibility = View.GONE
                }
            } else {
                holder.binding.root.findViewById<ImageView>(R.id.type_img).setImageResource(R.mipmap.icon_type_pdf)
            }

        }
        val child= item.child

        holder.binding.root.setOnClickListener {
            if (item.item_type == 0) {
                // A group without children ignores clicks.
                if (child.size > 0) {
                    if (item.expand) {
                        // Removes from the last child back to the first so that earlier indices
                        // stay valid; with three children under position 2, it removes rows 5, 4
                        // and 3.
                        var i = child.size - 1
                        while (i >= 0) {
                            vm.chapterList.removeAt(position + 1 + i)
                            i--
                        }
                        mAdapter.notifyItemRangeRemoved(position + 1, child.size)
                    } else {
                        // Inserts new wrapper rows with item_type 1 directly after the group, in
                        // the children's order.
                        var i = 0
                        while (i < child.size) {
                            val chapterModel = ChapterModel()
                            chapterModel.childModel = child.get(i)
                            chapterModel.item_type = 1
                            vm.chapterList.add(position + 1 + i, chapterModel)
                            i++
                        }
                        mAdapter.notifyItemRangeInserted(holder.adapterPosition + 1, child.size)
                    }
                    // The flag is flipped after the list has changed. The full rebind then
                    // refreshes every row, because each click listener captured its own position
                    // when it was bound.
                    item.expand = !item.expand
                    holder.binding.root.findViewById<ImageView>(R.id.course_up_or_down).setImageResource(if (item.expand) R.mipmap.icon_up_program else R.mipmap.icon_down_program)
                    mAdapter.notifyDataSetChanged()
                }


            } else {
                // Child rows require login before anything else happens.
                if (!login()) {
                    return@setOnClickListener
                }
                if (model != null) {
                    // Video row: it records the old chapter's progress, selects this row, pauses
                    // the player if it is playing, then gates and fetches the play auth.
                    if ("1" == model.type) {

                        addPlayRecording()
                        mChapterSelectedPosition = position
                        mCurrPlayChapterInfo = item
                        if (mDataBinding.videoPlayer != null) {
                            if (mDataBinding.videoPlayer.playerState == IPlayer.started) {
                                mDataBinding.videoPlayer.pause()
                            }
                        }
                        checkVideoPlay(item.childModel?.aliyun_videoid)
                    } else {
                        // Non-video row: the same purchase gate applies, and the file viewer opens
                        // only once the "tbs_init_key" preference is true, receiving the player's
                        // height; otherwise a loading toast is shown.
                        if (vm.courseDetailModel.value?.is_service != "1" && model.is_free?.toInt() != 1) {
                            showDialog()
                            return@setOnClickListener
                        }
                        val measuredHeight = mDataBinding.videoPlayer.measuredHeight;
                        if (SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("tbs_init_key", false)) {
                            // Set before leaving so that onPause neither pauses the player nor
                            // records progress for this trip.
                            isLoadFile = true
                            PageJumpUtils.getInstance().toLoadFileActivity(item.childModel?.file_url, measuredHeight, item.childModel?.item_name, item.childModel?.suffix);

                        } else {
                            ToastUtil.show(this, "正在加载中,请稍后")

                        }
                    }
                }

            }
        }
    }

    /**
     * Black status bar with light icons, matching the black player area.
     */
    override fun setStatusBar() {
        super.setStatusBar()
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.black)
                .init()
    }

    /**
     * Called once the player is prepared. When seen_time is null, it neither seeks nor starts.
     */
    private fun playVideo() {
        var seenTime = mCurrPlayChapterInfo?.childModel?.seen_time
        seenTime?.let { startVideo(seekTo = it) }


    }


    /**
     * Positions are in milliseconds. A resume point within the last 15 s, and past 30 s, is pulled
     * back to 30 s before the end: with a duration of 600000 and seekTo of 590000, it seeks to
     * 570000. With seekTo 20000 and a duration of 30000, it seeks to 20000 unchanged. Zero or
     * below starts from the beginning.
     */
    private fun startVideo(seekTo: Int) {
        if (seekTo > 0) {
            if (mDataBinding.videoPlayer != null) {
                mDataBinding.videoPlayer.seekTo(if (mDataBinding.videoPlayer.duration - seekTo < 15 * 1000 && seekTo > 30 * 1000) mDataBinding.videoPlayer.duration - 30 * 1000 else seekTo)
            }
        } else {
            if (mDataBinding.videoPlayer != null) {
                mDataBinding.videoPlayer.start()
            }
        }
    }

    /**
     * Used by MyPreparedListener when a video prepares while the screen is paused.
     */
    private fun pauseVideo() {
        mDataBinding.videoPlayer.pause()
    }

    /**
     * Skipped entirely while the file viewer is open; otherwise it pauses and, if the screen is
     * finishing, records the position once.
     */
    override fun onPause() {
        super.onPause()
        if (isLoadFile) {
            return
        }
        pauseVideoPlayer()
        if (isFinishing) {//正在结束的窗口
            if (mDataBinding.videoPlayer != null && mDataBinding.videoPlayer.videoPosition > 0) {
                addPlayRecording()
            }
        }
    }

    /**
     * 暂停视频
     */
    private fun pauseVideoPlayer() {
        if (mDataBinding.videoPlayer != null) {
            mDataBinding.videoPlayer.pause()
        }
        mIsPause = true
    }

    /**
     * Clears the pause flag and the file-viewer flag but does not resume playback itself.
     */
    override fun onResume() {
        super.onResume()
        mIsPause = false
        if (isLoadFile) {
            isLoadFile = false
        }
    }

    /**
     * Rotation and focus changes both re-apply the player size for the current orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updatePlayerViewMode()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        updatePlayerViewMode()
    }


    /**
     * 根据屏幕方向修改播放器大小
     */
    private fun updatePlayerViewMode() {
        if (mDataBinding.videoPlayer != null) {
            val configuration = resources.configuration
            val ori = configuration.orientation
            if (ori == Configuration.ORIENTATION_LANDSCAPE) {
                //横向
                val params = mDataBinding.videoPlayer.layoutParams
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                window.decorView.systemUiVisibility = View.GONE
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                ImmersionBar.with(this)
                        .reset()
                        .hideBar(BarHide.FLAG_HIDE_BAR)
                        .init()

            } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
                //竖向
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.decorView.systemUiVisibility = View.VISIBLE
                ImmersionBar.with(this)
                        .reset()
                        .statusBarDarkFont(false)
                        .statusBarColor(R.color.black)
                        .hideBar(BarHide.FLAG_SHOW_BAR)
                        .fitsSystemWindows(true)
                        .init()

                val params = mDataBinding.videoPlayer.layoutParams
                var currentVideoWidth = ScreenUtils.getWidth(this)
                var currentVideoHeight = currentVideoWidth * 9f / 16
                var videoDemenHeight = resources.getDimension(R.dimen.x630).toInt()
                if (currentVideoHeight > videoDemenHeight) {
                    currentVideoHeight = videoDemenHeight.toFloat()
                }
                params.height = currentVideoHeight.toInt()
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * Releases the player and the receiver before super.onDestroy.
     */
    override fun onDestroy() {
        if (mDataBinding.videoPlayer != null)
            mDataBinding.videoPlayer.onDestroy()
        if (recevier != null) {
            unregisterReceiver(recevier)
        }
        super.onDestroy()
    }

    /**
     * Reloads the course after a pay-success broadcast so that purchase state and chapters update.
     */
    inner class MyRecevier : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "com.calneto.gujing.pay_success") {
                if (intent.action == "com.calneto.gujing.pay_success") {
                    //刷新列表
                    requestData()
                }
            }
        }
    }

    /**
     * Holds the activity weakly so the player does not keep a finished screen alive; the other
     * listeners below follow the same pattern. It applies the brightness to the window and stores
     * it on the player.
     */
    private class MyOnScreenBrightnessListener internal constructor(activity: CourseDetailActivity) : AliyunVodPlayerView.OnScreenBrightnessListener {
        private val weakReference: WeakReference<CourseDetailActivity>
        override fun onScreenBrightness(brightness: Int) {
            val activity = weakReference.get()
            if (activity != null) {
                activity.setWindowBrightness(brightness)
                if (activity.mDataBinding.videoPlayer != null) {
                    activity.mDataBinding.videoPlayer.screenBrightness = brightness
                }
            }
        }

        init {
            weakReference = WeakReference(activity)
        }
    }

    private class MyOnTrackInfoClickListener(activity: CourseDetailActivity) : ControlView.OnTrackInfoClickListener {
        private val weakReference: WeakReference<CourseDetailActivity>
        /**
         * Only definition changes are handled; the audio, subtitle and bitrate callbacks are
         * empty.
         */
        override fun onDefinitionClick(definitionTrackInfoList: List<TrackInfo>) {
            val activity = weakReference.get()
            if (activity != null) {
                activity.onDefinitionClick(definitionTrackInfoList)
            }
        }

        override fun onAudioClick(audioTrackInfoList: List<TrackInfo?>?) {}
        override fun onSubtitleClick(subtitleTrackInfoList: List<TrackInfo?>?) {}
        override fun onBitrateClick(bitrateTrackInfoList: List<TrackInfo?>?) {}

        init {
            weakReference = WeakReference(activity)
        }
    }


    /**
     * A result for request 999 reloads the course only when it is RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 999) {
            if (resultCode == Activity.RESULT_OK) {
                requestData()
            }
        }
    }

    /**
     * 播放器完成监听器
     */
    private class MyCompletionListener internal constructor(skinActivity: CourseDetailActivity) : IPlayer.OnCompletionListener {
        private val activityWeakReference: WeakReference<CourseDetailActivity>
        /**
         * Each completed video hands control to changeVideoPlay.
         */
        override fun onCompletion() {
            val skinActivity = activityWeakReference.get()
            if (skinActivity != null) {

                skinActivity.changeVideoPlay()
            }
        }

        init {
            activityWeakReference = WeakReference(skinActivity)
        }
    }

    /**
     * 播放提示点击事件监听器
     */
    private class MyOnTipClickListener(aliyunPlayerSkinActivity: CourseDetailActivity) : TipsView.OnTipClickListener {
        private val weakReference: WeakReference<CourseDetailActivity>
        override fun onContinuePlay() {}
        override fun onWait() {}
        override fun onRefreshSts() {}
        override fun onReplay() {}
        override fun onStopPlay() {}
        /**
         * A loading timeout retries the same source; any other error code re-runs checkVideoPlay
         * with mAliyunVideoId, which gates the chapter again and fetches fresh play auth.
         */
        override fun onRetryPlay(code: Int) {
            if (weakReference.get() != null) {
                if (code == ErrorCode.ERROR_LOADING_TIMEOUT.value) {
                    weakReference.get()?.mDataBinding!!.videoPlayer!!.reTry()
                } else {

                    weakReference.get()?.checkVideoPlay(weakReference.get()?.mAliyunVideoId)
                }
            }
        }

        /**
         * The tip's exit action closes the screen.
         */
        override fun onExit() {
            if (weakReference.get() != null) {
                weakReference.get()!!.finish()
            }
        }

        init {
            weakReference = WeakReference(aliyunPlayerSkinActivity)
        }
    }

    /*
    准备成功的监听
     */
    private class MyPreparedListener(courseDetailActivity: CourseDetailActivity) : IPlayer.OnPreparedListener {
        private val activityWeakReference: WeakReference<CourseDetailActivity>

        /**
         * Fires after setAuthInfo has prepared the source; it plays from seen_time unless the
         * screen is paused, in which case it pauses.
         */
        override fun onPrepared() {
            val skinActivity = activityWeakReference.get();
            if (skinActivity != null) {
                if (!skinActivity.mIsPause) {
                    skinActivity.playVideo();
                } else {
                    skinActivity.pauseVideo();
                }
            }
        }

        init {
            activityWeakReference = WeakReference(courseDetailActivity)
        }
    }


}
