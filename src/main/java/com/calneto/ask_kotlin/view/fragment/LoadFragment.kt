package com.calneto.ask_kotlin.view.fragment

import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment

/**
 * A pager page that loads when it is shown: onFragmentFirstVisible the first time it becomes
 * visible, onFragmentVisible on every later change of visibility.
 */
open class LoadFragment : BaseKotlinFragment() {
    private var mFirstVisibleDone = false

    override fun onFragmentVisibleChange(isVisible: Boolean) {
        super.onFragmentVisibleChange(isVisible)
        if (isVisible && !mFirstVisibleDone) {
            mFirstVisibleDone = true
            onFragmentFirstVisible()
        } else {
            onFragmentVisible(isVisible)
        }
    }

    open fun onFragmentFirstVisible() {
    }

    open fun onFragmentVisible(visible: Boolean) {
    }
}
