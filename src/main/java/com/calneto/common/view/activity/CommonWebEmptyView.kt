/*
 * Empty-state view built for a CommonWebActivity, adding nothing to CommonEmptyView.
 */
package com.calneto.common.view.activity

import com.calneto.lib_base.widget.emptylayout.CommonEmptyView

internal class CommonWebEmptyView(activity: CommonWebActivity) : CommonEmptyView(activity) {

}
