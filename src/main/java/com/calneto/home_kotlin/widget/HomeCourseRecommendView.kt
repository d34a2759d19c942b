/*
 * Shows up to three recommended courses in one left slot and two right slots, plus an "all"
 * control that opens the course list. Construction inflates the bound layout, copies its slots
 * into three parallel arrays, then computes image sizes from the screen width and applies them.
 * setCourseData hides every slot and refills one slot per ad by index, wiring each to its ad's
 * link.
 */
package com.calneto.home_kotlin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.home_kotlin.R
import com.calneto.home_kotlin.databinding.ViewHomeCourseRecommendBinding
import com.calneto.lib_base.utils.ActivityJumpUtils
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base_kotlin.model.data.HomeAdModel
import com.calneto.lib_core.util.ScreenUtil

import kotlin.math.roundToInt

class HomeCourseRecommendView : LinearLayout {
    lateinit var dataBind: ViewHomeCourseRecommendBinding
    private lateinit var mContext: Context
    /**
     * Parallel arrays for slots 0 to 2, filled by bindView: index i in each holds the views for
     * the i-th ad.
     */
    var linearLayout = arrayOfNulls<LinearLayout>(3)
    var imageView = arrayOfNulls<SimpleDraweeView>(3)
    var title = arrayOfNulls<TextView>(3)
    var teacher = arrayOfNulls<TextView>(3)
    /**
     * widthImg is shared by all three images; heightImg sizes the first image and the right
     * column, and heightImg1 sizes the second and third images.
     */
    var widthImg = 0
    var heightImg = 0
    var heightImg1 = 0

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        mContext = context
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        dataBind = DataBindingUtil.inflate(inflater, R.layout.view_home_course_recommend, this, true)
        // Order matters: mContext is set above for the size and click code, the arrays must be
        // filled before setCourseData, and sizes must be computed before setImageWidthAndHeight
        // applies them.
        bindView()
        initWidthAndHeight()
        setImageWidthAndHeight()
        initListener()
    }

    private fun bindView() {
        linearLayout[0] = dataBind.leftLayout
        linearLayout[1] = dataBind.rightLayout
        linearLayout[2] = dataBind.rightLayoutBottom
        imageView[0] = dataBind.courseImg1
        imageView[1] = dataBind.courseImg2
        imageView[2] = dataBind.courseImg3
        title[0] = dataBind.courseTitle1
        title[1] = dataBind.courseTitle2
        title[2] = dataBind.courseTitle3
        teacher[0] = dataBind.courseTeacher1
        teacher[1] = dataBind.courseTeacher2
        teacher[2] = dataBind.courseTeacher3
    }

    fun setCourseData(content: List<HomeAdModel.Ad>?) {
        // A null list leaves the current slots untouched; an empty list hides them all through
        // reset.
        if (content != null) {
            reset()
            for (i in content.indices) {
                // Ads after the third are ignored, since there are only three slots.
                if (i > 2) {
                    return
                }
                linearLayout[i]?.visibility = View.VISIBLE
                imageView[i]?.setImageURI(content[i].img_url)
                title[i]?.text = content[i].url_title
                teacher[i]?.text = "主讲: ${content[i].tutor_name}"
                // reset hides only the third image, so it is shown again here and gets its own
                // listener to the same link.
                if (i == 2) {
                    imageView[i]?.visibility = View.VISIBLE
                    imageView[i]?.setOnClickListener { ActivityJumpUtils.goToTargetActivity(content[i].link, null, null, mContext, 0) }
                }
                // The lambda captures this ad's index, so each slot opens its own link.
                linearLayout[i]?.setOnClickListener { ActivityJumpUtils.goToTargetActivity(content[i].link, null, null, mContext, 0) }
            }
        }
    }

    private fun reset() {
        for (i in 0..2) {
            linearLayout[i]?.visibility = View.GONE
            if (i == 2) {
                imageView[i]?.visibility = View.GONE
            }
        }
    }

    private fun initListener() {
        dataBind.all.setOnClickListener { PageJumpUtils.getInstance().toCourseListActivity() }
    }

    private fun initWidthAndHeight() {
        val space = mContext.resources.getDimension(R.dimen.x104).toInt()
        val baseWidth = mContext.resources.getDimension(R.dimen.x510).toInt()
        // Counts how many base-width images fit in the screen width minus space, rounded; for
        // example, if that width is 1000 px and baseWidth is 510 px, 1000/510 ≈ 1.96 rounds to 2
        // and widthImg is 500.
        val num =
            ((ScreenUtil.sScreenWidth - space) / baseWidth.toFloat()).roundToInt()
        widthImg = (ScreenUtil.sScreenWidth - space) / num
        val baseHeight = mContext.resources.getDimension(R.dimen.x675)
        val baseHeight1 = mContext.resources.getDimension(R.dimen.x240)
        // Heights scale with widthImg by its ratio to baseWidth; with widthImg 500 and baseWidth
        // 510, each base height is multiplied by about 0.98.
        heightImg = (widthImg / baseWidth.toFloat() * baseHeight).toInt()
        heightImg1 = (widthImg / baseWidth.toFloat() * baseHeight1).toInt()
    }

    private fun setImageWidthAndHeight() {
        var params = dataBind.courseImg1.layoutParams
        params.width = widthImg
        params.height = heightImg
        dataBind.courseImg1.layoutParams = params
        // The existing params are changed in place and then set again, so the column lays out with
        // the new height.
        dataBind.rightLayout.layoutParams.height = heightImg
        dataBind.rightLayout.layoutParams = dataBind.rightLayout.layoutParams
        params = dataBind.courseImg2.layoutParams
        params.width = widthImg
        params.height = heightImg1
        dataBind.courseImg2.layoutParams = params
        params = dataBind.courseImg3.layoutParams
        params.width = widthImg
        params.height = heightImg1
        dataBind.courseImg3.layoutParams = params
    }
}
