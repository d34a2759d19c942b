/*
 * Fills the whole view with a dark diagonal gradient from the top-left to the bottom-right corner
 * each time it draws; every constructor only passes through to View.
 */
package com.calneto.lib_base_kotlin.view.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class AnalysisMultipleGradientView : View{
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The gradient end point and the rectangle both use the current size, so the fill follows
        // any resize.
        var width=width
        var height=height
        //创建画笔；
        val p = Paint(Paint.ANTI_ALIAS_FLAG)
        //颜色渐变矩形；
        val f=0f
        //x,y是在矩形区域内进行渐变颜色填充；
        // x,y,x1,y1两点之间的颜色填充
        val  mShader = LinearGradient(f, f, width.toFloat(), height.toFloat(),
            intArrayOf(
                Color.parseColor("#080912"),
                Color.parseColor("#1a1f2d"),
                Color.parseColor("#080912"),
                Color.parseColor("#1a1f2d"),
                Color.parseColor("#080912"),
                Color.parseColor("#1a1f2d")),
            null, Shader.TileMode.CLAMP
        )
        // With null positions the six alternating colors sit evenly at 0, 0.2, 0.4, 0.6, 0.8 and 1
        // of the diagonal, so the two shades repeat three times.
        p.shader = mShader
        //矩形区域内进行画图；
        canvas?.drawRect(f, f, width.toFloat(), height.toFloat(), p)
    }
}
