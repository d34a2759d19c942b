/*
 * Single no-argument callback; implementers supply the onClick reaction.
 */
package com.calneto.market_kotlin.view.widget.land

/**
 * 横屏切换竖屏
 */
interface ChangePortraitListener {
    fun onClick()
}
