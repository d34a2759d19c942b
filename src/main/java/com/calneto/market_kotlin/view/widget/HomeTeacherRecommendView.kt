/*
 * Compound LinearLayout that inflates a data-bound recommendation layout into itself and fills its
 * teacherLayout container with one bound cell per ad. Every constructor goes through initView,
 * which stores the context and inflater that setTeacherData reuses later. Clicking a cell opens
 * that ad's link through ActivityJumpUtils.
 */
package com.calneto.market_kotlin.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.calneto.lib_base.utils.ActivityJumpUtils
import com.calneto.lib_base_kotlin.model.data.HomeAdModel
import com.calneto.market_kotlin.BR
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.databinding.ViewHomeTeacherRecommendBinding
import com.calneto.market_kotlin.databinding.ViewTeacherCellBinding

class HomeTeacherRecommendView : LinearLayout {
    private var mContext: Context? = null
    private var inflater: LayoutInflater? = null
    lateinit var dataBind: ViewHomeTeacherRecommendBinding

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        mContext = context
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        dataBind = DataBindingUtil.inflate(inflater!!, R.layout.view_home_teacher_recommend, this, true)
    }

    /**
     * A null list leaves the current cells as they are, and an empty list clears them and adds
     * nothing. Because the container is emptied first, repeated calls replace the cells rather
     * than append to them.
     */
    fun setTeacherData(list: List<HomeAdModel.Ad>?) {
        if (list != null) {
            dataBind.teacherLayout.removeAllViews()
            for (ad in list) {
                // Inflated with attachToRoot false, so the addView below is the one place where
                // the cell joins the container.
                val binder = ViewTeacherCellBinding.inflate(inflater!!, this, false)
                binder.setVariable(BR.item,ad)
                binder.root.setOnClickListener {
                    ActivityJumpUtils.goToTargetActivity(ad.link, null, null, mContext, 0)
                }
                dataBind.teacherLayout.addView(binder.root)
            }
        }
    }

}
